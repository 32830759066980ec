/*
 * Lists reported insurance claims in a RecyclerView with a footer row for paging status, or one
 * no-data row when the list is empty. getItemCount and getItemViewType must agree: n rows give n+1
 * positions with the footer last, and an empty list gives one position of type 2. Row taps are
 * passed by position to the listener set with setOnItemClickLitener. noMore switches the footer
 * text, which changes on screen only after the footer is rebound.
 */
package com.dalratra.thewisdomerecttreas.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurClaimsListBean;
import com.dalratra.thewisdomerecttreas.R;

import java.util.List;

public class InsurClaimsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list reference, shared rather than copied, so it must not shrink without
     * notifying the adapter.
     */
    private List<ReportInsurClaimsListBean.DataBean.ListBean> data_list;
    private int list_type;

    /**
     * True shows the load-more text in the footer, and false shows the no-more-data text.
     */
    private boolean NoMore = true;

    public InsurClaimsListAdapter(Context mContext, List<ReportInsurClaimsListBean.DataBean.ListBean> data_list) {
        this.mContext = mContext;
        this.data_list = data_list;
    }

    public interface OnItemClickLitener {
        void onItemClickListener(int position);
    }

    private OnItemClickLitener onItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType comes from getItemViewType: 0 builds a data row, 1 builds the footer, and
        // any other value builds the no-data row.
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_pro_survey_list_c, parent, false);
            return new ViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_foot, parent, false);
            return new FooterHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, parent, false);
            return new NoDataHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only data rows and the footer are bound. The no-data row keeps its layout as inflated.
        if (holder instanceof ViewHolder) {

            ((ViewHolder) holder).tv_insur_survey_item_case_num_b.setText("报案编号：" + data_list.get(position).getReportPolicyNumber());
            ((ViewHolder) holder).tv_insur_survey_item_progect_name_b.setText("项目名称：" + data_list.get(position).getProjectName());
            ((ViewHolder) holder).tv_insur_survey_item_case_type_b.setText("报案类别：" + data_list.get(position).getReportPoliceTypeDes());
            ((ViewHolder) holder).tv_insur_survey_item_proerty_name_b.setText("小区名称：" + data_list.get(position).getVillage());
            ((ViewHolder) holder).tv_insur_survey_item_wy_name_b.setText("物业名称：" + data_list.get(position).getPropertyName());
            ((ViewHolder) holder).tv_insur_survey_item_wy_casetime_b.setText("报案时间：" + data_list.get(position).getLossAssessmentTime());


            // The listener captures the bound position and needs a listener set before any tap, or
            // it throws.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickLitener.onItemClickListener(position);

                }
            });

        } else if (holder instanceof FooterHolder) {

            // Reads the flag set by noMore at the time the footer binds.
            if (NoMore == true) {
                ((FooterHolder) holder).Load_tv.setText("加载更多数据。。。");
            } else {
                ((FooterHolder) holder).Load_tv.setText("没有更多数据了。。。");
            }
        }
    }

    /**
     * Stores the argument as is: true keeps the load-more text and false shows the end-of-data
     * text. The adapter is not notified here.
     */
    public void noMore(boolean isMore) {
        this.NoMore = isMore;

    }

    // 0：数据项，1：底部加载项，2：无数据
    @Override
    public int getItemViewType(int position) {
        // The empty check runs first, so position 0 of an empty list becomes the no-data row and
        // not a footer. With 5 items, positions 0 to 4 are type 0 and position 5 is type 1.
        if (data_list.size() == 0) {
            return 2;
        } else if (position >= data_list.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // This adds one for the footer. An empty list still reports one item, the no-data row.
        if (data_list.size() > 0) {
            return data_list.size() + 1;
        } else {

            return 1;
        }
    }

    /**
     * Holds the single text view that shows the paging status.
     */
    static class FooterHolder extends RecyclerView.ViewHolder {
        TextView Load_tv;

        public FooterHolder(View itemView) {
            super(itemView);

            Load_tv = itemView.findViewById(R.id.tv_foot);
        }
    }

    /**
     * Has no fields because nothing in the no-data row is bound.
     */
    static class NoDataHolder extends RecyclerView.ViewHolder {

        public NoDataHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Holds the six text views of a claim row, filled in onBindViewHolder with a label prefix plus
     * a bean field.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_insur_survey_item_case_num_b, tv_insur_survey_item_progect_name_b, tv_insur_survey_item_case_type_b
                ,tv_insur_survey_item_proerty_name_b,tv_insur_survey_item_wy_name_b,tv_insur_survey_item_wy_casetime_b;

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
}
