/*
 * Shows survey report entries in a RecyclerView, followed by a footer row, or a single placeholder
 * row when there are no entries. Each row lists the report number, owner name and phone,
 * community, insurer name and survey time. getItemViewType derives the row kind by comparing the
 * position with the list size, and onCreateViewHolder inflates it. onBindViewHolder then fills
 * item rows from the list and the footer from the NoMore flag. The adapter reads the caller's list
 * directly and forwards item taps by position to the registered listener.
 */
package com.dalratra.thewisdomerecttreas.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportWySurveyListBean;
import com.dalratra.thewisdomerecttreas.R;

import java.util.List;

public class ProertySurveyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ReportWySurveyListBean.DataBean.ListBean> data_list;
    private OnItemClickLitener onItemClickLitener;
    private int list_type;
    /**
     * Starts true, which shows the load-more prompt in the footer; noMore(false) switches it to
     * the no-more-data prompt on the next bind.
     */
    private boolean NoMore = true;

    public ProertySurveyAdapter(Context context, List<ReportWySurveyListBean.DataBean.ListBean> list) {
        this.mContext = context;
        // Holds the caller's list itself, so the caller appends pages to it and then notifies the
        // adapter.
        this.data_list = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is a survey row, 1 is the footer, and any other value is the empty-list
        // placeholder, which needs no binding.
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_pro_survey_list_a, parent, false);
            return new ProertySurveyAdapter.ViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_foot, parent, false);
            return new ProertySurveyAdapter.FooterHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            return new ProertySurveyAdapter.NoDataHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Only survey rows read data_list; footer and placeholder positions lie past the end of
        // the list, so they must not reach these get calls.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).tv_pro_survey_item_case_num.setText("报案编号："+data_list.get(position).getReportNo());
            ((ViewHolder) holder).tv_pro_survey_item_yz_name.setText("业主姓名："+data_list.get(position).getOwnersName());
            ((ViewHolder) holder).tv_pro_survey_item_yz_phone.setText("联系电话："+data_list.get(position).getOwnersPhone());
            ((ViewHolder) holder).tv_pro_survey_item_proerty_name.setText("小区名称："+data_list.get(position).getVillage());
            ((ViewHolder) holder).tv_pro_survey_item_bxgs_name.setText("保险公司名称："+data_list.get(position).getInsuranceName());
            ((ViewHolder) holder).tv_pro_survey_item_bxgs_casetime.setText("勘察时间："+data_list.get(position).getInsuranceConsentTime());
            // Reports the bind-time position to the listener; the lint check on that parameter is
            // suppressed for this capture.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickLitener.onItemClickListener(position);
                }
            });
        } else if (holder instanceof ProertySurveyAdapter.FooterHolder) {
            // Footer text follows the flag at bind time: true shows the load-more prompt and false
            // shows the no-more-data prompt.
            if (NoMore) {
                ((FooterHolder) holder).Load_tv.setText("加载更多数据。。。");
            } else {
                ((FooterHolder) holder).Load_tv.setText("没有更多数据了。。。");
            }
        }
    }

    public void noMore(boolean flag) {
        this.NoMore = flag;
    }

    @Override
    public int getItemViewType(int position) {
        // With no entries, position 0 is the placeholder type, paired with the count of 1 from
        // getItemCount.
        if (data_list.size() == 0) {
            return 2;
        }
        // The footer sits at the first index past the data, for example index 10 for 10 entries.
        if (position >= data_list.size()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // The count is the data size plus one footer, or 1 for the placeholder when empty: 0
        // entries give 1 row and 10 entries give 11.
        if (data_list.size() > 0) {
            return data_list.size() + 1;
        } else {
            return 1;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_pro_survey_item_case_num,tv_pro_survey_item_yz_name,tv_pro_survey_item_yz_phone,tv_pro_survey_item_proerty_name
                ,tv_pro_survey_item_bxgs_name,tv_pro_survey_item_bxgs_casetime;

        public ViewHolder(View view) {
            super(view);
            tv_pro_survey_item_case_num = view.findViewById(R.id.tv_pro_survey_item_case_num);
            tv_pro_survey_item_yz_name = view.findViewById(R.id.tv_pro_survey_item_yz_name);
            tv_pro_survey_item_yz_phone = view.findViewById(R.id.tv_pro_survey_item_yz_phone);
            tv_pro_survey_item_proerty_name = view.findViewById(R.id.tv_pro_survey_item_proerty_name);
            tv_pro_survey_item_bxgs_name = view.findViewById(R.id.tv_pro_survey_item_bxgs_name);
            tv_pro_survey_item_bxgs_casetime= view.findViewById(R.id.tv_pro_survey_item_bxgs_casetime);
        }
    }

    static class FooterHolder extends RecyclerView.ViewHolder {

        TextView Load_tv;

        public FooterHolder(View view) {
            super(view);
            Load_tv = view.findViewById(R.id.tv_foot);
        }

    }

    static class NoDataHolder extends RecyclerView.ViewHolder {
        public NoDataHolder(View view) {
            super(view);
        }
    }

    public interface OnItemClickLitener {
        void onItemClickListener(int position);
    }
}
