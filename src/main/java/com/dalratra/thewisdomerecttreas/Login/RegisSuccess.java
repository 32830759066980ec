/*
 * Shows the screen that ends registration. It titles the screen 完成 and wires the back arrow and
 * the bottom button row to the same click handler, which closes the activity.
 */
package com.dalratra.thewisdomerecttreas.Login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.R;

public class RegisSuccess extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.line_regis_suc_but)
    LinearLayout lineRegisSucBut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three @BindView fields through RegisSuccess_ViewBinding. Each lookup is
        // required, so the inflated layout must already hold all three ids or binding throws.
        ButterKnife.bind(this);
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected void initView() {
        tvTitlePublic.setText("完成");
        imgTitlePublicBack.setOnClickListener(this);
        lineRegisSucBut.setOnClickListener(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_regissuccess;
    }

    @Override
    public void onClick(View view) {
        // Both known ids just call finish(), so the back arrow and the button behave the same; any
        // other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
            case R.id.line_regis_suc_but:
                finish();
                break;
        }
    }
}
