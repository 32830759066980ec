/*
 * Full-screen dialog that shows download progress as a bar and a percent label, both updated by
 * the caller through setProgress.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalratra.thewisdomerecttreas.R;

public class DownLoadDialog extends Dialog implements View.OnClickListener {

    private ProgressBar progressBar;
    private TextView tv_progress;
    private Context context;


    public DownLoadDialog(Context context) {
        super(context, R.style.customDialog);
        this.context = context;
    }

    /**
     * Both views are found in onCreate, so call this only after the dialog has been shown. The
     * same value goes to the bar and to the label; for example, 40 shows 当前进度：40%.
     */
    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        tv_progress.setText("当前进度：" + progress + "%");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.download_dialog, null);
        setContentView(view);

        progressBar = view.findViewById(R.id.progressBar_download_app);
        tv_progress = view.findViewById(R.id.tv_paogress_down_app);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // Multiplying by 1 keeps the window at the full screen size in pixels.
        lp.width = (int) (d.widthPixels * 1); // 宽度
        lp.height = (int) (d.heightPixels * 1); // 高度
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {

    }

}
