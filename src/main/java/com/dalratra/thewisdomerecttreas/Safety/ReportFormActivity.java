/*
 * Shows three report pages in a swipeable pager, with a tab row above it and an underline that
 * slides to the selected tab. initView wires click handlers on the back arrow and the three tab
 * rows, builds the pager from three fragments and places the underline. Tab clicks move the pager,
 * and the pager's page-selected callback recolours the tab labels and animates the underline;
 * currentFragmentIndex and currIndex are shared by these two paths. On entry it also loads the
 * city list into an application-wide list if that list is still empty, showing a progress dialog
 * meanwhile.
 */
package com.dalratra.thewisdomerecttreas.Safety;

import android.app.Dialog;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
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
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyReportCitysBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.SafetyReportImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.SafetyRepoerModel;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.Safety.SafetyReportFormFragment.FragmentSafetyReportBa;
import com.dalratra.thewisdomerecttreas.Safety.SafetyReportFormFragment.FragmentSafetyReportCb;
import com.dalratra.thewisdomerecttreas.Safety.SafetyReportFormFragment.FragmentSafetyReportLp;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;

/**
 * function :报表统计页
 */

public class ReportFormActivity extends BaseActivity implements View.OnClickListener{


    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;

    @BindView(R.id.tv_safety_report_cb)
    TextView tvSafetyReportCb;
    @BindView(R.id.line_safety_report_cb)
    LinearLayout lineSafetyReportCb;
    @BindView(R.id.tv_safety_report_ba)
    TextView tvSafetyReportBa;
    @BindView(R.id.line_safety_report_ba)
    LinearLayout lineSafetyReportBa;
    @BindView(R.id.tv_safety_report_lp)
    TextView tvSafetyReportLp;
    @BindView(R.id.line_safety_report_lp)
    LinearLayout lineSafetyReportLp;

    @BindView(R.id.safety_report_list_img_line)
    ImageView safetyReportListImgLine;
    @BindView(R.id.safety_report_view_pager)
    ViewPager safetyReportViewPager;


    /**
     * Progress dialog shown while the city list loads; each of the three callbacks dismisses it.
     */
    private Dialog dialog;
    /**
     * Token read from preferences in initView and passed to the city request.
     */
    private String token;

    /**
     * Horizontal inset of the underline, worked out in initView from the screen width; it is also
     * part of the page-to-page shift in onPageSelected.
     */
    private int offset = 0;
    /**
     * Page the underline was last animated to, used as the start point of the next animation.
     */
    private int currIndex = 0;
    /**
     * Underline width in pixels; after initView it is one sixth of the screen width.
     */
    private int bmpW;
    /**
     * Page the pager currently shows. Both tab clicks and swipes update it, so a click on the tab
     * already shown does nothing.
     */
    private int currentFragmentIndex = 0;
    private ArrayList<Fragment> listViews;
    private Display mDisplay;

    /**
     * The pages are built once per activity and listed in pager order, so index 0, 1 and 2 match
     * the cb, ba and lp tabs.
     */
    private FragmentSafetyReportCb fragmentSafetyReportCb = new FragmentSafetyReportCb();
    private FragmentSafetyReportBa fragmentSafetyReportBa = new FragmentSafetyReportBa();
    private FragmentSafetyReportLp fragmentSafetyReportLp = new FragmentSafetyReportLp();

