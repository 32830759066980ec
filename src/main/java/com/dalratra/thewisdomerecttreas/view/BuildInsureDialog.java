package com.dalratra.thewisdomerecttreas.view;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

/**
 * The bottom name list used by the safety-insurance forms. It looks and behaves like
 * SelectDialog (tap a name: the listener runs, then the dialog closes); only its listener type is
 * its own.
 */
public class BuildInsureDialog extends SelectDialog {

    public BuildInsureDialog(Activity activity, int theme, final SelectDialogListener listener, List<String> names) {
        super(activity, theme, new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onItemClick(parent, view, position, id);
                }
            }
        }, names);
    }

    /**
     * Receives the tapped row: position is the index into the names list.
     */
    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
