/*
 * Shows six report forms as pages of a ViewPager under a horizontally scrolling strip of six tab
 * labels, with one indicator image that slides beneath the selected tab. Tab taps in onClick and
 * pager swipes in MyOnPageChangeListener both work on the same fields (currentFragmentIndex,
 * beginPosition and endPosition), which set the indicator's x translation, the highlighted label
 * colour and how far the strip scrolls. initView also requests the year list once and adds the
 * years to MyApplication.years_list. onDestroy empties that list and the other static
 * MyApplication report fields, so the next visit starts without the previous data.
 */
package com.dalratra.thewisdomerecttreas.Report;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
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
import com.dalratra.thewisdomerecttreas.Mvp.Bean.AllYearsBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.ReportFormImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.ReportFormMode;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.reportFormFragment.Fragment_form_a;
import com.dalratra.thewisdomerecttreas.reportFormFragment.Fragment_form_b;
import com.dalratra.thewisdomerecttreas.reportFormFragment.Fragment_form_c;
import com.dalratra.thewisdomerecttreas.reportFormFragment.Fragment_form_d;
import com.dalratra.thewisdomerecttreas.reportFormFragment.Fragment_form_e;
import com.dalratra.thewisdomerecttreas.reportFormFragment.Fragment_form_f;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;

