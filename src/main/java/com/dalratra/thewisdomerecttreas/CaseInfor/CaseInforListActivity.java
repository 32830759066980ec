/*
 * Shows two case-list fragments in a ViewPager under a pair of tab headers, with an indicator
 * image that slides beneath the selected header. initView sets up the pager and places the
 * indicator. Tab clicks recolor the headers and switch pages, and MyOnPageChangeListener recolors
 * them again and animates the indicator from page currIndex to the selected page. offset and bmpW
 * are computed once in initView and shared with the listener to derive the slide distance.
 */
package com.dalratra.thewisdomerecttreas.CaseInfor;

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
 * 报案信息列表
 */
public class CaseInforListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.tv_case_info_list_dcl)
    TextView tvCaseInfoListDcl;
    @BindView(R.id.line_case_info_list_dcl)
    LinearLayout lineCaseInfoListDcl;
    @BindView(R.id.tv_case_info_list_ycl)
    TextView tvCaseInfoListYcl;
    @BindView(R.id.line_case_info_list_ycl)
    LinearLayout lineCaseInfoListYcl;
    @BindView(R.id.case_info_img_line)
    ImageView caseInfoImgLine;
    @BindView(R.id.viewpager_case_infor)
    ViewPager viewpagerCaseInfor;

    /**
     * Holds the fragments in tab order. Index 0 and index 1 are the pages chosen by the first and
     * second header.
     */
    private ArrayList<Fragment> listViews;
    private Fragment_CaseList_a fragment_caseList_a = new Fragment_CaseList_a();
    private Fragment_CaseList_b fragment_caseList_b = new Fragment_CaseList_b();
    private int offset = 0;// 动画图片偏移量
    private int currIndex = 0;// 当前页卡编号
    private int bmpW;// 动画图片宽度
    private Display mDisplay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_case_list;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected void initView() {
        tvTitlePublic.setText("报案信息");
        imgTitlePublicBack.setOnClickListener(this);
        lineCaseInfoListDcl.setOnClickListener(this);
        lineCaseInfoListYcl.setOnClickListener(this);

        //添加数据
        listViews = new ArrayList<>();

        listViews.add(fragment_caseList_a);
        listViews.add(fragment_caseList_b);
        //设置适配器
        FragmentManager fragmentManager = getSupportFragmentManager();
        viewpagerCaseInfor.setAdapter(new MyFragmentPagerAdapter(fragmentManager, listViews));
        //默认显示第几页
        viewpagerCaseInfor.setCurrentItem(0);
        // The listener reads offset and bmpW only when a page is selected, and initView has set
        // them by then.
        viewpagerCaseInfor.setOnPageChangeListener(new MyOnPageChangeListener());

        mDisplay = getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        mDisplay.getMetrics(dm);
        bmpW = dm.widthPixels;
        DisplayMetrics dm1 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm1);
        int screenW = dm1.widthPixels;// 获取分辨率宽度
        // The indicator is a quarter of the screen wide and centered inside the first half.
        // Example: screenW 1080 gives bmpW 270 and offset (540 - 270) / 2 = 135.
        bmpW = screenW / 4;
        offset = (screenW / 2 - bmpW) / 2;// 计算偏移量
        Matrix matrix = new Matrix();
        // The matrix places the indicator at its starting x before any animation runs.
        matrix.postTranslate(offset, 0);
        caseInfoImgLine.setImageMatrix(matrix);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
            case R.id.line_case_info_list_dcl:
                // The selected header uses login_tv_b and the other uses login_tv_a. The page
                // change that follows applies the same colors again.
                tvCaseInfoListDcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                tvCaseInfoListYcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                viewpagerCaseInfor.setCurrentItem(0);
                break;
            case R.id.line_case_info_list_ycl:
                tvCaseInfoListDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                tvCaseInfoListYcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                viewpagerCaseInfor.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    /**
     * 页卡切换监听
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        int one;// 页卡1 -> 页卡2 偏移量
        int two;// 页卡1 -> 页卡3 偏移量

        @Override
        public void onPageScrollStateChanged(int index) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            // one is the slide between the two halves. With offset 135 and bmpW 270 it is 270 +
            // 270 = 540, which is half the screen width. two is double that.
            one = offset * 2 + bmpW;
            two = one * 2;
            Animation animation = null;
            switch (arg0) {
                case 0:
                    //tv背景颜色
                    tvCaseInfoListDcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                    tvCaseInfoListYcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                    // Each animation starts at the indicator's previous page and ends at the new
                    // one. The x values are relative to the offset set by the matrix in initView.
                    if (currIndex == 1) {
                        animation = new TranslateAnimation(one, 0, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, 0, 0, 0);
                    }
                    break;
                case 1:
                    //tv背景颜色
                    tvCaseInfoListDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                    tvCaseInfoListYcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, one, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, one, 0, 0);
                    }
                    break;

            }
            // currIndex is updated before the animation starts, so the next selection slides from
            // this page.
            currIndex = arg0;
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(300);
            caseInfoImgLine.startAnimation(animation);
        }
    }
}
