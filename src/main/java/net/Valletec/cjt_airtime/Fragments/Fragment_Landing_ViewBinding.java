package net.Valletec.cjt_airtime.Fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;

import net.Valletec.cjt_airtime.R;

/**
 * Connects the fragment_landing views to Fragment_Landing fields and click handlers. Every id here
 * must exist in that layout with the stated type.
 */
public class Fragment_Landing_ViewBinding implements Unbinder {
    private Fragment_Landing target;

    private View scanView;
    private View addView;
    private View galleryView;

    public Fragment_Landing_ViewBinding(final Fragment_Landing target, View source) {
        this.target = target;

        View view;
        target.recyclerView = butterknife.a.c_2.b(source, R.id.rec, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = butterknife.a.c_2.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.coordinatorLayout = butterknife.a.c_2.b(source, R.id.cord, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.cardView = butterknife.a.c_2.b(source, R.id.nocodes, "field 'cardView'", CardView.class);
        target.mAdView = butterknife.a.c_2.b(source, R.id.adView, "field 'mAdView'", AdView.class);
        target.progressBar = butterknife.a.c_2.b(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // The clicked views are kept in fields, and their listeners forward to scan, add and
        // setGallery on the fragment.
        view = butterknife.a.c_2.a(source, R.id.scan, "method 'scan'");
        scanView = view;
        view.setOnClickListener(new ScanClickListener(this, target));
        view = butterknife.a.c_2.a(source, R.id.add, "method 'add'");
        addView = view;
        view.setOnClickListener(new AddClickListener(this, target));
        view = butterknife.a.c_2.a(source, R.id.gallery, "method 'setGallery'");
        galleryView = view;
        view.setOnClickListener(new GalleryClickListener(this, target));
    }
}
