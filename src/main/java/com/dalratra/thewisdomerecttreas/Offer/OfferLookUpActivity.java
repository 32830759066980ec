/*
 * Shows a paged list fetched with the stored token through InsureMode.getInsureAcceptList. It
 * supports pull-to-refresh, loads more on scroll, and opens a file preview when an item is tapped.
 * initView builds the adapter over data_list, registers the refresh and scroll listeners and
 * requests the first page. getData is the single fetch path: type_load 1 means a pull refresh that
 * replaces the rows, and any other value appends rows behind a progress dialog. The scroll
 * listener, onRefresh and the fetch callbacks share the paging state pagerNum, maxPagerSize and
 * can_load, and the callbacks roll it back on failure.
 */
package com.dalratra.thewisdomerecttreas.Offer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalratra.thewisdomerecttreas.Adapter.FeilUploadAndSeeAdapter;
import com.dalratra.thewisdomerecttreas.Adapter.OfferLookupListAdapter;
import com.dalratra.thewisdomerecttreas.Adapter.RecyclerOnScrollListener;
import com.dalratra.thewisdomerecttreas.Base.BaseActivity;
import com.dalratra.thewisdomerecttreas.CaseInfor.ImgPreviewActivity;
import com.dalratra.thewisdomerecttreas.FilePreview.X5FilePreview;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.OfferLookupListBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.InsureImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.InsureMode;
import com.dalratra.thewisdomerecttreas.MyApplication;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.view.MyUtil;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;

