/*
 * Holds two observable values for a scan screen: a busy flag and the list of extracted strings.
 * The setters publish with setValue, so callers must be on the main thread, and the getters expose
 * read-only LiveData.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public class ScanViewModel extends ViewModel {

    private MutableLiveData<ArrayList<String>> results = new MutableLiveData<>();
    private MutableLiveData<Boolean> processing = new MutableLiveData<>();

    public void setProcessing(Boolean status)
    {
        processing.setValue(status);
    }

    public void setResults(ArrayList<String> res)
    {
        results.setValue(res);
    }

    public LiveData<Boolean> getProcessing()
    {
        return processing;
    }

    public LiveData<ArrayList<String>> getResults()
    {
        return results;
    }
}
