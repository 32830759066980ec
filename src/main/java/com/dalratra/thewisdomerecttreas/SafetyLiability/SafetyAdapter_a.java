/*
 * Shows a list of insurance policies in a RecyclerView, with a footer row after them, or a single
 * empty-state row when there are none. getItemCount and getItemViewType decide the row count and
 * each row's type from the size of the shared list. onCreateViewHolder inflates the layout for
 * that type, and onBindViewHolder fills it in. Footer text depends on a flag the caller sets
 * through noMore. A tap on a policy row reports its position to the listener from
 * setOnItemClickLitener.
 */
package com.dalratra.thewisdomerecttreas.SafetyLiability;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyPolicyListBean;
import com.dalratra.thewisdomerecttreas.R;

import java.util.List;


/**
 * Row types: 0 is a policy, 1 is the footer, 2 is the empty state.
 */
public class SafetyAdapter_a extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list is stored by reference, so the caller's edits appear here only after the
     * caller calls a notify method.
     */
    private List<SafetyPolicyListBean.DataBean.ListBean> data_list;
    private int list_type;
    /**
     * True means the footer shows the "load more" text, and false shows "no more data". It starts
     * as true.
     */
    private boolean NoMore = true;
    private OnItemClickLitener onItemClickLitener;

    public SafetyAdapter_a(Context context, List<SafetyPolicyListBean.DataBean.ListBean> list, int list_type) {
        this.mContext = context;
        this.data_list = list;
        this.list_type = list_type;
    }

    // 定义接口
    public interface OnItemClickLitener {
        void onItemClickListener(int postion);
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // 先初始化一个View，作为返回的View
        View view;
        // The type numbers match those returned by getItemViewType.
        if (viewType == 0) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_policy_list, viewGroup, false);
            return new ViewHolder(view);
        } else if (viewType == 1) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_foot, viewGroup, false);
            return new FooterHolder(view);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, viewGroup, false);
            return new NoDataHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof ViewHolder) {
            // A null or empty policy number shows a placeholder text instead of a blank.
            if (data_list.get(position).getPolicyNumber() != null && !data_list.get(position).getPolicyNumber().equals("")) {
                ((ViewHolder) viewHolder).tv_policy_item_title.setText("保单号：" + data_list.get(position).getPolicyNumber());
            } else {
                ((ViewHolder) viewHolder).tv_policy_item_title.setText("保单号：暂无保单号");
            }
            ((ViewHolder) viewHolder).tv_policy_item_tpeople_name.setText("投保人名称：" + data_list.get(position).getContactsName());
            ((ViewHolder) viewHolder).tv_policy_item_project_name.setText("项目名称：" + data_list.get(position).getProjectName());
            ((ViewHolder) viewHolder).tv_policy_item_bpeople_name.setText("被保人名称：" + data_list.get(position).getAssuredName());
            ((ViewHolder) viewHolder).tv_policy_item_company_name.setText("保险公司：" + data_list.get(position).getInsuranceName());
            // Keeps only the first 10 characters of the start time. A 19-character value is cut to
            // 10, while null or anything shorter than 10 shows "- -".
            String startTime = data_list.get(position).getInsuranceStartTime();
            String tv_Stime = "- -";
            if (startTime != null){
                if (startTime.length()<10){
                    tv_Stime = "- -";
                }else {
                    tv_Stime = startTime.substring(0, 10);
                }
            }
            ((ViewHolder) viewHolder).tv_policy_item_start_time.setText("保险开始时间：" + tv_Stime);
            // Uses the same 10-character cut as the start time, with "- -" for null or short
            // values.
            String endTime = data_list.get(position).getInsuranceEndTime();
            String tv_Etime = "- -";
            if (endTime != null){
                if (endTime.length()<10){
                    tv_Etime = "- -";
                }else {
                    tv_Etime = endTime.substring(0, 10);
                }
            }
            ((ViewHolder) viewHolder).tv_policy_item_end_time.setText("保险结束时间：" + tv_Etime);
            // The position is captured when the row is bound, so the click reports that value even
            // if the list changes without a rebind.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener must be set before any policy row is tapped, because it is
                    // called without a null check.
                    onItemClickLitener.onItemClickListener(position);
                }
            });
        } else if (viewHolder instanceof FooterHolder) {
            if (NoMore) {
                ((FooterHolder) viewHolder).Load_tv.setText("加载更多数据。。。");
            } else {
                ((FooterHolder) viewHolder).Load_tv.setText("没有更多数据了。。。");
            }
        }
    }


    /**
     * True means more data can still load. The footer text changes only after the caller rebinds
     * the footer, for example with a notify call.
     */
    public void noMore(boolean More) {
        NoMore = More;
    }

    @Override
    public int getItemViewType(int position) {
        //0是正常状态  1是 上拉加载多状态 2 为没有数据状态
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
        //如果list的数据是空的话，那么要显示 无数据 选项
        if (data_list.size() > 0) {
            return data_list.size() + 1;  //多加一个是为了加载更多那里
        } else {
            return 1;
        }

    }


    /**
     * Finds its seven text views once, when the holder is created, so binding does not search the
     * view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        //正常状态
        TextView tv_policy_item_title,
                tv_policy_item_bpeople_name,//被保人名称
                tv_policy_item_company_name,//保险公司
                tv_policy_item_tpeople_name,//投保人名称
                tv_policy_item_project_name,//项目名称
                tv_policy_item_start_time,//保险开始时间
                tv_policy_item_end_time;//保险结束时间

        public ViewHolder(View itemView) {
            super(itemView);
            tv_policy_item_title = itemView.findViewById(R.id.tv_policy_item_title);
            tv_policy_item_tpeople_name = itemView.findViewById(R.id.tv_policy_item_tpeople_name);
            tv_policy_item_project_name = itemView.findViewById(R.id.tv_policy_item_project_name);
            tv_policy_item_bpeople_name = itemView.findViewById(R.id.tv_policy_item_bpeople_name);
            tv_policy_item_company_name = itemView.findViewById(R.id.tv_policy_item_company_name);
            tv_policy_item_start_time = itemView.findViewById(R.id.tv_policy_item_start_time);
            tv_policy_item_end_time = itemView.findViewById(R.id.tv_policy_item_end_time);

        }

    }

    //foot，每次数据加载的过度视图
    static class FooterHolder extends RecyclerView.ViewHolder {
        /**
         * Text of the footer row, set from the NoMore flag on each bind.
         */
        TextView Load_tv;

        public FooterHolder(View view) {
            super(view);
            Load_tv = view.findViewById(R.id.tv_foot);
        }
    }

    //空布局的数据
    static class NoDataHolder extends RecyclerView.ViewHolder {

        /**
         * Holds no views, since the empty-state layout is not changed after it is inflated.
         */
        public NoDataHolder(View view) {
            super(view);

        }
    }
}
