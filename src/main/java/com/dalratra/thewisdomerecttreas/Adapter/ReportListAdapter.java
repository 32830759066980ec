/*
 * Feeds a RecyclerView of report entries with three kinds of rows: one item row per ReportListBean
 * entry, a single footer after them whose text follows the noMore flag, and a lone placeholder row
 * when the list is empty. getItemViewType and getItemCount together decide that layout,
 * onCreateViewHolder picks a holder class per type, and onBindViewHolder fills item rows and the
 * footer. The list_type given to the constructor fixes the title text shown on every item row.
 * Taps on item rows go to the listener set through setOnItemClickLitener, which has to be set
 * before a row is tapped.
 */
package com.dalratra.thewisdomerecttreas.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportListBean;
import com.dalratra.thewisdomerecttreas.R;

import java.util.List;

public class ReportListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<ReportListBean.DataBean.ListBean> data_list;
    private OnItemClickLitener onItemClickLitener;
    /**
     * Selects the title for every item row; values outside 1 to 6 leave the title view as
     * inflated.
     */
    private int list_type;
    /**
     * True shows the load-more footer text, false the no-more-data text; it starts true and
     * changes only through noMore.
     */
    private boolean NoMore = true;

    public ReportListAdapter(Context context, List<ReportListBean.DataBean.ListBean> datalist, int list_type) {
        mContext = context;
        data_list = datalist;
        this.list_type = list_type;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type codes come from getItemViewType: 0 is an item row, 1 the footer, and any other code
        // (2) the empty-list placeholder.
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_report_a, parent, false);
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

        // Dispatches on holder class rather than position; the placeholder holder has nothing to
        // bind.
        if (holder instanceof ViewHolder) {
            ViewHolder vHolder = (ViewHolder) holder;//项目名称：%1$s
            // Indexing data_list by position is valid here because item holders are only used at
            // positions below data_list.size().
            vHolder.tv_report_item_project_name.setText(String.format("项目名称：%1$s", data_list.get(position).getProjectName()));
            //TIS阶段名称： %1$s
            vHolder.tv_report_item_tis_project_name.setText(String.format("TIS阶段名称：%1$s", data_list.get(position).getProgrammes()));

            vHolder.tv_report_item_tis_people_name.setText(String.format("TIS实施人员：%1$s", data_list.get(position).getImplementationPersonnel()));

            // Keeps the first ten characters of the submit time; the string must be at least that
            // long or substring throws.
            String date_time_b = data_list.get(position).getSubmitTime().substring(0, 10);

            vHolder.tv_report_item_subtime.setText(String.format("提交时间：%1$s", date_time_b));

            if (list_type == 1) {
                //标题（1报告详情，2报告审核详情，3整改审核详情，4整改处理详情，5核销详情，6整改处理）
                vHolder.tv_report_item_project_title.setText("报告详情");
            } else if (list_type == 2) {
                vHolder.tv_report_item_project_title.setText("报告审核详情");
            } else if (list_type == 3) {
                vHolder.tv_report_item_project_title.setText("整改审核详情");
            } else if (list_type == 4) {
                vHolder.tv_report_item_project_title.setText("整改处理详情");
            } else if (list_type == 5) {
                vHolder.tv_report_item_project_title.setText("核销详情");
            } else if (list_type == 6) {
                vHolder.tv_report_item_project_title.setText("整改处理");
            }
            //监听
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickLitener.onItemClickListener(position);
                }
            });
        } else if (holder instanceof FooterHolder) {
            // The footer text reflects the NoMore value at the moment the footer is bound.
            if (NoMore) {
                ((FooterHolder) holder).Load_tv.setText("加载更多数据。。。");
            } else {
                ((FooterHolder) holder).Load_tv.setText("没有更多数据了。。。");
            }
        }

    }

    public interface OnItemClickLitener {

        void onItemClickListener(int position);
    }

    /**
     * Only stores the flag; no notify call is made here, so the footer text changes when the
     * footer is next bound.
     */
    public void noMore(boolean NoMore) {
        this.NoMore = NoMore;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an empty list gives type 2 at position 0; with 3 items, positions 0 to 2 are
        // type 0 and position 3 is type 1.
        if (data_list.size() == 0) {
            return 2;
        } else if (position >= data_list.size()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer when there is data, otherwise a single slot for the
        // placeholder: 3 items give 4, 0 items give 1.
        return data_list.size() > 0 ? data_list.size() + 1 : 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_report_item_project_name;
        TextView tv_report_item_tis_project_name;
        TextView tv_report_item_tis_people_name;
        TextView tv_report_item_subtime;
        TextView tv_report_item_project_title;      //标题（1报告详情，2报告审核详情，3整改审核详情，4整改处理详情，5核销详情，6整改处理）

        public ViewHolder(View view) {
            super(view);
            tv_report_item_project_name = view.findViewById(R.id.tv_report_item_project_name);
            tv_report_item_tis_project_name = view.findViewById(R.id.tv_report_item_tis_project_name);
            tv_report_item_tis_people_name = view.findViewById(R.id.tv_report_item_tis_people_name);
            tv_report_item_subtime = view.findViewById(R.id.tv_report_item_subtime);
            tv_report_item_project_title = view.findViewById(R.id.tv_report_item_project_title);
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
}
