/*
 * Shows the completion-confirmation screen as two fragment pages in a ViewPager, switched by
 * tapping either tab row or by swiping. initView builds the page list, attaches the adapter and
 * page listener, and positions an indicator image under the first tab. onClick and the inner
 * listener both recolor the two tab labels, and the listener also slides the indicator. The
 * listener reads offset and bmpW, which initView computes, and it keeps currIndex so that the next
 * animation knows where to start.
 */
package com.dalratra.thewisdomerecttreas.ProjectComplete;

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

//竣工确认
public class ProjectCompleteListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.tv_pro_complete_dcl)
    TextView tvProCompleteDcl;
    @BindView(R.id.line_pro_complete_dcl)
    LinearLayout lineProCompleteDcl;
    @BindView(R.id.tv_pro_complete_ycl)
    TextView tvProCompleteYcl;
    @BindView(R.id.line_pro_complete_ycl)
    LinearLayout lineProCompleteYcl;
    @BindView(R.id.pro_complete_img_line)
    ImageView proCompleteImgLine;
    @BindView(R.id.viewpager_pro_complete)
    ViewPager viewpagerProComplete;

    /**
     * Both page fragments are created with the activity and reused. Their order in listViews makes
     * the first fragment page 0 and the second page 1.
     */
    private Fragment_proComplete_a fragment_proComplete_a = new Fragment_proComplete_a();
    private Fragment_proComplete_b fragment_proComplete_b = new Fragment_proComplete_b();

    private ArrayList<Fragment> listViews;
    /**
     * Left margin in pixels that centers the indicator inside one half-width tab; computed in
     * initView.
     */
    private int offset = 0;
    /**
     * Last selected page, used as the start point of the next slide. It begins at 0 to match the
     * first page shown.
     */
    private int currIndex = 0;
    /**
     * Indicator width in pixels; initView finally sets it to a quarter of the screen width.
     */
    private int bmpW;
    private Display mDisplay;

    @Override
    protected int getLayout() {
        return R.layout.activity_project_complete_list;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's window; until this runs they are null.
        ButterKnife.bind(this);
    }


    @Override
    protected void initView() {

        tvTitlePublic.setText("竣工确认");

        imgTitlePublicBack.setOnClickListener(this);
        lineProCompleteDcl.setOnClickListener(this);
        lineProCompleteYcl.setOnClickListener(this);
        listViews = new ArrayList<Fragment>();
        listViews.add(fragment_proComplete_a);
        listViews.add(fragment_proComplete_b);

        FragmentManager fm = getSupportFragmentManager();
        viewpagerProComplete.setAdapter(new MyFragmentPagerAdapter(fm, listViews));
        // Page 0 matches currIndex's starting value, so the indicator position and the selected
        // page agree from the start.
        viewpagerProComplete.setCurrentItem(0);
        viewpagerProComplete.setOnPageChangeListener(new MyOnPageChangeListener());

        mDisplay = getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        mDisplay.getMetrics(dm);
        bmpW = dm.widthPixels;

        //获取分辨率宽度
        DisplayMetrics dm2 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm2);
        int displayW = dm2.widthPixels;

        // With a 1080-pixel-wide screen, bmpW = 270 and offset = (540 - 270) / 2 = 135, which
        // centers a quarter-width indicator under the left half; the matrix then shifts the image
        // by that offset.
        bmpW = displayW / 4;
        offset = (displayW / 2 - bmpW) / 2;
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        proCompleteImgLine.setImageMatrix(matrix);
    }

    @Override
    public void onClick(View v) {

        // The tab rows set the label colors and change the page. When the page actually changes,
        // the listener reapplies the same colors, so tapping and swiping end in the same state.
        switch (v.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
            case R.id.line_pro_complete_dcl:
                tvProCompleteDcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                tvProCompleteYcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                viewpagerProComplete.setCurrentItem(0);
                break;
            case R.id.line_pro_complete_ycl:
                tvProCompleteDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                tvProCompleteYcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                viewpagerProComplete.setCurrentItem(1);
                break;
            default:
                break;
        }
    }

    /**
     * Slides the indicator and recolors the labels when a page is selected; the scroll callbacks
     * do nothing.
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
            // one is the distance between the indicator positions under the two tabs. With offset
            // 135 and bmpW 270 it is 135 * 2 + 270 = 540, exactly half of a 1080-pixel screen.
            one = offset * 2 + bmpW;
            two = one * 2;
            Animation animation = null;
            switch (arg0) {
                case 0:
                    tvProCompleteDcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                    tvProCompleteYcl.setTextColor(getResources().getColor(R.color.login_tv_a));

                    // TranslateAnimation offsets are relative to the matrix-placed start, so
                    // returning from page 1 animates from one back to 0.
                    if (currIndex == 1) {
                        animation = new TranslateAnimation(one, 0, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, 0, 0, 0);
                    }

                    break;

                case 1:
                    tvProCompleteDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                    tvProCompleteYcl.setTextColor(getResources().getColor(R.color.login_tv_b));

                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, one, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, one, 0, 0);
                    }
                    break;


                default:
                    break;
            }
            // Recorded before the animation starts, so the next selection slides from this page's
            // position.
            currIndex = arg0;
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(300);
            // With fill-after set, the indicator stays at the end offset until the next selection
            // replaces the animation.
            proCompleteImgLine.startAnimation(animation);
        }

    }
}
