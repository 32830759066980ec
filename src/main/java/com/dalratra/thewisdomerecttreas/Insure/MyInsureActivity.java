/*
 * Shows two list fragments in a swipeable pager under a two-tab header, with a sliding indicator
 * image under the active tab. initView wires the back button and both tab rows to onClick, builds
 * the pager from the two fragments and places the indicator at its starting offset. Page changes,
 * from a swipe or from a tab click calling setCurrentItem, reach MyOnPageChangeListener, which
 * recolours the tabs and animates the indicator. The listener reads bmpW and offset, which
 * initView sets before registering it, and keeps currIndex up to date.
 */
package com.dalratra.thewisdomerecttreas.Insure;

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
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;

import java.util.ArrayList;

/**
 * 我的投保界面
 */

public class MyInsureActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Filled by ButterKnife.bind(this) in onCreate through the generated
     * MyInsureActivity_ViewBinding, which looks each view up by the id in its annotation.
     */
    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.tv_insure_list_dcl)
    TextView tvInsureListDcl;
    @BindView(R.id.line_insure_list_dcl)
    LinearLayout lineInsureListDcl;
    @BindView(R.id.tv_insure_list_ycl)
    TextView tvInsureListYcl;
    @BindView(R.id.line_insure_list_ycl)
    LinearLayout lineInsureListYcl;
    @BindView(R.id.insure_img_line)
    ImageView insureImgLine;
    @BindView(R.id.viewpager_insure)
    ViewPager viewpagerInsure;


    /**
     * Both pages are created along with the activity; the order in which they are added to
     * listViews makes them page 0 and page 1.
     */
    private Fragment_Insure_List_a fragment_insure_list_a = new Fragment_Insure_List_a();
    private Fragment_Insure_List_b fragment_insure_list_b = new Fragment_Insure_List_b();
    private ArrayList<Fragment> listViews;
    private int bmpW; // 动画图片宽度
    /**
     * Page the indicator was last moved to; onPageSelected reads it to pick the animation's start
     * point and then overwrites it.
     */
    private int currIndex = 0;// 当前页卡编号
    private int offset = 0;// 动画图片偏移量

    private Display mDisplay;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initView() {


        // The title depends on the user type held in MyApplication; for any other value the title
        // text from the layout is kept.
        if (MyApplication.user_type.equals("2")) {
            tvTitlePublic.setText("投保申请");
        } else if (MyApplication.user_type.equals("3")) {
            tvTitlePublic.setText("投保补充");
        }
        imgTitlePublicBack.setOnClickListener(this);
        lineInsureListDcl.setOnClickListener(this);
        lineInsureListYcl.setOnClickListener(this);
        //页卡列表
        listViews = new ArrayList<>();
        listViews.add(fragment_insure_list_a);
        listViews.add(fragment_insure_list_b);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The adapter gets the list in index order, so page 0 is fragment_insure_list_a and page 1
        // is fragment_insure_list_b.
        viewpagerInsure.setAdapter(new MyFragmentPagerAdapter(fragmentManager, listViews));
        viewpagerInsure.setCurrentItem(0);
        viewpagerInsure.setOnPageChangeListener(new MyOnPageChangeListener());

        mDisplay = this.getWindow().getWindowManager().getDefaultDisplay();

        //得到当前屏幕的宽度
        DisplayMetrics dm12 = new DisplayMetrics();
        mDisplay.getMetrics(dm12);
        bmpW = dm12.widthPixels;// 获取分辨率宽度
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;// 获取分辨率宽度
        // The indicator is a quarter of the screen wide and centred within half the screen: on a
        // 1080-pixel screen, bmpW is 270 and offset is (540 - 270) / 2 = 135.
        bmpW = screenW / 4;// 1/4屏幕宽
        offset = (screenW / 2 - bmpW) / 2;// 计算偏移量
        Matrix matrix = new Matrix();
        // Shifts the indicator image right by offset so that it starts centred under the first
        // tab.
        matrix.postTranslate(offset, 0);
        // 将动画图片移动到初始位置
        insureImgLine.setImageMatrix(matrix);


    }


    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {


        @Override
        public void onPageSelected(int arg0) {
            Animation animation = null;
            // With the 1080-pixel example, one = 135 * 2 + 270 = 540, half the screen and the
            // distance between the two tab centres, and two = 1080.
            int one = offset * 2 + bmpW;// 移动一页的偏移量,比如1->2,或者2->3
            int two = one * 2;// 移动两页的偏移量,比如1直接跳3
            // Each TranslateAnimation moves from the old page's delta to the new page's delta (0
            // for page 0, one for page 1), so the indicator slides from the previous tab to the
            // selected one.
            switch (arg0) {
                case 0:
                    tvInsureListDcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                    tvInsureListYcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                    if (currIndex == 1) {
                        animation = new TranslateAnimation(one, 0, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, 0, 0, 0);
                    }
                    break;
                case 1:
                    tvInsureListDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                    tvInsureListYcl.setTextColor(getResources().getColor(R.color.login_tv_b));

                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, one, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, one, 0, 0);
                    }
                    break;

            }
            // Updated before the animation starts, so the next selection measures its move from
            // this page.
            currIndex = arg0;
            // Fill-after keeps the indicator at the end delta; without it the image would snap
            // back to its matrix position under the first tab.
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(300);
            insureImgLine.startAnimation(animation);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    }


    @Override
    public void onClick(View v) {
        // Tab clicks set the page and recolour the tabs directly; when the page actually changes,
        // setCurrentItem also leads to onPageSelected, which moves the indicator.
        switch (v.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
            case R.id.line_insure_list_dcl:
                viewpagerInsure.setCurrentItem(0);
                tvInsureListDcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                tvInsureListYcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                break;

            case R.id.line_insure_list_ycl:
                viewpagerInsure.setCurrentItem(1);
                tvInsureListDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                tvInsureListYcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                break;


            default:
                break;
        }


    }


}
