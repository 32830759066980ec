/*
 * Binds ReportFormBeanC rows into a ListView as a table: each row shows a year and four case
 * counts, and only the row at position 0 shows the header bar. Row views are recycled through a
 * ViewHolder kept in each view's tag. Because of that recycling, getView sets the header's
 * visibility on every bind rather than only when inflating.
 */
package com.dalratra.thewisdomerecttreas.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportFormBeanC;
import com.dalratra.thewisdomerecttreas.R;

import java.util.ArrayList;

public class ReportFormListEAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ReportFormBeanC> data_list;

    public ReportFormListEAdapter(Context context, ArrayList<ReportFormBeanC> data_list) {
        this.context = context;
        this.data_list = data_list;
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
        final ViewHolder holder;
        // Only a fresh row is inflated and its child views looked up once; recycled rows reuse the
        // cached holder.
        if (convertView == null)
        {
            convertView = View.inflate(context, R.layout.item_oplist_form_c, null);
            holder = new ViewHolder();
            holder.rela_form_title = convertView.findViewById(R.id.rela_form_title_c);
            holder.tv_form_info_a = convertView.findViewById(R.id.tv_form_c_info_a);
            holder.tv_form_info_b = convertView.findViewById(R.id.tv_form_c_info_b);
            holder.tv_form_info_c = convertView.findViewById(R.id.tv_form_c_info_c);
            holder.tv_form_info_d = convertView.findViewById(R.id.tv_form_c_info_d);
            holder.tv_form_info_e = convertView.findViewById(R.id.tv_form_c_info_e);

            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches are needed: a recycled view that once showed position 0 still has its
        // header visible, so every other position must hide it explicitly.
        if (position == 0)
        {
            holder.rela_form_title.setVisibility(View.VISIBLE);
        }
        else
            {
            holder.rela_form_title.setVisibility(View.GONE);
        }
        // The year getter's result goes straight to setText, while the four counts below are
        // turned into Strings by concatenating with an empty string.
        holder.tv_form_info_a.setText(data_list.get(position).getYear());

        holder.tv_form_info_b.setText("" +data_list.get(position).getYz_case());
        holder.tv_form_info_c.setText("" +data_list.get(position).getWy_case());
        holder.tv_form_info_d.setText("" +data_list.get(position).getSs_case());
        holder.tv_form_info_e.setText("" +data_list.get(position).getLp_case());

        return convertView;
    }

    //自定义控件集合
    class ViewHolder{
        private RelativeLayout rela_form_title;
        private TextView tv_form_info_a;
        private TextView tv_form_info_b;
        private TextView tv_form_info_c;
        private TextView tv_form_info_d;
        private TextView tv_form_info_e;
    }
}
