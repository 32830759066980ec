/*
 * Shows a full-screen consent dialog whose body text holds two tappable links, and passes each tap
 * to one listener. init runs from onCreate. It inflates the layout, binds the sure and cancle
 * buttons to this dialog's onClick, and attaches one ClickableSpan per link. The buttons call
 * doConfirm and doClose, and the two links call Jupe_web and Jupe_web_b. The listener may be set
 * before or after the dialog is shown, because each callback is looked up at tap time and skipped
 * while it is null.
 */
package com.dalratra.thewisdomerecttreas.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalratra.thewisdomerecttreas.R;

public class CustomWebYinsiDialog extends Dialog implements View.OnClickListener {

    private TextView tvConfirm;
    private TextView tvCancel;
    private ClickListenerInterface clickListenerInterface;
    private Context context;

    public interface ClickListenerInterface {

        public void Jupe_web();

        void Jupe_web_b();


        public void doConfirm();

        public void doClose();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sure:
                if (clickListenerInterface != null) {
                    clickListenerInterface.doConfirm();
                }
                break;
            case R.id.cancle:
                if (clickListenerInterface != null) {
                    clickListenerInterface.doClose();
                }
                break;
        }
    }


    public CustomWebYinsiDialog(Context context) {
        super(context, R.style.customDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_web_yinsi, null);
        setContentView(view);

        TextView tv_xieyi = view.findViewById(R.id.tv_home_click);

        tvConfirm = (TextView) view.findViewById(R.id.sure);
        tvCancel = (TextView) view.findViewById(R.id.cancle);

        // The span offsets below are tied to this exact text. Offsets 5 to 11 cover the first
        // bracketed title including both brackets, and 12 to 18 cover the second, so any change to
        // the wording must move them too.
        SpannableString sSpan = new SpannableString("你可以阅读《隐私政策》和《用户协议》了解详细信息。如你同意，请点击“同意”开始接收我们的服务。");

        // Without LinkMovementMethod the TextView does not pass touches on to a ClickableSpan, so
        // neither link would respond.
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());

        sSpan.setSpan(new TextClick(), 5, 5 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sSpan.setSpan(new TextClicka(), 12, 12 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight hides the background tint that the TextView would otherwise draw
        // over a link while it is pressed.
        tv_xieyi.setHighlightColor(context.getResources().getColor(R.color.transparent));

        tv_xieyi.setText(sSpan);
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // Multiplying by 1 keeps the window at the full screen width and height in pixels.
        lp.width = (int) (d.widthPixels * 1); // 宽度
        lp.height = (int) (d.heightPixels * 1); // 高度
        dialogWindow.setAttributes(lp);
    }

    /**
     * 用户协议
     */
    private class TextClicka extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            if (clickListenerInterface != null) {
                clickListenerInterface.Jupe_web_b();
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.BLUE);
            ds.setUnderlineText(true); //显示下划线
            ds.clearShadowLayer();
        }
    }

    /**
     * 隐私权政策
     */
    private class TextClick extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            if (clickListenerInterface != null) {
                clickListenerInterface.Jupe_web();
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.BLUE);
            ds.setUnderlineText(true); //显示下划线
            ds.clearShadowLayer();
        }
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * The argument is passed to setBackgroundResource, so it is read as a resource id. tvConfirm
     * is assigned only in init, so call this only after the dialog has been created, for example
     * after show.
     */
    public void setRightButtonBackgroundColor(int color) {
        tvConfirm.setBackgroundResource(color);
        tvConfirm.setTextColor(Color.WHITE);
    }

}
