/*
 * Shows stored codes as swipeable cards. Tapping a card dials its code, a long press hints at
 * swiping, and the revealed delete button starts a background delete of that entry. The list comes
 * from setItems, which UssdListObserver calls with each list the database query delivers.
 */
package net.Valletec.cjt_airtime.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import app.util.Utils;

import net.Valletec.cjt_airtime.R;
import net.Valletec.cjt_airtime.database.DeleteUssdTask;
import net.Valletec.cjt_airtime.database.Ussd;

public class Adapter_Ussd extends RecyclerView.Adapter<Adapter_Ussd.ViewHolder> {
    /**
     * Remembers each row's open or closed swipe state, keyed by code, so recycled rows restore the
     * right state. Rows that share a code also share that state.
     */
    private final ViewBinderHelper viewBinderHelper =new ViewBinderHelper();
    List<Ussd> items;

    @Override public int getItemCount() {
        // items is null until the first setItems call, so the count is 0 until then.
        return items==null?0:items.size();
    }

    public void setItems(List<Ussd> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override public void onBindViewHolder(Adapter_Ussd.ViewHolder holder, int position) {
        // Both clickable views carry the Ussd, so delete can read it back from the tag.
        holder.cardView.setTag(items.get(position));
        holder.delete.setTag(items.get(position));
        holder.code.setText(items.get(position).code);
        // A name that is empty after trimming, such as "  ", shows the code instead. The name must
        // be non-null.
        holder.name.setText(items.get(position).name.trim().equals("") ? items.get(position).code : items.get(position).name);
        viewBinderHelper.bind(holder.swipeRevealLayout,items.get(position).code);
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ussd,parent,false);
        return new ViewHolder(view);
    }

    @SuppressWarnings("WeakerAccess") public class ViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        SwipeRevealLayout swipeRevealLayout;
        TextView name;
        TextView code;
        ImageButton delete;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void card(View view) {
            Utils.dialUssd(view.getContext(), code.getText().toString());
        }

        public void cardlong(View view) {
            Snackbar.make(view,"Swipe Item To Delete", Snackbar.LENGTH_SHORT).show();
        }

        public void delete(View view){
            new DeleteUssdTask(view.getContext(),((Ussd)view.getTag())).execute();

        }
    }
}
