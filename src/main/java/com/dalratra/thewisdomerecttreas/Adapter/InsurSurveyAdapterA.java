/*
 * Feeds a RecyclerView with owner-reported survey records from a list the caller owns, adding one
 * footer row after the records, or a single placeholder row when the list is empty. getItemCount
 * and getItemViewType share one layout rule: positions below the list size are record rows (type
 * 0), the position equal to the size is the footer (type 1), and an empty list gives one row of
 * type 2. onCreateViewHolder inflates a layout for each type, and onBindViewHolder fills record
 * rows and the footer text. The footer wording follows the flag set through noMore, and taps on
 * record rows go to the listener set through setOnItemClickLitener.
 */
package com.dalratra.thewisdomerecttreas.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportInsurSurveyListBean;
import com.dalratra.thewisdomerecttreas.R;

import java.util.List;

/**
 * 业主报案勘察
 */
public class InsurSurveyAdapterA extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Chooses the footer wording: true, the starting value, shows the "load more" text and false
     * shows the "no more data" text.
     */
    private boolean NoMore = true;
    /**
     * Held by reference, so changes the caller makes to the list show up once the RecyclerView is
     * told to refresh.
     */
    private List<ReportInsurSurveyListBean.DataBean.ListBean> data_list;
    /**
     * Stays null until setOnItemClickLitener is called.
     */
    private OnItemClickLitener onItemClickLitener;
    private int list_type;

    public InsurSurveyAdapterA(Context context, List<ReportInsurSurveyListBean.DataBean.ListBean> list) {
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
        // The viewType comes from getItemViewType: 0 gives a record row, 1 the footer, and any
        // other value (2 for an empty list) the no-data layout. Passing parent with false takes
        // layout params from the RecyclerView but leaves attaching to it.
        if (viewType == 0) {
            final View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_pro_survey_list_b, parent, false);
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
        // The holder's class picks what to bind; a NoDataHolder matches neither branch because its
        // layout has nothing to fill.
        if (holder instanceof ViewHolder) {

            ((ViewHolder) holder).tv_insur_survey_item_case_num_a.setText("报案编号：" + data_list.get(position).getReportPolicyNumber());
            ((ViewHolder) holder).tv_insur_survey_item_yz_name_a.setText("业主姓名：" + data_list.get(position).getOwnersName());
            ((ViewHolder) holder).tv_insur_survey_item_yz_phone_a.setText("联系电话：" + data_list.get(position).getOwnersPhone());
            ((ViewHolder) holder).tv_insur_survey_item_proerty_name_a.setText("小区名称：" + data_list.get(position).getVillage());
            ((ViewHolder) holder).tv_insur_survey_item_wy_name_a.setText("物业名称：" + data_list.get(position).getPropertyName());
            ((ViewHolder) holder).tv_insur_survey_item_wy_casetime_a.setText("物业勘察时间：" + data_list.get(position).getPropertyProspectTime());

            // A fresh listener is set on every bind, which replaces the one left by an earlier
            // bind of this recycled view; it reports the position captured at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                public void onClick(View view) {
                    onItemClickLitener.onItemClickListener(position);
                }

            });
        } else if (holder instanceof FooterHolder) {
            if (NoMore) {
                ((FooterHolder) holder).Load_tv.setText("加载更多数据。。。");
            } else {
                ((FooterHolder) holder).Load_tv.setText("没有更多数据了。。。");
            }
        }
    }

    /**
     * Changes only the flag, so the footer shows the new text the next time it is bound.
     */
    public void noMore(boolean nomr) {
        NoMore = nomr;
    }


    /**
     * Looks up the six TextViews once per inflated row, so later binds reuse them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_insur_survey_item_case_num_a;
        TextView tv_insur_survey_item_yz_name_a;
        TextView tv_insur_survey_item_yz_phone_a;
        TextView tv_insur_survey_item_proerty_name_a;
        TextView tv_insur_survey_item_wy_name_a;
        TextView tv_insur_survey_item_wy_casetime_a;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_insur_survey_item_case_num_a = itemView.findViewById(R.id.tv_insur_survey_item_case_num_a);
            tv_insur_survey_item_yz_name_a = itemView.findViewById(R.id.tv_insur_survey_item_yz_name_a);
            tv_insur_survey_item_yz_phone_a = itemView.findViewById(R.id.tv_insur_survey_item_yz_phone_a);
            tv_insur_survey_item_proerty_name_a = itemView.findViewById(R.id.tv_insur_survey_item_proerty_name_a);
            tv_insur_survey_item_wy_name_a = itemView.findViewById(R.id.tv_insur_survey_item_wy_name_a);
            tv_insur_survey_item_wy_casetime_a = itemView.findViewById(R.id.tv_insur_survey_item_wy_casetime_a);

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
     * The placeholder layout is static, so this holder keeps no views.
     */
    static class NoDataHolder extends RecyclerView.ViewHolder {

        public NoDataHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * With 3 records, positions 0 to 2 give 0 and position 3 gives 1 (the footer); with none,
     * position 0 gives 2.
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
     * One extra slot holds the footer, so 3 records give 4 rows; an empty list gives 1 row for the
     * placeholder.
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
