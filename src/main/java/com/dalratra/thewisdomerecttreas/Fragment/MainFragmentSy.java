/*
 * A home-screen fragment that shows an auto-rotating banner carousel with indicator dots above a
 * three-column grid of menu icons, and opens the matching screen when an icon is tapped. The view
 * is inflated and bound in onCreateView, then onActivityCreated runs initView, which starts two
 * server requests through UserLogin: one fills the carousel pages, the other fills the menu list.
 * A Handler message with what == 1 advances the carousel every 6000 ms; touching the pager cancels
 * the pending advance and lifting the finger schedules a new one. The carousel index currentItem
 * is shared by the handler and the page-change listener, and the indicator dots are kept in step
 * with it through monitorPoint. Menu taps pass the tapped entry's id to click_item, which maps
 * known ids to activities and their extras.
 */
package com.dalratra.thewisdomerecttreas.Fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dalratra.thewisdomerecttreas.Adapter.MainMenuAdapter;
import com.dalratra.thewisdomerecttreas.CaseInfor.CaseApplyActivity;
import com.dalratra.thewisdomerecttreas.CaseInfor.CaseInfoGovernmentList;
import com.dalratra.thewisdomerecttreas.CaseInfor.CaseInfoListYzActivity;
import com.dalratra.thewisdomerecttreas.CaseInfor.CaseInforListActivity;
import com.dalratra.thewisdomerecttreas.Claims.InsurClaimsList;
import com.dalratra.thewisdomerecttreas.ConfirmLoss.InsurConfirmLossList;
import com.dalratra.thewisdomerecttreas.Dispatch.DispatchListActivity;
import com.dalratra.thewisdomerecttreas.InsuranceBill.InsuranceBillList;
import com.dalratra.thewisdomerecttreas.Insure.InsureEndList;
import com.dalratra.thewisdomerecttreas.Login.LoginActivity;
import com.dalratra.thewisdomerecttreas.MainActivity;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UserBannerBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UserMenuBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.UserLoginImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.UserLogin;
import com.dalratra.thewisdomerecttreas.Offer.OfferListActivity;
import com.dalratra.thewisdomerecttreas.Offer.OfferLookUpActivity;
import com.dalratra.thewisdomerecttreas.Payment.PayMentList;
import com.dalratra.thewisdomerecttreas.PlanInfor.PlanListActivity;
import com.dalratra.thewisdomerecttreas.PlanInfor.PlanListBActivity;
import com.dalratra.thewisdomerecttreas.ProjectComplete.ProjectCompleteListActivity;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Report.ReportFormActivity;
import com.dalratra.thewisdomerecttreas.Report.ReportListActivity;
import com.dalratra.thewisdomerecttreas.Report.TisReportListActivity;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.SafetyLiability.SafetyLiabilityPolicyList;
import com.dalratra.thewisdomerecttreas.SafetyLiability.SafetyLiabilityReportList;
import com.dalratra.thewisdomerecttreas.Survey.InsuranceSurveyAcceptanceList;
import com.dalratra.thewisdomerecttreas.Survey.InsuranceSurveyCaseList;
import com.dalratra.thewisdomerecttreas.Survey.PropertySurveyList;
import com.dalratra.thewisdomerecttreas.WebViewActivity;
import com.dalratra.thewisdomerecttreas.mine.MyMessListActivity;
import com.dalratra.thewisdomerecttreas.view.GlideRoundImage;
import com.dalratra.thewisdomerecttreas.view.LogUtils;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.MyViewPager;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;
import java.util.List;

public class MainFragmentSy extends Fragment implements View.OnClickListener {

    @BindView(R.id.recycler_view_main_menu_list)
    RecyclerView recyclerViewMainMenuList;
    /**
     * Found with findViewById rather than ButterKnife, but its lifetime is the same inflated view.
     */
    private MyViewPager mainViewPager;
    /**
     * Overwritten in onCreateView with the "type" argument.
     */
    private String page_type = "1";
    @BindView(R.id.line_main_view_but)
    LinearLayout lineMainViewBut;

