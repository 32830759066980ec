/*
 * Shows one consultation article. initView reads the "info_id" intent extra, shows a progress
 * dialog and asks LinShiMode.getWebInfo for the article. It then fills the title, the
 * time-and-author line and the HTML body from the first entry of the result. A false FLAG or
 * either error callback shows a toast and closes the screen, and the dialog is dismissed on every
 * path.
 */
package com.dalratra.thewisdomerecttreas.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ZxMessInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.LinShiImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.LinShiMode;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

public class MineMessInfo extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
        }
    }
    @BindView(R.id.tv_mine_mess_title_a)
    TextView tvMineMessTitleA;
    @BindView(R.id.tv_mine_mess_title_b)
    TextView tvMineMessTitleB;
    @BindView(R.id.tv_mine_mess_info)
    TextView tvMineMessInfo;
    private Dialog dialog;
    private String info_id = "";
    LinShiMode linShiMode;

    @Override
    protected void initView() {
        tvTitlePublic.setText("咨询详情");
        imgTitlePublicBack.setOnClickListener(this);
        // No default is given, so a missing extra passes null to getWebInfo.
        info_id = getIntent().getStringExtra("info_id");
        dialog = Utils.createProgressDialog(MineMessInfo.this);
        dialog.show();
        linShiMode = new LinShiImpl();
        linShiMode.getWebInfo(info_id, new OnFinishListener<ZxMessInfoBean>() {
            @Override
            public void success(ZxMessInfoBean result) {
                if (result.isFLAG()) {
                    // Only element 0 of the INFORMATION list is displayed; any further entries are
                    // ignored.
                    tvMineMessTitleA.setText(result.getINFORMATION().get(0).getTITLE());
                    // Publish time and author are joined by three spaces on one line.
                    tvMineMessTitleB.setText(result.getINFORMATION().get(0).getPUBLISH_TIME()
                            + "   " + result.getINFORMATION().get(0).getAUTHOR());
                    // Html.fromHtml turns the WECHAT_CONTENT markup into styled text, so tags are
                    // rendered rather than shown literally.
                    tvMineMessInfo.setText(Html.fromHtml(result.getINFORMATION().get(0).getWECHAT_CONTENT()));
                } else {
                    // finish() only schedules the close, so the dialog.dismiss() below still runs
                    // on this path.
                    ToastUtils.showShort("数据错误！！！");
                    finish();
                }

                dialog.dismiss();
            }

            @Override
            public void onError(String str) {
                ToastUtils.showShort("数据错误！！！");
                dialog.dismiss();
                finish();
            }

            @Override
            public void onErrors(Throwable e) {
                ToastUtils.showShort("数据错误！！！");
                dialog.dismiss();
                finish();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.mine_mess_info;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }
}
