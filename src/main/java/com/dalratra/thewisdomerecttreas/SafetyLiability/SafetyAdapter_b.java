/*
 * Shows a list of accident reports in a RecyclerView, with a footer row after them, or a single
 * empty-state row when there are none. Row count and row type come from the size of the shared
 * list. The matching layout is inflated and then filled with labelled report fields. The footer
 * text follows a flag set through noMore. A tap on a report row sends its position to the listener
 * registered with setOnItemClickLitener.
 */
package com.dalratra.thewisdomerecttreas.SafetyLiability;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.SafetyReportListBean;
import com.dalratra.thewisdomerecttreas.R;

import java.util.List;


/**
 * Row types: 0 is a report, 1 is the footer, 2 is the empty state.
 */
public class SafetyAdapter_b extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list is stored by reference, so later changes to it appear only after the
     * caller calls a notify method.
     */
    private List<SafetyReportListBean.DataBean.ListBean> data_list;
    private int list_type;
    /**
     * Starts as true, which shows the "load more" footer text. False shows "no more data".
     */
    private boolean NoMore = true;
    private OnItemClickLitener onItemClickLitener;

    public SafetyAdapter_b(Context context, List<SafetyReportListBean.DataBean.ListBean> list, int list_type) {
        this.mContext = context;
        this.data_list = list;
        this.list_type = list_type;
    }

    //定义接口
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
            view = LayoutInflater.from(mContext).inflate(R.layout.item_report_list, viewGroup, false);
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
        // Only report rows receive data. Each field is added after its label with no checks, so a
        // null value shows as the text "null".
        if (viewHolder instanceof ViewHolder) {

            ((ViewHolder) viewHolder).tv_safety_report_item_title_number.setText("报案编号：" + data_list.get(position).getReportNo());
            ((ViewHolder) viewHolder).tv_safety_report_policy_number.setText("保单号：" + data_list.get(position).getPolicyNumber());
            ((ViewHolder) viewHolder).tv_safety_report_address.setText("事故地点：" + data_list.get(position).getAccidentAddress());
            ((ViewHolder) viewHolder).tv_safety_report_time.setText("出险时间：" + data_list.get(position).getAccidentTime());
            ((ViewHolder) viewHolder).tv_safety_report_people.setText("联系人：" + data_list.get(position).getReportName());
            ((ViewHolder) viewHolder).tv_safety_report_phone.setText("联系人电话：" + data_list.get(position).getReportPhone());
            ((ViewHolder) viewHolder).tv_safety_report_emali.setText("联系人邮箱：" + data_list.get(position).getReportEmail());
            ((ViewHolder) viewHolder).tv_safety_report_progress.setText("案件进度：" + data_list.get(position).getCaseStatusName());
            // The position is captured at bind time and sent as-is when the row is tapped.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A listener must be registered before any report row is tapped, because it is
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
     * Pass true while more pages remain. The footer shows the new text only after it is rebound.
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
     * Looks up the eight report text views once, when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        //正常状态
        TextView tv_safety_report_item_title_number, //报案编号
                tv_safety_report_policy_number, //保单号
                tv_safety_report_address, //事故地址
                tv_safety_report_time,  //出险时间
                tv_safety_report_people, //联系人
                tv_safety_report_phone, //联系电话
                tv_safety_report_emali,  //联系人邮箱，电子邮件
                tv_safety_report_progress;   //案件进度

        public ViewHolder(View itemView) {
            super(itemView);
            tv_safety_report_item_title_number = itemView.findViewById(R.id.tv_safety_report_item_title_number);
            tv_safety_report_policy_number = itemView.findViewById(R.id.tv_safety_report_policy_number);
            tv_safety_report_address = itemView.findViewById(R.id.tv_safety_report_address);
            tv_safety_report_time = itemView.findViewById(R.id.tv_safety_report_time);
            tv_safety_report_people = itemView.findViewById(R.id.tv_safety_report_people);
            tv_safety_report_phone = itemView.findViewById(R.id.tv_safety_report_phone);
            tv_safety_report_emali = itemView.findViewById(R.id.tv_safety_report_emali);
            tv_safety_report_progress = itemView.findViewById(R.id.tv_safety_report_progress);

        }

    }

    //foot，每次数据加载的过度视图
    static class FooterHolder extends RecyclerView.ViewHolder {
        /**
         * The footer label, rewritten on each bind according to NoMore.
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
         * Has no views to cache, because the empty-state layout is static.
         */
        public NoDataHolder(View view) {
            super(view);

        }
    }
}
