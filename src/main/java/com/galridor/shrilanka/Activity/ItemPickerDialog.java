package com.galridor.shrilanka.Activity;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A dialog that lists the adapter's items; tapping one hands it and its position to the listener
 * and closes the dialog (see DialogItemClickListener).
 */
public class ItemPickerDialog extends DialogFragment {

    /**
     * Told which item was picked.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(Object item, int position);
    }

    public OnItemSelectedListener listener;
    public ListAdapter adapter;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new DialogItemClickListener(this));
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(listView);
        return dialog;
    }
}
