/*
 * Shows a paged, filterable list of claim settlements and opens a report detail screen when a row
 * is tapped. initView wires the views, then makes sure the city list is present before asking for
 * page 1: it fetches the list once into the shared MyApplication.safety_report_citys cache, or
 * copies it from that cache when it is already filled. Every request goes through getInsureList,
 * which reads the filter fields (projectName, cityCode, startTime, endTime) and the pagerNum
 * cursor. Each filter change therefore clears data_list, resets pagerNum to 1 and reloads.
 * Scrolling to the end asks for the next page, pull-to-refresh reloads page 1, and can_load keeps
 * scrolling from starting a second load-more before the current one answers.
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
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyReportCitysBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.SettlemenListBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.SafetyReportImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.SafetyRepoerModel;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.Safety.Adapter.SettlemenAdapter;
import com.dalratra.thewisdomerecttreas.SafetyLiability.SafetyReportInfo;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ScreenDailog;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 理赔清单
 */
public class SettlemenActivity extends BaseActivity implements View.OnClickListener , SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.tv_but_right_public)
    LinearLayout tvButRightPublic;
    @BindView(R.id.edtv_search_settlemen_name)
    EditText edtvSearchSettlemenName;
    @BindView(R.id.line_but_search_settlemen_name)
    LinearLayout lineButSearchSettlemenName;
    @BindView(R.id.tv_screen_settlemen_time)
    TextView tvScreenSettlemenTime;
    @BindView(R.id.line_screen_settlemen_time_img_clear)
    LinearLayout lineScreenSettlemenTimeImgClear;
    @BindView(R.id.line_screen_settlemen_time)
    LinearLayout lineScreenSettlemenTime;
    @BindView(R.id.tv_screen_settlemen_address)
    TextView tvScreenSettlemenAddress;
    @BindView(R.id.line_screen_settlemen_address_img_clear)
    LinearLayout lineScreenSettlemenAddressImgClear;
    @BindView(R.id.line_screen_settlemen_address)
    LinearLayout lineScreenSettlemenAddress;
    @BindView(R.id.line_screen_settlemen_condition)
    LinearLayout lineScreenSettlemenCondition;
    @BindView(R.id.recycler_istration_view_settlemen)
    RecyclerView recyclerIstrationViewSettlemen;
    @BindView(R.id.refresh_istration_layout_settlemen)
    SwipeRefreshLayout refreshIstrationLayoutSettlemen;
    /**
     * Progress dialog used for every load except pull-to-refresh, which shows the
     * SwipeRefreshLayout spinner instead.
     */
    private Dialog dialog = null;
    private SettlemenAdapter settlemenAdapter;
    /**
     * Backing list shared with the adapter by reference, so rows appear only after this list
     * changes and the adapter is notified.
     */
    private  List<SettlemenListBean.DataBean.ListBean> data_list = new ArrayList<>();
    String token;
    /**
     * One-based page cursor sent with each request; load-more increments it first, and failed
     * requests roll it back.
     */
    private int pagerNum = 1;
    /**
     * Page size sent to the server, so each successful response adds at most this many rows.
     */
    private int  item_size = 10;
    private String projectName="";
    /**
     * Zero stands for no city filter: the address row in the condition bar is shown only for a
     * non-zero code.
     */
    private int cityCode = 0;
    /**
     * Passed back into ScreenDailog so it can show the last chosen city name.
     */
    private String cityName = "全部";
    private String startTime = "";
    private String endTime = "";
    /**
     * Total page count from the last successful response; load-more is allowed only while pagerNum
     * is below it, so nothing loads on scroll until the first page arrives.
     */
    private int maxPagerSize = 0;
    /**
     * Saves the cursor before a pull-to-refresh, so a failed refresh can put it back.
     */
    private int pagerNumBeforeRefresh = 1;
    /**
     * Cleared when a load-more starts and set again by every callback of getInsureList, so
     * scrolling cannot stack page requests.
     */
    private Boolean can_load = true;
    private ScreenDailog screenDailog = null;
    private ArrayList<SafetyReportCitysBean.DataBean> data_city_list = new ArrayList<>();
    SafetyRepoerModel safetyRepoerModel;
    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through SettlemenActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_settlemen;
    }

    @Override
    protected void initView() {
        safetyRepoerModel = new SafetyReportImpl();
        dialog = Utils.createProgressDialog(this);
        token = MyUtil.getstrPrefarence(this, "token", "");
        imgTitlePublicBack.setOnClickListener(this);
        tvTitlePublic.setText("理赔清单");
        tvButRightPublic.setVisibility(View.VISIBLE);
        tvButRightPublic.setOnClickListener(this);

        lineButSearchSettlemenName.setOnClickListener(this);
        lineScreenSettlemenAddressImgClear.setOnClickListener(this);
        lineScreenSettlemenTimeImgClear.setOnClickListener(this);
        refreshIstrationLayoutSettlemen.setOnRefreshListener(this);
        refreshIstrationLayoutSettlemen.setColorSchemeResources(R.color.color_blue);
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerIstrationViewSettlemen.setLayoutManager(manager);
        // The adapter is given data_list itself, which is why later code edits that list and then
        // calls notifyDataSetChanged.
        settlemenAdapter = new SettlemenAdapter(SettlemenActivity.this, data_list, 0);
        settlemenAdapter.setOnItemClickLitener(new SettlemenAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                // Position indexes data_list directly, so it relies on the adapter showing rows in
                // the same order as that list.
                String reportpoliceId = data_list.get(position).getReportpoliceId();
                Intent intent=new Intent(SettlemenActivity.this, SafetyReportInfo.class);
                intent.putExtra("reportpoliceId",reportpoliceId);
                startActivity(intent);
            }
        });
        recyclerIstrationViewSettlemen.setAdapter(settlemenAdapter);
        recyclerIstrationViewSettlemen.addOnScrollListener(new RecyclerOnScrollListener(manager, new RecyclerOnScrollListener.LoadMoreData() {
            @Override
            public void loadMore() {
                // Example: with 3 pages and pagerNum 2, this requests page 3; at page 3, 3 < 3 is
                // false and scrolling stops loading.
                if(can_load && pagerNum < maxPagerSize) {
                    can_load = false;
                    pagerNum = pagerNum +1;
                    getInsureList(0);
                }

            }
        }));
        // The city list lives in a shared cache, so it is fetched only while that cache is empty
        // and is reused on later visits.
        if(MyApplication.safety_report_citys.size() == 0) {
            dialog.show();
            safetyRepoerModel.getSafetyReportCitys(token, new OnFinishListener<SafetyReportCitysBean>() {
                @Override
                public void success(SafetyReportCitysBean bean) {
                    if (bean.getCode() == 200) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            data_city_list.add(bean.getData().get(i));
                        }
                        MyApplication.safety_report_citys.addAll(data_city_list);
                        // The settlement list is requested only after the city fetch succeeds; a
                        // non-200 code or an error shows a toast and loads no rows.
                        getInsureList(0);
                    } else {
                        ToastUtils.showShort(bean.getMsg());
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
            // Cache already filled: copy it for the filter dialog and go straight to the first
            // page.
            data_city_list.addAll(MyApplication.safety_report_citys);
            getInsureList(0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
            case R.id.line_but_search_settlemen_name:
                String s = edtvSearchSettlemenName.getText().toString();
                // getText().toString() gives an empty string for an empty box, and that clears the
                // name filter.
                if(s != null && !TextUtils.isEmpty(s)) {
                    projectName = s;
                } else {
                    projectName = "";
                }
                // Clear before reloading so the new search replaces the old rows instead of being
                // appended after them.
                data_list.clear();
                settlemenAdapter.notifyDataSetChanged();
                pagerNum = 1;
                getInsureList(0);
                break;
            case R.id.line_screen_settlemen_address_img_clear:
                tvScreenSettlemenAddress.setText("");
                cityCode = 0;
                // The condition bar holds only the time and address rows, so the whole bar hides
                // when no time filter is left.
                if(TextUtils.isEmpty(startTime)){
                    lineScreenSettlemenCondition.setVisibility(View.GONE);
                }else {
                    lineScreenSettlemenAddress.setVisibility(View.GONE);
                }
                data_list.clear();
                settlemenAdapter.notifyDataSetChanged();
                pagerNum = 1;
                getInsureList(0);
                break;
            case R.id.line_screen_settlemen_time_img_clear:
                tvScreenSettlemenTime.setText("");
                startTime = "";
                endTime = "";
                // Same rule as for the address: with no city left (code 0), the whole bar hides.
                if(cityCode ==0){
                    lineScreenSettlemenCondition.setVisibility(View.GONE);
                }else {
                    lineScreenSettlemenTime.setVisibility(View.GONE);
                }
                data_list.clear();
                settlemenAdapter.notifyDataSetChanged();
                pagerNum = 1;
                getInsureList(0);
                break;
            case R.id.tv_but_right_public: {
                // A new dialog is built on each tap so it opens with the current filters and city
                // list.
                screenDailog = new ScreenDailog(this, R.style.transparentFrameWindowStyle, this, data_city_list,startTime,endTime,cityCode,cityName);
                screenDailog.ScreenClick(new ScreenDailog.ClickListenerInterface() {
                    @Override
                    public void close() {
                        screenDailog.dismiss();
                    }

                    @Override
                    public void but_reset() {
                        lineScreenSettlemenCondition.setVisibility(View.GONE);
                        startTime = "";
                        endTime = "";
                        cityCode = 0;
                        data_list.clear();
                        settlemenAdapter.notifyDataSetChanged();
                        pagerNum = 1;
                        getInsureList(0);
                        screenDailog.dismiss();
                    }

                    @Override
                    public void but_confirm(String msg_startTime, String msg_endTime, int msg_cityCode, String msg_cityName) {
                        startTime = msg_startTime;
                        endTime = msg_endTime;
                        cityCode = msg_cityCode;
                        cityName = msg_cityName;
                        // The time row shows only when both ends are set; one empty end hides it,
                        // although both values are still sent.
                        if(!TextUtils.isEmpty(startTime) && ! TextUtils.isEmpty(endTime)){
                            lineScreenSettlemenCondition.setVisibility(View.VISIBLE);
                            lineScreenSettlemenTime.setVisibility(View.VISIBLE);
                            tvScreenSettlemenTime.setText(startTime + " ~ " + endTime);
                        }else {
                            lineScreenSettlemenTime.setVisibility(View.GONE);
                        }
                        if(cityCode !=0){
                            lineScreenSettlemenCondition.setVisibility(View.VISIBLE);
                            lineScreenSettlemenAddress.setVisibility(View.VISIBLE);
                            tvScreenSettlemenAddress.setText(msg_cityName);
                        }else {
                            lineScreenSettlemenAddress.setVisibility(View.GONE);
                        }
                        // When neither filter is left, this hides the whole bar, overriding any
                        // VISIBLE set above.
                        if(cityCode ==0 && TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)){
                            lineScreenSettlemenCondition.setVisibility(View.GONE);
                        }
                        data_list.clear();
                        settlemenAdapter.notifyDataSetChanged();
                        pagerNum = 1;
                        getInsureList(0);
                        screenDailog.dismiss();
                    }
                });
                screenDailog.show();
                break;
            }
        }
    }

    @Override
    public void onRefresh() {
        pagerNumBeforeRefresh = pagerNum;
        // Refresh always fetches page 1; getInsureList(1) then replaces the list rather than
        // appending.
        pagerNum = 1;
        getInsureList(1);
    }

    /**
     * type_load 1 means pull-to-refresh, which uses the swipe spinner and replaces data_list; any
     * other value uses the progress dialog and appends the page to data_list.
     */
    public void getInsureList(final int type_load) {
        if(type_load != 1) {
            dialog.show();
        }
        safetyRepoerModel.getSafetySettlementList(token, pagerNum, item_size, projectName, cityCode, startTime, endTime, new OnFinishListener<SettlemenListBean>() {
            @Override
            public void success(SettlemenListBean bean) {

                if(bean.getCode() == 200) {
                    // Updated on every successful response, so the load-more limit follows the
                    // server's current page count.
                    maxPagerSize = bean.getData().getPages();
                    if(type_load == 1) {
                        data_list.clear();
                    }
                    // Example: with 3 pages, only the response for page 3 passes false to noMore;
                    // pages 1 and 2 pass true.
                    if(pagerNum == maxPagerSize) {
                        settlemenAdapter.noMore(false);
                    } else {
                        settlemenAdapter.noMore(true);
                    }
                    for(int i = 0; i < bean.getData().getList().size(); i++) {
                        data_list.add(bean.getData().getList().get(i));
                    }
                    settlemenAdapter.notifyDataSetChanged();
                    can_load = true;
                    if(type_load == 1) {
                        refreshIstrationLayoutSettlemen.setRefreshing(false);
                    }
                    if(type_load != 1) {
                        dialog.dismiss();
                    }
                } else {
                    ToastUtils.showShort(bean.getMsg());
                    // Rolls a failed load-more back. Example: page 3 fails, the cursor returns to
                    // 2, and the next scroll asks for page 3 again. Page 1 is never decremented.
                    if(type_load != 1 && pagerNum > 1) pagerNum = pagerNum - 1;
                    can_load = true;
                    if(type_load == 1) {
                        pagerNum = pagerNumBeforeRefresh;
                        refreshIstrationLayoutSettlemen.setRefreshing(false);
                    }
                    if(type_load != 1) {
                        dialog.dismiss();
                    }
                }

            }
            @Override
            public void onError(String msg) {
                // This path shows no message; it rolls back a failed load-more page, unlocks paging
                // and hides whichever progress indicator was shown.
                if(type_load != 1 && pagerNum > 1) pagerNum = pagerNum - 1;
                can_load = true;
                if(type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshIstrationLayoutSettlemen.setRefreshing(false);
                }
                if(type_load != 1) {
                    dialog.dismiss();
                }
            }
            @Override
            public void onErrors(Throwable e) {
                // Turns the throwable into a message through ErrorCode before the same rollback as
                // the other failure paths.
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                if(type_load != 1 && pagerNum > 1) pagerNum = pagerNum - 1;
                can_load = true;
                if(type_load == 1) {
                    pagerNum = pagerNumBeforeRefresh;
                    refreshIstrationLayoutSettlemen.setRefreshing(false);
                }
                if(type_load != 1) {
                    dialog.dismiss();
                }
            }
        });
    }

}
