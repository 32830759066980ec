/*
 * Backs an expandable ListView of report totals. Each row has a clickable title bar and an info
 * block showing the report total, the rectified total and the proportion. getView builds or
 * recycles the row through a tagged ViewHolder, fills it, and tags the title bar with its
 * position. Taps on title bars go through the adapter's own onClick to the
 * InnerItemOnclickListener. notifyPositionChange_a and _b hide or show a row's info block directly
 * on its displayed view, without a rebind.
 */
package com.dalratra.thewisdomerecttreas.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportFormBeanB;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.view.OpenListView;

import java.util.ArrayList;

public class ReportFormListBAdapter extends BaseAdapter implements View.OnClickListener {
    private Context context;
    ArrayList<ReportFormBeanB> data_list;
    private InnerItemOnclickListener mListener;

    public ReportFormListBAdapter(Context context, ArrayList<ReportFormBeanB> list) {
        this.context = context;
        this.data_list = list;
    }

    @Override
    public int getCount() {
        return data_list.size();
    }

    @Override
    public Object getItem(int position) {
        return data_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_oplist_form_b, null);
            holder = new ViewHolder();
            holder.rela_report_form_list_title = convertView.findViewById(R.id.rela_report_form_list_title);
            holder.line_report_form_list_info = convertView.findViewById(R.id.line_report_form_list_info);
            holder.tv_form_b_oplist_total_a = convertView.findViewById(R.id.tv_form_b_oplist_total_a);
            holder.tv_form_b_oplist_total_b = convertView.findViewById(R.id.tv_form_b_oplist_total_b);
            holder.tv_form_b_oplist_total_c = convertView.findViewById(R.id.tv_form_b_oplist_total_c);
            holder.tv_title_item_oplist_form_b = convertView.findViewById(R.id.tv_title_item_oplist_form_b);
            holder.img_item_oplist_form_b = convertView.findViewById(R.id.img_item_oplist_form_b);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only row 0 has its info block forced visible here; other rows keep whatever visibility
        // their view already has.
        if (position == 0) {
            holder.line_report_form_list_info.setVisibility(View.VISIBLE);
        }
        holder.tv_form_b_oplist_total_a.setText(data_list.get(position).getReport_total() + "");
        holder.tv_form_b_oplist_total_b.setText(data_list.get(position).getBereport_total() + "");
        // The proportion is passed straight to setText, unlike the totals, which become text by
        // appending an empty string.
        holder.tv_form_b_oplist_total_c.setText(data_list.get(position).getProportion());
        holder.tv_title_item_oplist_form_b.setText(data_list.get(position).getTitle());

        // The adapter itself is the click listener. The title bar's tag carries the row index so
        // the callback can tell rows apart, while the row view's tag keeps the holder.
        holder.rela_report_form_list_title.setOnClickListener(this);
        holder.rela_report_form_list_title.setTag(position);

        return convertView;
    }

    class ViewHolder {
        private RelativeLayout rela_report_form_list_title;
        private LinearLayout line_report_form_list_info;//占据空间
        private TextView tv_form_b_oplist_total_a;
        private TextView tv_form_b_oplist_total_b;
        private TextView tv_form_b_oplist_total_c;
        private TextView tv_title_item_oplist_form_b;
        private ImageView img_item_oplist_form_b;
    }

    public interface InnerItemOnclickListener {
        void itemClick(View v);
    }

    /**
     * 设置按钮监听
     *
     * @param listener listener
     */
    public void setOnInnerItemOnClickListener(InnerItemOnclickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Forwards the tapped title bar, whose tag holds its row index.
        mListener.itemClick(v);
    }

    /**
     * 用于对某个条目进行处理
     *
     * @param listView OpenListView
     * @param position 下标
     */
    public void notifyPositionChange_a(OpenListView listView, int position) {
        // getChildAt counts the list's currently attached child views, so position is used as a
        // child index, and the holder comes from that view's tag.
        View view = listView.getChildAt(position);
        ViewHolder holder_open = (ViewHolder) view.getTag();
        holder_open.line_report_form_list_info.setVisibility(View.GONE);
    }

    /**
     * 用于对某个条目进行处理
     *
     * @param listView OpenListView
     * @param position 下标
     */
    public void notifyPositionChange_b(OpenListView listView, int position) {
        View view = listView.getChildAt(position);
        ViewHolder holder_open = (ViewHolder) view.getTag();
        holder_open.line_report_form_list_info.setVisibility(View.VISIBLE);
    }
}
