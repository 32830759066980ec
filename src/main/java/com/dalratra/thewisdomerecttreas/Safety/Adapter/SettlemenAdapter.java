/*
 * Shows a paged list of report records in a RecyclerView: report number, policy number, accident
 * place and time, and contact details. It adds one footer row whose text follows a flag, or a
 * single placeholder row when the list is empty. getItemCount and getItemViewType decide the row
 * types, and onCreateViewHolder inflates one of three layouts for them. onBindViewHolder fills
 * record rows from data_list or sets the footer text from NoMore. Taps on record rows go to the
 * listener set through setOnItemClickLitener, as the position the row was bound at.
 */
package com.dalratra.thewisdomerecttreas.Safety.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.SettlemenListBean;
import com.dalratra.thewisdomerecttreas.R;

import java.util.List;

public class SettlemenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Stored by reference; an empty list switches the adapter to a single placeholder row.
     */
    private List<SettlemenListBean.DataBean.ListBean> data_list;
    private int list_type;
    /**
     * Starts true. When the footer binds, true gives the load-more text and false the no-more-data
     * text.
     */
    private boolean NoMore = true;

    public SettlemenAdapter(Context mContext, List<SettlemenListBean.DataBean.ListBean> data_list, int list_type) {
        this.mContext = mContext;
        this.data_list = data_list;
        this.list_type = list_type;
    }

    /**
     * Callback for taps on record rows, given the adapter position the row was bound at.
     */
    public interface OnItemClickLitener {
        void onItemClickListener(int position);
    }

    private OnItemClickLitener onItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 from getItemViewType gets the record layout, 1 gets the footer, and any other
        // value gets the empty placeholder.
        if (viewType == 0) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_report_list, parent, false);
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
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Only record rows take data. Each field is written as a fixed label followed by its
        // getter's value as returned, and the rela_item_report_ajjd container is hidden on every
        // record row.
        if (holder instanceof ViewHolder) {
            //报案编号
            ((ViewHolder) holder).tv_safety_report_item_title_number.setText("报案编号：" + data_list.get(position).getReportNo());
            //保单号
            ((ViewHolder) holder).tv_safety_report_policy_number.setText("保单号：" + data_list.get(position).getPolicyNumber());
            //事故地点
            ((ViewHolder) holder).tv_safety_report_address.setText("事故地点：" + data_list.get(position).getAccidentLocation());
            //出险时间
            ((ViewHolder) holder).tv_safety_report_time.setText("出险时间：" + data_list.get(position).getAccidentTime());
            //联系人
            ((ViewHolder) holder).tv_safety_report_people.setText("联系人：" + data_list.get(position).getReportName());
            //电话
            ((ViewHolder) holder).tv_safety_report_phone.setText("联系人电话：" + data_list.get(position).getReportPhone());
            //邮箱
            ((ViewHolder) holder).tv_safety_report_emali.setText("联系人邮箱：" + data_list.get(position).getReportEmail());

            ((ViewHolder) holder).rela_item_report_ajjd.setVisibility(View.GONE);
            // Set again on every bind because holders are recycled; the anonymous listener
            // captures this bind's position and passes it to the callback.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickLitener.onItemClickListener(position);
                }
            });
        } else if (holder instanceof FooterHolder) {
            // The text is chosen at bind time, so a noMore call shows only once the footer row is
            // bound again.
            if (NoMore) {
                ((FooterHolder) holder).Load_tv.setText("加载更多数据。。。");
            } else {
                ((FooterHolder) holder).Load_tv.setText("没有更多数据了。。。");
            }
        }
    }

    /**
     * Only stores the flag; the footer changes when it is next bound.
     */
    public void noMore(boolean isNoMore) {
        this.NoMore = isNoMore;
    }

    /**
     * With an empty list the single position is type 2. Otherwise positions below the size are
     * records (0) and position size is the footer (1): four records give 0 at positions 0–3 and 1
     * at position 4.
     */
    @Override
    public int getItemViewType(int position) {
        if (data_list.size() == 0) {
            return 2;
        }
        if (position >= data_list.size()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Size plus one for the footer when there are records, otherwise one row for the placeholder:
     * four records give 5 rows, none gives 1.
     */
    @Override
    public int getItemCount() {
        if (data_list.size() > 0) {
            return data_list.size() + 1;
        } else {
            return 1;
        }
    }

    /**
     * Keeps the footer's text view, found once when the row is inflated.
     */
    static class FooterHolder extends RecyclerView.ViewHolder {
        TextView Load_tv;

        public FooterHolder(@NonNull View itemView) {
            super(itemView);
            Load_tv = itemView.findViewById(R.id.tv_foot);
        }
    }

    /**
     * Wraps the placeholder layout; nothing is bound to it.
     */
    static class NoDataHolder extends RecyclerView.ViewHolder {
        public NoDataHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Finds every record view once per inflated row, including the container that onBindViewHolder
     * hides.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {


        //报案编号
        TextView tv_safety_report_item_title_number;
        //保单号
        TextView tv_safety_report_policy_number;
        //地址
        TextView tv_safety_report_address;
        //时间
        TextView tv_safety_report_time;
        //联系人
        TextView tv_safety_report_people;
        //电话
        TextView tv_safety_report_phone;
        //邮箱
        TextView tv_safety_report_emali;
        //案件进度查询
        TextView tv_safety_report_progress;

        RelativeLayout rela_item_report_ajjd;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_safety_report_item_title_number = itemView.findViewById(R.id.tv_safety_report_item_title_number);
            tv_safety_report_policy_number = itemView.findViewById(R.id.tv_safety_report_policy_number);
            tv_safety_report_address = itemView.findViewById(R.id.tv_safety_report_address);
            tv_safety_report_time = itemView.findViewById(R.id.tv_safety_report_time);
            tv_safety_report_people = itemView.findViewById(R.id.tv_safety_report_people);
            tv_safety_report_phone = itemView.findViewById(R.id.tv_safety_report_phone);
            tv_safety_report_emali = itemView.findViewById(R.id.tv_safety_report_emali);
            tv_safety_report_progress = itemView.findViewById(R.id.tv_safety_report_progress);
            rela_item_report_ajjd = itemView.findViewById(R.id.rela_item_report_ajjd);
        }
    }
}
