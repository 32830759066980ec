/*
 * Feeds a RecyclerView with insurance policies, showing each policy's number, project name and
 * project address, with a footer row after the policies or a single placeholder row when the list
 * is empty. getItemCount and getItemViewType together place policy rows (type 0) at positions
 * below the list size, the footer (type 1) at the position equal to it, and a lone type-2 row for
 * an empty list. onCreateViewHolder inflates one layout per type, and onBindViewHolder fills the
 * rows. The footer text follows the noMore flag, and taps go to the listener set through
 * setOnItemClickLitener.
 */
package com.dalratra.thewisdomerecttreas.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.InsuranceBillListBean;
import com.dalratra.thewisdomerecttreas.R;

import java.util.List;

/**保险单适配器*/
public class InsuranceBillListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Starts true, which shows the "load more" footer text; false switches it to "no more data".
     */
    private boolean NoMore = true;
    /**
     * The caller's list, held by reference rather than copied.
     */
    private List<InsuranceBillListBean.DataBean.ListBean> data_list;
    private OnItemClickLitener onItemClickLitener;

    public InsuranceBillListAdapter(Context context, List<InsuranceBillListBean.DataBean.ListBean> list){
        mContext = context;
        this.data_list = list;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    //这个是回调接口 暴露出去 给外部比如说Fragment 调用的时候重写这个就能得到点击事件
    public interface OnItemClickLitener{
        void onItemClickListener(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 0 inflates a policy row, 1 the footer, and any other code, which is 2 for an empty list,
        // the no-data layout.
        if (viewType == 0) {
            final View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_insurance_bill_a, parent, false);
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
        // A NoDataHolder matches no branch, so its static layout is shown as inflated.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).tv_insurebill_num.setText("保单号："+data_list.get(position).getPolicyNumber());
            ((ViewHolder) holder).tv_insurebill_project_name.setText("项目名称："+data_list.get(position).getProjectName());
            ((ViewHolder) holder).tv_insurebill_address.setText("工程地址："+data_list.get(position).getProjectAddress());
            // The listener is set again on each bind, replacing any from an earlier bind of this
            // recycled view, and reports the bind-time position.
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
     * Only stores the flag; the footer text changes when that row is next bound.
     */
    public void noMore(boolean nomr){
        NoMore = nomr;
    }




    /**
     * Caches the three TextViews of a policy row, looked up once when the row is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_insurebill_num;//保单号
        TextView tv_insurebill_project_name;//保险项目名称
        TextView tv_insurebill_address;//工程地址

        public ViewHolder(View itemView) {
            super(itemView);
            tv_insurebill_num=itemView.findViewById(R.id.tv_insurebill_item_num);
            tv_insurebill_project_name=itemView.findViewById(R.id.tv_insurebill_item_project_name);
            tv_insurebill_address=itemView.findViewById(R.id.tv_insurebill_item_project_address);
        }
    }

    static class FooterHolder extends RecyclerView.ViewHolder {
        TextView  Load_tv;
        public FooterHolder(View itemView) {
            super(itemView);
            Load_tv=itemView.findViewById(R.id.tv_foot);
        }
    }

    static class NoDataHolder extends RecyclerView.ViewHolder {
        public NoDataHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * With 5 policies, positions 0 to 4 give 0 and position 5 gives 1; with none, position 0 gives
     * 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (data_list.size()==0){
            return 2;
        }else {
            return position >= data_list.size() ? 1 : 0;
        }
    }

    /**
     * Adds one row for the footer, so 5 policies give 6; an empty list gives 1 row for the
     * placeholder.
     */
    @Override
    public int getItemCount() {
        if (data_list.size()>0){
            return data_list.size() + 1;
        }else {
            return 1;
        }

    }
}
