/*
 * Supplies a ListView with yearly report statistics, one row per record, showing the year, the
 * uploaded report count, the rectified count and the rectification percentage. getView inflates a
 * row once, caches its views in a ViewHolder stored as the view's tag, and reuses that holder when
 * ListView passes back a recycled view. Only the first row shows the column header block.
 */
package com.dalratra.thewisdomerecttreas.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportFormBeanA;
import com.dalratra.thewisdomerecttreas.R;

import java.util.ArrayList;

public class ReportFormListAdapter extends BaseAdapter{
    private Context context;
    private ArrayList<ReportFormBeanA> data_list;

    public ReportFormListAdapter(Context context, ArrayList<ReportFormBeanA> list) {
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
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // views are looked up once; otherwise the holder is read back from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_oplist_form_a, null);
            holder = new ViewHolder();
            holder.rela_form_title = convertView.findViewById(R.id.rela_form_title);
            holder.tv_form_top_title_a = convertView.findViewById(R.id.tv_form_top_title_a);
            holder.tv_form_top_title_b = convertView.findViewById(R.id.tv_form_top_title_b);
            holder.tv_form_top_title_c = convertView.findViewById(R.id.tv_form_top_title_c);
            holder.tv_form_top_title_d = convertView.findViewById(R.id.tv_form_top_title_d);
            holder.rela_fprm_info = convertView.findViewById(R.id.rela_form_info);
            holder.tv_form_info_a = convertView.findViewById(R.id.tv_form__info_a);
            holder.tv_form_info_b = convertView.findViewById(R.id.tv_form__info_b);
            holder.tv_form_info_c = convertView.findViewById(R.id.tv_form__info_c);
            holder.tv_form_info_d = convertView.findViewById(R.id.tv_form__info_d);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Header visibility is set in both branches because a recycled row that was once row 0
        // would otherwise keep its header.
        if(position==0){
            holder.rela_form_title.setVisibility(View.VISIBLE);
            holder.tv_form_top_title_a.setText("年份");
            holder.tv_form_top_title_b.setText("上传报告数");
            holder.tv_form_top_title_c.setText("被整改数");
            holder.tv_form_top_title_d.setText("整改占比");
        }else {
            holder.rela_form_title.setVisibility(View.GONE);
        }

        // Data cells are filled for every row, including row 0 beneath its header.
        holder.tv_form_info_a.setText(data_list.get(position).getYear());
        holder.tv_form_info_b.setText(data_list.get(position).getReportNum() + "");
        holder.tv_form_info_c.setText(data_list.get(position).getBeReportNum() + "");
        // The percent sign is appended to the raw proportion value, so 25 becomes "25%".
        holder.tv_form_info_d.setText(data_list.get(position).getProportion() + "%");

        return convertView;
    }

    class ViewHolder{
        private RelativeLayout rela_form_title;
        private TextView tv_form_top_title_a;
        private TextView tv_form_top_title_b;
        private TextView tv_form_top_title_c;
        private TextView tv_form_top_title_d;
        private RelativeLayout rela_fprm_info;
        private TextView tv_form_info_a;
        private TextView tv_form_info_b;
        private TextView tv_form_info_c;
        private TextView tv_form_info_d;
    }
}