public class ReportFormActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    /**
     * The six label and container pairs below are the tabs in pager order: A is page 0 and F is
     * page 5.
     */
    @BindView(R.id.tv_report_form_a)
    TextView tvReportFormA;
    @BindView(R.id.line_report_form_a)
    LinearLayout lineReportFormA;
    @BindView(R.id.tv_report_form_b)
    TextView tvReportFormB;
    @BindView(R.id.line_report_form_b)
    LinearLayout lineReportFormB;
    @BindView(R.id.tv_report_form_c)
    TextView tvReportFormC;
    @BindView(R.id.line_report_form_c)
    LinearLayout lineReportFormC;
    @BindView(R.id.tv_report_form_d)
    TextView tvReportFormD;
    @BindView(R.id.line_report_form_d)
    LinearLayout lineReportFormD;
    @BindView(R.id.tv_report_form_e)
    TextView tvReportFormE;
    @BindView(R.id.line_report_form_e)
    LinearLayout lineReportFormE;
    @BindView(R.id.tv_report_form_f)
    TextView tvReportFormF;
    @BindView(R.id.line_report_form_f)
    LinearLayout lineReportFormF;
    @BindView(R.id.scroll_horiz_reportform)
    HorizontalScrollView scrollHorizReportform;
    /**
     * All indicator movement in this class is applied to reportFormImgLineA, which serves as the
     * single moving indicator for every tab.
     */
    @BindView(R.id.report_form_img_line_a)
    ImageView reportFormImgLineA;
    @BindView(R.id.report_form_img_line_b)
    ImageView reportFormImgLineB;
    @BindView(R.id.report_form_img_line_c)
    ImageView reportFormImgLineC;
    @BindView(R.id.report_form_img_line_d)
    ImageView reportFormImgLineD;
    @BindView(R.id.report_form_img_line_e)
    ImageView reportFormImgLineE;
    @BindView(R.id.report_form_img_line_f)
    ImageView reportFormImgLineF;
    @BindView(R.id.report_horiz_pager)
    ViewPager reportHorizPager;

    private Fragment_form_a fragment_form_a;
    private Fragment_form_b fragment_form_b;
    private Fragment_form_c fragment_form_c;
    private Fragment_form_d fragment_form_d;
    private Fragment_form_e fragment_form_e;
    private Fragment_form_f fragment_form_f;

    /**
     * Holds the pager pages in the order initView adds them; an index into this list is the same
     * index used by currentFragmentIndex and by the tab cases in onClick.
     */
    private ArrayList<Fragment> list_fragment = new ArrayList<>();

    private Dialog dialog;

   /**
    * Ranges from 0 to 5 and is set by onClick and onPageSelected. onPageScrolled compares the
    * pager's scroll position with it to tell which way the user is dragging.
    */
   private int currentFragmentIndex = 0;//当前fragment的index


    private int mScreenWidth;
    /**
     * Width in pixels of the first tab container, read once after layout. The code places tab n at
     * n * viewWidth. Until the first layout pass it is 0, so every computed position is 0 as well.
     */
    private int viewWidth;  //布局中的控件 宽度

    /**
     * The x translation the indicator starts from in the next animation. After a tap or page
     * selection it is set to the target tab's offset.
     */
    private int beginPosition;//用于记录滑动后的开始位置

    /**
     * The x translation the indicator was last moved to. New animations start from here so the
     * indicator continues from where it is.
     */
    private int endPosition = 90; //用于记录滑动后的结束位置

    private ReportFormMode reportFormMode;

    /**
     * True from the moment a swipe is released until the next drag begins. While it is true,
     * onPageScrolled leaves the indicator alone.
     */
    private boolean isEnd;



    private String token;



    private TextView[] tv_err = {tvReportFormA, tvReportFormB, tvReportFormC, tvReportFormD, tvReportFormE, tvReportFormF};

   /**
    * Years from a successful getAllYear response, copied in the order the response lists them.
    */
   private ArrayList<String> list_contract = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's window through
        // ReportFormActivity_ViewBinding. None of those fields may be used before this binding.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_reportform;
    }

    @Override
    protected void initView() {
        //设置标题
        tvTitlePublic.setText("报表信息");
        //返回按钮
        imgTitlePublicBack.setOnClickListener(this);

        // The dialog created here is shown just before the year request, closed by each of its
        // three callbacks, and closed again in onDestroy if it is still showing.
        dialog = Utils.createProgressDialog(this);

        //获取本地token
        token = MyUtil.getstrPrefarence(this, "token", "");
        reportFormMode=new ReportFormImpl();

        // The tab width is only known after layout, so it is read in the first global layout
        // callback. The listener removes itself, so later layouts do not overwrite viewWidth.
        lineReportFormA.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //记录控件宽度
                lineReportFormA.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                viewWidth = lineReportFormA.getWidth();
            }
        });

        //设置button
        lineReportFormA.setOnClickListener(this);
        lineReportFormB.setOnClickListener(this);
        lineReportFormC.setOnClickListener(this);
        lineReportFormD.setOnClickListener(this);
        lineReportFormE.setOnClickListener(this);
        lineReportFormF.setOnClickListener(this);

        //初始化fragment
        fragment_form_a = new Fragment_form_a();
        // The order of adding sets the pager position: form a is page 0 and form f is page 5,
        // matching the tab cases in onClick.
        list_fragment.add(fragment_form_a);

        fragment_form_b = new Fragment_form_b();
        list_fragment.add(fragment_form_b);

        fragment_form_c = new Fragment_form_c();
        list_fragment.add(fragment_form_c);

        fragment_form_d = new Fragment_form_d();
        list_fragment.add(fragment_form_d);

        fragment_form_e = new Fragment_form_e();
        list_fragment.add(fragment_form_e);

        fragment_form_f = new Fragment_form_f();
        list_fragment.add(fragment_form_f);

        //适配器
        final FragmentManager fm = getSupportFragmentManager();
        MyFragmentPagerAdapter mAdapter = new MyFragmentPagerAdapter(fm, list_fragment);

        reportHorizPager.setAdapter(mAdapter);
        // Swipes are reported to MyOnPageChangeListener, which moves the indicator and recolours
        // the labels the same way a tap does.
        reportHorizPager.setOnPageChangeListener(new MyOnPageChangeListener());
        reportHorizPager.setCurrentItem(0);//初始化fragment
        dialog.show();

        //获取年份列表
        reportFormMode.getAllYear(token, 1, new OnFinishListener<AllYearsBean>() {
            @Override
            public void success(AllYearsBean successResult) {
                // The progress dialog is dismissed on every outcome, including onError and
                // onErrors.
                dialog.dismiss();
                // Any response code other than 200 leaves list_contract and
                // MyApplication.years_list untouched.
                if(successResult.getCode()==200){
                    for (int y=0;y< successResult.getData().size();y++){
                        list_contract.add(successResult.getData().get(y));
                    }
                    // years_list is static, so it outlives this activity. It grows by this
                    // response's years on each successful load and is emptied in onDestroy.
                    MyApplication.years_list.addAll(list_contract);
                }
            }
            @Override
            public void onError(String errorResult) {
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable waves) {
                dialog.dismiss();
            }

        });
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    public void onClick(View view) {

        Animation animation = null;

        switch (view.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
            case R.id.line_report_form_a:
                if (currentFragmentIndex != 0) {
                    changeTvbg();
                    tvReportFormA.setTextColor(getResources().getColor(R.color.login_tv_b));
                    animation =new TranslateAnimation(endPosition, (viewWidth * 0), 0, 0);
                    beginPosition = viewWidth * 0;
                    currentFragmentIndex = 0;
                    reportHorizPager.setCurrentItem(0);
                    // setFillAfter keeps the indicator at the animation's end translation after
                    // the animation finishes; without it the image would return to its layout
                    // position.
                    animation.setFillAfter(true);
                    animation.setDuration(0);
                    reportFormImgLineA.startAnimation(animation);
                    // Scrolls the strip so the tab before the selected one sits at the left edge,
                    // which keeps one neighbour visible to the left.
                    scrollHorizReportform.smoothScrollTo((currentFragmentIndex-1) * viewWidth,0);

                }
                break;
            case R.id.line_report_form_b:
                if (currentFragmentIndex != 1) {
                    changeTvbg();
                    tvReportFormB.setTextColor(getResources().getColor(R.color.login_tv_b));
                    animation =new TranslateAnimation(endPosition, (viewWidth * 1), 0, 0);
                    beginPosition = viewWidth * 1;
                    currentFragmentIndex = 1;
                    reportHorizPager.setCurrentItem(1);
                    animation.setFillAfter(true);
                    animation.setDuration(1);
                    reportFormImgLineA.startAnimation(animation);
                    scrollHorizReportform.smoothScrollTo((currentFragmentIndex-1) * viewWidth,0);
                }
                break;

            case R.id.line_report_form_c:
                if (currentFragmentIndex != 2) {
                    changeTvbg();
                    tvReportFormC.setTextColor(getResources().getColor(R.color.login_tv_b));
                    animation =new TranslateAnimation(endPosition, (viewWidth * 2), 0, 0);
                    beginPosition = viewWidth * 2;
                    currentFragmentIndex = 2;
                    reportHorizPager.setCurrentItem(2);
                    animation.setFillAfter(true);
                    animation.setDuration(2);
                    reportFormImgLineA.startAnimation(animation);
                    scrollHorizReportform.smoothScrollTo((currentFragmentIndex-1) * viewWidth,0);

                }
                break;
            case R.id.line_report_form_d:
                if (currentFragmentIndex != 3) {
                    changeTvbg();
                    tvReportFormD.setTextColor(getResources().getColor(R.color.login_tv_b));
                    animation =new TranslateAnimation(endPosition, (viewWidth * 3), 0, 0);
                    beginPosition = viewWidth * 3;
                    currentFragmentIndex = 3;
                    reportHorizPager.setCurrentItem(3);
                    animation.setFillAfter(true);
                    animation.setDuration(3);
                    reportFormImgLineA.startAnimation(animation);
                    scrollHorizReportform.smoothScrollTo((currentFragmentIndex-1) * viewWidth,0);
                }
                break;
            case R.id.line_report_form_e:
                if (currentFragmentIndex != 4) {
                    changeTvbg();
                    tvReportFormE.setTextColor(getResources().getColor(R.color.login_tv_b));
                    animation =new TranslateAnimation(endPosition, (viewWidth * 4), 0, 0);
                    beginPosition = viewWidth * 4;
                    currentFragmentIndex = 4;
                    reportHorizPager.setCurrentItem(4);
                    animation.setFillAfter(true);
                    animation.setDuration(4);
                    reportFormImgLineA.startAnimation(animation);
                    scrollHorizReportform.smoothScrollTo((currentFragmentIndex-1) * viewWidth,0);
                }
                break;
            case R.id.line_report_form_f:
                if (currentFragmentIndex != 5) {
                    changeTvbg();
                    tvReportFormF.setTextColor(getResources().getColor(R.color.login_tv_b));
                    animation =new TranslateAnimation(endPosition, (viewWidth * 5), 0, 0);
                    beginPosition = viewWidth * 5;
                    currentFragmentIndex = 5;
                    reportHorizPager.setCurrentItem(5);
                    animation.setFillAfter(true);
                    animation.setDuration(5);
                    reportFormImgLineA.startAnimation(animation);
                    scrollHorizReportform.smoothScrollTo((currentFragmentIndex-1) * viewWidth,0);

                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Closes a still-visible dialog before the activity is destroyed, so its window does not
        // outlive the activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
        // These MyApplication fields are static, so they outlive this activity. Resetting them to
        // empty lists and empty strings means the next ReportFormActivity starts without this
        // session's data.
        MyApplication.data_list_a.clear();
        MyApplication.data_list_b.clear();
        MyApplication.data_b1="";
        MyApplication.data_b2="";
        MyApplication.data_b3="";

        MyApplication.data_list_c.clear();

        MyApplication.data_list_d.clear();
        MyApplication.data_d1="";
        MyApplication.data_d2="";
        MyApplication.data_d3="";
        MyApplication.data_d4="";

        MyApplication.data_list_e.clear();

        MyApplication.data_list_f.clear();
        MyApplication.data_f1="";
        MyApplication.data_f2="";

        MyApplication.years_list.clear();

    }

    //重置标题栏所有文字颜色
    public void changeTvbg() {
        // Sets every label back to login_tv_a so the caller can then set exactly one label to
        // login_tv_b. It must run before the highlight, not after it.
        tvReportFormA.setTextColor(getResources().getColor(R.color.login_tv_a));
        tvReportFormB.setTextColor(getResources().getColor(R.color.login_tv_a));
        tvReportFormC.setTextColor(getResources().getColor(R.color.login_tv_a));
        tvReportFormD.setTextColor(getResources().getColor(R.color.login_tv_a));
        tvReportFormE.setTextColor(getResources().getColor(R.color.login_tv_a));
        tvReportFormF.setTextColor(getResources().getColor(R.color.login_tv_a));
    }


    /**
     * Keeps the indicator and labels in step with swipes. onPageScrolled drags the indicator along
     * with the finger. onPageScrollStateChanged stops that on release and realigns the indicator.
     * onPageSelected settles the indicator under the newly selected tab and recolours the labels.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

            // The indicator follows the finger only while dragging. Once a swipe is released,
            // isEnd is true and the settling scroll no longer moves the indicator.
            if (!isEnd) {
                // The pager reports i as the page at the left of the visible area and v as the
                // fraction scrolled past it. When i equals the selected page, the user is dragging
                // toward the next page, so the indicator moves right by that fraction of a tab.
                // For example, viewWidth 200, page 1 and v 0.25 give 200 + 50 = 250.
                if(currentFragmentIndex==i){
                    endPosition = viewWidth * currentFragmentIndex + (int) (viewWidth * v);

                }
                // When i is one less than the selected page, the user is dragging back toward the
                // previous page, so the indicator moves left by the part not yet scrolled. For
                // example, viewWidth 200, page 2, i 1 and v 0.75 give 400 - 50 = 350.
                if(currentFragmentIndex==i+1){
                    endPosition = viewWidth * currentFragmentIndex - (int) (viewWidth * (1 - v));

                }
                // A zero-length animation from the last position to the new one places the
                // indicator at once. beginPosition is then advanced so the next frame starts where
                // this one ended.
                Animation mAnimation = new TranslateAnimation(
                        beginPosition, endPosition, 0, 0);
                mAnimation.setFillAfter(true);
                mAnimation.setDuration(0);
                reportFormImgLineA.startAnimation(mAnimation);
                scrollHorizReportform.invalidate();
                beginPosition = endPosition;
            }
        }


        @Override
        public void onPageSelected(int i) {

            Animation mAnimation = null;
            // Moves the indicator from wherever dragging left it to the selected tab, and makes
            // that tab's offset the start point for the next drag.
            mAnimation= new TranslateAnimation(endPosition, viewWidth * i, 0, 0);
            beginPosition = viewWidth * i;
            currentFragmentIndex=i;
            changeTvbg();
            if(currentFragmentIndex==0){
                tvReportFormA.setTextColor(getResources().getColor(R.color.login_tv_b));
            }else if(currentFragmentIndex==1){
                tvReportFormB.setTextColor(getResources().getColor(R.color.login_tv_b));
            }else if(currentFragmentIndex==2){
                tvReportFormC.setTextColor(getResources().getColor(R.color.login_tv_b));
            }else if(currentFragmentIndex==3){
                tvReportFormD.setTextColor(getResources().getColor(R.color.login_tv_b));
            }else if(currentFragmentIndex==4){
                tvReportFormE.setTextColor(getResources().getColor(R.color.login_tv_b));
            }else if(currentFragmentIndex==5){
                tvReportFormF.setTextColor(getResources().getColor(R.color.login_tv_b));
            }
            mAnimation.setFillAfter(true);
            mAnimation.setDuration(0);
            reportFormImgLineA.startAnimation(mAnimation);
            // Uses the same strip scroll as a tap; for example, page 4 with viewWidth 200 scrolls
            // to 600.
            scrollHorizReportform.smoothScrollTo((currentFragmentIndex-1)*viewWidth,0);

        }

        @Override
        public void onPageScrollStateChanged(int i) {
            // States 1 and 2 are ViewPager's dragging and settling states. The idle state 0 falls
            // through both branches and changes nothing.
            if (i == 1) { //1,手势在屏幕上滑动
                isEnd = false;
            } else if (i == 2) { //2，松开手势
                isEnd = true;
                // On release, the drag origin is reset to the selected tab's offset. When the
                // pager's current item equals currentFragmentIndex, the indicator is moved from
                // endPosition back to that tab and endPosition is reset to match, so the next
                // animation starts from the tab rather than from a mid-drag point.
                beginPosition = currentFragmentIndex * viewWidth;
                if ((reportHorizPager.getCurrentItem()) == currentFragmentIndex) {
                    reportFormImgLineA.clearAnimation();
                  Animation  mAnimation = new TranslateAnimation(
                            endPosition, currentFragmentIndex * viewWidth, 0, 0);
                    mAnimation.setFillAfter(true);
                    mAnimation.setDuration(1);
                    reportFormImgLineA.startAnimation(mAnimation);
                    scrollHorizReportform.invalidate();
                    endPosition = currentFragmentIndex * viewWidth;
                }
            }
        }
    }

}
