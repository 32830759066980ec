/*
 * A screen with two tab headers over a two-page ViewPager, whose pages are the two policy
 * fragments. A tap on a header recolors both headers and moves the pager. Each page change, from a
 * tap or a swipe, reaches MyOnPageChangeListener. The listener recolors the headers and slides an
 * indicator image from the previous tab to the new one. initView works out the indicator's width
 * and start offset from the screen width. The listener uses those values together with currIndex
 * to know where the slide starts and ends.
 */
package com.dalratra.thewisdomerecttreas.SafetyLiability;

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
import com.dalratra.thewisdomerecttreas.SafetyLiability.Fragment_List.PolicyFragment_a;
import com.dalratra.thewisdomerecttreas.SafetyLiability.Fragment_List.PolicyFragment_b;

import java.util.ArrayList;

public class SafetyLiabilityPolicyList extends BaseActivity implements View.OnClickListener {

    /**
     * Both fragments are created with the activity and given to the pager adapter in initView, in
     * page order.
     */
    private PolicyFragment_a policyFragment_a = new PolicyFragment_a();
    private PolicyFragment_b policyFragment_b = new PolicyFragment_b();
    private ArrayList<Fragment> listViews; // Tab页面列表
    private int bmpW;// 动画图片宽度
    /**
     * Left margin that centers the indicator under the first tab, set in initView.
     */
    private int offset = 0;// 动画图片偏移量
    /**
     * The page the indicator currently sits under. The listener uses it as the start point of each
     * slide.
     */
    private int currIndex = 0;// 当前页卡编号
    private Display mDisplay;



    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;


    @BindView(R.id.tv_safety_list_dcl)
    TextView tvSafetyListDcl;
    @BindView(R.id.line_safety_list_dcl)
    LinearLayout lineSafetyListDcl;
    @BindView(R.id.tv_safety_list_ycl)
    TextView tvSafetyListYcl;
    @BindView(R.id.line_safety_list_ycl)
    LinearLayout lineSafetyListYcl;
    @BindView(R.id.viewpager_safety_list)
    ViewPager viewpagerSafetyList;

    @BindView(R.id.safetylist_img_line)
    ImageView safetylistImgLine;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked with BindView are available only after this bind call, so initView must
        // run after it.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_safetypolicylist;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_title_public_back:
                finish();
                break;
            // Sets the header colors at once, then changes the page. If the page actually changes,
            // onPageSelected sets the same colors again and starts the slide.
            case R.id.line_safety_list_dcl:
                tvSafetyListDcl.setTextColor(getResources().getColor(R.color.login_tv_b)); //选中的颜色
                tvSafetyListYcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                viewpagerSafetyList.setCurrentItem(0);
                break;
            case R.id.line_safety_list_ycl:
                tvSafetyListDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                tvSafetyListYcl.setTextColor(getResources().getColor(R.color.login_tv_b)); //选中的颜色
                viewpagerSafetyList.setCurrentItem(1);
                break;
            default:
                break;
        }
    }
    @Override
    protected void initView() {
        tvTitlePublic.setText("承保清单");
        imgTitlePublicBack.setOnClickListener(this);
        lineSafetyListDcl.setOnClickListener(this);
        lineSafetyListYcl.setOnClickListener(this);

        listViews = new ArrayList<>();
        listViews.add(policyFragment_a);
        listViews.add(policyFragment_b);

        FragmentManager fragmentManager = getSupportFragmentManager();
        viewpagerSafetyList.setAdapter(new MyFragmentPagerAdapter(fragmentManager, listViews));
        // Runs before the listener is attached, so the first page does not trigger the indicator
        // animation.
        viewpagerSafetyList.setCurrentItem(0);
        viewpagerSafetyList.setOnPageChangeListener(new MyOnPageChangeListener());//设置监听

        //根据屏幕宽度，计算动画指示条的长度
        mDisplay = getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        mDisplay.getMetrics(metrics);
        bmpW = metrics.widthPixels;

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;// 获取分辨率宽度

        // Each of the two tabs takes half the screen, and the indicator is half a tab wide. With a
        // 1080-pixel screen, the width is 270 and the offset is (540 − 270) / 2 = 135.
        bmpW = screenW / 4; // 设置盒子宽度
        offset = (screenW / 2 - bmpW) / 2;// 计算偏移量
        Matrix matrix = new Matrix();
        // Moves the indicator image right by the offset, so it sits centered under the first tab.
        matrix.postTranslate(offset, 0);
        safetylistImgLine.setImageMatrix(matrix);// 设置动画初始位置


    }


    // 定义动画头部的监听器
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        int one;// 页卡1 -> 页卡2 偏移量
        int two;// 页卡1 -> 页卡3 偏移量


        @Override
        public void onPageScrollStateChanged(int state) {

        }

        /**
         * 页面滑动时调用
         */
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        /**
         * 该事件是当一个新的页面被选中调用
         */
        @Override
        public void onPageSelected(int arg0) {
            // One tab width: 135 × 2 + 270 = 540 on a 1080-pixel screen. The value two is twice
            // that.
            one = offset * 2 + bmpW;
            two = one * 2;

            Animation animation = null;
            switch (arg0) {
                case 0:
                    tvSafetyListDcl.setTextColor(getResources().getColor(R.color.login_tv_b)); //选中的颜色
                    tvSafetyListYcl.setTextColor(getResources().getColor(R.color.login_tv_a));

                    // A slide runs from the previous tab's position back to 0, which is the first
                    // tab.
                    if (currIndex == 1) {
                        animation = new TranslateAnimation(one, 0, 0, 0);//往左移动
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, 0, 0, 0);//往左移动俩个
                    }
                    break;
                case 1:
                    tvSafetyListDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                    tvSafetyListYcl.setTextColor(getResources().getColor(R.color.login_tv_b)); //选中的颜色

                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, one, 0, 0);//往右移动
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, one, 0, 0);//往左移动一个
                    }

                    break;
            }
            // Saved before the animation starts, so the next selection slides from this tab.
            currIndex = arg0;
            // A TranslateAnimation does not move the view itself, so fill-after keeps the
            // indicator drawn at the end position.
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(300);
            safetylistImgLine.startAnimation(animation);//开始动画
        }
    }
}
