package net.Valletec.cjt_airtime.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import b.j.a.A;

import butterknife.ButterKnife;

import e.a.a.a.b_2;

import java.util.ArrayList;

import net.Valletec.cjt_airtime.R;

public class Dialog_ResultList extends b.j.a.d_2 {
    /**
     * Stays null until a row is tapped. It is set by ResultItemClickListener.
     */
    String selectedItem;
    /**
     * The list is passed in the arguments under "list" and shown as single-choice rows.
     */
    public static Dialog_ResultList newInstance(ArrayList<String> list) {
        Dialog_ResultList dialog = new Dialog_ResultList();
        Bundle args = new Bundle();
        args.putStringArrayList("list", list);
        dialog.m(args);
        return dialog;
    }
    public void cancel(View view) {
        fa();
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        i(false);
        b(1, 0);
    }
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.dialog_resultlist, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        // The adapter reads "list" from the arguments, so newInstance must have been used.
        ArrayAdapter adapter = new ArrayAdapter<>(d(), android.R.layout.simple_list_item_single_choice, i().getStringArrayList("list"));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ResultItemClickListener(this));
    }

    public void add(View view) {
        // Proceed does nothing until a row has been chosen.
        if (selectedItem == null) return;
        // Opens Dialog_Result for the chosen item, tagged with that class's simple name, and
        // commits the transaction before this dialog's own fa() call.
        A ft = u().j().a();
        String tag = Dialog_Result.class.getSimpleName();
        ft.a(Dialog_Result.newInstance(selectedItem), tag);
        ft.a();
        fa();
    }

    public void again(View view) {
        // Passes u() and d() to b_2.a, then calls fa().
        b_2.a(u(), d());
        fa();
    }

    ListView listView;
}