    @BindView(R.id.lines_bxgs_notice)
    LinearLayout linesBxgsNotice;
    @BindView(R.id.lines_jsdw_notice)
    LinearLayout linesJsdwNotice;
    @BindView(R.id.lines_tis_notice)
    LinearLayout linesTisNotice;
    @BindView(R.id.lines_wuyegongsi_notice)
    LinearLayout linesWuyegongsiNotice;
    @BindView(R.id.lines_yezhu_notice)
    LinearLayout linesYezhuNotice;


    @BindView(R.id.line_bxgs_tbbc)
    LinearLayout lineBxgsTbbc;
    @BindView(R.id.line_bxgs_zfqr)
    LinearLayout lineBxgsZfqr;
    @BindView(R.id.line_bxgs_bjck)
    LinearLayout lineBxgsBjck;


    @BindView(R.id.line_jsdw_zglb)
    LinearLayout lineJsdwZglb;
    @BindView(R.id.line_jsdw_tbsq)
    LinearLayout lineJsdwTbsq;
    @BindView(R.id.line_jsdw_payment_list)
    LinearLayout lineJsdwPaymentList;
    @BindView(R.id.line_jsdw_bd_list)
    LinearLayout lineJsdwBdList;

    @BindView(R.id.line_tis_pg_list)
    LinearLayout lineTisPgList;
    @BindView(R.id.line_tis_bg_list)
    LinearLayout lineTisBgList;
    @BindView(R.id.line_tis_bghx_list)
    LinearLayout lineTisBghxList;
    @BindView(R.id.line_tis_jhck_list)
    LinearLayout lineTisJhckList;
    @BindView(R.id.line_tis_bd_list)
    LinearLayout lineTisBdList;


    @BindView(R.id.line_wygs_wyck_list)
    LinearLayout lineWygsWyckList;
    @BindView(R.id.line_wygs_basq_list)
    LinearLayout lineWygsBasqList;
    @BindView(R.id.line_wygs_bd_list)
    LinearLayout lineWygsBdList;
    @BindView(R.id.line_wygs_ajjd_list)
    LinearLayout lineWygsAjjdList;


    @BindView(R.id.line_xyz_ajjd_list)
    LinearLayout lineXyzAjjdList;
    @BindView(R.id.line_xyz_basq_list)
    LinearLayout lineXyzBasqList;


    @BindView(R.id.lines_zfjg_bg_list)
    LinearLayout linesZfjgBgList;
    @BindView(R.id.lines_zfjg_bd_list)
    LinearLayout linesZfjgBdList;
    @BindView(R.id.lines_zfjg_ajjd)
    LinearLayout linesZfjgAjjd;
    @BindView(R.id.lines_zfjg_bb_info)
    LinearLayout linesZfjgBbInfo;

    @BindView(R.id.lines_bxgs_lp_list)
    LinearLayout linesBxgsLpList;

    @BindView(R.id.lines_bxgs_bgsh_list)
    LinearLayout linesBxgsBgshList;
    @BindView(R.id.lines_bxgs_jg_list)
    LinearLayout linesBxgsJgList;
    @BindView(R.id.lines_bxgs_zgsh_list)
    LinearLayout linesBxgsZgshList;
    @BindView(R.id.lines_bxgs_jhsh_list)
    LinearLayout linesBxgsJhshList;

    @BindView(R.id.lines_bxgs_bg_list)
    LinearLayout linesBxgsBgList;
    @BindView(R.id.lines_bxgs_bd_list)
    LinearLayout linesBxgsBdList;
    @BindView(R.id.lines_bxgs_aj_list)
    LinearLayout linesBxgsAjList;
    @BindView(R.id.lines_bxgs_cksl_list)
    LinearLayout linesBxgsCkslList;
    @BindView(R.id.lines_bxgs_jhck_list)
    LinearLayout linesBxgsJhckList;
    @BindView(R.id.lines_bxgs_bxck_list)
    LinearLayout linesBxgsBxckList;
    @BindView(R.id.lines_bxgs_bxds_list)
    LinearLayout linesBxgsBxdsList;

