/*
 * Shows one insurance policy in three swipeable pages (applicant, insured party, project info)
 * under a header with the insurer name and policy number. initView reads the token and policy id,
 * wires the tab rows, places the sliding underline, shows a progress dialog and sends one detail
 * request chosen by MyApplication.user_type. Each request's success callback hands the bean to
 * ChangeUi, which packs its fields into argument Bundles for the three fragments and attaches them
 * to the ViewPager; every callback path then closes the dialog. Tab clicks and swipes both end in
 * MyOnPageChangeListener, which recolors the tab labels and slides the underline from currIndex to
 * the new page.
 */
package com.dalratra.thewisdomerecttreas.InsuranceBill;

import android.app.Dialog;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalratra.thewisdomerecttreas.Adapter.MyFragmentPagerAdapter;
import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.InsuranceBillDetailsBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.InsuranceBillImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.InsuranceBillMode;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;

public class InsuranceBillActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.tv_bill_viewpager_name)//公司名字
            TextView tvBillViewpagerName;
    @BindView(R.id.tv_bill_viewpager_num)//保单号
            TextView tvBillViewpagerNum;
    @BindView(R.id.tv_bill_viewpager_tbr)//投保人
            TextView tvBillViewpagerTbr;
    @BindView(R.id.rela_bill_tbr)//投保人
            RelativeLayout relaBillTbr;
    @BindView(R.id.tv_bill_viewpager_bbr)//被保人
            TextView tvBillViewpagerBbr;
    @BindView(R.id.rela_bill_bbr)
            RelativeLayout relaBillBbr;
    @BindView(R.id.tv_bill_viewpager_gcxx)//工程信息
            TextView tvBillViewpagerGcxx;
    @BindView(R.id.rela_bill_gcxx)//工程信息
            RelativeLayout relaBillGcxx;
    @BindView(R.id.bill_img_line)//动画图片
            ImageView billImgLine;
    @BindView(R.id.viewpager_bill)
            ViewPager viewpagerBill;
    /**
     * Passed to the pager adapter that ChangeUi builds.
     */
    private FragmentManager fragmentManager;
    /**
     * Page order is 0 applicant, 1 insured, 2 project; these indices must match the setCurrentItem
     * values in onClick and the cases in onPageSelected.
     */
    private ArrayList<Fragment> listViews;//viewpager

    /**
     * One third of the screen width in pixels, set in initView and used for the underline step
     * sizes.
     */
    private int bmpW;//动画图片宽度

    private Display mDisplay;
    private String token;
    /**
     * initView overwrites both with intent extras; getStringExtra returns null when an extra is
     * absent, so the "" defaults do not survive a missing extra.
     */
    private String policyId = "";//保单ID
    private String policyNum = "";//保单编号
    private Dialog dialog;
    private InsuranceBillMode insuranceBillMode;//保单详情

    /**
     * Created once with the activity; ChangeUi gives these same instances new arguments and
     * re-adds them to listViews on each call.
     */
    private BillFragmentTbr billFragmentTbr = new BillFragmentTbr();
    private BillFragmentBbr billFragmentBbr = new BillFragmentBbr();
    private BillFragmentGcxx billFragmentGsxx = new BillFragmentGcxx();
    //保险公司名字
    private String BxCompanyName = "";
    /**
     * Filled by ChangeUi from the first enterprise entry, apart from tis_feilname, which is fixed
     * text.
     */
    private String tis_name;
    private String tis_code;
    private String tis_feilname;
    /**
     * Stay "" when the response holds null for them, so the project bundle never gets null for
     * these keys.
     */
    private String community_name = "";
    private String property_name = "";
    /**
     * offset is the underline's left margin inside its third of the screen; currIndex is the page
     * the underline rests on and the start point of the next slide.
     */
    private int offset = 0;// 动画图片偏移量
    private int currIndex = 0;// 当前页卡编号


    /**
     * Each tab row highlights its own label with login_tv_b and dims the other two with
     * login_tv_a, then switches page; when the page actually changes, setCurrentItem also fires
     * onPageSelected, which repeats the coloring and moves the underline.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_title_public_back://返回
            finish();
                break;
            case R.id.rela_bill_bbr://被保人
                tvBillViewpagerTbr.setTextColor(getResources().getColor(R.color.login_tv_a));
                tvBillViewpagerBbr.setTextColor(getResources().getColor(R.color.login_tv_b));
                tvBillViewpagerGcxx.setTextColor(getResources().getColor(R.color.login_tv_a));
                viewpagerBill.setCurrentItem(1);
                break;
            case R.id.rela_bill_gcxx://工程信息
                tvBillViewpagerTbr.setTextColor(getResources().getColor(R.color.login_tv_a));
                tvBillViewpagerBbr.setTextColor(getResources().getColor(R.color.login_tv_a));
                tvBillViewpagerGcxx.setTextColor(getResources().getColor(R.color.login_tv_b));
                viewpagerBill.setCurrentItem(2);
                break;
            case R.id.rela_bill_tbr://投保人
                tvBillViewpagerTbr.setTextColor(getResources().getColor(R.color.login_tv_b));
                tvBillViewpagerBbr.setTextColor(getResources().getColor(R.color.login_tv_a));
                tvBillViewpagerGcxx.setTextColor(getResources().getColor(R.color.login_tv_a));
                viewpagerBill.setCurrentItem(0);
                break;
        }
    }

    @Override
    protected void initView() {
        // Stored token under the "token" key, "" if absent; every detail request below sends it.
        token = MyUtil.getstrPrefarence(this, "token", "");
        dialog = Utils.createProgressDialog(this);
        tvTitlePublic.setText("保单详情");
        imgTitlePublicBack.setOnClickListener(this);

        // The extra keys differ in case ("policyid" and "policyNum"), so the starting code must
        // use these exact spellings.
        policyId = getIntent().getStringExtra("policyid");
        policyNum = getIntent().getStringExtra("policyNum");
        insuranceBillMode = new InsuranceBillImpl();

        // The rows, not the labels, take the clicks, which is why onClick switches on the row ids.
        relaBillTbr.setOnClickListener(this);
        relaBillBbr.setOnClickListener(this);
        relaBillGcxx.setOnClickListener(this);

        listViews = new ArrayList<Fragment>();
        fragmentManager = getSupportFragmentManager();

        // Underline geometry, e.g. a 1080 px wide screen: bmpW = 360; when the second read gives
        // the same width, offset = (360 - 360) / 2 = 0, so the matrix moves the underline by 0 and
        // it starts flush left under the first tab.
        mDisplay = getWindow().getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        mDisplay.getMetrics(dm);
        int screenW = dm.widthPixels;
        //动画图片
        bmpW = screenW / 3;// 获取图片宽度
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW_ = dm.widthPixels;//屏幕的宽度
        offset = (screenW_ / 3 - bmpW) / 2;// 计算偏移量
        Matrix matrix = new Matrix();
        matrix.postTranslate(offset, 0);// 将动画图片偏移至初始位置
        billImgLine.setImageMatrix(matrix);

        // Shown before the request starts; each of the three callback paths in every getData_
        // method dismisses it.
        dialog.show();
        // user_type chooses the endpoint: "4" tis, "1" zfjg, "2" jsdw, "3" bxgs, "5" wy; any other
        // value sends no request.
        if(MyApplication.user_type.equals("4")){
            getData_tis();
        }else if(MyApplication.user_type.equals("1")){
            getData_zfjg();
        }else if(MyApplication.user_type.equals("2")){
            getData_jsdw();
        }else if(MyApplication.user_type.equals("3")){
            getData_bxgs();
        }else if(MyApplication.user_type.equals("5")){
            getData_wy();
        }
    }

    /**
     * Turns one detail response into the three pages. listViews is cleared first, so a repeated
     * call rebuilds three pages instead of adding three more. Each page gets its data only through
     * the Bundle set as its arguments, so the key strings here are the contract with the
     * fragments.
     */
    public void ChangeUi(InsuranceBillDetailsBean data) {
        tvBillViewpagerNum.setText(policyNum);//保单编号
        listViews.clear();

        //投保人信息
        Bundle bundle_tbr = new Bundle();
        // The project address goes to both the applicant page (tb_address) and the project page
        // (gcxx_project_address).
        bundle_tbr.putString("tb_address", data.getData().getProjectAddress());//工程地址
        bundle_tbr.putString("tb_people_name", data.getData().getApplicantFullname());//投保公司全称
        bundle_tbr.putString("tb_credit_code", data.getData().getApplicantCreditCode());//统一社会信用代码
        bundle_tbr.putString("tb_people_address", data.getData().getApplicantAddress());//经营地址
        bundle_tbr.putString("tb_peoples_name", data.getData().getApplicantName());//联系人
        bundle_tbr.putString("tb_peoples_phone", data.getData().getApplicantPhone());//联系人手机
        bundle_tbr.putString("tb_peoples_tel", data.getData().getApplicantTel());//联系人电话
        billFragmentTbr.setArguments(bundle_tbr);
        listViews.add(billFragmentTbr);

        //被保人信息
        Bundle bundle_bbr = new Bundle();
        bundle_bbr.putString("bb_people_name", data.getData().getAssuredFullname());//被保公司全称
        bundle_bbr.putString("bb_credit_code", data.getData().getAssuredCreditCode());//社会统一信用代码
        bundle_bbr.putString("bb_people_address", data.getData().getAssuredAddress());//被保公司的经营地址
        bundle_bbr.putString("bb_peoples_name", data.getData().getAssuredName());//被保公司联系人姓名
        bundle_bbr.putString("bb_peoples_phone", data.getData().getAssuredPhone());//被保公司联系人手机
        bundle_bbr.putString("bb_peoples_tel", data.getData().getAssuredTel());//被保公司联系人电话
        billFragmentBbr.setArguments(bundle_bbr);
        listViews.add(billFragmentBbr);

        //工程信息
        Bundle bundle_gcxx = new Bundle();
        bundle_gcxx.putString("gcxx_project_name", data.getData().getProjectName());//工程项目名称
        bundle_gcxx.putString("gcxx_project_state", data.getData().getProjectStateDes());//生效状态
        bundle_gcxx.putString("gcxx_project_address", data.getData().getProjectAddress());//工程项目地址
        // Adding "" turns the amount and premium into strings, since this bundle carries only
        // strings.
        bundle_gcxx.putString("gcxx_property_amount", data.getData().getInsuredAmount() + "");//保险金额
        bundle_gcxx.putString("gcxx_property_premium", data.getData().getPremium() + "");//保费总额

        //投保公司的信息，取第一条
        tis_name=data.getData().getEnterpriseInfo().get(0).getEnterpriseName();//公司名字
        tis_code=data.getData().getEnterpriseInfo().get(0).getCreditCode();//统一信用代码
        // Fixed placeholder text, not taken from the response.
        tis_feilname="暂无文件信息";
        if(data.getData().getCommunityName()!=null){
            community_name=data.getData().getCommunityName();
        }
        if(data.getData().getPropertyName()!=null){
            property_name=data.getData().getPropertyName();
        }
        // All three file keys are always written, empty strings when there is no file info, so the
        // page finds each key either way.
        if(data.getData().getFileInfo()!=null){
            bundle_gcxx.putString("gcxx_project_feil_name",data.getData().getFileInfo().getFileName() );
            bundle_gcxx.putString("gcxx_project_feil_url",data.getData().getFileInfo().getDownloadPath());//文件下载
            bundle_gcxx.putString("gcxx_project_feil_id",data.getData().getFileInfo().getFileId());//文件ID
        }else{
            //文件名
            bundle_gcxx.putString("gcxx_project_feil_name","");
            //文件路径
            bundle_gcxx.putString("gcxx_project_feil_url","");
            //文件ID
            bundle_gcxx.putString("gcxx_project_feil_id","");
        }
        // The "_a" keys take the first file of the first insurer price entry; they become empty
        // strings when that list or its file list is null or empty.
        if(data.getData().getInsurerPriceInfo()!=null&&!data.getData().getInsurerPriceInfo().isEmpty()){
            //向供投公司中取数据
            if(data.getData().getInsurerPriceInfo().get(0).getFileInfos()!=null&&!data.getData().getInsurerPriceInfo().get(0).getFileInfos().isEmpty()){
                //文件名
                bundle_gcxx.putString("gcxx_project_feil_name_a",data.getData().getInsurerPriceInfo().get(0).getFileInfos().get(0).getFileName() );
                //文件路径
                bundle_gcxx.putString("gcxx_project_feil_url_a",data.getData().getInsurerPriceInfo().get(0).getFileInfos().get(0).getDownloadPath());
                //文件ID
                bundle_gcxx.putString("gcxx_project_feil_id_a",data.getData().getInsurerPriceInfo().get(0).getFileInfos().get(0).getFileId());
            }else{
                //文件名
                bundle_gcxx.putString("gcxx_project_feil_name_a","");
                //文件路径
                bundle_gcxx.putString("gcxx_project_feil_url_a","");
                //文件ID
                bundle_gcxx.putString("gcxx_project_feil_id_a","");
            }
        }else{
            //文件名
            bundle_gcxx.putString("gcxx_project_feil_name_a","");
            //文件路径
            bundle_gcxx.putString("gcxx_project_feil_url_a","");
            //文件ID
            bundle_gcxx.putString("gcxx_project_feil_id_a","");
        }

        // The header shows the insurer name only when a price entry exists; otherwise the header
        // text is left unchanged.
        if(data.getData().getInsurerPriceInfo()!=null&&!data.getData().getInsurerPriceInfo().isEmpty()){
            BxCompanyName = data.getData().getInsurerPriceInfo().get(0).getEnterpriseName();
            tvBillViewpagerName.setText(BxCompanyName);//公司的名字
        }
        bundle_gcxx.putString("gcxx_tis_name",tis_name);//公司的名字
        bundle_gcxx.putString("gcxx_tis_code",tis_code);//统一信用代码
        bundle_gcxx.putString("gcxx_tis_feilname",tis_feilname);
        bundle_gcxx.putString("gcxx_community_name",community_name);
        bundle_gcxx.putString("gcxx_property_name",property_name);
        billFragmentGsxx.setArguments(bundle_gcxx);
        listViews.add(billFragmentGsxx);

        // A new adapter is built over listViews each time, so page order follows the add order
        // above.
        viewpagerBill.setAdapter(new MyFragmentPagerAdapter(fragmentManager, listViews));
        // This runs before the listener is attached, so selecting page 0 here starts no underline
        // animation.
        viewpagerBill.setCurrentItem(0);// 设置当前显示标签页为第一页
        viewpagerBill.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's view tree; initView and the click
        // handlers read them.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bill;
    }

    /**
     * Moves the underline between tabs with TranslateAnimation, whose x values are offsets from
     * the view's own position. one is the step to the second tab (offset * 2 + bmpW) and two the
     * step to the third; with bmpW 360 and offset 0, one = 360 and two = 720, so going from page 2
     * to page 0 animates x from 720 to 0.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        int one;
        int two;
        @Override
        public void onPageSelected(int arg0) {
            Animation animation = null;
            one = offset * 2 + bmpW;
            two = one * 2;
            // Each case picks its start point from currIndex, the page being left, and its end
            // point from the page being entered.
            switch (arg0) {
                case 0:
                    tvBillViewpagerTbr.setTextColor(getResources().getColor(R.color.login_tv_b));
                    tvBillViewpagerBbr.setTextColor(getResources().getColor(R.color.login_tv_a));
                    tvBillViewpagerGcxx.setTextColor(getResources().getColor(R.color.login_tv_a));
                    if (currIndex == 1) {
                        animation = new TranslateAnimation(one, 0, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, 0, 0, 0);
                    }
                    break;
                case 1:
                    tvBillViewpagerTbr.setTextColor(getResources().getColor(R.color.login_tv_a));
                    tvBillViewpagerBbr.setTextColor(getResources().getColor(R.color.login_tv_b));
                    tvBillViewpagerGcxx.setTextColor(getResources().getColor(R.color.login_tv_a));
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(offset, one, 0, 0);
                    } else if (currIndex == 2) {
                        animation = new TranslateAnimation(two, one, 0, 0);
                    }
                    break;
                case 2:
                    tvBillViewpagerTbr.setTextColor(getResources().getColor(R.color.login_tv_a));
                    tvBillViewpagerBbr.setTextColor(getResources().getColor(R.color.login_tv_a));
                    tvBillViewpagerGcxx.setTextColor(getResources().getColor(R.color.login_tv_b));
                    if (currIndex == 0) {
                        animation = new TranslateAnimation(offset, two, 0, 0);
                    } else if (currIndex == 1) {
                        animation = new TranslateAnimation(one, two, 0, 0);
                    }
                    break;
            }
            // Updated only after the switch, because the cases above must read the old page as the
            // start point.
            currIndex = arg0;
            // The view itself never moves; fillAfter keeps it drawn at the end point, and the next
            // animation starts from the matching one/two value.
            animation.setFillAfter(true);// True:图片停在动画结束位置
            animation.setDuration(300);
            billImgLine.startAnimation(animation);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

    }

    /**
     * Detail request for user type "1". On success the bean goes to ChangeUi before the dialog
     * closes; on a server error the returned message is toasted, and on a thrown failure ErrorCode
     * maps the throwable to a message.
     */
    public void getData_zfjg(){
        insuranceBillMode.getBillDetails_zfjg(token, policyId, new OnFinishListener<InsuranceBillDetailsBean>() {
            @Override
            public void success(InsuranceBillDetailsBean data) {
                ChangeUi(data);
                dialog.dismiss();
            }

            @Override
            public void onError(String data) {
                ToastUtils.showShort(data);
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable throwable) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                dialog.dismiss();
            }
        });
    }

    /**
     * Same flow as getData_zfjg for user type "4"; only the model method differs.
     */
    public void getData_tis(){
        insuranceBillMode.getBillDetails_tis(token, policyId, new OnFinishListener<InsuranceBillDetailsBean>() {
            @Override
            public void success(InsuranceBillDetailsBean data) {
                ChangeUi(data);
                dialog.dismiss();
            }

            @Override
            public void onError(String data) {
                ToastUtils.showShort(data);
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable throwable) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                dialog.dismiss();
            }
        });
    }

    /**
     * Same flow for user type "2".
     */
    public void getData_jsdw(){
        insuranceBillMode.getBillDetails_jsdw(token, policyId, new OnFinishListener<InsuranceBillDetailsBean>() {
            @Override
            public void success(InsuranceBillDetailsBean data) {
                ChangeUi(data);
                dialog.dismiss();
            }

            @Override
            public void onError(String data) {
                ToastUtils.showShort(data);
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable throwable) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                dialog.dismiss();
            }
        });
    }

    /**
     * Same flow for user type "3".
     */
    public void getData_bxgs(){
        insuranceBillMode.getBillDetails_bxgs(token, policyId, new OnFinishListener<InsuranceBillDetailsBean>() {
            @Override
            public void success(InsuranceBillDetailsBean data) {
                ChangeUi(data);
                dialog.dismiss();
            }

            @Override
            public void onError(String data) {
                ToastUtils.showShort(data);
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable throwable) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                dialog.dismiss();
            }
        });
    }

    /**
     * Same flow for user type "5"; here too the dialog closes on success, server error and thrown
     * failure alike.
     */
    public void getData_wy(){
        insuranceBillMode.getBillDetails_wy(token, policyId, new OnFinishListener<InsuranceBillDetailsBean>() {
            @Override
            public void success(InsuranceBillDetailsBean data) {
                ChangeUi(data);
                dialog.dismiss();
            }

            @Override
            public void onError(String data) {
                ToastUtils.showShort(data);
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable throwable) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(throwable));
                dialog.dismiss();
            }
        });
    }
}
