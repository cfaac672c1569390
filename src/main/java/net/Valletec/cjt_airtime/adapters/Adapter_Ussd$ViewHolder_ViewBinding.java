/*
 * Attaches one row layout to an Adapter_Ussd.ViewHolder. The constructor fills the holder's view
 * fields and wires a click and a long click on the card, plus a click on the delete button, to the
 * holder's card, cardlong and delete methods. unbind undoes all of this. ButterKnife.bind in the
 * holder's constructor finds this class by its name.
 */
package net.Valletec.cjt_airtime.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import net.Valletec.cjt_airtime.R;

public class Adapter_Ussd$ViewHolder_ViewBinding implements Unbinder {
    private Adapter_Ussd.ViewHolder target;

    private View cardRoot;
    private View deleteView;

    public Adapter_Ussd$ViewHolder_ViewBinding(final Adapter_Ussd.ViewHolder target, View source) {
        this.target = target;

        View view;
        // The card view is looked up once and serves both as the cardView field and as the target
        // of two listeners, so it is cast separately.
        view = Utils.findRequiredView(source, R.id.card, "field 'cardView', method 'card', and method 'cardlong'");
        target.cardView = Utils.castView(view, R.id.card, "field 'cardView'", CardView.class);
        cardRoot = view;
        view.setOnClickListener(new CardClickListener(this, target));
        view.setOnLongClickListener(new CardLongClickListener(this, target));
        target.swipeRevealLayout = Utils.findRequiredViewAsType(source, R.id.swipeReveal, "field 'swipeRevealLayout'", SwipeRevealLayout.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
        view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'delete'");
        target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageButton.class);
        deleteView = view;
        view.setOnClickListener(new DeleteClickListener(this, target));
    }

    @Override
    public void unbind() {
        Adapter_Ussd.ViewHolder target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardView = null;
        target.swipeRevealLayout = null;
        target.name = null;
        target.code = null;
        target.delete = null;

        // Both listeners on the card are removed before the reference is dropped.
        cardRoot.setOnClickListener(null);
        cardRoot.setOnLongClickListener(null);
        cardRoot = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
