/*
 * Hosts a two-tab ViewPager of study lists with a sliding underline under the selected tab.
 * initView wires the tab clicks and the pager, works out the underline's size and offset from the
 * screen width, and then calls getDictionaries with the token and 22. On success it names the two
 * tabs from the first two entries and builds one FragmentStudyPark_a and one FragmentStudyPark_b,
 * giving each that entry's statusType as its "type" argument. Any failed response or error closes
 * the activity. Both tab clicks and page swipes recolor the tab labels, and page changes also
 * animate the underline.
 */
package com.dalratra.thewisdomerecttreas.StudyPark;

import android.app.Dialog;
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
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyInsurDataBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.SafetyInsurImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.SafetyInsurModel;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;

public class StudyParkActivity extends BaseActivity implements View.OnClickListener {



    /**
     * Bound view fields are package-private so StudyParkActivity_ViewBinding can assign and clear
     * them.
     */
    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.tv_study_park_dcl)
    TextView tvStudyParkDcl;
    @BindView(R.id.line_study_park_dcl)
    LinearLayout lineStudyParkDcl;
    @BindView(R.id.tv_study_park_ycl)
    TextView tvStudyParkYcl;
    @BindView(R.id.line_study_park_ycl)
    LinearLayout lineStudyParkYcl;
    @BindView(R.id.study_park_img_line)
    ImageView studyParkImgLine;
    @BindView(R.id.viewpager_study_park_list)
    ViewPager viewpagerStudyParkList;

    /**
     * Left margin in pixels that centers the underline under the first tab.
     */
    private int offset = 0;
    /**
     * Index of the page selected last; onPageSelected uses it to choose where the underline
     * animation starts.
     */
    private int currIndex = 0;
    /**
     * Underline width in pixels, set to a quarter of the screen width.
     */
    private int bmpW;

    private MyFragmentPagerAdapter fragmentPagerAdapter;
    private FragmentStudyPark_a fragmentStudyPark_a;
    private FragmentStudyPark_b fragmentStudyPark_b;
    /**
     * Starts empty and is given to the pager adapter that way. Pages are added only in the
     * dictionary callback, followed by notifyDataSetChanged.
     */
    private ArrayList<Fragment> listViews;
    private Display mDisplay;
    SafetyInsurModel safetyInsurModel;
    String token;
    private Dialog dialog = null;



    @Override
    protected int getLayout() {
        return R.layout.activity_study_park;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected void initView() {
        tvTitlePublic.setText("学习园地");
        dialog = Utils.createProgressDialog(this);
        token= MyUtil.getstrPrefarence(this,"token","");
        safetyInsurModel=new SafetyInsurImpl();
        // The list must exist before MyFragmentPagerAdapter is built from it below.
        listViews = new ArrayList<Fragment>();
        lineStudyParkDcl.setOnClickListener(this);
        lineStudyParkYcl.setOnClickListener(this);
        imgTitlePublicBack.setOnClickListener(this);


        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentPagerAdapter = new MyFragmentPagerAdapter(fragmentManager, listViews);
        viewpagerStudyParkList.setAdapter(fragmentPagerAdapter);
        viewpagerStudyParkList.setCurrentItem(0);
        viewpagerStudyParkList.setOnPageChangeListener(new MyOnPageChangeListener());


        //初始化图片的位移像素
        mDisplay = getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        mDisplay.getMetrics(dm);
        bmpW = dm.widthPixels;
        DisplayMetrics dm1 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm1);
        int screenW = dm1.widthPixels;// 获取分辨率宽度
        bmpW = screenW / 4;// 设置游标宽度
        // Example: a 1080-pixel screen gives bmpW 270 and offset (540 - 270) / 2 = 135, so the
        // underline sits centered in the left half. The matrix below moves the image to that spot.
        offset = (screenW / 2 - bmpW) / 2;
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);
        studyParkImgLine.setImageMatrix(matrix);// 设置动画初始位置

        // The dialog stays up until one of the three callbacks dismisses it.
        dialog.show();
        safetyInsurModel.getDictionaries(token, 22, new OnFinishListener<SafetyInsurDataBean>() {
            @Override
            public void success(SafetyInsurDataBean data) {
                if(data.getCode()==200){
                    // Reads entries 0 and 1, so the response must hold at least two. Entry 0
                    // labels the first tab and sets the first fragment's type; entry 1 does the
                    // same for the second.
                    tvStudyParkDcl.setText(data.getData().get(0).getTypeName());
                    tvStudyParkYcl.setText(data.getData().get(1).getTypeName());
                    fragmentStudyPark_a=new FragmentStudyPark_a();
                    Bundle bundle_a = new Bundle();
                    // statusType is stored as a string because the fragments read "type" with
                    // getString and parse it back to an int.
                    bundle_a.putString("type",data.getData().get(0).getStatusType()+"");
                    fragmentStudyPark_a.setArguments(bundle_a);
                    listViews.add(fragmentStudyPark_a);
                    fragmentStudyPark_b=new FragmentStudyPark_b();
                    Bundle bundle_b = new Bundle();
                    bundle_b.putString("type",data.getData().get(1).getStatusType()+"");
                    fragmentStudyPark_b.setArguments(bundle_b);
                    listViews.add(fragmentStudyPark_b);
                    // Called after both fragments are added, so the pager picks up its two pages
                    // together.
                    fragmentPagerAdapter.notifyDataSetChanged();
                }else{
                    // A non-200 reply closes the screen and shows the server's message.
                    finish();
                    ToastUtils.showShort(data.getMsg());
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                finish();
                ToastUtils.showShort(msg);
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable error) {
                finish();
                ToastUtils.showShort(ErrorCode.getCodeMessage(error));
                dialog.dismiss();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) finds StudyParkActivity_ViewBinding and uses the window's decor
        // view to fill the @BindView fields.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        // A tab click sets the label colors and switches the page. Switching to a different page
        // also calls onPageSelected, which sets the same colors again and moves the underline.
        switch (v.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
            case R.id.line_study_park_dcl:
                tvStudyParkDcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                tvStudyParkYcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                viewpagerStudyParkList.setCurrentItem(0);
                break;
            case R.id.line_study_park_ycl:
                tvStudyParkDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                tvStudyParkYcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                viewpagerStudyParkList.setCurrentItem(1);
                break;
            default:
                break;
        }
    }



    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int arg0) {
            Animation animation = null;
            // With the numbers above, one = 135*2 + 270 = 540, half the screen, so the underline
            // moves from the first tab to the second. two = 1080 serves a page index of 2.
            int one = offset *2+ bmpW;// 页卡1 -> 页卡2 偏移量
            int two = one * 2;// 页卡1 -> 页卡3 偏移量
            switch (arg0) {
                case 0:
                    tvStudyParkDcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                    tvStudyParkYcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                    // The TranslateAnimation x values are measured from the position set by the
                    // image matrix, so 0 means the underline is under the first tab.
                    if (currIndex == 1) {
                        animation = new TranslateAnimation(one, 0, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, 0, 0, 0);
                    }

                    break;
                case 1:
                    tvStudyParkDcl.setTextColor(getResources().getColor(R.color.login_tv_a));
                    tvStudyParkYcl.setTextColor(getResources().getColor(R.color.login_tv_b));
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(0, one, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, one, 0, 0);
                    }

                    break;
                case 2:

                    break;
            }
            currIndex = arg0;
            // Without fillAfter the underline would jump back to its starting place when the 300
            // ms animation ends.
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(300);
            studyParkImgLine.startAnimation(animation);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

    }


}
