/*
 * Handles a tap on a row of an ItemPickerDialog. It passes the adapter item at that position, with
 * the position, to the picker's listener, and then dismisses the picker's dialog.
 */
package com.galridor.shrilanka.Activity;

import android.view.View;
import android.widget.AdapterView;

public class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final ItemPickerDialog picker;

    public DialogItemClickListener(ItemPickerDialog picker) {
        this.picker = picker;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        picker.listener.onItemSelected(picker.adapter.getItem(position), position);
        picker.getDialog().dismiss();
    }
}
