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

import androidx.appcompat.app.m;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.B;
import androidx.recyclerview.widget.RecyclerView;

import b.j.a.A;
import b.j.a.h;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;

import app.util.Utils;
import app.viewmodel.ScanViewModel;

import net.Valletec.cjt_airtime.R;
import net.Valletec.cjt_airtime.adapters.Adapter_Ussd;
import net.Valletec.cjt_airtime.database.UssdDatabase;
import net.Valletec.cjt_airtime.dialogs.Dialog_Add;
import net.Valletec.cjt_airtime.dialogs.Dialog_ResultList;

/**
 * Landing screen that lists saved USSD codes, opens a result dialog for scan results and shows a
 * progress bar while processing is true.
 */
public class Fragment_Landing extends h{
    /**
     * These fields are assigned from outside by Fragment_Landing_ViewBinding, so they stay
     * package-visible and keep these names.
     */
    Adapter_Ussd adapter;
    RecyclerView recyclerView;
    Toolbar toolbar;
    CoordinatorLayout coordinatorLayout;
    CardView cardView;
    AdView mAdView;
    ProgressBar progressBar;

    @Override public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_landing,container,false);
    }

    /**
     * Only a successful result opens the result dialog, and its list is read from the "result"
     * extra.
     */
    @Override public void a(int requestCode, int resultCode, Intent data) {
        super.a(requestCode, resultCode, data);
        if(resultCode==Activity.RESULT_OK){
            A fragmentManager=j().a();
            fragmentManager.a(Dialog_ResultList.newInstance(data.getStringArrayListExtra("result")),Dialog_ResultList.class.getSimpleName());
            fragmentManager.a();
        }
    }

    @Override public void a(Menu menu, MenuInflater inflater) {
        super.a(menu, inflater);
        inflater.inflate(R.menu.menu_activity__landing,menu);
    }

    @Override public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        // this fragment contributes to the options menu
        f(true);
        // Binding has to run before toolbar, mAdView, recyclerView and progressBar are touched
        // below, because until then they are null.
        ButterKnife.a(this,view);
        ((m)d()).a(toolbar);
        d_2.a_2 builder = new d_2.a_2();
        builder.b(a(R.string.mydevice));
        d_2 adRequest = builder.a();
        mAdView.a(adRequest);
        // The adapter must exist before the database observer is registered, since
        // UssdListObserver hands each emission straight to it.
        adapter=new Adapter_Ussd();
        UssdDatabase.getInstance(d()).getUssdDao().getAll().a(this,new UssdListObserver(this));
        recyclerView.setAdapter(adapter);
        final ScanViewModel scanViewModel= B.a(d()).a(ScanViewModel.class);
        scanViewModel.getResults().a(this,new ResultListObserver(this));
        // The bar starts hidden and is then driven only by LoadingObserver, so it is visible only
        // while processing is true.
        progressBar.setVisibility(View.GONE);
        scanViewModel.getProcessing().a(this,new LoadingObserver(this));
    }

    /**
     * Click target for the add view, wired in Fragment_Landing_ViewBinding.
     */
    public void add(View view){
        Log.d("other","test "+ Dialog_Add.class.getSimpleName());
        A fragmentManager=j().a();
        fragmentManager.a(Dialog_Add.newInstance(),Dialog_Add.class.getSimpleName());
        fragmentManager.a();
    }

    /**
     * Share and rate are handled here, but every item still returns the superclass result.
     */
    @Override public boolean b(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_share: Utils.shareApp(d());
                break;
            case R.id.action_rate: Utils.rateApp(d());
                break;
        }
        return super.b(item);
    }

    public void scan(View view){
        Utils.scan(this,d());
    }

    public void setGallery(View view){
        Utils.openGallery(d());
    }
}
