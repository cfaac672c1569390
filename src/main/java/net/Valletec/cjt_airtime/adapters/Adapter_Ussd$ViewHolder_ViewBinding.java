package net.Valletec.cjt_airtime.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import net.Valletec.cjt_airtime.R;

/**
 * Binds the row layout to ViewHolder fields and forwards card clicks, long clicks and delete
 * clicks to it.
 */
public class Adapter_Ussd$ViewHolder_ViewBinding implements Unbinder {
    private Adapter_Ussd.ViewHolder target;

    private View cardRoot;
    private View deleteView;

    public Adapter_Ussd$ViewHolder_ViewBinding(final Adapter_Ussd.ViewHolder target, View source) {
        this.target = target;

        View view;
        // The card is both a bound field and the target of two listeners, so it is looked up once
        // and that view is reused.
        view = butterknife.a.c_2.a(source, R.id.card, "field 'cardView', method 'card', and method 'cardlong'");
        target.cardView = butterknife.a.c_2.a(view, R.id.card, "field 'cardView'", CardView.class);
        cardRoot = view;
        view.setOnClickListener(new CardClickListener(this, target));
        view.setOnLongClickListener(new CardLongClickListener(this, target));
        target.swipeRevealLayout = butterknife.a.c_2.b(source, R.id.swipeReveal, "field 'swipeRevealLayout'", SwipeRevealLayout.class);
        target.name = butterknife.a.c_2.b(source, R.id.name, "field 'name'", TextView.class);
        target.code = butterknife.a.c_2.b(source, R.id.code, "field 'code'", TextView.class);
        // The delete button is both a field and a click target, so it is looked up once, and its
        // tag holds the Ussd to remove.
        view = butterknife.a.c_2.a(source, R.id.delete, "field 'delete' and method 'delete'");
        target.delete = butterknife.a.c_2.a(view, R.id.delete, "field 'delete'", ImageButton.class);
        deleteView = view;
        view.setOnClickListener(new DeleteClickListener(this, target));
    }
}
