/*
 * Plain holder for one row: code is the table key and name is optional text.
 */
package net.Valletec.cjt_airtime.database;

public class Ussd {
    public String code;

    public String name;

}
