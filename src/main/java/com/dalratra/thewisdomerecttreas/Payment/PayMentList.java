/*
 * Hosts a two-page ViewPager of payment lists, switched either by swiping or by tapping one of two
 * tab rows, with an ImageView underline that slides under the active tab. initView reads the
 * intent's "type" extra, uses it to choose the title, and hands it to both list fragments. It then
 * computes the underline's width and starting offset from the screen width. The page-change
 * listener reads those values together with currIndex to build a 300 ms TranslateAnimation and to
 * recolour the tab labels.
 */
package com.dalratra.thewisdomerecttreas.Payment;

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

public class PayMentList extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.tv_pay_list_dcl)
    TextView tvPayListDcl;
    @BindView(R.id.line_pay_list_dcl)
    LinearLayout linePayListDcl;
    @BindView(R.id.tv_pay_list_ycl)
    TextView tvPayListYcl;
    @BindView(R.id.line_pay_list_ycl)
    LinearLayout linePayListYcl;
    @BindView(R.id.viewpager_pay_list)
    ViewPager viewpagerPayList;
    @BindView(R.id.paylist_img_line)
    ImageView paylistImgLine;

    /**
     * Pages in adapter order: index 0 is fragment_payList_a and index 1 is fragment_payList_b,
     * matching the tab indices used in onClick and onPageSelected.
     */
    private ArrayList<Fragment> listViews;
    private Fragment_PayList_a fragment_payList_a=new Fragment_PayList_a();
    private Fragment_PayList_b fragment_payList_b=new Fragment_PayList_b();
    private Display mDisplay;
    /**
     * Underline width in pixels, finally set to a quarter of the screen width in initView.
     */
    private int bmpW;
    /**
     * Left inset of the underline inside the first half of the screen, which centres it under the
     * first tab.
     */
    private int offset = 0;
    /**
     * Page the underline currently sits under. onPageSelected reads it to pick the animation start
     * point and then overwrites it.
     */
    private int currIndex = 0;
    /**
     * Set from the intent in initView. "0" selects the first title and any other value the second.
     */
    private String type="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind locates PayMentList_ViewBinding and fills the @BindView fields from the
        // window's decor view, so the views used in initView are usable only once this has run.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_paymentlist;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    public void onClick(View view) {
        // Both tab rows recolour the labels and call setCurrentItem. When the page actually
        // changes, ViewPager also calls onPageSelected, which repeats the recolouring and moves
        // the underline.
        switch (view.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
            case R.id.line_pay_list_dcl:
                // login_tv_b marks the active tab and login_tv_a the inactive one, the same
                // pairing onPageSelected uses.
                tvPayListDcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                tvPayListYcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                viewpagerPayList.setCurrentItem(0);
                break;
            case R.id.line_pay_list_ycl:
                tvPayListDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                tvPayListYcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                viewpagerPayList.setCurrentItem(1);
                break;

            default:
                break;
        }

    }

    @Override
    protected void initView() {
        type=getIntent().getStringExtra("type");
        if(type.equals("0")){
            tvTitlePublic.setText("支付确认");
        }else{
            tvTitlePublic.setText("支付信息");
        }
        imgTitlePublicBack.setOnClickListener(this);
        linePayListDcl.setOnClickListener(this);
        linePayListYcl.setOnClickListener(this);

        listViews = new ArrayList<>();
        // A single Bundle instance serves as the arguments of both fragments, each getting key
        // "type" with the intent's value.
        Bundle b=new Bundle();
        b.putString("type",type);
        fragment_payList_a.setArguments(b);
        listViews.add(fragment_payList_a);
        fragment_payList_b.setArguments(b);
        listViews.add(fragment_payList_b);
        FragmentManager fragmentManager=getSupportFragmentManager();
        viewpagerPayList.setAdapter(new MyFragmentPagerAdapter(fragmentManager, listViews));
        viewpagerPayList.setCurrentItem(0);
        // The listener is a non-static inner class so that onPageSelected can read and update
        // offset, bmpW and currIndex of this activity.
        viewpagerPayList.setOnPageChangeListener(new MyOnPageChangeListener());

        mDisplay = getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        mDisplay.getMetrics(dm);
        bmpW = dm.widthPixels;

        //得到显示屏宽度
        DisplayMetrics dm2 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm2);
        int screenW = dm2.widthPixels;
        //设置下划线宽
        bmpW = screenW / 4;
        //得到初始的偏移量
        offset = (screenW / 2 - bmpW) / 2;
        // With a 1080 px wide screen, bmpW = 270 and offset = (540 - 270) / 2 = 135, so the 270 px
        // line spans 135 to 405 and is centred in the left half. The translation goes through the
        // image matrix, which positions the drawable inside the ImageView rather than moving the
        // view.
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        paylistImgLine.setImageMatrix(matrix);

    }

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
            // one is the distance between the two tab centres. With offset 135 and bmpW 270 it is
            // 540 px, half the screen, so moving to page 1 shifts the line from 135–405 to
            // 675–945, centred in the right half. two is twice that distance.
            one = offset * 2 + bmpW;
            two = one * 2;
            Animation animation = null;
            switch (arg0) {
                case 0:
                    tvPayListDcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                    tvPayListYcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                    if (currIndex == 1) {
                        // TranslateAnimation values are relative to the view's laid-out position,
                        // so returning to page 0 animates from +one back to 0, the position set by
                        // the matrix in initView.
                        animation = new TranslateAnimation(one, 0, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, 0, 0, 0);
                    }

                    break;
                case 1:
                    tvPayListDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                    tvPayListYcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, one, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, one, 0, 0);
                    }
                    break;
            }
            // currIndex is updated only after the start point has been chosen from its old value.
            currIndex = arg0;
            animation.setFillAfter(true);// True:图片停在动画结束位置
            // The line slides for 300 ms. Fill-after keeps it at the end position, because the
            // animation never changes the view's real layout.
            animation.setDuration(300);
            paylistImgLine.startAnimation(animation);
        }
    }







}
