/*
 * Shows a two-page screen where a title row and two tab labels control a ViewPager of two
 * fragments, with an image line under the tabs that slides to the selected tab. ButterKnife fills
 * the @BindView fields in onCreate, and initView wires the click listeners, the pager adapter and
 * the indicator's starting offset. Tab clicks in onClick and swipes reported to
 * MyOnPageChangeListener both recolour the tab labels. Only the page listener moves the indicator,
 * using offset and bmpW from initView and the shared currIndex to pick where the slide starts.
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

public class InsuranceSurveyAcceptanceList extends   BaseActivity implements View.OnClickListener{
    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.tv_bxgs_survey_list_dcl)
    TextView tvBxgsSurveyListDcl;
    @BindView(R.id.line_bxgs_survey_list_dcl)
    LinearLayout lineBxgsSurveyListDcl;
    @BindView(R.id.tv_bxgs_survey_list_ycl)
    TextView tvBxgsSurveyListYcl;
    @BindView(R.id.line_bxgs_survey_list_ycl)
    LinearLayout lineBxgsSurveyListYcl;
    @BindView(R.id.bxgs_survey_list_img_line)
    ImageView bxgsSurveyListImgLine;
    @BindView(R.id.viewpager_bxgs_survey_list)
    ViewPager viewpagerBxgsSurveyList;
    /**
     * Pages backing the adapter, in order: index 0 is fragment_insur_survey_list_a and index 1 is
     * fragment_insur_survey_list_b; the tab positions in onClick and onPageSelected rely on this
     * order.
     */
    private ArrayList<Fragment> listViews;
    private Display mDisplay;
    /**
     * Left margin in pixels that centres the indicator inside one tab; set in initView.
     */
    private int offset = 0;
    /**
     * Indicator width in pixels; after initView it is a quarter of the screen width.
     */
    private int bmpW;
    /**
     * Page the indicator was last moved to; onPageSelected reads it to choose where the animation
     * starts, then stores the new position.
     */
    private int currIndex = 0;

    /**
     * Both fragments are created with the activity so these same instances are handed to the
     * adapter.
     */
    private Fragment_insur_survey_list_a fragment_insur_survey_list_a = new Fragment_insur_survey_list_a();
    private Fragment_insur_survey_list_b fragment_insur_survey_list_b = new Fragment_insur_survey_list_b();

    @Override
    public void onClick(View v) {
        // Tab clicks set the page and swap the label colours, with login_tv_b for the chosen tab
        // and login_tv_a for the other; the indicator only slides when the pager reports the page
        // change to MyOnPageChangeListener.
        switch (v.getId()){
            case R.id.img_title_public_back:
                finish();
                break;
            case R.id.line_bxgs_survey_list_dcl:
                tvBxgsSurveyListDcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                tvBxgsSurveyListYcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                viewpagerBxgsSurveyList.setCurrentItem(0);
                break;
            case R.id.line_bxgs_survey_list_ycl:
                tvBxgsSurveyListDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                tvBxgsSurveyListYcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                viewpagerBxgsSurveyList.setCurrentItem(1);
                break;
        }

    }

    @Override
    protected void initView() {
        tvTitlePublic.setText("查勘受理");
        imgTitlePublicBack.setOnClickListener(this);
        lineBxgsSurveyListDcl.setOnClickListener(this);
        lineBxgsSurveyListYcl.setOnClickListener(this);

        listViews = new ArrayList<Fragment>();
        listViews.add(fragment_insur_survey_list_a);
        listViews.add(fragment_insur_survey_list_b);

        FragmentManager fm = getSupportFragmentManager();
        // The adapter receives the fragment manager and the ordered fragment list.
        viewpagerBxgsSurveyList.setAdapter(new MyFragmentPagerAdapter(fm, listViews));
        viewpagerBxgsSurveyList.setCurrentItem(0);
        viewpagerBxgsSurveyList.setOnPageChangeListener(new MyOnPageChangeListener());


        mDisplay = this.getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics2 = new DisplayMetrics();
        mDisplay.getMetrics(outMetrics2);
        bmpW = outMetrics2.widthPixels;

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;
        // 指示线宽为屏幕四分之一，居中于第一个标签
        bmpW = screenW / 4;
        // Worked example on a 1080 px wide screen: bmpW = 270, each tab is 540 wide, and offset =
        // (540 - 270) / 2 = 135, so the line spans 135 to 405 inside the first tab.
        offset = (screenW / 2 - bmpW) / 2;
        Matrix matrix = new Matrix();
        // The image matrix places the line at offset inside the view, and later animations move
        // the whole view from there.
        matrix.postTranslate(offset, 0);
        bxgsSurveyListImgLine.setImageMatrix(matrix);

    }

    /**
     * Inner class, so it can read offset, bmpW and currIndex and recolour the enclosing activity's
     * tab labels.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        int one;
        int two;

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            Animation animation = null;
            // one is the distance between the same point of two neighbouring tabs: 2 * 135 + 270 =
            // 540 px on a 1080 px screen, half the width; two is twice that.
            one = 2 * offset + bmpW;
            two = one * 2;
            switch (position) {
                case 0:
                    tvBxgsSurveyListDcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                    tvBxgsSurveyListYcl.setTextColor(getResources().getColor(R.color.login_tv_a));

                    if (currIndex == 1) {
                        // TranslateAnimation x values are offsets from the view's laid-out place,
                        // so 0 is the first tab and one is the second.
                        animation = new TranslateAnimation(one, 0, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, 0, 0, 0);
                    }
                    break;
                case 1:
                    tvBxgsSurveyListDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                    tvBxgsSurveyListYcl.setTextColor(getResources().getColor(R.color.login_tv_b));

                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, one, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, one, 0, 0);
                    }
                    break;
            }

            // Stored before the animation starts so the next selection animates from this page.
            currIndex = position;
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(300);
            bxgsSurveyListImgLine.startAnimation(animation);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields after the base onCreate; onClick and the page listener work
        // through these fields.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        // Layout returned to BaseActivity through this override; it must contain every id bound
        // above.
        return R.layout.activity_insu_survey_accep_list;
    }

    @Override
    protected int getbackgcolor() {
        // Returns 0 for the base class's background-colour hook.
        return 0;
    }

}
