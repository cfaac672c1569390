/*
 * Routes taps on a code row's card to the holder's card method, which dials the displayed code.
 * The debouncing base class filters out rapid repeat taps first.
 */
package net.Valletec.cjt_airtime.adapters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardClickListener extends DebouncingOnClickListener {
    final Adapter_Ussd$ViewHolder_ViewBinding binding;
    final Adapter_Ussd.ViewHolder holder;

    CardClickListener(Adapter_Ussd$ViewHolder_ViewBinding binding, Adapter_Ussd.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.card(view);
    }
}