    /**
     * Holds the cities from one successful response before they are appended to the shared
     * application list.
     */
    private ArrayList<SafetyReportCitysBean.DataBean> data_city_list = new ArrayList<SafetyReportCitysBean.DataBean>();
    private SafetyRepoerModel safetyRepoerModel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from the layout; the listeners and handlers below read those
        // fields.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        // A tab moves the pager only when its page is not already shown; setCurrentItem then fires
        // onPageSelected, which recolours the tabs and moves the underline.
        switch (v.getId() ){
            case R.id.img_title_public_back:
                finish();
                break;
            case R.id.line_safety_report_cb:
                if (currentFragmentIndex != 0){
                    safetyReportViewPager.setCurrentItem(0);
                    currentFragmentIndex = 0;
                }
                break;
            case R.id.line_safety_report_ba:
                if (currentFragmentIndex != 1){
                    safetyReportViewPager.setCurrentItem(1);
                    currentFragmentIndex = 1;
                }
                break;
            case R.id.line_safety_report_lp:
                if (currentFragmentIndex != 2){
                    safetyReportViewPager.setCurrentItem(2);
                    currentFragmentIndex = 2;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Wires the listeners, builds the pager, places the underline, then fetches cities if none are
     * held yet.
     */
    @Override
    protected void initView() {
        tvTitlePublic.setText("统计报表");
        dialog = Utils.createProgressDialog(this);
        token = MyUtil.getstrPrefarence(this,"token","");
        imgTitlePublicBack.setOnClickListener(this);
        lineSafetyReportCb.setOnClickListener(this);
        lineSafetyReportBa.setOnClickListener(this);
        lineSafetyReportLp.setOnClickListener(this);

        // The list order fixes each page's index, and onClick and onPageSelected both assume the
        // order 0, 1, 2.
        listViews = new ArrayList<>();
        listViews.add(fragmentSafetyReportCb);
        listViews.add(fragmentSafetyReportBa);
        listViews.add(fragmentSafetyReportLp);

        safetyRepoerModel = new SafetyReportImpl();
        FragmentManager fragmentManager = getSupportFragmentManager();
        MyFragmentPagerAdapter pagerAdapter = new MyFragmentPagerAdapter(fragmentManager, listViews);
        safetyReportViewPager.setAdapter(pagerAdapter);
        safetyReportViewPager.setCurrentItem(0);
        // Swipes and setCurrentItem both reach this listener, so the tabs and the underline follow
        // either way of changing page.
        safetyReportViewPager.setOnPageChangeListener(new MyOnPageChangeListener());


        mDisplay = getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        mDisplay.getMetrics(metrics);
        bmpW = metrics.widthPixels;

        WindowManager wm = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int widthPixels = outMetrics.widthPixels;
        // Example on a 1080-pixel-wide screen: bmpW is 180 and offset is (360 - 180) / 3 = 60, so
        // the line starts 60 pixels in.
        bmpW = widthPixels / 6; // 指示线长度为屏幕宽度的六分之一
        offset = (widthPixels / 3 - bmpW) / 3;// 计算偏移量
        Matrix matrix = new Matrix();
        // The inset is set on the image matrix, and the TranslateAnimation shifts in
        // onPageSelected are applied on top of it.
        matrix.postTranslate(offset, 0);// 将图片移动到指定位置（初始化图片位置）
        safetyReportListImgLine.setImageMatrix(matrix);

        // The city list lives on the application, so it is fetched only while it is empty, and
        // later openings of this screen reuse it.
        if (MyApplication.safety_report_citys.size() == 0) {
            dialog.show();
            safetyRepoerModel.getSafetyReportCitys(token, new OnFinishListener<SafetyReportCitysBean>() {
                @Override
                public void success(SafetyReportCitysBean safetyReportCitysBean) {
                    // Only code 200 counts as success; any other code shows the server message and
                    // leaves the shared list untouched.
                    if (safetyReportCitysBean.getCode() == 200) {
                        for (int i = 0; i < safetyReportCitysBean.getData().size(); i++) {
                            data_city_list.add(safetyReportCitysBean.getData().get(i));
                        }
                        // data_city_list gathers this response's cities, which are then appended
                        // to the shared list.
                        MyApplication.safety_report_citys.addAll(data_city_list);
                    } else {
                        ToastUtils.showShort(safetyReportCitysBean.getMsg());
                    }
                    dialog.dismiss();
                }

                @Override
                public void onError(String msg) {
                    ToastUtils.showShort(msg);
                    dialog.dismiss();
                }

                @Override
                public void onErrors(Throwable e) {
                    // Request failures are turned into a readable message by ErrorCode before the
                    // toast.
                    ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                    dialog.dismiss();
                }
            });
        }
    }


    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_safetyreport;
    }

    /**
     * Recolours the tab labels and slides the underline when the pager selects a page; the scroll
     * callbacks are left empty.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        int one;// 页卡1 -> 页卡2 偏移量
        int two;// 页卡1 -> 页卡3 偏移量

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int arg0) {
            // one is the shift from page 0 to page 1, offset * 3 + bmpW. In the 1080 example that
            // is 180 + 180 = 360, a third of the width, so two is 720.
            one = offset * 3 + bmpW;
            two = one * 2;
            Animation animation = null;
            // Each case highlights its own label with login_tv_b, dims the other two with
            // login_tv_a, and starts the line from the page stored in currIndex.
            switch (arg0) {
                case 0:
                    tvSafetyReportCb.setTextColor(getResources().getColor(R.color.login_tv_b));
                    tvSafetyReportBa.setTextColor(getResources().getColor(R.color.login_tv_a));
                    tvSafetyReportLp.setTextColor(getResources().getColor(R.color.login_tv_a));
                    currentFragmentIndex = 0;
                    if (currIndex == 1) {
                        // Start and end are absolute shifts from the start position; in the
                        // example, going from page 1 back to page 0 runs from 360 to 0.
                        animation = new TranslateAnimation(one, 0, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, 0, 0, 0);
                    }
                    break;
                case 1:
                    tvSafetyReportCb.setTextColor(getResources().getColor(R.color.login_tv_a));
                    tvSafetyReportBa.setTextColor(getResources().getColor(R.color.login_tv_b));
                    tvSafetyReportLp.setTextColor(getResources().getColor(R.color.login_tv_a));
                    currentFragmentIndex = 1;
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, one, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, one, 0, 0);
                    }
                    break;
                case 2:
                    tvSafetyReportCb.setTextColor(getResources().getColor(R.color.login_tv_a));
                    tvSafetyReportBa.setTextColor(getResources().getColor(R.color.login_tv_a));
                    tvSafetyReportLp.setTextColor(getResources().getColor(R.color.login_tv_b));
                    currentFragmentIndex = 2;
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, two, 0, 0);
                    } else if (currIndex == 1) {
                        animation = new TranslateAnimation(one, two, 0, 0);
                    }
                    break;
            }
            // Stored before the animation starts, so the next selection knows where the line now
            // sits.
            currIndex = arg0;
            // Without fill-after, the line would jump back to the start position when the 300 ms
            // animation ends.
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(300);
            safetyReportListImgLine.startAnimation(animation);
        }

    }


}
