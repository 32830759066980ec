/*
 * Splash screen that waits one second on a background thread, then routes by stored preferences.
 * First launch goes to WelcomePager, a logged-in user with a stored type goes to MainActivity, and
 * everyone else goes to LoginActivity. WelcomePager writes first_login as "1", so later launches
 * skip it.
 */
package com.dalratra.thewisdomerecttreas.Login;

import android.content.Intent;
import android.view.View;

import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.MainActivity;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;

public class StartActivity extends BaseActivity implements View.OnClickListener {
    private Intent intent = new Intent();

    @Override
    protected void initView() {
        // Read on the UI thread and declared final so the anonymous Thread can capture it; a
        // missing key yields "0", which counts as first launch.
        final String first_login = MyUtil.getstrPrefarence(StartActivity.this, "first_login", "0");

        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // If the sleep is interrupted, the catch only prints the trace, so no activity
                    // is started and this screen stays open.
                    Thread.sleep(1000);
                    //判断
                    if (first_login.equals("0")) {
                        intent.setClass(StartActivity.this, WelcomePager.class);
                    } else {
                        String user_login = MyUtil.getstrPrefarence(StartActivity.this, "user_login", "0");
                        if (user_login.equals("1")) {
                            // A stored login whose user type is missing falls back to "0" and is
                            // treated as bad data: a toast and LoginActivity instead of the main
                            // screen.
                            String user_type = MyUtil.getstrPrefarence(StartActivity.this, "user_type", "0");
                            if (user_type.equals("0")) {
                                ToastUtils.showShort("数据异常，请重新登录");
                                intent.setClass(StartActivity.this, LoginActivity.class);
                            } else {
                                intent.setClass(StartActivity.this, MainActivity.class);
                                // Any other stored type, e.g. "2", is passed on unchanged as the
                                // "type" extra.
                                intent.putExtra("type", user_type);
                            }
                        } else {
                            intent.setClass(StartActivity.this, LoginActivity.class);
                        }
                    }
                    startActivity(intent);
                    // Finishing here keeps Back on the next screen from returning to the splash.
                    StartActivity.this.finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_start;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    public void onClick(View v) {

    }
}
