/*
 * Shows two report fragments as pages of a ViewPager, with two clickable tabs above them and an
 * indicator image under the tabs. Clicking a tab or swiping changes the page. Selecting a page
 * recolors the two tab texts and slides the indicator from the old tab's slot to the new one.
 * initView derives the indicator width (bmpW) and its start offset from the screen width. The page
 * listener reads those fields and keeps currIndex in step with the page the indicator last moved
 * to.
 */
package com.dalratra.thewisdomerecttreas.SafetyLiability;

import android.graphics.Matrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalratra.thewisdomerecttreas.Adapter.MyFragmentPagerAdapter;
import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.SafetyLiability.Fragment_List.ReportFragment_a;
import com.dalratra.thewisdomerecttreas.SafetyLiability.Fragment_List.ReportFragment_b;

import java.util.ArrayList;

public class SafetyLiabilityReportList extends BaseActivity implements View.OnClickListener {

    /**
     * Both fragments are created along with the activity and handed to the pager in this order, so
     * page 0 is reportFragment_a and page 1 is reportFragment_b.
     */
    private ReportFragment_a reportFragment_a = new ReportFragment_a();
    private ReportFragment_b reportFragment_b = new ReportFragment_b();

    //存放Fragment
    private ArrayList<Fragment> listViews;

    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.tv_safety_report_list_dcl)
    TextView tvSafetyReportListDcl;
    @BindView(R.id.line_safety_report_list_dcl)
    LinearLayout lineSafetyReportListDcl;
    @BindView(R.id.tv_safety_report_list_ycl)
    TextView tvSafetyReportListYcl;
    @BindView(R.id.line_safety_report_list_ycl)
    LinearLayout lineSafetyReportListYcl;
    @BindView(R.id.safetylist_report_img_line)
    ImageView safetylistReportImgLine;
    @BindView(R.id.viewpager_safety_report_list)
    ViewPager viewpagerSafetyReportList;

    //ImageView移动的偏移量
    private int offset = 0;
    //ImageView的宽度
    private int bmpW;
    /**
     * Page the indicator currently sits under; it starts at 0 to match setCurrentItem(0) in
     * initView.
     */
    private int currIndex = 0;
    private Display mDisplay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's window; initView, onClick and the page
        // listener all dereference these fields.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_safetyreportlist;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected void initView() {
        tvTitlePublic.setText("报案列表");
        imgTitlePublicBack.setOnClickListener(this);
        lineSafetyReportListDcl.setOnClickListener(this);
        lineSafetyReportListYcl.setOnClickListener(this);
        listViews = new ArrayList<Fragment>();
        listViews.add(reportFragment_a);
        listViews.add(reportFragment_b);

        FragmentManager f_manager = getSupportFragmentManager();

        viewpagerSafetyReportList.setAdapter(new MyFragmentPagerAdapter(
                f_manager, listViews));
        // Starting on page 0 agrees with the initial currIndex of 0, so the first selection
        // animates from the correct slot.
        viewpagerSafetyReportList.setCurrentItem(0);
        viewpagerSafetyReportList.setOnPageChangeListener(new MyOnPageChangeListener());

        mDisplay = getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mDisplay.getMetrics(displayMetrics);
        bmpW = displayMetrics.widthPixels;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;// 获取分辨率宽度
        bmpW = screenW / 4;// 1/4屏幕宽
        // Worked example: on a 1080-pixel-wide screen bmpW is 270 and offset is (540 - 270) / 2 =
        // 135, which centers a quarter-width indicator inside the left half, the first tab's slot.
        offset = (screenW / 2 - bmpW) / 2;// 计算偏移量
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        // The matrix only shifts the drawn image inside the ImageView, so later moves are made by
        // animations measured from this shifted start.
        safetylistReportImgLine.setImageMatrix(matrix);
    }
    @Override
    public void onClick(View view) {
        // Tab clicks recolor the texts and switch the page; the indicator itself is moved by
        // onPageSelected when the page actually changes.
        switch (view.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
            case R.id.line_safety_report_list_dcl:
                // login_tv_b marks the chosen tab and login_tv_a the other one, the same pairing
                // that onPageSelected uses.
                tvSafetyReportListDcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                tvSafetyReportListYcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                viewpagerSafetyReportList.setCurrentItem(0);
                break;
            case R.id.line_safety_report_list_ycl:
                tvSafetyReportListDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                tvSafetyReportListYcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                viewpagerSafetyReportList.setCurrentItem(1);
                break;
        }
    }

    /**
     * viewpager的切换事件监听器
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Pixel distances the indicator travels between slots, recomputed on each selection from
         * the offset and bmpW values set in initView.
         */
        int one;
        int two;

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            // With the 1080-pixel example, one = 135 * 2 + 270 = 540, half the screen, which is
            // exactly the distance between the two tab slots; two would be 1080.
            one = offset * 2 + bmpW;// 页卡1 -> 页卡2 偏移量
            two = one * 2;// 页卡1 -> 页卡3 偏移量
            Animation animation = null;
            switch (arg0) {
                case 0:
                    tvSafetyReportListDcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                    tvSafetyReportListYcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                    // Translation values are relative to the indicator's matrix-shifted start, so
                    // moving back to page 0 ends at 0 and moving to page 1 ends at one.
                    if (currIndex == 1) {
                        animation = new TranslateAnimation(one, 0, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, 0, 0, 0);
                    }

                    break;
                case 1:
                    tvSafetyReportListDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                    tvSafetyReportListYcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, one, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, one, 0, 0);
                    }

                    break;

            }
            // Updated before the animation starts, so the next selection measures its slide from
            // this page.
            currIndex = arg0;
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(300);
            // fillAfter matters because an animation does not change the view's layout position;
            // without it, the indicator would snap back to the first slot.
            safetylistReportImgLine.startAnimation(animation);
        }

    }

}
