/*
 * Shows two list fragments in a ViewPager under two tab rows, with a title bar whose back image
 * closes the activity. initView uses the views bound by ButterKnife in onCreate. It installs the
 * adapter, the click listeners and a page listener, and places an underline image a quarter of the
 * screen wide under the first tab. Tab taps and swipes meet in one place: a tap sets the pager's
 * item, and MyOnPageChangeListener then recolours the tab labels and slides the underline. It uses
 * offset, bmpW and currIndex, which it shares with initView.
 */
package com.dalratra.thewisdomerecttreas.Survey;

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

public class InsuranceSurveyCaseList extends BaseActivity implements View.OnClickListener {

    /**
     * Both fragments are created with the activity and added to listViews in this order, so pager
     * index 0 is the list_c fragment and index 1 the list_d fragment.
     */
    private Fragment_insur_survey_list_c fragment_insur_survey_list_c = new Fragment_insur_survey_list_c();
    private Fragment_insur_survey_list_d fragment_insur_survey_list_d = new Fragment_insur_survey_list_d();
    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.tv_bxgs_case_survey_list_dcl)
    TextView tvBxgsCaseSurveyListDcl;
    @BindView(R.id.line_bxgs_case_survey_list_dcl)
    LinearLayout lineBxgsCaseSurveyListDcl;
    @BindView(R.id.tv_bxgs_case_survey_list_ycl)
    TextView tvBxgsCaseSurveyListYcl;
    @BindView(R.id.line_bxgs_case_survey_list_ycl)
    LinearLayout lineBxgsCaseSurveyListYcl;
    @BindView(R.id.bxgs_case_survey_list_img_line)
    ImageView bxgsCaseSurveyListImgLine;
    @BindView(R.id.viewpager_bxgs_case_survey_list)
    ViewPager viewpagerBxgsCaseSurveyList;
    private ArrayList<Fragment> listViews;
    //下面这4个是用于加载viewpager用的
    private int offset = 0;//偏移量
    /**
     * Page the underline currently sits under; onPageSelected reads it to choose where the slide
     * starts and then overwrites it.
     */
    private int currIndex = 0;//当前页卡
    private int bmpW;//图片宽度
    private Display mDisplay;

    /**
     * A tab tap sets the label colours directly and then moves the pager. When the page actually
     * changes, onPageSelected repeats the recolour and animates the underline.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_public_back:
                finish();

                break;
            case R.id.line_bxgs_case_survey_list_dcl:
                tvBxgsCaseSurveyListDcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                tvBxgsCaseSurveyListYcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                viewpagerBxgsCaseSurveyList.setCurrentItem(0);
                break;
            case R.id.line_bxgs_case_survey_list_ycl:
                tvBxgsCaseSurveyListDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                tvBxgsCaseSurveyListYcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                viewpagerBxgsCaseSurveyList.setCurrentItem(1);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_insu_survey_case_list;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected void initView() {
        tvTitlePublic.setText("报案查勘");
        imgTitlePublicBack.setOnClickListener(this);
        lineBxgsCaseSurveyListDcl.setOnClickListener(this);
        lineBxgsCaseSurveyListYcl.setOnClickListener(this);
        /**
         *处理viewpager
         */
        listViews = new ArrayList<Fragment>();
        listViews.add(fragment_insur_survey_list_c);
        listViews.add(fragment_insur_survey_list_d);
        FragmentManager fragmentManager = getSupportFragmentManager();
        viewpagerBxgsCaseSurveyList.setAdapter(new MyFragmentPagerAdapter(fragmentManager, listViews));
        viewpagerBxgsCaseSurveyList.setCurrentItem(0);

        // Registered after setCurrentItem(0), so the first page shows without an animation; the
        // matrix set below positions the underline instead.
        viewpagerBxgsCaseSurveyList.setOnPageChangeListener(new MyOnPageChangeListener());
        mDisplay = getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        mDisplay.getMetrics(dm);
        bmpW = dm.widthPixels;
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;//获取分辨率宽度
        // 横线宽度取屏幕宽度的四分之一
        bmpW = screenW / 4;
        offset = (screenW / 2 - bmpW) / 2;
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);//右移到第一个页卡的居中位置
        bxgsCaseSurveyListImgLine.setImageMatrix(matrix);// 设置动画初始位置
    }

    /**
     * Keeps one and two as fields but recomputes both on every selection, so they always follow
     * the current offset and bmpW.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {//viewpager改变的监听
        int one;
        int two;


        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        /**
         * 卡片切换时，使横线跟着移动
         *
         * @param i 哪个卡片
         */
        @Override
        public void onPageSelected(int i) {
            // One step spans a tab's half-screen width: in the 1080-pixel example, 135 * 2 + 270 =
            // 540, and two becomes 1080.
            one = (offset * 2 + bmpW);// 页卡1 -> 页卡2 偏移量
            two = one * 2;// 页卡1 -> 页卡3 偏移量
            // TranslateAnimation values are pixels relative to the image's laid-out place. Zero is
            // therefore the start position set by the matrix, and one sits directly under the
            // second tab.
            Animation animation = null;
            switch (i) {
                case 0:
                    tvBxgsCaseSurveyListDcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                    tvBxgsCaseSurveyListYcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                    if (currIndex == 1) {
                        animation = new TranslateAnimation(one, 0, 0, 0);
                    }else if(currIndex==2){
                        animation = new TranslateAnimation(two, 0, 0, 0);
                    }
                    break;
                case 1:
                    tvBxgsCaseSurveyListDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                    tvBxgsCaseSurveyListYcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, one, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, one, 0, 0);
                    }
                    break;
            }
            // Recorded before the animation starts so the next selection slides from this page's
            // position.
            currIndex = i;
            animation.setFillAfter(true);// true表示图片停在动画结束位置
            // A 300 millisecond slide; together with fill-after, the line ends and remains under
            // the newly selected tab.
            animation.setDuration(300);
            bxgsCaseSurveyListImgLine.startAnimation(animation);
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }


}
