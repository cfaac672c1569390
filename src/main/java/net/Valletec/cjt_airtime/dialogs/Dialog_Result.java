/*
 * A dialog that shows one code passed in through its arguments, an editable prefix remembered in
 * default shared preferences, and a banner ad. newInstance stores the code under "result", and
 * onViewCreated reads it back, so the dialog has to be created through newInstance. The dial
 * button saves the prefix and passes the assembled code to Utils.dialUssd. Share passes it to
 * Utils.shareUssd without saving the prefix. The dial, share and cancel handlers all dismiss the
 * dialog.
 */
package net.Valletec.cjt_airtime.dialogs;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.util.Utils;

import net.Valletec.cjt_airtime.R;

public class Dialog_Result extends DialogFragment {
    public static Dialog_Result newInstance(String code) {
        Dialog_Result dialog = new Dialog_Result();
        Bundle args = new Bundle();
        // Fragment arguments survive re-creation of the fragment, unlike constructor parameters,
        // so the code lives in the Bundle.
        args.putString("result", code);
        dialog.setArguments(args);
        return dialog;
    }
    public void cancel(View view) {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setStyle(STYLE_NO_TITLE, 0);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.dialog_result, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        code.setText(getArguments().getString("result"));
        // Fills the prefix with the last value that add saved; if nothing has been saved yet, the
        // field starts empty.
        prefix.setText(PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("prefix", ""));
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        // Marks the device named by the mydevice string resource as a test device, so ads
        // requested on it are test ads.
        adBuilder.addTestDevice(getString(R.string.mydevice));
        AdRequest adRequest = adBuilder.build();
        mAdView.loadAd(adRequest);
    }

    public void share(View view) {
        String rawCode = code.getText().toString();
        String code;
        // A prefix of " 121 " with a code of "5" gives "*121*5#", with both parts trimmed. A blank
        // prefix sends the code untrimmed, as typed.
        if (prefix.getText().toString().trim().equals(""))
            code = rawCode;
        else
            code = "*"+prefix.getText().toString().trim()+"*"+ this.code.getText().toString().trim()+"#";
        Utils.shareUssd(getActivity(), code);
        dismiss();
    }

    public void add(View view) {
        // The trimmed prefix is saved before dialing, so it is prefilled next time; a blank prefix
        // saves "" and clears it. apply writes in the background.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
        editor.putString("prefix", prefix.getText().toString().trim());
        editor.apply();
        String rawCode = code.getText().toString();
        String code;
        // The string is built the same way as in share: a blank prefix dials the raw code,
        // otherwise the result is wrapped as *prefix*code#.
        if (prefix.getText().toString().trim().equals(""))
            code = rawCode;
        else
            code = "*"+prefix.getText().toString().trim()+"*"+ this.code.getText().toString().trim()+"#";
        Utils.dialUssd(getActivity(), code);
        dismiss();
    }

    /**
     * All three fields are filled by Dialog_Result_ViewBinding during bind and are null before
     * onCreateView.
     */
    EditText code;
    AdView mAdView;
    EditText prefix;
}
