package net.Valletec.cjt_airtime.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;

import c.b.a.a_2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import e.a.a.a.b_2;

import net.Valletec.cjt_airtime.R;

public class Dialog_Result extends b.j.a.d_2 {
    /**
     * The code is carried in the arguments under "result" and read back when the view is created.
     */
    public static Dialog_Result newInstance(String code) {
        Dialog_Result dialog = new Dialog_Result();
        Bundle args = new Bundle();
        args.putString("result", code);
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
        View rootView = inflater.inflate(R.layout.dialog_result, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        code.setText(i().getString("result"));
        // The prefix field starts from the "prefix" value that add stored, with "" as the default.
        prefix.setText(a_2.a(d()).b("prefix", ""));
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        adBuilder.b(a(R.string.mydevice));
        AdRequest adRequest = adBuilder.build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Builds the same code as add but does not store the prefix.
     */
    public void share(View view) {
        String rawCode = code.getText().toString();
        String code;
        // For prefix "131" and code "555" this gives "*131*555#". An empty prefix uses the raw,
        // untrimmed code.
        if (prefix.getText().toString().trim().equals(""))
            code = rawCode;
        else
            code = "*"+prefix.getText().toString().trim()+"*"+ this.code.getText().toString().trim()+"#";
        b_2.b(d(), code);
        fa();
    }

    public void add(View view) {
        // The trimmed prefix is stored first, so it refills the prefix field the next time this
        // dialog opens.
        a_2.a_3 editor = a_2.a(d());
        editor.a("prefix", prefix.getText().toString().trim());
        editor.a();
        String rawCode = code.getText().toString();
        String code;
        // This repeats the build in share. Only the prefixed form trims the code.
        if (prefix.getText().toString().trim().equals(""))
            code = rawCode;
        else
            code = "*"+prefix.getText().toString().trim()+"*"+ this.code.getText().toString().trim()+"#";
        b_2.a(d(), code);
        fa();
    }

    EditText code;
    AdView mAdView;
    EditText prefix;
}
