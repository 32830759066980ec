/*
 * Shows a list of message rows in a custom list view and opens a detail screen when a row is
 * tapped. initView sets up the adapter and click handler, shows a progress dialog, then asks the
 * LinShiMode model for the list. The success callback filters rows by title into list_data and
 * refreshes the adapter, and each callback path closes the dialog. The click handler reads the
 * tapped row's message id from list_data by position and passes it to MineMessInfo as the
 * "info_id" extra.
 */
package com.dalratra.thewisdomerecttreas.Fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.dalratra.thewisdomerecttreas.Adapter.LinShiAdapter;
import com.dalratra.thewisdomerecttreas.Base.BaseFragment;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.LinShiBean;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.ZxMessInfoBean;
import com.dalratra.thewisdomerecttreas.Mvp.OnFinishListener;
import com.dalratra.thewisdomerecttreas.Mvp.impl.LinShiImpl;
import com.dalratra.thewisdomerecttreas.Mvp.model.LinShiMode;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.Request.ErrorCode;
import com.dalratra.thewisdomerecttreas.mine.MineMessInfo;
import com.dalratra.thewisdomerecttreas.view.OpenListView;
import com.dalratra.thewisdomerecttreas.view.ToastUtils;
import com.dalratra.thewisdomerecttreas.view.Utils;

import java.util.ArrayList;

public class MainFragmentFw extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.oplist_fw)
    OpenListView oplistFw;

    LinShiMode linShiMode;

    /**
     * Holds the rows kept after title filtering. Item clicks index into this list by position, so
     * its order must match the rows the adapter shows.
     */
    private ArrayList<LinShiBean.ROWSBean> list_data = new ArrayList<>();

    private LinShiAdapter linShiAdapter;
    private Dialog dialog;

    @Override
    protected void initView() {

        linShiMode = new LinShiImpl();
        linShiAdapter = new LinShiAdapter(getActivity(), list_data);
        // Created before the request so the dialog can be shown first and each callback can
        // dismiss it.
        dialog = Utils.createProgressDialog(getContext());
        oplistFw.setAdapter(linShiAdapter);
        oplistFw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                String id_ck = list_data.get(position).getIMAGE_TEXT_MESSAGE_ID();
                Intent intent = new Intent(getContext(), MineMessInfo.class);
                intent.putExtra("info_id", id_ck);
                startActivity(intent);

            }
        });
        dialog.show();
        linShiMode.getInfoListA(new OnFinishListener<LinShiBean>() {
            @Override
            public void success(LinShiBean data) {
                // When FLAG is false no rows are added and the list stays as it was, but the
                // dialog is still closed below.
                if (data.isFLAG()) {
                    for (int i = 0; i < data.getROWS().size(); i++) {
                        // A row is kept only when its title contains none of the three listed
                        // substrings; for example, of three rows where one title holds the second
                        // substring, two are added.
                        if (!data.getROWS().get(i).getTITLE().contains("新冠")&&!data.getROWS().get(i).getTITLE().contains("新型冠状病毒")&&!data.getROWS().get(i).getTITLE().contains("疫情")) {
                            list_data.add(data.getROWS().get(i));
                        }
                    }
                    linShiAdapter.notifyDataSetChanged();
                }
                dialog.dismiss();
            }

            @Override
            public void onError(String data) {
                // Both error paths show a short toast before closing the dialog: the plain message
                // here, or below a message that ErrorCode maps from the throwable.
                ToastUtils.showShort(data);
                dialog.dismiss();
            }

            @Override
            public void onErrors(Throwable e) {
                ToastUtils.showShort(ErrorCode.getCodeMessage(e));
                dialog.dismiss();
            }
        });
    }

    public void getWebInfo(String url) {
        linShiMode.getWebInfo(url, new OnFinishListener<ZxMessInfoBean>() {
            @Override
            public void success(ZxMessInfoBean data) {

            }

            @Override
            public void onError(String data) {

            }

            @Override
            public void onErrors(Throwable e) {

            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_main_fw;
    }

    @Override
    public void onClick(View view) {
    }

}
