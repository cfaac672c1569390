/*
 * Operations on the Ussd table; update and delete return affected row counts, and insert returns
 * the new row id.
 */
package net.Valletec.cjt_airtime.database;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface UssdDao {

    long insert(Ussd ussdCode);

    LiveData<List<Ussd>> getAll();

    List<Ussd> getByCode(String code);
    int update(Ussd ussd);
    int delete(Ussd ussd);
}
