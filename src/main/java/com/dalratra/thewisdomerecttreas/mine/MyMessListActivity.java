/*
 * Shows one category of messages as a paged, vertically scrolling list, where the category comes
 * from the launching intent's "type" extra. initView sets up the views and requests page 1.
 * Scrolling to the end asks for the next page only while no request is pending and fewer pages are
 * loaded than the server last reported. A swipe refresh reloads page 1 and replaces the list.
 * getData picks one of two model calls and one of two backing lists by whether serviceType is 0,
 * and its callbacks update the paging fields pagerNum, loadedPager, maxPagerSize and can_load that
 * loadMore reads.
 */
package com.dalratra.thewisdomerecttreas.mine;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.dalratra.thewisdomerecttreas.Adapter.MessListAdapter;
import com.dalratra.thewisdomerecttreas.Adapter.RecyclerOnScrollListener;
import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.MessListBBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.MessListBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.MesslistImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.MesslistMode;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;

public class MyMessListActivity extends BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.recycler_view_my_mess_list)
    RecyclerView recyclerViewMyMessList;
    @BindView(R.id.refresh_layout_my_mess_list)
    SwipeRefreshLayout refreshLayoutMyMessList;
    private MessListAdapter messListAdapter;
    private MesslistMode messlistMode;
    /**
     * Backing list for category 0, filled only by getMessList responses; this same list object is
     * handed to the adapter in initView.
     */
    private ArrayList<MessListBean.DataBean.ListBean> list_a_data = new ArrayList<>();
    /**
     * Backing list for every non-zero category, filled only by getMessListB responses.
     */
    private ArrayList<MessListBBean.DataBean.ListBean> list_b_data = new ArrayList<>();
    private Dialog dialog = null;
    String token;
    /**
     * 1-based page number sent with the next request: set to 1 on refresh and to loadedPager + 1
     * on load more.
     */
    private int pagerNum = 1;
    /**
     * Last page that came back with code 200; stays 0 until the first success, so a failed page is
     * asked for again by the next loadMore.
     */
    private int loadedPager = 0;
    /**
     * Page size sent with every request.
     */
    private int item_size = 5;
    /**
     * Total page count from the last successful response; while it is 0, loadMore's check
     * loadedPager < maxPagerSize fails and no further page is requested.
     */
    private int maxPagerSize = 0;
    /**
     * Cleared when a load-more request starts and set back on every outcome, so repeated scroll
     * events cannot send the same page twice.
     */
    private Boolean can_load = true;
    private String messType = "";//消息分类类型
    /**
     * Numeric form of messType; 0 selects the MessListBean request, any other value the
     * MessListBBean request.
     */
    private int serviceType = 0;
    @Override
    public void onClick(View view) {
        // Only the back icon is registered with this listener, so it is the only case handled.
        switch (view.getId()){
            case R.id.img_title_public_back:
                finish();
                break;
        }
    }



    @Override
    protected int getLayout() {
        return R.layout.activity_messlist;
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected void initView() {
        // The intent must carry a numeric string under "type"; if it does not, parseInt on the
        // next line throws NumberFormatException.
        messType = getIntent().getExtras().getString("type");
        serviceType = Integer.parseInt(messType);
        // Removes every notification the push library has posted for the app from the status bar.
        JPushInterface.clearAllNotifications(MyMessListActivity.this);
        imgTitlePublicBack.setOnClickListener(this);
        messlistMode = new MesslistImpl();
        // Progress dialog used for the initial load and load-more requests; pull-to-refresh shows
        // the swipe spinner instead.
        dialog = Utils.createProgressDialog(MyMessListActivity.this);
        // Session token from preferences, or an empty string when none is stored.
        token = MyUtil.getstrPrefarence(MyMessListActivity.this, "token", "");
        refreshLayoutMyMessList.setOnRefreshListener(this);
        refreshLayoutMyMessList.setColorSchemeResources(R.color.color_blue);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyMessListActivity.this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewMyMessList.setLayoutManager(linearLayoutManager);
        // The adapter receives both lists together with serviceType, but getData fills only the
        // list that matches serviceType.
        messListAdapter = new MessListAdapter(MyMessListActivity.this, list_a_data, list_b_data, serviceType);
        recyclerViewMyMessList.setAdapter(messListAdapter);

        messListAdapter.setOnItemClickLitener(new MessListAdapter.OnItemClickLitener() {
            // Item clicks are ignored.
            @Override
            public void onItemClickListener(int data) {
            }

            @Override
            public void onUrlClickListener(String url, int url_id) {//类型 0图片、文件，1拨打电话
                if (url_id == 0) {
                    // The extension check is case sensitive, so "a.JPG" does not match here and
                    // ends up in the "file path error" toast.
                    if (url.endsWith(".png") || url.endsWith(".jpeg") || url.endsWith(".jpg")) {
                        ToastUtils.showShort("查看照片");
                    } else if (url.endsWith(".pdf") || url.endsWith(".word") || url.endsWith(".docx") || url.endsWith(".doc") ||
                            url.endsWith(".excel") || url.endsWith(".xlsx") || url.endsWith(".xls")) {
                        ToastUtils.showShort("查看文件");
                    } else {
                        ToastUtils.showShort("文件路径错误");
                    }

                } else {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed; the user still has to press call.
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + url));//直接跳入拨号界面
                    startActivity(dialIntent);
                }
            }
        });

        recyclerViewMyMessList.addOnScrollListener(new RecyclerOnScrollListener(linearLayoutManager, new RecyclerOnScrollListener.LoadMoreData() {
            @Override
            public void loadMore() {
                // Example: with maxPagerSize 3 and page 2 loaded, 2 < 3 passes and page 3 is
                // requested; after page 3 succeeds, 3 < 3 fails and scrolling sends no more
                // requests.
                if (can_load && loadedPager < maxPagerSize) {
                    can_load = false;
                    pagerNum = loadedPager + 1;
                    getData(0);
                }
            }
        }));

        // First load: pagerNum starts at 1, and type_load 0 shows the blocking dialog.
        getData(0);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void onRefresh() {
        // Refresh restarts at page 1; type_load 1 makes getData skip the dialog, clear the list
        // only after a successful reply, and stop the swipe spinner.
        pagerNum = 1;
        getData(1);
    }


    /**
     * type_load 1 marks a pull-to-refresh, and any other value is a dialog-backed load; the two
     * branches below are identical except for bean type, request method and target list.
     */
    public void getData(final int type_load) {
        if (type_load != 1) {
            dialog.show();
        }
        if (serviceType == 0) {
            messlistMode.getMessList(token, pagerNum, item_size, serviceType, new OnFinishListener<MessListBean>() {
                @Override
                public void success(MessListBean bean) {
                    // Only code 200 changes the paging state and the list; any other code just
                    // shows the server message.
                    if (bean.getCode() == 200) {
                        loadedPager = pagerNum;
                        maxPagerSize = bean.getData().getPages();
                        // The list is cleared only when a refresh has succeeded, so the old items
                        // stay on screen if the refresh fails.
                        if (type_load == 1) {
                            list_a_data.clear();
                        }
                        // Passes false to noMore when the page just loaded equals the reported
                        // page count, for example page 3 of 3, and true otherwise.
                        if (pagerNum == maxPagerSize) {
                            messListAdapter.noMore(false);
                        } else {
                            messListAdapter.noMore(true);
                        }
                        // New items are appended, so load-more pages accumulate in server order.
                        for (int i = 0; i < bean.getData().getList().size(); i++) {
                            list_a_data.add(bean.getData().getList().get(i));
                        }
                        messListAdapter.notifyDataSetChanged();
                        // Re-enables loadMore for the next page.
                        can_load = true;
                        if (type_load == 1) {
                            refreshLayoutMyMessList.setRefreshing(false);//加载完数据设置为不刷新状态，将下拉进度收起来
                        }
                    } else {
                        ToastUtils.showShort(bean.getMsg());
                        can_load = true;
                        if (type_load == 1) {
                            refreshLayoutMyMessList.setRefreshing(false);//加载完数据设置为不刷新状态，将下拉进度收起来
                        }
                    }
                    // Dismisses the dialog only for loads that showed it, matching the check at
                    // the top of getData.
                    if (type_load != 1) {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onError(String return_sg) {

                    ToastUtils.showShort(return_sg);
                    can_load = true;
                    if (type_load == 1) {
                        refreshLayoutMyMessList.setRefreshing(false);//加载完数据设置为不刷新状态，将下拉进度收起来
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }

                }

                @Override
                public void onErrors(Throwable e) {
                    ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                    can_load = true;
                    if (type_load == 1) {
                        refreshLayoutMyMessList.setRefreshing(false);//加载完数据设置为不刷新状态，将下拉进度收起来
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }

                }
            });
        } else {
            // Same flow for non-zero categories, using MessListBBean responses and list_b_data.
            messlistMode.getMessListB(token, pagerNum, item_size, serviceType, new OnFinishListener<MessListBBean>() {
                @Override
                public void success(MessListBBean bean) {
                    if (bean.getCode() == 200) {
                        // Updated only on success, so a failed page is requested again.
                        loadedPager = pagerNum;
                        maxPagerSize = bean.getData().getPages();
                        if (type_load == 1) {
                            // Cleared only after a successful refresh, as in the category 0
                            // branch.
                            list_b_data.clear();
                        }
                        if (pagerNum == maxPagerSize) {
                            messListAdapter.noMore(false);
                        } else {
                            messListAdapter.noMore(true);
                        }
                        for (int i = 0; i < bean.getData().getList().size(); i++) {
                            list_b_data.add(bean.getData().getList().get(i));
                        }
                        messListAdapter.notifyDataSetChanged();
                        can_load = true;
                        if (type_load == 1) {
                            refreshLayoutMyMessList.setRefreshing(false);//加载完数据设置为不刷新状态，将下拉进度收起来
                        }
                    } else {
                        ToastUtils.showShort(bean.getMsg());
                        can_load = true;
                        if (type_load == 1) {
                            refreshLayoutMyMessList.setRefreshing(false);//加载完数据设置为不刷新状态，将下拉进度收起来
                        }
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }
                }

                @Override
                public void onError(String return_sg) {

                    ToastUtils.showShort(return_sg);
                    can_load = true;
                    if (type_load == 1) {
                        refreshLayoutMyMessList.setRefreshing(false);//加载完数据设置为不刷新状态，将下拉进度收起来
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }

                }

                @Override
                public void onErrors(Throwable e) {
                    ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                    can_load = true;
                    if (type_load == 1) {
                        refreshLayoutMyMessList.setRefreshing(false);//加载完数据设置为不刷新状态，将下拉进度收起来
                    }
                    if (type_load != 1) {
                        dialog.dismiss();
                    }

                }
            });
        }


    }

    /**
     * Handles the result for request code 1 and ignores every other code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // An empty result array means the request was interrupted, and it is treated the
                // same as a denial.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.showShort("您已经拒绝拨打电话权限");
                }
                break;
            default:
        }
    }
}
