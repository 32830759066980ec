/*
 * Shows two plan lists, Fragment_Planlist_a and Fragment_Planlist_b, as pages of a ViewPager under
 * two header tabs, with an underline image that slides to the selected tab. Tapping a tab recolors
 * both labels and switches the page. Changing the page, by tap or swipe, goes through
 * MyOnPageChangeListener, which recolors the labels again and animates the underline. offset and
 * bmpW are computed in initView and read by the listener, and currIndex records which page the
 * underline currently sits under.
 */
package com.dalratra.thewisdomerecttreas.PlanInfor;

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

import java.util.ArrayList;

public class PlanListBActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.tv_plan_b_list_dcl)
    TextView tvPlanBListDcl;
    @BindView(R.id.line_plan_b_list_dcl)
    LinearLayout linePlanBListDcl;
    @BindView(R.id.tv_plan_b_list_ycl)
    TextView tvPlanBListYcl;
    @BindView(R.id.line_plan_b_list_ycl)
    LinearLayout linePlanBListYcl;


    @BindView(R.id.plan_b_img_line)
    ImageView planBImgLine;
    @BindView(R.id.viewpager_plan_b)
    ViewPager viewpagerPlanB;


    private ArrayList<Fragment> listViews;

    private Fragment_Planlist_a fragment_planlist_a = new Fragment_Planlist_a();
    private Fragment_Planlist_b fragment_planlist_b = new Fragment_Planlist_b();

    /**
     * Left margin that centres the underline within its tab's half of the screen.
     */
    private int offset = 0;//动画图片偏移量
    /**
     * Page the underline sits under; the listener reads it to choose where the slide starts.
     */
    private int currIndex = 0;//当前页卡编号
    /**
     * Underline width, set to a quarter of the screen width in initView.
     */
    private int bmpW;//动画图片宽度
    private Display mDisplay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_plan_b_list;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }


    @Override
    protected void initView() {
        tvTitlePublic.setText("计划审核");
        imgTitlePublicBack.setOnClickListener(this);
        linePlanBListDcl.setOnClickListener(this);
        linePlanBListYcl.setOnClickListener(this);


        listViews = new ArrayList<Fragment>();
        listViews.add(fragment_planlist_a);
        listViews.add(fragment_planlist_b);


        FragmentManager fragmentManager = getSupportFragmentManager();
        // Page 0 is fragment_planlist_a and page 1 is fragment_planlist_b, matching the indexes
        // the two tabs set.
        viewpagerPlanB.setAdapter(new MyFragmentPagerAdapter(fragmentManager, listViews));
        viewpagerPlanB.setCurrentItem(0);
        viewpagerPlanB.setOnPageChangeListener(new MyOnPageChangeListener());
        mDisplay = getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        mDisplay.getMetrics(dm);
        bmpW = dm.widthPixels;

        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;// 获取分辨率宽度
        // Example: a 1080 px wide screen gives bmpW 270 and offset (540 - 270) / 2 = 135, so the
        // underline spans 135 to 405 px, centred in the left half.
        bmpW = screenW / 4;
        offset = (screenW / 2 - bmpW) / 2;// 计算偏移量
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        // Moves the underline image to its position under the first tab.
        planBImgLine.setImageMatrix(matrix);// 设置动画初始位置
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;

            case R.id.line_plan_b_list_dcl:
                // The chosen tab gets login_tv_b and the other gets login_tv_a, the same pair the
                // page listener sets.
                tvPlanBListDcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                tvPlanBListYcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                // Changing the page also reaches MyOnPageChangeListener, which animates the
                // underline.
                viewpagerPlanB.setCurrentItem(0);
                break;

            case R.id.line_plan_b_list_ycl:
                tvPlanBListDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                tvPlanBListYcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                viewpagerPlanB.setCurrentItem(1);
                break;

        }
    }

    //页面切换监听
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {


        int one;
        int two;

        @Override
        public void onPageSelected(int arg0) {
            // Distance between the two tab positions: 135 * 2 + 270 = 540 px on a 1080 px screen,
            // which is half the width; two is double that.
            one = offset * 2 + bmpW;
            two = one * 2;
            Animation animation = null;
            switch (arg0) {
                case 0:
                    tvPlanBListDcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                    tvPlanBListYcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                    if (currIndex == 1) {
                        // Slides from the second tab position (one) back to 0, relative to the
                        // matrix offset set in initView.
                        animation = new TranslateAnimation(one, 0, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, 0, 0, 0);
                    }
                    break;
                case 1:
                    tvPlanBListDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                    tvPlanBListYcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                    if (currIndex == 0) {
                        // Slides from 0 to one, moving the underline under the second tab.
                        animation = new TranslateAnimation(0, one, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, one, 0, 0);
                    }
                    break;
                default:
                    break;
            }
            // Updated only after the animation is chosen, because the start point depends on the
            // previous page.
            currIndex = arg0;
            // A TranslateAnimation does not move the view itself, so fillAfter keeps the underline
            // drawn at the end position after the animation finishes.
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(300);
            planBImgLine.startAnimation(animation);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

    }

}
