/*
 * Shows a paged list of insurance records in a RecyclerView, with a status footer after the data
 * rows or a single placeholder row when the list is empty. getItemCount and getItemViewType both
 * read the size of the shared data_list, and onCreateViewHolder picks a layout from the view type
 * they produce. onBindViewHolder fills record rows from the list, shows the contacts row only in
 * one list mode, and reports clicks through the registered listener. The footer's text follows the
 * NoMore flag, which the caller sets with noMore and which takes effect when the footer is next
 * bound.
 */
package com.dalratra.thewisdomerecttreas.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.InsureListBean;
import com.dalratra.thewisdomerecttreas.R;

import java.util.List;

public class InsureListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only the value "1" makes record rows show the contacts line; any other value hides it. The
     * default "0" is always replaced by the constructor argument.
     */
    private String list_item_type = "0";
    /**
     * The constructor keeps the caller's list itself, and the row count and view types are read
     * from its current size on every call, so the caller must notify the adapter after changing
     * it.
     */
    private List<InsureListBean.DataBean.ListBean> data_list;
    private Context mContext;
    private InsureListAdapter.OnItemClickLitener onItemClickLitener;
    /**
     * True makes the footer show the load-more text, false the no-more-data text; it starts true
     * and changes only through noMore.
     */
    private boolean NoMore = true;

    public InsureListAdapter(Context mContext, List<InsureListBean.DataBean.ListBean> data_list, String list_item_type) {
        this.mContext = mContext;
        this.data_list = data_list;
        this.list_item_type = list_item_type;
    }

    public void setOnItemClickLitener(InsureListAdapter.OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClickListener(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 0 is a data row and type 1 the footer; any other value, which in practice is 2 from
        // getItemViewType, gets the no-data layout.
        if (viewType == 0) {//normal
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_insure_a, viewGroup, false);
            return new InsureListAdapter.ViewHolder(view);
        } else if (viewType == 1) {//footer
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_foot, viewGroup, false);
            return new InsureListAdapter.FooterHolder(view);
        } else {//no data
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_no_data, viewGroup, false);
            return new InsureListAdapter.NoDataHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The empty check must come first: with no data getItemCount still reports one row at
        // position 0, and this makes it the no-data row rather than a footer.
        if (data_list.size() == 0) {
            return 2;
        } else if (position >= data_list.size()) {
            return 1;
        } else {
            return 0;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof InsureListAdapter.ViewHolder) {
            ((InsureListAdapter.ViewHolder) holder).tv_item_title.setText("保单TIS详情");
            ((InsureListAdapter.ViewHolder) holder).tv_insure_name.setText("项目名称：" + data_list.get(position).getProjectName());
            ((InsureListAdapter.ViewHolder) holder).tv_insure_company_name.setText("建设单位名称：" + data_list.get(position).getEnterpriseName());
            // Keeps only the first ten characters of createTime, so the value must be at least ten
            // characters long or substring throws StringIndexOutOfBoundsException.
            String date_time = data_list.get(position).getCreateTime().substring(0, 10);//裁剪
            ((InsureListAdapter.ViewHolder) holder).tv_insure_subtime.setText("提交日期：" + date_time);
            // Setting GONE in the else branch also matters for recycled views, which may still
            // show the contacts line from an earlier bind.
            if (list_item_type.equals("1")) {
                ((InsureListAdapter.ViewHolder) holder).rela_insure_contacts.setVisibility(View.VISIBLE);
                ((InsureListAdapter.ViewHolder) holder).tv_insure_contacts.setText("联系人：" + data_list.get(position).getApplicantName());
            } else {
                ((InsureListAdapter.ViewHolder) holder).rela_insure_contacts.setVisibility(View.GONE);

            }
            // The click reports the position this row had when it was bound, not a position looked
            // up at click time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {   //RecyclerView条目点击事件
                @Override
                public void onClick(View v) {
                    onItemClickLitener.onItemClickListener(position);
                }
            });

        } else if (holder instanceof InsureListAdapter.FooterHolder) {
            // The footer text is chosen only when the footer is bound, so a call to noMore shows
            // up after the footer is rebound.
            if (NoMore) {
                ((FooterHolder) holder).Load_tv.setText("加载更多数据。。。");
            } else {
                ((FooterHolder) holder).Load_tv.setText("没有更多数据了。。。");
            }
        }
    }

    @Override
    public int getItemCount() {
        // one extra row for the footer, or a single no-data row when empty
        if (data_list.size() > 0) {
            // For example, three records give 4 rows: three data rows plus the footer.
            return data_list.size() + 1;
        } else {
            return 1;
        }
    }

    /**
     * Stores the argument unchanged into NoMore; pass true while more pages may follow and false
     * to show the end-of-data text.
     */
    public void noMore(boolean hasmore) {
        this.NoMore = hasmore;
    }

    /**
     * Looks up the item_insure_a views once per inflated row so that binding can reuse them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_item_title;
        TextView tv_insure_name;
        TextView tv_insure_company_name;
        TextView tv_insure_subtime;
        TextView tv_insure_contacts;
        RelativeLayout rela_insure_contacts;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_item_title = (TextView) itemView.findViewById(R.id.tv_item_title_a);
            tv_insure_name = (TextView) itemView.findViewById(R.id.tv_insure_item_project_name);
            tv_insure_company_name = (TextView) itemView.findViewById(R.id.tv_insure_item_company_name);
            tv_insure_subtime = (TextView) itemView.findViewById(R.id.tv_insure_item_subtime);
            tv_insure_contacts = (TextView) itemView.findViewById(R.id.tv_insure_item_contacts);
            rela_insure_contacts = (RelativeLayout) itemView.findViewById(R.id.rela_insure_item_contacts);

        }
    }

    static class FooterHolder extends RecyclerView.ViewHolder {
        TextView Load_tv;

        public FooterHolder(View itemView) {
            super(itemView);
            Load_tv = (TextView) itemView.findViewById(R.id.tv_foot);
        }
    }

    /**
     * Has no fields; onBindViewHolder does nothing for this holder, so the placeholder layout is
     * shown as inflated.
     */
    static class NoDataHolder extends RecyclerView.ViewHolder {
        public NoDataHolder(View itemView) {
            super(itemView);

        }
    }
}
