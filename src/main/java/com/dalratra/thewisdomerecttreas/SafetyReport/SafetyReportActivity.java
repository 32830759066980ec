package com.dalratra.thewisdomerecttreas.SafetyReport;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.R;

/**
 * 安责险-------》事故报案 (pager_type 0: new report; 1: edit the pending report reportpoliceId)
 */
public class SafetyReportActivity extends BaseActivity implements View.OnClickListener {

    ImageView imgTitlePublicBack;
    TextView tvTitlePublic;
    LinearLayout tvButRightPublic;
    TextView tvSafetyReportProName;
    TextView tvSafetyReportAssuredName;
    TextView tvSafetyReportAddress;
    ImageView imgSafetyReportChooseAddress;
    RelativeLayout relaSafetyReportAddress;
    EditText edtvSafetyReportApplyAddress;
    TextView tvSafetyReportState;
    TextView tvSafetyReportChooseTime;
    ImageView imgSafetyReportChooseTime;
    RelativeLayout relaSafetyReportChooseTime;
    EditText edtvSafetyReportDescribe;
    EditText edtvSafetyReportEstimatedLoss;
    EditText edtvSafetyReportPeopleName;
    EditText edtvSafetyReportPeoplePhone;
    EditText edtvSafetyReportPeopleEmail;
    RecyclerView recyViewSafetyReporta;
    RecyclerView recyViewSafetyReportb;
    LinearLayout lineSafetyReportBut;
    EditText edtvSafetyReportPocylinum;
    LinearLayout lineBxgsOpinion;
    RelativeLayout relaSafetyReportState;
    TextView tvBxOpinions;

    @Override
    protected int getLayout() {
        return R.layout.activity_safety_report;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected void initView() {
        imgTitlePublicBack.setOnClickListener(this);
        tvTitlePublic.setText("事故报案");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
        }
    }
}
