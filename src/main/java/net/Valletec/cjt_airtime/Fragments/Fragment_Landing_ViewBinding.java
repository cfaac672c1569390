/*
 * Connects a Fragment_Landing to its inflated layout. The constructor looks up each required view
 * by id, stores it in the fragment's fields and attaches listeners for the scan, add and gallery
 * buttons, and unbind later reverses all of this. ButterKnife.bind finds this class by its name
 * when the fragment binds.
 */
package net.Valletec.cjt_airtime.Fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import net.Valletec.cjt_airtime.R;

public class Fragment_Landing_ViewBinding implements Unbinder {
    private Fragment_Landing target;

    /**
     * These views are kept only so unbind can detach their listeners.
     */
    private View scanView;
    private View addView;
    private View galleryView;

    public Fragment_Landing_ViewBinding(final Fragment_Landing target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from the layout or the view has another
        // type, and the quoted text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rec, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cord, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.nocodes, "field 'cardView'", CardView.class);
        target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.scan, "method 'scan'");
        scanView = view;
        view.setOnClickListener(new ScanClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.add, "method 'add'");
        addView = view;
        view.setOnClickListener(new AddClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.gallery, "method 'setGallery'");
        galleryView = view;
        view.setOnClickListener(new GalleryClickListener(this, target));
    }

    @Override
    public void unbind() {
        Fragment_Landing target = this.target;
        // A second call to unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and listeners drops the references between the views and the
        // fragment.
        target.recyclerView = null;
        target.toolbar = null;
        target.coordinatorLayout = null;
        target.cardView = null;
        target.mAdView = null;
        target.progressBar = null;

        scanView.setOnClickListener(null);
        scanView = null;
        addView.setOnClickListener(null);
        addView = null;
        galleryView.setOnClickListener(null);
        galleryView = null;
    }
}
