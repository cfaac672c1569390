package net.Valletec.cjt_airtime.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;

import e.a.a.a.b_2;

import net.Valletec.cjt_airtime.R;
import net.Valletec.cjt_airtime.database.SaveUssdTask;

public class Dialog_Add extends b.j.a.d_2 {
    public void cancel(View view) {
        fa();
    }

    public static Dialog_Add newInstance() {
        return new Dialog_Add();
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
        View rootView = inflater.inflate(R.layout.dialog_add, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
    }

    public void add(View view) {
        // A blank or whitespace-only code saves nothing and leaves the dialog open. The name may
        // be empty.
        if (code.getText().toString().trim().equals("")) return;
        // The code and name are saved exactly as typed, without trimming.
        new SaveUssdTask(d(), name.getText().toString(), code.getText().toString()).execute();
        fa();
    }

    /**
     * This is the handler for the dial button. It behaves like add, but also passes the code to
     * b_2.a after the save has been queued.
     */
    public void addd(View view) {
        // The same blank-code guard as add, so nothing is saved or passed on for an empty code.
        if (code.getText().toString().trim().equals("")) return;
        new SaveUssdTask(d(), name.getText().toString(), code.getText().toString()).execute();
        b_2.a(d(), code.getText().toString());
        fa();
    }

    /**
     * These fields are set by Dialog_Add_ViewBinding from R.id.code and R.id.name before any click
     * handler can read them.
     */
    EditText code;
    EditText name;
}
