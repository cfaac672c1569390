/*
 * A dialog that lists strings passed in its arguments as single-choice rows; tapping a row records
 * it in selectedItem through ResultItemClickListener. Proceed opens a new Dialog_Result for the
 * selection in the parent fragment's child manager. Again calls Utils.scan with the parent
 * fragment, and cancel only closes. Proceed and again both call getParentFragment, so they need
 * the dialog to be hosted by a fragment.
 */
package net.Valletec.cjt_airtime.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentTransaction;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import app.util.Utils;

import java.util.ArrayList;

import net.Valletec.cjt_airtime.R;

public class Dialog_ResultList extends DialogFragment {
    /**
     * Holds the row tapped last. It stays null until the first tap, and while it is null add does
     * nothing.
     */
    String selectedItem;
    public static Dialog_ResultList newInstance(ArrayList<String> list) {
        Dialog_ResultList dialog = new Dialog_ResultList();
        Bundle args = new Bundle();
        args.putStringArrayList("list", list);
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
        View rootView = inflater.inflate(R.layout.dialog_resultlist, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the list stored under "list" by newInstance and shows each string in the
        // platform's single-choice row layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_single_choice, getArguments().getStringArrayList("list"));
        listView.setAdapter(adapter);
        // The item listener keeps a reference to this dialog and overwrites selectedItem on every
        // tap.
        listView.setOnItemClickListener(new ResultItemClickListener(this));
    }

    public void add(View view) {
        // Pressing proceed before any row is tapped is ignored, and the list stays open.
        if (selectedItem == null) return;
        // Opens Dialog_Result for the chosen item, tagged with that class's simple name, and
        // commits the transaction before this dialog's own dismiss() call.
        FragmentTransaction ft = getParentFragment().getChildFragmentManager().beginTransaction();
        String tag = Dialog_Result.class.getSimpleName();
        ft.add(Dialog_Result.newInstance(selectedItem), tag);
        ft.commit();
        // Dismissing the list leaves the new Dialog_Result in place, because it was added to the
        // parent fragment's manager and not to this dialog's.
        dismiss();
    }

    public void again(View view) {
        // Passes getParentFragment() and getActivity() to Utils.scan, then calls dismiss().
        Utils.scan(getParentFragment(), getActivity());
        dismiss();
    }

    /**
     * Bound by Dialog_ResultList_ViewBinding; ResultItemClickListener reads the tapped row through
     * this view.
     */
    ListView listView;
}
