/*
 * Displays a fixed-title system introduction page whose single action is the back arrow, which
 * closes the activity. onClick dispatches by view id, so any other view registered with this
 * listener does nothing.
 */
package com.dalratra.thewisdomerecttreas.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.R;

public class SystemInfoActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;

    @Override
    public void onClick(View view) {
        int i = view.getId();

        if (i == R.id.img_title_public_back) {
            finish();
        }
    }

    @Override
    protected void initView() {
        //返回
        imgTitlePublicBack.setOnClickListener(this);
        //标题
        tvTitlePublic.setText("系统介绍");


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills imgTitlePublicBack and tvTitlePublic from the activity window; initView
        // dereferences both, so it depends on them being bound before it runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_system_infp;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }
}