    @BindView(R.id.lines_main_items_bxgs)
    LinearLayout linesMainItemsBxgs;
    @BindView(R.id.lines_main_items_zfjg)
    LinearLayout linesMainItemsZfjg;
    @BindView(R.id.lines_main_items_jsdw)
    LinearLayout linesMainItemsJsdw;
    @BindView(R.id.lines_main_items_tis)
    LinearLayout linesMainItemsTis;
    @BindView(R.id.lines_main_items_wygs)
    LinearLayout linesMainItemsWygs;
    @BindView(R.id.lines_main_items_xyz)
    LinearLayout linesMainItemsXyz;

    /**
     * Menu entries from the latest successful menu reply, given to MainMenuAdapter and read by
     * position when an icon is tapped.
     */
    private ArrayList<UserMenuBean.DataBean> data_list = new ArrayList<>();
    private MainMenuAdapter mainMenuAdapter;

    /**
     * Read from preferences in initView and sent with both requests.
     */
    private String token;
    Unbinder unbinder;
    private Dialog dialog;
    private UserLogin userLogin;

    /**
     * Index of the banner page the carousel is on, kept in the range 0 to data_banner_list.size()
     * - 1 by wrapping to 0 once it reaches the size.
     */
    private int currentItem = 0;
    private LinearLayout.LayoutParams pointParams;
    /**
     * Banner data kept in the same order as the page views in list, so index i in both lists
     * refers to the same banner and the same indicator dot.
     */
    private ArrayList<UserBannerBean.DataBean> data_banner_list = new ArrayList<>();

