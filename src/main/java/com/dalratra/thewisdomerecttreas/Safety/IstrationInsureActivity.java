/*
 * Shows a paged, searchable list of insurance policies that can be filtered by a date range and a
 * city, and starts SafetyPolicyInfo with a row's policy id and number when that row is tapped.
 * initView wires the listeners and the adapter, then gets the city list from the MyApplication
 * cache or the network before the first call to getInsureList. Search, filter changes, filter
 * clears, pull-to-refresh and scrolling to the end all go through getInsureList. It sends the
 * shared query fields (pagerNum, item_size, projectName, cityCode, startTime, endTime) to the
 * model, then appends rows to data_list or replaces them. pagerNum, can_load and maxPagerSize
 * together keep track of the page and hold back further scroll loads while one is pending.
 */
package com.dalratra.thewisdomerecttreas.Safety;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalratra.thewisdomerecttreas.Adapter.RecyclerOnScrollListener;
import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.IstrationInsureListBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyReportCitysBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.SafetyReportImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.SafetyRepoerModel;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.Safety.Adapter.IstrationInsureAdapter;
import com.dalratra.thewisdomerecttreas.SafetyLiability.SafetyPolicyInfo;
import com.dalratra.thewisdomerecttreas.view.DateTimeDialog;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ScreenDailog;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;
import java.util.List;