public class OfferLookUpActivity extends BaseActivity implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.img_title_public_back)
    ImageView imgTitlePublicBack;
    @BindView(R.id.tv_title_public)
    TextView tvTitlePublic;
    @BindView(R.id.refresh_layout_offer_lookup)
    SwipeRefreshLayout refreshLayoutOfferLookup;
    @BindView(R.id.recycler_view_offer_lookup)
    RecyclerView recyclerViewOfferLookup;
    /**
     * Read from preferences in initView and sent with every page request.
     */
    private  String token ;
    private Dialog dialog ;
    private OfferLookupListAdapter offerLookupListAdapter ;
    private ArrayList<OfferLookupListBean.DataBean.ListBean> data_list = new ArrayList<>();
    /**
     * pagerNum is the 1-based page being requested. pagerNumBeforeRefresh is the page to restore
     * if a refresh fails. item_size is the rows per page. maxPagerSize is the page count from the
     * last successful response and stays 0 until then.
     */
    private int pagerNum = 1;
    private int pagerNumBeforeRefresh = 1;
    private int item_size = 5;
    private int maxPagerSize=0;
    /**
     * Cleared while a load-more request is in flight so scrolling cannot start a second one; every
     * callback path sets it back to true.
     */
    private Boolean can_load = true;
    private InsureMode insureMode;
    /**
     * Kept in the same order as data_list, so one adapter position indexes both lists; item clicks
     * read file details from this list.
     */
    private ArrayList<OfferLookupListBean.DataBean.ListBean> list_filebean = new ArrayList<>();
    private String  feil_path = "";
    private String feil_naem = "";
    private String file_id = "";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_title_public_back:
                finish();
                break;
        }
    }

    @Override
    protected int getbackgcolor() {
        return 0;
    }

    @Override
    protected void initView() {
        tvTitlePublic.setText("报价查看");
        imgTitlePublicBack.setOnClickListener(this);
        token = MyUtil.getstrPrefarence(OfferLookUpActivity.this,"token","");
        dialog = Utils.createProgressDialog(OfferLookUpActivity.this);
        insureMode = new InsureImpl();
        //刷新控制
        refreshLayoutOfferLookup.setOnRefreshListener(this);
        refreshLayoutOfferLookup.setColorSchemeResources(R.color.color_blue);
        //滑动
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置列表为垂直显示
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //加载布局
        recyclerViewOfferLookup.setLayoutManager(linearLayoutManager);
        //设置adpter
        offerLookupListAdapter = new OfferLookupListAdapter(OfferLookUpActivity.this,data_list);
        recyclerViewOfferLookup.setAdapter(offerLookupListAdapter);
        offerLookupListAdapter.setOnItemClickLitener(new OfferLookupListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClickListener(int position) {
                // position is used directly as an index into list_filebean, which holds the same
                // rows as the adapter's data_list.
                feil_naem = list_filebean.get(position).getFileName();
                feil_path = list_filebean.get(position).getLocalPath();
                file_id = list_filebean.get(position).getFileId();
                // Only rows with a non-empty local path go on to preview. The file name is
                // classified by FeilUploadAndSeeAdapter.getFileType: 0 shows an error toast, 1
                // opens ImgPreviewActivity and 2 opens X5FilePreview.
                if(feil_path!=null&&!TextUtils.isEmpty(feil_path)){
                    int typefile = FeilUploadAndSeeAdapter.getFileType(feil_naem);
                    if(typefile==0){
                        ToastUtils.showShort("文件错误");
                    }else if (typefile==1){
                        // ImgPreviewActivity gets the image through the static
                        // MyApplication.img_path list, not the intent. The list is reset to hold
                        // just this path, and index 0 selects it.
                        MyApplication.img_path.clear();
                        MyApplication.img_path.add(feil_path);
                        Intent intent = new Intent(OfferLookUpActivity.this, ImgPreviewActivity.class);
                        intent.putExtra("index", 0);
                        startActivity(intent);
                    }else if(typefile==2){
                        Intent intent2 = new Intent(OfferLookUpActivity.this, X5FilePreview.class);
                        intent2.putExtra("file_url",feil_path);
                        intent2.putExtra("file_name",feil_naem);
                        intent2.putExtra("file_id",file_id);
                        startActivity(intent2);
                    }
                }else{
                    ToastUtils.showShort("暂无文件");
                }
                ToastUtils.showShort("文件预览功能尚未开发");
            }
        });
        //监听列表滑动底部
        recyclerViewOfferLookup.addOnScrollListener(new RecyclerOnScrollListener(linearLayoutManager, new RecyclerOnScrollListener.LoadMoreData() {
            @Override
            public void loadMore() {
                // Fetches the next page only when no request is pending and the last response
                // reported more pages. With maxPagerSize 3 and pagerNum 2, one more scroll to the
                // bottom fetches page 3; after that, pagerNum < maxPagerSize fails.
                if(can_load&&pagerNum<maxPagerSize){
                    can_load = false;
                    pagerNum ++;
                    // type_load 0 appends the rows and shows the progress dialog.
                    getData(0);
                }
            }
        }));
        //初始获取数据
        getData(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_offer_lookup;
    }

    @Override
    public void onRefresh() {
        // The page counter is saved so a failed refresh can restore paging; the rows themselves
        // are cleared only once the refresh succeeds.
        pagerNumBeforeRefresh = pagerNum;
        pagerNum = 1;
        getData(1);
    }

    //获取数据封装
    public  void getData(final int type_load){
        // A pull refresh shows the SwipeRefreshLayout spinner instead of the dialog, so every
        // later step that dismisses the dialog or stops the spinner branches on this same
        // type_load test.
        if(type_load!=1){
            dialog.show();
        }
        insureMode.getInsureAcceptList(token, pagerNum, item_size, new OnFinishListener<OfferLookupListBean>() {
            @Override
            public void success(OfferLookupListBean data) {
                if(data.getCode()==200){
                    // The page count from the server drives both the load-more check and the flag
                    // given to the adapter below.
                    maxPagerSize = data.getData().getPages();
                    if(type_load==1){
                        // Both lists are emptied only here, after success, so a failed refresh
                        // leaves the current rows visible.
                        data_list.clear();
                        list_filebean.clear();
                    }
                    // The flag passed to noMore is false exactly when the page just loaded is the
                    // last one, for example page 3 of 3.
                    if(pagerNum==maxPagerSize){
                        offerLookupListAdapter.noMore(false);
                    }else{
                        offerLookupListAdapter.noMore(true);
                    }
                    // Rows are appended to both lists in the same order, which keeps their
                    // positions aligned for item clicks.
                    for(int i=0;i<data.getData().getList().size();i++){
                        data_list.add(data.getData().getList().get(i));
                        list_filebean.add(data.getData().getList().get(i));
                    }
                    offerLookupListAdapter.notifyDataSetChanged();

                    can_load = true;
                    if(type_load==1){
                        refreshLayoutOfferLookup.setRefreshing(false);
                    }
                    if(type_load!=1){
                        dialog.dismiss();
                    }
                }else{
                    ToastUtils.showShort(data.getMsg());
                    // A failed load-more undoes the scroll listener's increment so the same page
                    // is asked for again; page 1 is never decremented.
                    if(type_load!=1&&pagerNum>1){
                        pagerNum--;
                    }
                    can_load = true;
                    if(type_load==1){
                        // A failed refresh restores the counter saved in onRefresh, for example
                        // back to 3 after reaching page 3, so the next load-more continues after
                        // the rows still shown.
                        pagerNum = pagerNumBeforeRefresh;
                        refreshLayoutOfferLookup.setRefreshing(false);
                    }
                    if(type_load!=1){
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(String error) {
                ToastUtils.showShort(error);
                // Same rollback as the non-200 branch: step back a load-more page, re-enable
                // loading, restore the pre-refresh page and hide whichever indicator was shown.
                if(type_load!=1&&pagerNum>1){
                    pagerNum--;
                }
                can_load = true;
                if(type_load==1){
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutOfferLookup.setRefreshing(false);
                }
                if(type_load!=1){
                    dialog.dismiss();
                }
            }

            @Override
            public void onErrors(Throwable e) {
                // A thrown failure is turned into a message by ErrorCode.getCodeMessage and then
                // gets the same rollback.
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                if(type_load!=1&&pagerNum>1){
                    pagerNum--;
                }
                can_load = true;
                if(type_load==1){
                    pagerNum = pagerNumBeforeRefresh;
                    refreshLayoutOfferLookup.setRefreshing(false);
                }
                if(type_load!=1){
                    dialog.dismiss();
                }
            }
        });
    }
}