    /**
     * Inflates the layout, looks up the pager and binds the annotated views. getArguments() is
     * dereferenced directly, so the fragment must be created with an arguments Bundle.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_sy, container, false);
        mainViewPager = (MyViewPager) view.findViewById(R.id.main_view_pager);

        Bundle bundle = getArguments();
        page_type = bundle.getString("type");

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Runs initView before the listeners are attached, so the pager already has its adapter and
     * page list when the first page events arrive.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        initView();
        ViewPagerTouchEvent();
        // Keeps the indicator dots in line with the page the pager selects, whether the selection
        // came from a swipe or from the handler's setCurrentItem.
        mainViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The wrap branch only fires if currentItem already equals the banner count when a
                // page is selected; otherwise the selected position is stored. Example with 3
                // banners: the handler moves from 2 to 3, wraps to 0 and selects page 0, so this
                // listener sees currentItem 0, not 3, and takes the else branch with position 0.
                if (currentItem == data_banner_list.size()) {
                    currentItem = 0;
                    monitorPoint(0);
                } else {
                    currentItem = position;
                    monitorPoint(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private float y1 = 0, y2 = 0;


    /**
     * Attaches the pager's touch handling; the single-touch callback is registered with an empty
     * body, so a single tap does nothing here.
     */
    public void ViewPagerTouchEvent() {
        mainViewPager.setOnSingleTouchListener(new MyViewPager.OnSingleTouchListener() {
            @Override
            public void onSingleTouch() {
            }
        });
        // Pauses auto-advance while the user is touching the carousel and resumes it after
        // release.
        mainViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // DOWN and MOVE drop any pending advance message so the page does not jump under
                // the finger; UP queues one advance 6000 ms later.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        handler.removeMessages(1);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        handler.removeMessages(1);
                        break;
                    case MotionEvent.ACTION_UP:
                        handler.sendEmptyMessageDelayed(1, 6000);
                        break;
                }
                // Returning false leaves the event unconsumed, so the ViewPager still performs its
                // own swipe handling.
                return false;
            }

        });

    }

    /**
     * Drives the carousel: each what == 1 message advances one page and queues the next, forming a
     * repeating 6000 ms loop until the messages are removed by a touch or by onDestroyView.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {//自动切换到下一张轮播图
                currentItem++;
                // Example with 3 banners: currentItem 2 becomes 3, equals the size, and wraps to
                // 0, so the carousel returns to the first page.
                if (currentItem == data_banner_list.size()) {
                    currentItem = 0;
                }
                mainViewPager.setCurrentItem(currentItem);
                handler.sendEmptyMessageDelayed(1, 6000);
            }
        }
    };

    /**
     * Opens WebViewActivity with the address under "Jump_url" and the heading under "title".
     */
    public void jumpWeb(String url, String title) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("Jump_url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * Adds one indicator dot per loaded banner to lineMainViewBut, all using the inactive image,
     * then marks the first dot active by setting its background. Needs pointParams from initView
     * and must run after data_banner_list is filled.
     */
    private void addPoint() {
        for (int i = 0; i < data_banner_list.size(); i++) {//添加点
            if (i < 1) {
                pointParams.setMargins(0, 0, 0, 0);
            } else {
                pointParams.setMargins(10, 0, 0, 0);
            }
            ImageView iv = new ImageView(getContext());
            iv.setLayoutParams(pointParams);
            iv.setImageResource(R.mipmap.icon_rotation_b);
            lineMainViewBut.addView(iv);
        }
        // The check covers an empty banner list, where no dot exists to highlight.
        if (lineMainViewBut.getChildCount() > 0) {
            lineMainViewBut.getChildAt(0).setBackgroundResource(R.mipmap.icon_rotation_a);
        }
    }

    /**
     * Sets the active background on dot i and the inactive background on every other dot. Requires
     * that lineMainViewBut holds at least data_banner_list.size() children, which addPoint
     * provides.
     */
    private void monitorPoint(int i) {
        for (int i2 = 0; i2 < data_banner_list.size(); i2++) {//更新指示点
            if (i2 == i) {
                lineMainViewBut.getChildAt(i).setBackgroundResource(R.mipmap.icon_rotation_a);
            } else {
                lineMainViewBut.getChildAt(i2).setBackgroundResource(R.mipmap.icon_rotation_b);
            }
        }
    }

    /**
     * Creates the page list, layout params and carousel adapter, reads the stored token, sets up
     * the menu grid and click handling, then shows the progress dialog and fires the banner and
     * menu requests.
     */
    public void initView() {
        list = new ArrayList<>();
        params = new LinearLayout.LayoutParams(ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
        pointParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The adapter keeps a reference to this same list, so clearing and refilling list in the
        // banner callback is what changes the pages it shows.
        adapter = new GuideViewAdapter(list);
        mainViewPager.setAdapter(adapter);
        dialog = Utils.createProgressDialog(getContext());
        // Saved under "token" in preferences; both requests below send it.
        token = MyUtil.getstrPrefarence(getContext(), "token", "");
        userLogin = new UserLoginImpl();
        // 图标容器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3) {

            // Vertical scrolling is turned off for the grid, so the menu does not scroll inside
            // its own RecyclerView.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // Built over data_list with stable ids turned on before it is attached to the
        // RecyclerView.
        mainMenuAdapter = new MainMenuAdapter(getContext(), data_list);
        mainMenuAdapter.setHasStableIds(true);
        recyclerViewMainMenuList.setLayoutManager(gridLayoutManager);
        recyclerViewMainMenuList.setAdapter(mainMenuAdapter);

        // The tapped position indexes data_list, and that entry's id, not its position, picks the
        // screen in click_item.
        mainMenuAdapter.setOnItemClickLitener(new MainMenuAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                click_item(data_list.get(position).getId());
            }
        });
        // Shown once for both requests; only the menu request's callbacks dismiss it.
        dialog.show();

        // 获取轮播图消息
        userLogin.GetUserBanner(token, "back", new OnFinishListener<UserBannerBean>() {
            @Override
            public void success(UserBannerBean result) {
                // The reply can arrive after the view or activity is gone, and building views or
                // calling Glide then would need a context that no longer exists.
                if (getView() == null || getActivity() == null) {
                    return;
                }
                // On code 200 every banner is rebuilt: both lists are cleared and refilled in
                // step, one ImageView per banner.
                if (result.getCode() == 200) {
                    list.clear();
                    data_banner_list.clear();
                    for (int i = 0; i < result.getData().size(); i++) {
                        data_banner_list.add(result.getData().get(i));
                        ImageView iv = new ImageView(getContext());
                        // params fills the whole page; FIT_XY then stretches the loaded image to
                        // the page size.
                        iv.setLayoutParams(params);
                        iv.setScaleType(ImageView.ScaleType.FIT_XY);
                        // Glide shows the placeholder until the image loads, applies a center crop
                        // followed by GlideRoundImage with radius 10, and skips the memory cache
                        // so each load is fetched again.
                        Glide.with(getActivity()).load(result.getData().get(i).getBannerImgUrl())
                                // 加载图片预览
                                .placeholder(R.mipmap.icon_banner_cs)
                                .transform(new CenterCrop(), new GlideRoundImage(getContext(), 10, false))
                                .skipMemoryCache(true)
                                .into(iv);
                        list.add(iv);
                    }
                    // Starts the auto-advance loop only after pages exist; the adapter is notified
                    // before the dots are added so both reflect the new banner count.
                    handler.sendEmptyMessageDelayed(1, 6000);
                    adapter.notifyDataSetChanged();
                    // Appends dots to lineMainViewBut without removing existing ones.
                    addPoint();
                } else {
                    // Any code other than 200 shows the server's message and leaves the carousel
                    // as it was.
                    ToastUtils.showShort(result.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onErrors(Throwable throwable) {

            }
        });

        // 获取菜单数据
        int EmployeeType = Integer.parseInt(MyUtil.getstrPrefarence(getContext(), "user_type", ""));
        // The stored "user_type" is parsed with Integer.parseInt and must be a decimal integer
        // string, or a NumberFormatException is thrown before this request is sent.
        userLogin.GetUserMenuV2(token, EmployeeType, "1", new OnFinishListener<UserMenuBean>() {
            @Override
            public void success(UserMenuBean result) {
                if (result.getCode() == 200) {
                    // The menu is only replaced when the reply carries at least one entry; a null
                    // or empty list keeps the current menu and shows a toast.
                    if (result.getData() != null && !result.getData().isEmpty()) {
                        data_list.clear();
                        for (int i = 0; i < result.getData().size(); i++) {
                            data_list.add(result.getData().get(i));
                        }
                        LogUtils.e("菜单数量==== " + data_list.size());
                        mainMenuAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort("数据错误！！！");
                    }
                } else {
                    ToastUtils.showShort(result.getMsg());
                }

                // Reached on every success path, including non-200 codes and empty data, so the
                // dialog never stays open after a reply.
                dialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                // Closed before the toast so the message is not hidden behind the progress dialog.
                dialog.dismiss();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onErrors(Throwable throwable) {
                // Closes the dialog first so it is gone whatever the error turns out to be.
                dialog.dismiss();
                // Only a throwable whose message is "连接超时" is treated as an expired account: the
                // login flag is reset, the login screen opens, the main activity is finished and
                // push is stopped. Any other throwable, or a reply after the fragment has left its
                // activity, just closes the dialog.
                if (getActivity() != null && ErrorCode.getCodeMessage(throwable).equals("连接超时")) {
                    ToastUtils.showShort("您好!您的账号已失效，请联系管理员");
                    MyUtil.saveStrPreference(getActivity(), "user_login", "0");
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    // Ends the main activity through its static reference so the user cannot
                    // return to it from the login screen.
                    MainActivity.mainActivity.finish();

                    // Push is stopped and existing notifications are cleared so nothing remains
                    // tied to the invalidated login.
                    JPushInterface.stopPush(getActivity());
                    JPushInterface.clearAllNotifications(getActivity());
                }
            }
        });
    }

    /**
     * Maps a menu id from the server to an activity and its extras. Several ids share a target: 1,
     * 3, 7, 15, 30 and 34 all open MyMessListActivity with "type" "0"; 10, 12, 20 and 33 open
     * InsuranceBillList; 6, 14 and 25 open TisReportListActivity. Id 28 and ids outside 1 to 44
     * fall through to default and do nothing.
     */
    public void click_item(int item) {
        Intent intent = new Intent();
        // Only the notice-list cases put extras through this Bundle; the other cases set extras
        // directly on the Intent.
        Bundle bundle = new Bundle();
        // 根据菜单id打开对应页面
        switch (item) {
            case 1:
                // 公告列表页面
                intent.setClass(getContext(), MyMessListActivity.class);
                bundle.putString("type", "0");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // Ids 2 and 31 open the same apply screen and differ only in "case_type", "0" here and
            // "1" for id 31.
            case 2:
                intent.setClass(getContext(), CaseApplyActivity.class);
                intent.putExtra("case_type", "0");
                intent.putExtra("data_type", "0");
                intent.putExtra("PoliceId", "");
                startActivity(intent);
                break;
            case 3:
                intent.setClass(getContext(), MyMessListActivity.class);
                bundle.putString("type", "0");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case 4:
                intent.setClass(getContext(), PlanListActivity.class);
                startActivity(intent);
                break;
            case 5:
                // 派遣工单列表
                intent.setClass(getContext(), DispatchListActivity.class);
                startActivity(intent);
                break;
            case 6:
                intent.setClass(getContext(), TisReportListActivity.class);
                startActivity(intent);
                break;
            case 7:
                // 公告列表页面
                intent.setClass(getContext(), MyMessListActivity.class);
                bundle.putString("type", "0");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case 8:
                intent.setClass(getContext(), OfferListActivity.class);
                startActivity(intent);
                break;
            // Ids 9 and 18 share PayMentList and are told apart by "type", "1" here and "0" for id
            // 18.
            case 9:
                intent.setClass(getContext(), PayMentList.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case 10:
                intent.setClass(getContext(), InsuranceBillList.class);
                startActivity(intent);
                break;
            case 11:
                // ReportListActivity receives an int "page_type", not a string: 3 here, 2 for id
                // 21, 5 for id 23 and 4 for id 27.
                intent.setClass(getContext(), ReportListActivity.class);
                intent.putExtra("page_type", 3);
                startActivity(intent);
                break;
            case 12:
                intent.setClass(getContext(), InsuranceBillList.class);
                startActivity(intent);
                break;
            case 13:
                intent.setClass(getContext(), CaseInfoGovernmentList.class);
                startActivity(intent);
                break;
            case 14:
                intent.setClass(getContext(), TisReportListActivity.class);
                startActivity(intent);
                break;
            case 15:
                // 公告列表页面
                intent.setClass(getContext(), MyMessListActivity.class);
                bundle.putString("type", "0");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case 16:
                intent.setClass(getContext(), InsureEndList.class);
                startActivity(intent);
                break;
            case 17:
                intent.setClass(getContext(), OfferLookUpActivity.class);
                startActivity(intent);
                break;
            case 18:
                // 理赔单列表页面
                intent.setClass(getContext(), PayMentList.class);
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
            case 19:
                // 查勘计划
                intent.setClass(getContext(), PlanListActivity.class);
                startActivity(intent);
                break;
            case 20:
                intent.setClass(getContext(), InsuranceBillList.class);
                startActivity(intent);
                break;
            case 21:
                intent.setClass(getContext(), ReportListActivity.class);
                intent.putExtra("page_type", 2);
                startActivity(intent);
                break;
            case 22:
                intent.setClass(getContext(), PlanListBActivity.class);
                startActivity(intent);
                break;
            case 23:
                intent.setClass(getContext(), ReportListActivity.class);
                intent.putExtra("page_type", 5);
                startActivity(intent);
                break;
            case 24:
                intent.setClass(getContext(), ProjectCompleteListActivity.class);
                startActivity(intent);
                break;
            case 25:
                intent.setClass(getContext(), TisReportListActivity.class);
                startActivity(intent);
                break;
            case 26:
                intent.setClass(getContext(), CaseInforListActivity.class);
                startActivity(intent);
                break;
            case 27:
                intent.setClass(getContext(), ReportListActivity.class);
                intent.putExtra("page_type", 4);
                startActivity(intent);
                break;
            case 29:
                intent.setClass(getContext(), CaseInfoListYzActivity.class);
                startActivity(intent);
                break;
            case 30:
                // 公告列表页面
                intent.setClass(getContext(), MyMessListActivity.class);
                bundle.putString("type", "0");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case 31:
                intent.setClass(getContext(), CaseApplyActivity.class);
                intent.putExtra("case_type", "1");
                intent.putExtra("data_type", "0");
                intent.putExtra("PoliceId", "");
                startActivity(intent);
                break;
            case 32:
                intent.setClass(getContext(), CaseInforListActivity.class);
                startActivity(intent);
                break;
            case 33:
                intent.setClass(getContext(), InsuranceBillList.class);
                startActivity(intent);
                break;
            case 34:
                // 公告列表页面
                intent.setClass(getContext(), MyMessListActivity.class);
                bundle.putString("type", "0");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case 35:
                intent.setClass(getContext(), ReportFormActivity.class);
                startActivity(intent);
                break;
            case 36:
                intent.setClass(getContext(), PropertySurveyList.class);
                startActivity(intent);
                break;
            case 37:
                intent.setClass(getContext(), InsuranceSurveyAcceptanceList.class);
                startActivity(intent);
                break;
            case 38:
                intent.setClass(getContext(), InsuranceSurveyCaseList.class);
                startActivity(intent);
                break;
            case 39:
                intent.setClass(getContext(), InsurConfirmLossList.class);
                startActivity(intent);
                break;
            case 40:
                intent.setClass(getContext(), InsurClaimsList.class);
                startActivity(intent);
                break;
            case 41:
                intent.setClass(getContext(), SafetyLiabilityPolicyList.class);
                startActivity(intent);
                break;
            case 42:
                intent.setClass(getContext(), SafetyLiabilityReportList.class);
                startActivity(intent);
                break;
            case 43:
                intent.setClass(getContext(), SafetyLiabilityReportList.class);
                startActivity(intent);
                break;
            case 44:
                intent.setClass(getContext(), SafetyLiabilityPolicyList.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    public void onClick(View v) {

    }

    /**
     * Removes every pending handler message so the auto-advance loop does not call setCurrentItem
     * after the view is gone, then unbinds the ButterKnife views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }

    /**
     * Carousel page views, one ImageView per banner, created in initView and shared with
     * GuideViewAdapter.
     */
    private List<View> list;
    private GuideViewAdapter adapter;
    /**
     * Full-size layout params given to every banner ImageView.
     */
    private LinearLayout.LayoutParams params;

    /**
     * PagerAdapter that shows pre-built views from a list it shares with the fragment, so page
     * count and content follow that list directly.
     */
    public class GuideViewAdapter extends PagerAdapter {
        private List<View> list;

        public GuideViewAdapter(List<View> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view stored at this position; the view itself stays in the list and is
            // added again if the page comes back.
            container.removeView(list.get(position));//删除页卡
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {  //这个方法用来实例化页卡
            // Adds the list's view to the pager and returns that view as the page key, which
            // isViewFromObject then matches by identity.
            container.addView(list.get(position));//添加页卡
            return list.get(position);
        }

        /**
         * Returning POSITION_NONE for every page makes notifyDataSetChanged drop and re-create all
         * pages, so a refilled list is shown in full rather than keeping stale page views.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