public class IstrationInsureActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read from preferences in initView and sent with every request.
     */
    String token;
    SafetyRepoerModel safetyRepoerModel;

    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.tv_but_right_public)
    LinearLayout tvButRightPublic;
    @BindView(R.id.edtv_search_insure_name)
    EditText edtvSearchInsureName;
    @BindView(R.id.line_but_search_insure_name)
    LinearLayout lineButSearchInsureName;
    @BindView(R.id.tv_screen_time)
    TextView tvScreenTime;
    @BindView(R.id.line_screen_time_img_clear)
    LinearLayout lineScreenTimeImgClear;
    @BindView(R.id.line_screen_time)
    LinearLayout lineScreenTime;
    @BindView(R.id.tv_screen_address)
    TextView tvScreenAddress;
    @BindView(R.id.line_screen_address_img_clear)
    LinearLayout lineScreenAddressImgClear;
    @BindView(R.id.line_screen_address)
    LinearLayout lineScreenAddress;
    @BindView(R.id.line_screen_condition)
    LinearLayout lineScreenCondition;
    @BindView(R.id.recycler_istration_view_insure)
    RecyclerView recyclerIstrationViewInsure;
    @BindView(R.id.refresh_istration_layout_insure)
    SwipeRefreshLayout refreshIstrationLayoutInsure;


    private Dialog dialog = null;
    /**
     * Rows fetched so far, in page order; row clicks read policy fields from it by the index the
     * adapter reports.
     */
    private List<IstrationInsureListBean.DataBean.ListBean> data_list = new ArrayList<>();
    private IstrationInsureAdapter istrationInsureAdapter;

    /**
     * 1-based page of the current request: loadMore raises it, every new query resets it to 1, and
     * a failed load rolls it back.
     */
    private int pagerNum = 1;
    /**
     * Page size sent with each list request.
     */
    private int item_size = 10;
    private String projectName = "";
    /**
     * 0 means no city filter; the address row is shown only when this is non-zero.
     */
    private int cityCode = 0;
    /**
     * Passed to ScreenDailog along with cityCode so the dialog can show the current city.
     */
    private String cityName = "全部";
    /**
     * An empty startTime or endTime means no date filter; the time row is shown only when both are
     * non-empty.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * Set from the last successful response; its starting value of 0 blocks loadMore until the
     * first page arrives.
     */
    private int maxPagerSize = 0;// 最大页
    /**
     * Saved by onRefresh so that a failed refresh can restore the page the list had reached.
     */
    private int pagerNumBeforeRefresh = 1;
    /**
     * Set to false while a scroll-triggered load is pending; every response callback sets it back
     * to true.
     */
    private Boolean can_load = true;


    private int list_refresh = 0; // 刷新列表

    private DateTimeDialog dateTimeDialog = null;
    private String time_a = "";
    private String time_b = "";


    /**
     * Built anew on each tap of the filter button, so it always opens with the current filters.
     */
    private ScreenDailog screenDailog = null;
    /**
     * Cities offered by the filter dialog; filled once in initView.
     */
    private ArrayList<SafetyReportCitysBean.DataBean> data_city_list = new ArrayList<>();

    /**
     * Every branch that changes the query clears data_list, resets pagerNum to 1 and calls
     * getInsureList(0), so the new query starts at page one with the progress dialog shown.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
            case R.id.tv_but_right_public:
                screenDailog = new ScreenDailog(this, R.style.transparentFrameWindowStyle, this, data_city_list, startTime, endTime, cityCode, cityName);
                screenDailog.ScreenClick(new ScreenDailog.ClickListenerInterface() {
                    @Override
                    public void close() {
                        screenDailog.dismiss();
                    }

                    // Clears the date range and the city code, hides the whole condition bar and
                    // reloads page one.
                    @Override
                    public void but_reset() {
                        lineScreenCondition.setVisibility(View.GONE);
                        startTime = "";
                        endTime = "";
                        System.out.println("时间数据=====   "+startTime+"   "+endTime);
                        cityCode = 0;
                        data_list.clear();
                        istrationInsureAdapter.notifyDataSetChanged();
                        pagerNum = 1;
                        getInsureList(0);
                        screenDailog.dismiss();
                    }

                    @Override
                    public void but_confirm(String Time_a, String Time_b, int city_code, String city_name) {
                        startTime = Time_a;
                        endTime = Time_b;
                        System.out.println("时间数据=====   "+startTime+"   "+endTime);

                        cityCode = city_code;
                        cityName = city_name;

                        // The time row needs both dates: with only a start date set the row stays
                        // hidden, but that start date is still sent as a filter.
                        if (!TextUtils.isEmpty(startTime)&&!TextUtils.isEmpty(endTime)){
                            lineScreenCondition.setVisibility(View.VISIBLE);
                            lineScreenTime.setVisibility(View.VISIBLE);
                            tvScreenTime.setText(startTime +" ~ "+ endTime);
                        }else {
                            lineScreenTime.setVisibility(View.GONE);
                        }

                        if (cityCode != 0) {
                            lineScreenCondition.setVisibility(View.VISIBLE);
                            lineScreenAddress.setVisibility(View.VISIBLE);
                            tvScreenAddress.setText(city_name);
                        } else {
                            lineScreenAddress.setVisibility(View.GONE);
                        }

                        // The bar is hidden only when no filter remains; the branches above have
                        // already made it visible if either filter applies.
                        if (cityCode == 0&& TextUtils.isEmpty(startTime)&& TextUtils.isEmpty(endTime)) {
                            lineScreenCondition.setVisibility(View.GONE);
                        }
                        data_list.clear();
                        istrationInsureAdapter.notifyDataSetChanged();
                        pagerNum = 1;
                        getInsureList(0);
                        screenDailog.dismiss();
                    }
                });
                screenDailog.show();
                break;
            case R.id.line_but_search_insure_name:
                // 搜索
                String name = edtvSearchInsureName.getText().toString();
                // An empty box sends an empty projectName, which removes the name filter.
                if (name != null && !TextUtils.isEmpty(name)) {
                    projectName = name;
                } else {
                    projectName = "";
                }
                data_list.clear();
                istrationInsureAdapter.notifyDataSetChanged();
                pagerNum = 1;
                getInsureList(0);
                break;
            // With no city filter left, the whole condition bar is hidden; otherwise only the time
            // row is.
            case R.id.line_screen_time_img_clear: // 时间条件清理
                tvScreenTime.setText("");

                startTime = "";
                endTime = "";

                if (cityCode == 0) {
                    lineScreenCondition.setVisibility(View.GONE);
                } else {
                    lineScreenTime.setVisibility(View.GONE);
                }
                data_list.clear();
                istrationInsureAdapter.notifyDataSetChanged();
                pagerNum = 1;
                getInsureList(0);
                break;

            case R.id.line_screen_address_img_clear: // 地址条件清理
                tvScreenAddress.setText("");
                cityCode = 0;
                // The time row is shown only when both dates are set, so both are checked here.
                if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                    lineScreenCondition.setVisibility(View.GONE);
                } else {
                    lineScreenAddress.setVisibility(View.GONE);
                }
                data_list.clear();
                istrationInsureAdapter.notifyDataSetChanged();
                pagerNum = 1;
                getInsureList(0);
                break;
            default:
                break;
        }
    }

    /**
     * Sets up the title bar, click listeners, list and adapter, and starts the first load; the
     * list is requested only once the city list is available.
     */
    @Override
    protected void initView() {
        safetyRepoerModel = new SafetyReportImpl();
        dialog = Utils.createProgressDialog(this);
        token = MyUtil.getstrPrefarence(this, "token", "");


        imgTitlePublicBack.setOnClickListener(this);
        tvTitlePublic.setText("承保清单");
        tvButRightPublic.setVisibility(View.VISIBLE);
        tvButRightPublic.setOnClickListener(this);

        lineButSearchInsureName.setOnClickListener(this);

        refreshIstrationLayoutInsure.setOnRefreshListener(this);


        lineScreenTimeImgClear.setOnClickListener(this);
        lineScreenAddressImgClear.setOnClickListener(this);


        refreshIstrationLayoutInsure.setColorSchemeResources(R.color.color_blue);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerIstrationViewInsure.setLayoutManager(linearLayoutManager);
        //创建adapter
        istrationInsureAdapter = new IstrationInsureAdapter(this, data_list, 0);
        istrationInsureAdapter.setOnItemClickLitener(new IstrationInsureAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int index) {

                String policy_id = data_list.get(index).getPolicyId();
                String policy_number = data_list.get(index).getPolicyNumber();
                // A missing policy number is replaced with a placeholder before it is passed on.
                if (policy_number == null) {
                    policy_number = "- -";
                }
                Intent intent = new Intent(IstrationInsureActivity.this, SafetyPolicyInfo.class);
                intent.putExtra("state", "1");
                intent.putExtra("policyId", policy_id);
                intent.putExtra("policy_number", policy_number);
                startActivity(intent);
            }
        });


        recyclerIstrationViewInsure.setAdapter(istrationInsureAdapter);
        // Runs from the scroll listener; can_load is cleared before pagerNum is raised, so
        // repeated scroll events cannot request the same page twice. With maxPagerSize 3 and
        // pagerNum 3, nothing is requested.
        recyclerIstrationViewInsure.addOnScrollListener(new RecyclerOnScrollListener(linearLayoutManager, new RecyclerOnScrollListener.LoadMoreData() {
            @Override
            public void loadMore() {
                if (can_load) {
                    if (pagerNum < maxPagerSize) {
                        can_load = false;
                        pagerNum++;
                        getInsureList(0);
                    }
                }
            }
        }));

        // Cities are cached for the whole process in MyApplication.safety_report_citys. An empty
        // cache triggers a fetch behind the progress dialog, and only a code-200 reply goes on to
        // load the list.
        if (MyApplication.safety_report_citys.size() == 0) {
            dialog.show();
            safetyRepoerModel.getSafetyReportCitys(token, new OnFinishListener<SafetyReportCitysBean>() {
                @Override
                public void success(SafetyReportCitysBean safetyReportCitysBean) {
                    if (safetyReportCitysBean.getCode() == 200) {
                        for (int i = 0; i < safetyReportCitysBean.getData().size(); i++) {
                            data_city_list.add(safetyReportCitysBean.getData().get(i));
                        }
                        // Filling the cache lets later instances of this screen skip the city
                        // request.
                        MyApplication.safety_report_citys.addAll(data_city_list);
                        getInsureList(0);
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
                    ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                    dialog.dismiss();
                }
            });
        } else {
            data_city_list.addAll(MyApplication.safety_report_citys);
            getInsureList(0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields of this activity.
        ButterKnife.bind(this);

    }

    /**
     * Pull-to-refresh: saves the current page, restarts at page 1, and uses type 1 so the response
     * replaces the list instead of extending it.
     */
    @Override
    public void onRefresh() {
        pagerNumBeforeRefresh = pagerNum;
        pagerNum = 1;
        getInsureList(1);
    }


    /**
     * type_load 1 means pull-to-refresh: no progress dialog, the list is cleared on success, the
     * swipe indicator is stopped, and pagerNum is restored on failure. Any other value shows the
     * dialog and appends the page.
     */
    public void getInsureList(final int type_load) {
        if (type_load != 1) {
            dialog.show();
        }

        safetyRepoerModel.getSafetyIstraInsureList(token, pagerNum, item_size, projectName, cityCode, startTime, endTime, new OnFinishListener<IstrationInsureListBean>() {
            @Override
            public void success(IstrationInsureListBean istrationInsureListBean) {
                if (istrationInsureListBean.getCode() == 200) {
                    // Total page count, which bounds loadMore.
                    maxPagerSize = istrationInsureListBean.getData().getPages();

                    if (type_load == 1) {
                        data_list.clear();
                    }
                    // Passes false once the current page equals the total page count, and true
                    // otherwise; with 3 pages and pagerNum 2 the call is noMore(true).
                    if (pagerNum == maxPagerSize) {
                        istrationInsureAdapter.noMore(false);
                    } else {
                        istrationInsureAdapter.noMore(true);
                    }
                    for (int i = 0; i < istrationInsureListBean.getData().getList().size(); i++) {
                        data_list.add(istrationInsureListBean.getData().getList().get(i));
                    }
                    istrationInsureAdapter.notifyDataSetChanged();

                    // Allows the next scroll-triggered load.
                    can_load = true;

                    if (type_load == 1) {
                        refreshIstrationLayoutInsure.setRefreshing(false);
                    }

                    if (type_load != 1) {
                        dialog.dismiss();
                    }
                } else {
                    ToastUtils.showShort(istrationInsureListBean.getMsg());
                    can_load = true;
                    // A failed non-refresh load of a page above 1 steps pagerNum back, so the next
                    // scroll retries that page: if loadMore moved it from 2 to 3 and the load
                    // fails, it returns to 2.
                    if (type_load != 1 && pagerNum > 1) {
                        pagerNum--;
                    }
                    // A failed refresh puts back the page saved by onRefresh.
                    if (type_load == 1) {
                        pagerNum = pagerNumBeforeRefresh;
                        refreshIstrationLayoutInsure.setRefreshing(false);
                    }

                    if (type_load != 1) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                can_load = true;
                if (type_load != 1 && pagerNum > 1) {
                    pagerNum--;
                }
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshIstrationLayoutInsure.setRefreshing(false);
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable e) {
                can_load = true;
                if (type_load != 1 && pagerNum > 1) {
                    pagerNum--;
                }
                // The throwable is turned into a user message by ErrorCode.getCodeMessage.
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                if (type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshIstrationLayoutInsure.setRefreshing(false);
                }
                if (type_load != 1) {
                    dialog.dismiss();
                }
            }
        });
    }


    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_istrationinsure;
    }
}
