/*
 * Shows two report lists as pages of a ViewPager under two tab labels, with an image line that
 * slides under the selected tab. initView reads page_type from the launching intent and, depending
 * on MyApplication.user_type, sets the title and gives both fragments the same page_type argument
 * before the pager adapter receives them. Tab taps and swipes both end in a page selection, and
 * MyOnPageChangeListener then recolours the labels and animates the indicator. The animation uses
 * offset and bmpW, which initView computes from the screen width.
 */
package com.dalratra.thewisdomerecttreas.Report;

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

public class ReportListActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.tv_report_list_dcl)
    TextView tvReportListDcl;
    @BindView(R.id.line_report_list_dcl)
    LinearLayout lineReportListDcl;
    @BindView(R.id.tv_report_list_ycl)
    TextView tvReportListYcl;
    @BindView(R.id.line_report_list_ycl)
    LinearLayout lineReportListYcl;
    @BindView(R.id.reportlist_img_line)
    ImageView reportlistImgLine;
    @BindView(R.id.viewpager_report_list)
    ViewPager viewpagerReportList;

    /**
     * Both fragments are created with the activity, so initView can attach arguments to them
     * before the pager adapter gets them.
     */
    private Fragment_ReportList_a fragment_reportList_a = new Fragment_ReportList_a();
    private Fragment_ReportList_b fragment_reportList_b = new Fragment_ReportList_b();

    /**
     * Page order matters: index 0 is fragment_reportList_a and index 1 is fragment_reportList_b,
     * and the tab handlers and onPageSelected rely on it.
     */
    private ArrayList<Fragment> listViews;
    private int offset = 0;        //动画图片的偏移量
    private int currIndex = 0;    //当前切换到的页面
    private int bmpW;            //动画图片宽度
    private Display mDisplay;

    private int page_type=0;            //区分整改跳转


    @Override
    protected int getLayout() {
        return R.layout.activity_report_list;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ReportListActivity_ViewBinding, using the window's
        // decor view; those fields stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Defaults to 0 when the intent carries no page_type.
        page_type=getIntent().getIntExtra("page_type",0);
        // A user type other than "2", "3" or "4" gets no title text and no fragment arguments.
        if (MyApplication.user_type.equals("2"))
        {
            tvTitlePublic.setText("整改列表");
            Bundle bundle = new Bundle();
            bundle.putInt("page_type",page_type);
            fragment_reportList_a.setArguments(bundle);
            fragment_reportList_b.setArguments(bundle);
        }else  if (MyApplication.user_type.equals("3"))
        {
            // For user type "3" only page_type 2 and 5 set a title and arguments; any other value
            // leaves the title as the layout has it and gives the fragments no arguments.
            if(page_type==2)
            {
                tvTitlePublic.setText("报告审核");
                Bundle bundle = new Bundle();
                bundle.putInt("page_type",page_type);
                fragment_reportList_a.setArguments(bundle);
                fragment_reportList_b.setArguments(bundle);
            }else if(page_type==5)
            {
                tvTitlePublic.setText("整改审核");
                Bundle bundle = new Bundle();
                bundle.putInt("page_type",page_type);
                fragment_reportList_a.setArguments(bundle);
                fragment_reportList_b.setArguments(bundle);
            }
        }else  if (MyApplication.user_type.equals("4"))
        {
            tvTitlePublic.setText("核销列表");
            Bundle bundle = new Bundle();
            bundle.putInt("page_type",page_type);
            fragment_reportList_a.setArguments(bundle);
            fragment_reportList_b.setArguments(bundle);
        }

        imgTitlePublicBack.setOnClickListener(this);

        lineReportListDcl.setOnClickListener(this);
        lineReportListYcl.setOnClickListener(this);


        listViews = new ArrayList<>();
        listViews.add(fragment_reportList_a);
        listViews.add(fragment_reportList_b);
        FragmentManager fragmentManager = getSupportFragmentManager();
        viewpagerReportList.setAdapter(new MyFragmentPagerAdapter(fragmentManager, listViews));
        viewpagerReportList.setCurrentItem(0);
        // Both swipes and the setCurrentItem calls in onClick reach this listener when the page
        // changes.
        viewpagerReportList.setOnPageChangeListener(new MyOnPageChangeListener());

        mDisplay = getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        mDisplay.getMetrics(dm);
        bmpW = dm.widthPixels;
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;
        // Worked numbers: on a 1080-pixel-wide screen bmpW is 270 and offset is (540 - 270) / 2 =
        // 135, which centres a quarter-width line within the left half of the screen.
        bmpW = screenW / 4;
        offset = (screenW / 2 - bmpW) / 2;
        Matrix matrix = new Matrix();
        // The matrix shifts the indicator image right by offset, its resting place before any page
        // change.
        matrix.postTranslate(offset, 0);
        reportlistImgLine.setImageMatrix(matrix);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;

            // The tab handlers recolour the labels at once and switch the page; when the page
            // really changes, onPageSelected sets the same colours and moves the indicator.
            case R.id.line_report_list_dcl:
                tvReportListDcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                tvReportListYcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                viewpagerReportList.setCurrentItem(0);
                break;
            case R.id.line_report_list_ycl:
                tvReportListDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                tvReportListYcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                viewpagerReportList.setCurrentItem(1);
                break;

            default:
                break;
        }
    }


    /**
     * Keeps the indicator and the label colours in step with the selected page; one and two are
     * recomputed on every selection from the fields initView set.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        int one;
        int two;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            // offset and bmpW are only known once initView has measured the screen
            one = offset * 2 + bmpW;
            // one is the slide from the first tab position to the second: with offset 135 and bmpW
            // 270 it is 135 * 2 + 270 = 540, half of a 1080-pixel screen, and two is twice that.
            two = one * 2;
            Animation animation = null;
            switch (position) {
                case 0:
                    tvReportListDcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                    tvReportListYcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                    if (currIndex == 1) {
                        // TranslateAnimation offsets are relative to the view's laid-out position,
                        // so returning to page 0 animates from one back to 0, the resting place at
                        // offset.
                        animation = new TranslateAnimation(one, 0, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, 0, 0, 0);
                    }
                    break;
                case 1:
                    tvReportListDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                    tvReportListYcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                    if (currIndex == 0) {
                        // Going from page 0 to page 1 slides the indicator by one from its
                        // resting place at offset.
                        animation = new TranslateAnimation(0, one, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, one, 0, 0);
                    }
                    break;

            }
            // currIndex is updated before the animation starts, so the next selection knows where
            // the indicator now sits.
            currIndex = position;
            animation.setFillAfter(true);        //True:图片停在动画结束位置
            // The slide lasts 300 milliseconds.
            animation.setDuration(300);
            reportlistImgLine.startAnimation(animation);

        }
    }
}
