/*
 * Shows a full-screen confirm dialog that either displays a message or, when Is_Fill is true,
 * shows an input area and returns its text. onCreate picks the mode and wires the yes and no
 * button areas, and onClick then calls the listener method that fits the mode. Neither button
 * dismisses the dialog, so the listener decides when to close it.
 */
package com.dalratra.thewisdomerecttreas.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalratra.thewisdomerecttreas.R;

/**
 * 弹窗
 */
public class CustomDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView tv_title;
    private TextView tv_message;
    private EditText edtv_describe;
    private LinearLayout line_but_y;
    private LinearLayout line_but_n;
    private RelativeLayout rela_describe;
    /**
     * Fixed at construction; true replaces the message with the edtv_describe input area.
     */
    private boolean Is_Fill = false;
    private String title;
    private String message;
    private ClickListenerInterface clickListenerInterface;

    /**
     * doConfirm serves the yes button in message mode, backEdSrt serves it in input mode with the
     * typed text, and doCancel serves the no button in both modes.
     */
    public interface ClickListenerInterface {
        public void doConfirm();

        public void doCancel();

        public void backEdSrt(String content);
    }

    public CustomDialog(Context context, String title, String message, boolean Is_b) {
        super(context, R.style.customDialog);
        this.context = context;
        this.title = title;
        this.message = message;
        this.Is_Fill = Is_b;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(context).inflate(R.layout.custom_dialog, null));
        tv_title = (TextView) findViewById(R.id.cusdom_dialog_title);
        tv_message = (TextView) findViewById(R.id.cusdom_dialog_message);
        edtv_describe = (EditText) findViewById(R.id.edtv_describe);
        rela_describe = (RelativeLayout) findViewById(R.id.rela_describe);
        tv_title.setText(title);
        // In input mode tv_message keeps the visibility the layout gives it and gets no text.
        if (Is_Fill == true) {
            rela_describe.setVisibility(View.VISIBLE);
        } else {
            tv_message.setVisibility(View.VISIBLE);
            tv_message.setText(message);
            rela_describe.setVisibility(View.GONE);
        }

        line_but_y = (LinearLayout) findViewById(R.id.line_cusdom_dialog_but_y);
        line_but_y.setOnClickListener(this);
        line_but_n = (LinearLayout) findViewById(R.id.line_cusdom_dialog_but_n);
        line_but_n.setOnClickListener(this);

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Multiplying by 1 keeps the full display size in both directions.
        lp.width = (int) ((dm.widthPixels) * 1);
        lp.height = (int) ((dm.heightPixels) * 1);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.line_cusdom_dialog_but_y:
                if (this.clickListenerInterface != null) {
                    // Input mode sends the current text, which may be empty, through backEdSrt
                    // instead of doConfirm.
                    if (Is_Fill) {
                        this.clickListenerInterface.backEdSrt(edtv_describe.getText().toString());
                    } else {
                        this.clickListenerInterface.doConfirm();
                    }
                }
                break;
            case R.id.line_cusdom_dialog_but_n:
                // Without a listener, both buttons do nothing.
                if (this.clickListenerInterface != null) {
                    this.clickListenerInterface.doCancel();
                }
                break;
        }
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
