/*
 * Shows a two-tab screen titled 报案定损 whose pages are two fragments held in a ViewPager. Tapping a
 * tab row or swiping changes the page, and both paths recolor the two tab labels; a page change
 * also slides an underline image across. initView builds the pager and works out the underline's
 * width and starting offset from the screen width. The page listener reuses those shared fields,
 * plus currIndex, to pick where each slide starts. The view fields are filled in by ButterKnife in
 * onCreate, and the back arrow closes the activity.
 */
package com.dalratra.thewisdomerecttreas.ConfirmLoss;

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

public class InsurConfirmLossList extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.tv_confirm_loss_list_dcl)
    TextView tvConfirmLossListDcl;
    @BindView(R.id.line_confirm_loss_list_dcl)
    LinearLayout lineConfirmLossListDcl;
    @BindView(R.id.tv_confirm_loss_list_ycl)
    TextView tvConfirmLossListYcl;
    @BindView(R.id.line_confirm_loss_list_ycl)
    LinearLayout lineConfirmLossListYcl;
    @BindView(R.id.confirm_loss_list_img_line)
    ImageView confirmLossListImgLine;
    @BindView(R.id.viewpager_confirm_loss_list)
    ViewPager viewpagerConfirmLossList;
    /**
     * Both fragments are created with the activity and become pages 0 and 1, in that order, in
     * initView.
     */
    private Fragment_confirm_loss_a fragment_confirm_loss_a = new Fragment_confirm_loss_a();
    private Fragment_confirm_loss_b fragment_confirm_loss_b = new Fragment_confirm_loss_b();
    private ArrayList<Fragment> listViews; // Tab页面列表
    private Display mDisplay;
    /**
     * Set in initView to the left margin that centres the underline within the first half of the
     * screen.
     */
    private int offset = 0;// 动画图片偏移量
    /**
     * Holds the page the underline currently sits under; onPageSelected reads it as the old page
     * before overwriting it.
     */
    private int currIndex = 0;// 当前页卡编号
    private int bmpW;// 动画图片宽度

    /**
     * Routes taps by view id. Back finishes the activity, and each tab row highlights its own
     * label with login_tv_b, dims the other with login_tv_a and switches the pager to its page.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
            case R.id.line_confirm_loss_list_dcl:
                tvConfirmLossListDcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                tvConfirmLossListYcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                viewpagerConfirmLossList.setCurrentItem(0);
                break;
            case R.id.line_confirm_loss_list_ycl:
                tvConfirmLossListDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                tvConfirmLossListYcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                viewpagerConfirmLossList.setCurrentItem(1);
                break;
        }
    }



    @Override
    protected void initView() {
        tvTitlePublic.setText("报案定损");
        imgTitlePublicBack.setOnClickListener(this);
        lineConfirmLossListDcl.setOnClickListener(this);
        lineConfirmLossListYcl.setOnClickListener(this);


        // List order fixes the page indices: index 0 is fragment a and index 1 is fragment b,
        // matching the tab rows and the cases in onPageSelected.
        listViews = new ArrayList<Fragment>();
        listViews.add(fragment_confirm_loss_a);
        listViews.add(fragment_confirm_loss_b);
        FragmentManager fm = getSupportFragmentManager();
        viewpagerConfirmLossList.setAdapter(new MyFragmentPagerAdapter(fm, listViews));
        viewpagerConfirmLossList.setCurrentItem(0);
        // The listener is registered after the initial setCurrentItem(0), so that call causes no
        // slide; currIndex starts at 0 to match.
        viewpagerConfirmLossList.setOnPageChangeListener(new MyOnPageChangeListener());
        mDisplay = getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        mDisplay.getMetrics(dm);

        // 获取分辨率宽度
        bmpW = dm.widthPixels;
        // Reads the display metrics into dm again; screenW below is the width the layout math
        // actually uses.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;// 获取分辨率宽度
        // For a 1080-pixel-wide screen, bmpW = 270 and offset = (540 - 270) / 2 = 135, so the
        // underline is 270 wide and centred in the left half.
        bmpW = screenW / 4;//设置图片大小
        offset = (screenW / 2 - bmpW) / 2;
        Matrix matrix = new Matrix();
        // The matrix shifts the drawable right by offset inside the ImageView, and every later
        // slide is measured from this start.
        matrix.postTranslate(offset, 0);
        confirmLossListImgLine.setImageMatrix(matrix);// 设置动画初始位置
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding runs after super.onCreate and searches the window's decor view, so the layout
        // from getLayout must already be in place there.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        // The @BindView ids and InsurConfirmLossList_ViewBinding refer to views in this layout.
        return R.layout.activity_confirm_loss;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }


    /**
     * Keeps the tab labels and the underline in step with the pager; of the three callbacks, only
     * onPageSelected does any work.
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
            // one is the distance between tab positions: with offset 135 and bmpW 270 it is 135 *
            // 2 + 270 = 540, half of a 1080 screen, and two is then 1080.
            one = offset * 2 + bmpW;// 页卡1 -> 页卡2 偏移量
            two = one * 2;// 页卡1 -> 页卡3 偏移量
            Animation animation = null;
            // Deltas are relative to the matrix start, so 0 means under tab 0 and one means under
            // tab 1; currIndex, the page being left, picks the from value.
            switch (arg0) {
                case 0:
                    tvConfirmLossListDcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                    tvConfirmLossListYcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                    if (currIndex == 1) {
                        animation = new TranslateAnimation(one, 0, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, 0, 0, 0);
                    }
                    break;
                case 1:
                    tvConfirmLossListDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                    tvConfirmLossListYcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, one, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, one, 0, 0);
                    }
                    break;
            }
            // Updated before the slide starts, so the next selection slides from this page.
            currIndex = arg0;
            // Without fill-after, the view would snap back to delta 0 once the 300 ms slide ends,
            // leaving the underline under tab 0.
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(300);
            confirmLossListImgLine.startAnimation(animation);
        }
    }
}
