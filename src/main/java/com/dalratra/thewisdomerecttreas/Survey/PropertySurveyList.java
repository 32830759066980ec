/*
 * Activity that shows two fragment pages in a ViewPager, with a header for each page and a sliding
 * indicator image beneath the headers. initView builds the page list, installs the adapter and
 * page listener, and works out the indicator's width and start offset from the screen width.
 * Header clicks recolour both headers and switch the page. The page listener recolours them again
 * and animates the indicator from its previous position, using the offset, bmpW and currIndex
 * fields that initView and the listener share.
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

/**
 * 报案查勘 列表页面
 */
public class PropertySurveyList extends BaseActivity implements View.OnClickListener {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.tv_wy_survey_list_dcl)
    TextView tvWySurveyListDcl;
    @BindView(R.id.line_wy_survey_list_dcl)
    LinearLayout lineWySurveyListDcl;
    @BindView(R.id.tv_wy_survey_list_ycl)
    TextView tvWySurveyListYcl;
    @BindView(R.id.line_wy_survey_list_ycl)
    LinearLayout lineWySurveyListYcl;
    @BindView(R.id.wy_survey_list_img_line)
    ImageView wySurveyListImgLine;
    @BindView(R.id.viewpager_wy_survey_list)
    ViewPager viewpagerWySurveyList;

    /**
     * Page order sets the page index: index 0 holds list a under the dcl header, and index 1 holds
     * list b under the ycl header.
     */
    private ArrayList<Fragment> listViews;
    private Fragment_pro_survey_list_a fragment_pro_survey_list_a = new Fragment_pro_survey_list_a();
    private Fragment_pro_survey_list_b fragment_pro_survey_list_b = new Fragment_pro_survey_list_b();

    private int offset = 0;// 动画图片偏移量
    /**
     * Holds the page the indicator was last moved to. onPageSelected reads it to choose where the
     * animation starts, then overwrites it.
     */
    private int currIndex = 0;// 当前页卡编号
    private int bmpW;// 动画图片宽度


    private Display mDisplay;

    @Override
    protected int getbackgcolor() {
        return 0;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field above against this activity's window.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_propertysurvey_list;
    }


    @Override
    protected void initView() {
        tvTitlePublic.setText("报案查勘");
        imgTitlePublicBack.setOnClickListener(this);
        lineWySurveyListDcl.setOnClickListener(this);
        lineWySurveyListYcl.setOnClickListener(this);


        // The order of adds here is the page order that onClick and onPageSelected rely on.
        listViews = new ArrayList<>();

        listViews.add(fragment_pro_survey_list_a);
        listViews.add(fragment_pro_survey_list_b);


        FragmentManager manager = getSupportFragmentManager();

        MyFragmentPagerAdapter myFragmentPagerAdapter = new MyFragmentPagerAdapter(manager, listViews);

        viewpagerWySurveyList.setAdapter(myFragmentPagerAdapter);
        // The first page is shown at start, which matches currIndex's initial value of 0.
        viewpagerWySurveyList.setCurrentItem(0);
        // The listener runs on swipes and also when onClick changes the page through
        // setCurrentItem.
        viewpagerWySurveyList.setOnPageChangeListener(new MyOnPageChangeListener());


        // 获取屏幕宽度
        mDisplay = getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        mDisplay.getMetrics(dm);
        bmpW = dm.widthPixels;

        DisplayMetrics dm2 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm2);
        int screenW = dm2.widthPixels;// 获取分辨率宽度
        // For example, if screenW is 1080, the indicator width bmpW is 270 and offset is (540 −
        // 270) / 2 = 135, which centres the indicator under the left half of the screen.
        bmpW = screenW / 4;// 游标宽度
        offset = (screenW / 2 - bmpW) / 2;// 计算偏移量
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);// 设置动画初始位置
        // The translation moves the image drawn inside the view to its start position. Later
        // animations move the whole view relative to that.
        wySurveyListImgLine.setImageMatrix(matrix);

    }


    @Override
    public void onClick(View view) {
        // A header click sets the colours and page directly. When the page actually changes,
        // onPageSelected then runs and animates the indicator.
        switch (view.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
            case R.id.line_wy_survey_list_dcl:
                tvWySurveyListDcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                tvWySurveyListYcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                viewpagerWySurveyList.setCurrentItem(0);
                break;
            case R.id.line_wy_survey_list_ycl:
                tvWySurveyListDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                tvWySurveyListYcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                viewpagerWySurveyList.setCurrentItem(1);
                break;
            default:
                break;
        }
    }


    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Both distances are recalculated on every page selection from offset and bmpW.
         */
        int one;// 页卡1 -> 页卡2 偏移量

        int two;// 页卡1 -> 页卡3 偏移量

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // With offset 135 and bmpW 270, one is 540, half the screen width, which is the
            // distance from the first header's centre to the second's. two is 1080.
            one = offset * 2 + bmpW;
            two = one * 2;
            Animation animation = null;
            // Each TranslateAnimation moves the view horizontally from currIndex's position to the
            // new page's position, measured from where the image matrix placed it.
            switch (position) {
                case 0:
                    tvWySurveyListDcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                    tvWySurveyListYcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                    if (currIndex == 1) {
                        animation = new TranslateAnimation(one, 0, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, 0, 0, 0);
                    }
                    break;
                case 1:
                    tvWySurveyListDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                    tvWySurveyListYcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, one, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, one, 0, 0);
                    }
                    break;
            }
            // Updated before the animation starts so the next selection animates from this page.
            currIndex = position;
            animation.setFillAfter(true);// True:图片停在动画结束位置
            // The slide lasts 300 ms.
            animation.setDuration(300);
            wySurveyListImgLine.startAnimation(animation);
        }

    }

}
