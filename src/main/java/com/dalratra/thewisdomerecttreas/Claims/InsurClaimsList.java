/*
 * Shows a claims screen with two fragment pages in a ViewPager, two tappable tab headers and an
 * underline image that slides under the selected header. initView wires the header clicks, builds
 * the pager adapter over the two fragments, and sizes the underline to a quarter of the screen
 * width, centred in the left half. A header tap only changes the page and colours.
 * MyOnPageChangeListener reacts to every page change by recolouring the headers and animating the
 * underline. currIndex holds the previously selected page between callbacks, so the animation can
 * start from where the underline was.
 */
package com.dalratra.thewisdomerecttreas.Claims;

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

public class InsurClaimsList extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.tv_claimsList_list_dcl)
    TextView tvClaimsListListDcl;
    @BindView(R.id.line_claimsList_list_dcl)
    LinearLayout lineClaimsListListDcl;
    @BindView(R.id.tv_claimsList_list_ycl)
    TextView tvClaimsListListYcl;
    @BindView(R.id.line_claimsList_list_ycl)
    LinearLayout lineClaimsListListYcl;
    @BindView(R.id.claimsList_list_img_line)
    ImageView claimsListListImgLine;
    @BindView(R.id.viewpager_claimsList_list)
    ViewPager viewpagerClaimsListList;
    /**
     * Both pages are created with the activity and handed to the pager adapter in initView, in
     * this order: index 0 is the first header's page and index 1 the second's.
     */
    private Fragment_claims_a fragment_claims_a = new Fragment_claims_a();
    private Fragment_claims_b fragment_claims_b = new Fragment_claims_b();
    private ArrayList<Fragment> listViews;
    private int offset = 0;// 动画图片偏移量
    private int currIndex = 0;// 当前页卡编号
    private int bmpW;// 横线图片宽度
    private Display mDisplay;
    @Override
    protected int getLayout() {
        return R.layout.activity_claims_list;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through InsurClaimsList_ViewBinding, which looks the ids up
        // in the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tvTitlePublic.setText("理赔");
        imgTitlePublicBack.setOnClickListener(this);
        lineClaimsListListDcl.setOnClickListener(this);
        lineClaimsListListYcl.setOnClickListener(this);
        // The list order decides page indices, and onClick and onPageSelected rely on those
        // indices.
        listViews = new ArrayList<>();
        listViews.add(fragment_claims_a);
        listViews.add(fragment_claims_b);
        FragmentManager fm = getSupportFragmentManager();
        viewpagerClaimsListList.setAdapter(new MyFragmentPagerAdapter(fm, listViews));
        // The page-change listener is installed only after page 0 is selected, so no callback
        // fires for this initial page, and currIndex already starts at 0 to match.
        viewpagerClaimsListList.setCurrentItem(0);
        viewpagerClaimsListList.setOnPageChangeListener(new MyOnPageChangeListener());
        mDisplay = getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        mDisplay.getMetrics(dm);
        bmpW = dm.widthPixels;
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 获取分辨率宽度
        int screenW = dm.widthPixels;
        // Worked example: screenW 1080 gives bmpW 270 and offset (540 - 270) / 2 = 135, so the 270
        // px line sits centred in the left 540 px half.
        bmpW = screenW / 4;
        //适用于两个选项
        offset = (screenW / 2 - bmpW) / 2; // 计算偏移量
        Matrix matrix = new Matrix();
        // Shifts the image content right by offset to place the underline at its starting position
        // under the first header.
        matrix.postTranslate(offset, 0);
        claimsListListImgLine.setImageMatrix(matrix);// 设置动画初始位置
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
            case R.id.line_claimsList_list_dcl:
                // login_tv_b marks the selected header and login_tv_a the other one, the same
                // pairing used in onPageSelected.
                tvClaimsListListDcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                tvClaimsListListYcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                // setCurrentItem also triggers onPageSelected, which recolours again and runs the
                // slide animation.
                viewpagerClaimsListList.setCurrentItem(0);
                break;
            case R.id.line_claimsList_list_ycl:
                tvClaimsListListDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                tvClaimsListListYcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                viewpagerClaimsListList.setCurrentItem(1);
                break;
        }
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        int one;// 页卡1 -> 页卡2 偏移量
        int two;// 页卡1 -> 页卡3 偏移量

        @Override
        public void onPageSelected(int arg0) {
            // one is the distance between the centres of the two halves: with offset 135 and bmpW
            // 270 it is 540, half of a 1080 px screen, and two is 1080.
            one = offset * 2 + bmpW;
            two = one * 2;
            Animation animation = null;
            switch (arg0) {
                case 0:
                    tvClaimsListListDcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                    tvClaimsListListYcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                    if (currIndex == 1) {
                        // TranslateAnimation deltas are relative to the view's laid-out position,
                        // so sliding from one to 0 returns the line under the first header.
                        animation = new TranslateAnimation(one, 0, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, 0, 0, 0);
                    }
                    break;
                case 1:
                    tvClaimsListListDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                    tvClaimsListListYcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, one, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, one, 0, 0);
                    }
                    break;
            }
            // Updated only after the animation is chosen, because the start point depends on the
            // page being left.
            currIndex = arg0;
            // The animation does not move the view itself, so fill-after is what keeps the line
            // visible under the new header.
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(300);
            claimsListListImgLine.startAnimation(animation);
        }

        /**
         * Left empty, so the underline moves only once a page is selected, not while the user
         * drags.
         */
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    }
}
