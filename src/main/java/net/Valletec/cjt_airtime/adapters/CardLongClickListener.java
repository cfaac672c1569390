/*
 * Routes a long press on a code row's card to the holder's cardlong method, which shows a
 * swipe-to-delete hint.
 */
package net.Valletec.cjt_airtime.adapters;

import android.view.View;

class CardLongClickListener implements View.OnLongClickListener {
    final Adapter_Ussd$ViewHolder_ViewBinding binding;
    final Adapter_Ussd.ViewHolder holder;

    CardLongClickListener(Adapter_Ussd$ViewHolder_ViewBinding binding, Adapter_Ussd.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        holder.cardlong(view);
        // Returning true consumes the press, so no click follows it.
        return true;
    }
}
