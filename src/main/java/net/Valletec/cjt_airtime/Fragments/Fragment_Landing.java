/*
 * Runs the landing screen: it binds its views, loads an ad, lists stored codes and follows an
 * activity-scoped scan view model. Codes reach the adapter through UssdListObserver. Scan results
 * come through ResultListObserver or onActivityResult and open a result-list dialog.
 * LoadingObserver drives the progress bar, and button taps arrive at add, scan and setGallery
 * through the binding's listeners.
 */
package net.Valletec.cjt_airtime.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import app.util.Utils;
import app.viewmodel.ScanViewModel;

import net.Valletec.cjt_airtime.R;
import net.Valletec.cjt_airtime.adapters.Adapter_Ussd;
import net.Valletec.cjt_airtime.database.UssdDatabase;
import net.Valletec.cjt_airtime.dialogs.Dialog_Add;
import net.Valletec.cjt_airtime.dialogs.Dialog_ResultList;

public class Fragment_Landing extends Fragment{
    /**
     * These fields are package-private so the binding class can fill them and the observers can
     * read them. They stay null until ButterKnife.bind runs in onViewCreated.
     */
    Adapter_Ussd adapter;
    RecyclerView recyclerView;
    Toolbar toolbar;
    CoordinatorLayout coordinatorLayout;
    CardView cardView;
    AdView mAdView;
    ProgressBar progressBar;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_landing,container,false);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code that comes back with RESULT_OK is taken to carry a string list under
        // the key "result", which is shown in a child result-list dialog.
        if(resultCode==Activity.RESULT_OK){
            FragmentTransaction transaction=getChildFragmentManager().beginTransaction();
            transaction.add(Dialog_ResultList.newInstance(data.getStringArrayListExtra("result")),Dialog_ResultList.class.getSimpleName());
            transaction.commit();
        }
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_activity__landing,menu);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // this fragment contributes to the options menu
        setHasOptionsMenu(true);
        // Binding must come first, because every field used below stays null until this call fills
        // it from the layout.
        ButterKnife.bind(this,view);
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice(getString(R.string.mydevice));
        AdRequest adRequest = builder.build();
        mAdView.loadAd(adRequest);
        // The adapter is created before the observer is registered, because UssdListObserver
        // writes into fragment.adapter as soon as data is delivered.
        adapter=new Adapter_Ussd();
        UssdDatabase.getInstance(getActivity()).getUssdDao().getAll().observe(this,new UssdListObserver(this));
        recyclerView.setAdapter(adapter);
        // The view model is scoped to the activity rather than the fragment, so this instance is
        // shared with anything else in the same activity.
        final ScanViewModel scanViewModel= ViewModelProviders.of(getActivity()).get(ScanViewModel.class);
        scanViewModel.getResults().observe(this,new ResultListObserver(this));
        // The bar is hidden first, and LoadingObserver then shows or hides it on each processing
        // value.
        progressBar.setVisibility(View.GONE);
        scanViewModel.getProcessing().observe(this,new LoadingObserver(this));
    }

    public void add(View view){
        Log.d("other","test "+ Dialog_Add.class.getSimpleName());
        FragmentTransaction transaction=getChildFragmentManager().beginTransaction();
        transaction.add(Dialog_Add.newInstance(),Dialog_Add.class.getSimpleName());
        transaction.commit();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // Both handled items still fall through to super, so the method always returns the
            // superclass result.
            case R.id.action_share: Utils.shareApp(getActivity());
                break;
            case R.id.action_rate: Utils.rateApp(getActivity());
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void scan(View view){
        Utils.scan(this,getActivity());
    }

    public void setGallery(View view){
        Utils.openGallery(getActivity());
    }
}
