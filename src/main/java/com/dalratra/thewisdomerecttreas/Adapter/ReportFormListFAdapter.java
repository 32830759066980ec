/*
 * Binds ReportFormBeanE rows into a ListView, one row per item with its year, insured amount and
 * premium, and shows the header bar only above the row at position 0. Views are recycled through a
 * ViewHolder in each row's tag, so header visibility is set again on each bind.
 */
package com.dalratra.thewisdomerecttreas.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportFormBeanE;
import com.dalratra.thewisdomerecttreas.R;

import java.util.ArrayList;

public class ReportFormListFAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ReportFormBeanE> data_list;

    public ReportFormListFAdapter(Context context, ArrayList<ReportFormBeanE> data_list) {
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
        // Inflates and caches child lookups only when no recycled view is supplied; otherwise the
        // holder comes from the tag.
        if (convertView == null)
        {
            convertView = View.inflate(context, R.layout.item_oplist_form_e, null);
            holder = new ViewHolder();
            holder.rela_form_title = convertView.findViewById(R.id.rela_form_title_e);
            holder.tv_form_info_a = convertView.findViewById(R.id.tv_form_e_info_a);
            holder.tv_form_info_b = convertView.findViewById(R.id.tv_form_e_info_b);
            holder.tv_form_info_c = convertView.findViewById(R.id.tv_form_e_info_c);

            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }
        // Setting GONE for every position other than 0 undoes a header left visible on a recycled
        // first-row view.
        if (position == 0)
        {
            holder.rela_form_title.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.rela_form_title.setVisibility(View.GONE);
        }
        holder.tv_form_info_a.setText(data_list.get(position).getYear());

        // Concatenation with an empty string yields the text form of each value for setText.
        holder.tv_form_info_b.setText("" +data_list.get(position).getInsuredAmount());
        holder.tv_form_info_c.setText("" +data_list.get(position).getPremium());

        return convertView;
    }

    //自定义控件集合
    class ViewHolder{
        private RelativeLayout rela_form_title;
        private TextView tv_form_info_a;
        private TextView tv_form_info_b;
        private TextView tv_form_info_c;
    }
}
