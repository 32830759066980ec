/*
 * Feeds a RecyclerView with survey report cases from a list the caller owns, adding a footer row
 * after the cases, or one placeholder row when there are none. Row count and row type follow one
 * rule: a position below the list size is a case row (type 0), the position just past the last
 * case is the footer (type 1), and an empty list gives a single type-2 row. Each type gets its own
 * layout in onCreateViewHolder, and onBindViewHolder shows six labelled fields per case. The
 * footer text follows the noMore flag, and taps on case rows go to the listener set through
 * setOnItemClickLitener.
 */
package com.dalratra.thewisdomerecttreas.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyCaseListBean;
import com.dalratra.thewisdomerecttreas.R;

import java.util.List;

/**
 * 业主报案勘察
 */
public class InsurSurveyAdapterB extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * True, the starting value, makes the footer read "load more"; false makes it read "no more
     * data".
     */
    private boolean NoMore = true;
    /**
     * Kept by reference, so the caller's later edits appear after the RecyclerView is refreshed.
     */
    private List<ReportInsurSurveyCaseListBean.DataBean.ListBean> data_list;
    /**
     * Null until setOnItemClickLitener is called.
     */
    private OnItemClickLitener onItemClickLitener;
    private int list_type;

    public InsurSurveyAdapterB(Context context, List<ReportInsurSurveyCaseListBean.DataBean.ListBean> list) {
        mContext = context;
        this.data_list = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    //这个是回调接口 暴露出去 给外部比如说Fragment 调用的时候重写这个就能得到点击事件
    public interface OnItemClickLitener {
        void onItemClickListener(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type codes match getItemViewType: 0 for a case row, 1 for the footer, anything else (2
        // when the list is empty) for the no-data layout. The false flag leaves attaching the view
        // to the RecyclerView.
        if (viewType == 0) {
            final View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_pro_survey_list_c, parent, false);
            return new ViewHolder(inflate);
        } else if (viewType == 1) {
            final View foot = LayoutInflater.from(mContext).inflate(R.layout.item_foot, parent, false);
            return new FooterHolder(foot);
        } else {
            final View no_data = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            return new NoDataHolder(no_data);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A NoDataHolder fails both class checks and is left as inflated.
        if (holder instanceof ViewHolder) {

            ((ViewHolder) holder).tv_insur_survey_item_case_num_b.setText("报案编号：" + data_list.get(position).getReportPolicyNumber());
            ((ViewHolder) holder).tv_insur_survey_item_progect_name_b.setText("项目名称：" + data_list.get(position).getProjectName());
            ((ViewHolder) holder).tv_insur_survey_item_case_type_b.setText("报案类别：" + data_list.get(position).getReportPoliceTypeDes());
            ((ViewHolder) holder).tv_insur_survey_item_proerty_name_b.setText("小区名称：" + data_list.get(position).getVillage());
            ((ViewHolder) holder).tv_insur_survey_item_wy_name_b.setText("物业名称：" + data_list.get(position).getPropertyName());
            ((ViewHolder) holder).tv_insur_survey_item_wy_casetime_b.setText("报案时间：" + data_list.get(position).getReportPoliceTime());

            // Each bind replaces the click listener a recycled view may still carry; the position
            // it reports is the one fixed at this bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    onItemClickLitener.onItemClickListener(position);
                }

            });
        } else if (holder instanceof FooterHolder) {
            // Reads the flag at bind time, so a call to noMore changes the text only after the
            // footer is bound again.
            if (NoMore) {
                ((FooterHolder) holder).Load_tv.setText("加载更多数据。。。");
            } else {
                ((FooterHolder) holder).Load_tv.setText("没有更多数据了。。。");
            }
        }
    }

    /**
     * Stores the flag only; nothing is redrawn by this call.
     */
    public void noMore(boolean nomr) {
        NoMore = nomr;
    }


    /**
     * Keeps the six TextViews found once per inflated row, so binds skip the lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_insur_survey_item_case_num_b;
        TextView tv_insur_survey_item_progect_name_b;
        TextView tv_insur_survey_item_case_type_b;
        TextView tv_insur_survey_item_proerty_name_b;
        TextView tv_insur_survey_item_wy_name_b;
        TextView tv_insur_survey_item_wy_casetime_b;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_insur_survey_item_case_num_b = itemView.findViewById(R.id.tv_insur_survey_item_case_num_b);
            tv_insur_survey_item_progect_name_b = itemView.findViewById(R.id.tv_insur_survey_item_progect_name_b);
            tv_insur_survey_item_case_type_b = itemView.findViewById(R.id.tv_insur_survey_item_case_type_b);
            tv_insur_survey_item_proerty_name_b = itemView.findViewById(R.id.tv_insur_survey_item_proerty_name_b);
            tv_insur_survey_item_wy_name_b = itemView.findViewById(R.id.tv_insur_survey_item_wy_name_b);
            tv_insur_survey_item_wy_casetime_b = itemView.findViewById(R.id.tv_insur_survey_item_wy_casetime_b);

        }
    }

    static class FooterHolder extends RecyclerView.ViewHolder {
        TextView Load_tv;

        public FooterHolder(View itemView) {
            super(itemView);
            Load_tv = itemView.findViewById(R.id.tv_foot);
        }
    }

    /**
     * Holds no views because the placeholder layout never changes.
     */
    static class NoDataHolder extends RecyclerView.ViewHolder {

        public NoDataHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * For 2 cases, positions 0 and 1 give 0 and position 2 gives 1; for an empty list, position 0
     * gives 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (data_list.size() == 0) {
            return 2;
        } else {
            return position >= data_list.size() ? 1 : 0;
        }
    }

    /**
     * The footer takes one slot past the data, so 2 cases give 3 rows; an empty list still gives 1
     * row, the placeholder.
     */
    @Override
    public int getItemCount() {
        if (data_list.size() > 0) {
            return data_list.size() + 1;
        } else {
            return 1;
        }

    }
}
