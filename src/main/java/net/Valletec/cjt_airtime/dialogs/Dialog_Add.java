/*
 * A dialog with a code field and a name field that saves both through SaveUssdTask and then
 * closes, or also passes the code to Utils.dialUssd. ButterKnife.bind in onCreateView fills the
 * two fields and attaches the three button listeners. Because of that, add, addd and cancel can
 * run only after the view exists. No back press or outside touch closes it.
 */
package net.Valletec.cjt_airtime.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import app.util.Utils;

import net.Valletec.cjt_airtime.R;
import net.Valletec.cjt_airtime.database.SaveUssdTask;

public class Dialog_Add extends DialogFragment {
    public void cancel(View view) {
        dismiss();
    }

    public static Dialog_Add newInstance() {
        return new Dialog_Add();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With cancelable off, the back key and outside touches leave the dialog open, so only
        // cancel, add or addd close it.
        setCancelable(false);
        setStyle(STYLE_NO_TITLE, 0);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.dialog_add, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void add(View view) {
        // A blank code aborts without saving or closing: "  " trims to "" and the dialog stays
        // open. A blank name is still accepted.
        if (code.getText().toString().trim().equals("")) return;
        // The untrimmed text is passed, so a code typed as " 5 " is stored with its spaces.
        new SaveUssdTask(getActivity(), code.getText().toString(), name.getText().toString()).execute();
        dismiss();
    }

    /**
     * This is the handler for the dial button. It behaves like add, but also passes the code to
     * Utils.dialUssd after the save has been queued.
     */
    public void addd(View view) {
        if (code.getText().toString().trim().equals("")) return;
        new SaveUssdTask(getActivity(), code.getText().toString(), name.getText().toString()).execute();
        Utils.dialUssd(getActivity(), code.getText().toString());
        dismiss();
    }

    /**
     * Assigned by Dialog_Add_ViewBinding during ButterKnife.bind and set to null again by its
     * unbind; both are null before onCreateView.
     */
    EditText code;
    EditText name;
}
