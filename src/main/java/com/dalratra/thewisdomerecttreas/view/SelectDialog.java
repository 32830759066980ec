package com.dalratra.thewisdomerecttreas.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalratra.thewisdomerecttreas.R;

import java.util.List;

/**
 * Bottom dialog that lists names (one view_dialog_item row each) with a 取消 row under them.
 * Tapping a name calls the listener with the row's position, then closes the dialog. The list is
 * kept by reference, so a dialog shown again shows the list's current contents.
 */
public class SelectDialog extends Dialog implements View.OnClickListener, AdapterView.OnItemClickListener {

    private final Activity mActivity;
    private final SelectDialogListener mListener;
    private final List<String> mNames;
    private DialogAdapter dialogAdapter;

    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        this.mActivity = activity;
        this.mListener = listener;
        this.mNames = names;
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.view_dialog_select, null);
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // Same window as the other bottom dialogs: full width, at the bottom, with the menu
        // animation.
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;
            lp.y = 0;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            onWindowAttributesChanged(lp);
        }

        dialogAdapter = new DialogAdapter();
        ListView listView = (ListView) findViewById(R.id.dialog_select_list);
        listView.setAdapter(dialogAdapter);
        listView.setOnItemClickListener(this);
        findViewById(R.id.dialog_select_cancel).setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The caller may have changed its list since the dialog was built.
        if (dialogAdapter != null) {
            dialogAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_select_cancel) {
            dismiss();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mListener != null) {
            mListener.onItemClick(parent, view, position, id);
        }
        dismiss();
    }

    /**
     * Receives the tapped row: position is the index into the names list.
     */
    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    /** Holds the text view of one view_dialog_item row. */
    public static class Viewholder {
        public TextView dialogItemButton;
    }

    private class DialogAdapter extends BaseAdapter {
        private final LayoutInflater layoutInflater = mActivity.getLayoutInflater();

        @Override
        public int getCount() {
            return mNames == null ? 0 : mNames.size();
        }

        @Override
        public Object getItem(int position) {
            return mNames.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Viewholder viewholder;
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.view_dialog_item, parent, false);
                viewholder = new Viewholder();
                viewholder.dialogItemButton = (TextView) convertView.findViewById(R.id.dialog_item_bt);
                convertView.setTag(viewholder);
            } else {
                viewholder = (Viewholder) convertView.getTag();
            }
            viewholder.dialogItemButton.setText(mNames.get(position));
            return convertView;
        }
    }
}
