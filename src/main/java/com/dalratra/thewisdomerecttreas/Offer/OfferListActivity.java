/*
 * Shows two fragment pages in a ViewPager under a pair of tab headers, with an underline image
 * that slides between them. Tapping a header recolors both header texts and switches the page. A
 * page change then reaches MyOnPageChangeListener, which recolors the headers again and animates
 * the underline from the previous page's position to the new one. initView computes the underline
 * geometry (offset, bmpW) from the screen width, and the listener reads those fields and the
 * shared currIndex. Views are bound by ButterKnife in onCreate, after the base class setup.
 */
package com.dalratra.thewisdomerecttreas.Offer;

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

public class OfferListActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.line_offer_confirm_dcl)
    LinearLayout lineOfferConfirmDcl;
    @BindView(R.id.line_offer_confirm_ycl)
    LinearLayout lineOfferConfirmYcl;
    @BindView(R.id._offer_confirm_img_line)
    ImageView OfferConfirmImgLine;
    @BindView(R.id.viewpager_offer_confirm_list)
    ViewPager viewpagerOfferConfirmList;
    @BindView(R.id.tv_offer_confirm_dcl)
    TextView tvOfferConfirmDcl;
    @BindView(R.id.tv_offer_confirm_ycl)
    TextView tvOfferConfirmYcl;
    /**
     * Both page fragments are created with the activity and added to listViews in this order, so
     * page 0 is fragment_offerList_a and page 1 is fragment_offerList_b.
     */
    private  Fragment_offerList_a fragment_offerList_a = new Fragment_offerList_a();
    private  Fragment_offerList_b fragment_offerList_b = new Fragment_offerList_b();
    private ArrayList<Fragment> listViews;
    private Display mDisplay;
    /**
     * offset is the x position in pixels where the underline sits on page 0, bmpW is the underline
     * width, and currIndex is the last selected page, used as the start point of the next
     * animation.
     */
    private int offset = 0;
    private int bmpW = 0;
    private int currIndex = 0;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
            // Header taps only move the pager; the underline animation comes from onPageSelected
            // once the page actually changes.
            case R.id.line_offer_confirm_dcl:
                // Color login_tv_b marks the active header and login_tv_a the inactive one;
                // onPageSelected uses the same pairing.
                tvOfferConfirmDcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                tvOfferConfirmYcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                viewpagerOfferConfirmList.setCurrentItem(0);
                break;
            case R.id.line_offer_confirm_ycl:
                tvOfferConfirmDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                tvOfferConfirmYcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                viewpagerOfferConfirmList.setCurrentItem(1);
                break;
        }
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected void initView() {
        tvTitlePublic.setText("报价确认");
        imgTitlePublicBack.setOnClickListener(this);
        lineOfferConfirmDcl.setOnClickListener(this);
        lineOfferConfirmYcl.setOnClickListener(this);
        listViews = new ArrayList<>();
        listViews.add(fragment_offerList_a);
        listViews.add(fragment_offerList_b);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The adapter keeps the list order, so the page indexes 0 and 1 used by onClick and by the
        // listener map to the a and b fragments.
        viewpagerOfferConfirmList.setAdapter(new MyFragmentPagerAdapter(fragmentManager, listViews));//加载adapter
        // Page 0 is selected before the listener is attached, so no underline animation runs for
        // the initial page.
        viewpagerOfferConfirmList.setCurrentItem(0);
        viewpagerOfferConfirmList.setOnPageChangeListener(new MyOnPageChangeListener());
        mDisplay = getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mDisplay.getMetrics(displayMetrics);
        bmpW = displayMetrics.widthPixels;//获取屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // 获取屏幕分辨率宽度
        int screenW = dm.widthPixels;
        // The underline is a quarter of the screen wide and centered in the left half. For a 1080
        // px screen, bmpW = 270 and offset = (540 - 270) / 2 = 135.
        bmpW = screenW / 4;//imageview的宽度
        offset = (screenW / 2 - bmpW) / 2;//下划线初始位置
        //imageview设置平移，使下划线平移到初始位置（平移一个offset）
        Matrix matrix = new Matrix();
        // The image matrix is shifted while the view keeps its layout position, so the underline
        // starts at offset and later TranslateAnimation deltas are measured from there.
        matrix.postTranslate(offset, 0);
        OfferConfirmImgLine.setImageMatrix(matrix);
    }
    /**
     * Slides the underline and recolors the headers whenever the pager settles on a new page.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        int one;// 页卡1 -> 页卡2 偏移量
        int two;// 页卡1 -> 页卡3 偏移量

        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            // This is the distance between the underline positions of adjacent pages. With offset
            // 135 and bmpW 270, one = 540, which is half of a 1080 px screen, and two = 1080 for a
            // page two steps away.
            one = offset * 2 + bmpW;
            two = one * 2;
            Animation animation = null;
            switch (i) {
                case 0:
                    tvOfferConfirmDcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                    tvOfferConfirmYcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                    if (currIndex == 1) {
                        // Moves back from the page-1 position to 0. Because of setFillAfter, the
                        // underline stays at the end point and does not snap back to the matrix
                        // position.
                        animation = new TranslateAnimation(one, 0, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, 0, 0, 0);
                    }
                    break;
                case 1:
                    tvOfferConfirmDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                    tvOfferConfirmYcl.setTextColor(getResources().getColor(R.color.login_tv_b));

                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, one, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, one, 0, 0);
                    }
                    break;
            }

            // currIndex is updated before the animation starts, so the next selection animates
            // from this page.
            currIndex = i;
            animation.setFillAfter(true);// True:图片停在动画结束位置
            // Every page change uses the same 300 ms slide.
            animation.setDuration(300);
            OfferConfirmImgLine.startAnimation(animation);//开始动画
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_offer_confirm;
    }
}
