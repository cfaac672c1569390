/*
 * Routes taps on a row's delete button to the holder's delete method, which starts a
 * DeleteUssdTask for that row. The debouncing base class filters out rapid repeat taps first.
 */
package net.Valletec.cjt_airtime.adapters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteClickListener extends DebouncingOnClickListener {
    final Adapter_Ussd$ViewHolder_ViewBinding binding;
    final Adapter_Ussd.ViewHolder holder;

    DeleteClickListener(Adapter_Ussd$ViewHolder_ViewBinding binding, Adapter_Ussd.ViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.delete(view);
    }
}
