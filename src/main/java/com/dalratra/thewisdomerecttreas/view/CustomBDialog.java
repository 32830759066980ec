/*
 * Shows a full-screen dialog with a title, a message and one button area, and tells an optional
 * listener when that area is tapped. The texts come from the constructor and are set in onCreate.
 * The listener can be set at any time before the tap, since onClick reads it only then.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalratra.thewisdomerecttreas.R;

/**
 *弹窗
 */
public class CustomBDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView tv_title;
    private TextView tv_message;
    private LinearLayout line_but;
    private String title;
    private String message;
     private  ClickListenerInterface clickListenerInterface;
    /**
     * Called when line_but is tapped; onClick does not dismiss the dialog, so closing it is left
     * to the implementer.
     */
    public interface  ClickListenerInterface{
        public void onclicks();
    }

    public CustomBDialog(Context context,String title, String message) {
        super(context, R.style.customDialog);
        this.context = context;
        this.title = title;
        this.message = message;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(context).inflate(R.layout.custom_b_dialog, null));
        tv_title = (TextView) findViewById(R.id.cusdom_b_dialog_title);
        tv_message = (TextView) findViewById(R.id.cusdom_b_dialog_message);
        line_but = (LinearLayout) findViewById(R.id.cusdom_b_dialog_line_but);
        line_but.setOnClickListener(this);
        tv_title.setText(title);
        tv_message.setText(message);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Multiplying by 1 keeps the full display size, so on a 1080 by 1920 pixel screen the
        // window is 1080 by 1920 pixels.
        lp.width = (int) ((dm.widthPixels) * 1);
        lp.height = (int) ((dm.heightPixels) * 1);
        window.setAttributes(lp);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cusdom_b_dialog_line_but:
                // With no listener set, a tap does nothing.
                if (this.clickListenerInterface != null) {
                    this.clickListenerInterface.onclicks();
                    }
                break;
        }
    }
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
