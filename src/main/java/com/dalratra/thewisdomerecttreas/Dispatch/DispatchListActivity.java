/*
 * Shows a two-tab screen titled 派工 whose pages are two fragments in a ViewPager, with the same
 * flow as the confirm-loss list. Tab-row taps switch the page and recolor the labels, and every
 * page selection recolors them too and slides an underline image. initView sets up the pager and
 * computes the underline's width and margin from the screen width, which the page listener later
 * reuses. currIndex, shared by these methods, remembers the page being left. Fields are bound by
 * ButterKnife in onCreate, and the back arrow finishes the activity.
 */
package com.dalratra.thewisdomerecttreas.Dispatch;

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

public class DispatchListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.tv_dispatch_list_dcl)
    TextView tvDispatchListDcl;
    @BindView(R.id.line_dispatch_list_dcl)
    LinearLayout lineDispatchListDcl;
    @BindView(R.id.tv_dispatch_list_ycl)
    TextView tvDispatchListYcl;
    @BindView(R.id.line_dispatch_list_ycl)
    LinearLayout lineDispatchListYcl;
    @BindView(R.id.dispatch_img_line)
    ImageView dispatchImgLine;
    @BindView(R.id.viewpager_dispatch)
    ViewPager viewpagerDispatch;
    /**
     * The two fragments live as long as the activity and become pages 0 and 1 in initView.
     */
    private Fragment_dispatch_a fragment_dispatch_a = new Fragment_dispatch_a();
    private Fragment_dispatch_b fragment_dispatch_b = new Fragment_dispatch_b();
    private ArrayList<Fragment> listViews; // Tab页面列表
    private Display mDisplay;
    /**
     * Set in initView to the margin that centres the underline in the left half of the screen.
     */
    private int offset = 0;// 动画图片偏移量
    /**
     * Holds the page the underline sits under; onPageSelected reads it before replacing it with
     * the new page.
     */
    private int currIndex = 0;// 当前页卡编号
    private int bmpW;// 动画图片宽度

    /**
     * Back finishes the activity. Each tab row moves the pager first and then recolors, and the
     * recoloring matches what onPageSelected applies for the same page.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
            case R.id.line_dispatch_list_dcl:
                viewpagerDispatch.setCurrentItem(0);
                tvDispatchListDcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                tvDispatchListYcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                break;
            case R.id.line_dispatch_list_ycl:
                viewpagerDispatch.setCurrentItem(1);
                tvDispatchListDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                tvDispatchListYcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                break;
        }
    }

    @Override
    protected void initView() {
        tvTitlePublic.setText("派工");
        imgTitlePublicBack.setOnClickListener(this);
        lineDispatchListDcl.setOnClickListener(this);
        lineDispatchListYcl.setOnClickListener(this);


        // List order sets the page indices (a is 0 and b is 1), which the tab rows and the
        // onPageSelected cases depend on.
        listViews = new ArrayList<Fragment>();
        listViews.add(fragment_dispatch_a);
        listViews.add(fragment_dispatch_b);
        FragmentManager fm = getSupportFragmentManager();
        viewpagerDispatch.setAdapter(new MyFragmentPagerAdapter(fm, listViews));
        viewpagerDispatch.setCurrentItem(0);
        // Set after setCurrentItem(0), so the opening page triggers no animation, consistent with
        // currIndex starting at 0.
        viewpagerDispatch.setOnPageChangeListener(new MyOnPageChangeListener());
        mDisplay = getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        mDisplay.getMetrics(dm);

        // 获取分辨率宽度
        bmpW = dm.widthPixels;
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;// 获取分辨率宽度
        // For a 720-pixel-wide screen, bmpW = 180 and offset = (360 - 180) / 2 = 90, so the
        // underline spans 90 to 270.
        bmpW = screenW / 4;//设置图片大小
        offset = (screenW / 2 - bmpW) / 2;
        Matrix matrix = new Matrix();
        // This places the drawable at offset inside its ImageView; the TranslateAnimation deltas
        // in the listener count from this point.
        matrix.postTranslate(offset, 0);
        dispatchImgLine.setImageMatrix(matrix);// 设置动画初始位置
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind comes after super.onCreate because it searches the window's decor view,
        // which must already hold this layout.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        // Supplies the layout containing every id bound by DispatchListActivity_ViewBinding.
        return R.layout.activity_dispatch_list;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    /**
     * Only onPageSelected acts; the scroll callbacks are empty, so the underline moves only after
     * a page is settled.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        int one;
        int two;

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            // With offset 90 and bmpW 180, one = 90 * 2 + 180 = 360, exactly half of a 720 screen,
            // so each tab is one half-width apart.
            one = offset * 2 + bmpW;// 页卡1 -> 页卡2 偏移量
            two = one * 2;// 页卡1 -> 页卡3 偏移量
            Animation animation = null;
            // The from delta comes from currIndex (the old page) and the to delta from arg0 (the
            // new page): going 0 to 1 slides from 0 to one.
            switch (arg0) {
                case 0:
                    tvDispatchListDcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                    tvDispatchListYcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                    if (currIndex == 1) {
                        animation = new TranslateAnimation(one, 0, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, 0, 0, 0);
                    }
                    break;
                case 1:
                    tvDispatchListDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                    tvDispatchListYcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, one, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, one, 0, 0);
                    }
                    break;
            }
            // Must happen after the switch, which still needs the old page to choose the starting
            // delta.
            currIndex = arg0;
            // Fill-after keeps the view at the end delta; otherwise, after the 300 ms slide it
            // would return under tab 0.
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(300);
            dispatchImgLine.startAnimation(animation);
        }
    }
}
