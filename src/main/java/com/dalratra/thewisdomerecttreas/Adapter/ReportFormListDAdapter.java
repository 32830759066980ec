/*
 * Binds a list of ReportFormBeanF rows into a ListView, one inflated row per item showing its
 * title, insured amount and premium. Taps on a row's title bar go to a caller-supplied
 * InnerItemOnclickListener. Rows reuse views through a ViewHolder stored as the view's tag. The
 * same tag lets notifyPositionChange_a and notifyPositionChange_b reach a row already on screen to
 * hide or show its detail area. The row position is stored as the title bar's tag, so the listener
 * reads it back from the clicked view, and the listener has to be set before any title is tapped.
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

import com.dalratra.thewisdomerecttreas.Mvp.Bean.ReportFormBeanF;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.view.OpenListView;

import java.util.ArrayList;

/**
 * Implements OnClickListener itself, so one listener instance serves every row's title bar.
 */
public class ReportFormListDAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Backing list, read directly on each getCount, getItem and getView call rather than copied.
     */
    ArrayList<ReportFormBeanF> data_list;
    private Context context;
    private InnerItemOnclickListener mListener;

    public ReportFormListDAdapter(Context context, ArrayList<ReportFormBeanF> data_list) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated and its child views looked up; a recycled convertView
        // already carries its ViewHolder in its tag.
        if (convertView == null)
        {
            convertView = View.inflate(context, R.layout.item_oplist_form_f, null);
            holder = new ViewHolder();
            holder.rela_report_form_list_title = convertView.findViewById(R.id.rela_report_form_list_title_item_f);
            holder.line_report_form_list_info = convertView.findViewById(R.id.line_report_form_list_info_f);
            holder.tv_form_b_oplist_total_a = convertView.findViewById(R.id.tv_form_f_oplist_total_a);
            holder.tv_form_b_oplist_total_b = convertView.findViewById(R.id.tv_form_f_oplist_total_b);
            holder.tv_title_item_oplist_form_f = convertView.findViewById(R.id.tv_title_item_oplist_form_f);
            holder.img_item_oplist_form_b = convertView.findViewById(R.id.img_item_oplist_form_f);

            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        // The first row has its detail area made visible when it is bound.
        if (position == 0)
        {
            holder.line_report_form_list_info.setVisibility(View.VISIBLE);
        }

        // Concatenating with an empty string turns each getter's value into a String for setText.
        holder.tv_form_b_oplist_total_a.setText("" +data_list.get(position).getInsuredAmount());
        holder.tv_form_b_oplist_total_b.setText("" +data_list.get(position).getPremium());

        holder.tv_title_item_oplist_form_f.setText(data_list.get(position).getTitle());

        // The position tag is rewritten on every bind, so a recycled title bar reports the
        // position it now shows rather than the one it was created for.
        holder.rela_report_form_list_title.setOnClickListener(this);
        holder.rela_report_form_list_title.setTag(position);

        return convertView;
    }
    /**
     * Forwards the clicked title view, whose tag holds the Integer row position, to the registered
     * listener.
     */
    @Override
    public void onClick(View v) {
        //通过接口回调来实现ListView按钮的点击
        mListener.itemClick(v);
    }
    //自定义控件集合
    class ViewHolder{
        private RelativeLayout rela_report_form_list_title;
        private LinearLayout line_report_form_list_info;
        private TextView tv_form_b_oplist_total_a;
        private TextView tv_form_b_oplist_total_b;
        private TextView tv_title_item_oplist_form_f;
        private ImageView  img_item_oplist_form_b;
    }
    /**
     * Receives the tapped title view; callers read its getTag() to get the row position.
     */
    public interface InnerItemOnclickListener {
        void itemClick(View v);
    }
    /**
     * 设置按钮点击事件
     */
    public void setOnInnerItemOnClickListener(InnerItemOnclickListener listener){
        this.mListener = listener;
    }

    /**
     * 收起指定条目的详情区域
     * @param listView 要更新的listView
     * @param position 要更新的位置
     */
    public void notifyPositionChange_a(OpenListView listView,int position){
        // getChildAt takes an index among the list's currently attached child views, and the cast
        // relies on that child having been built by getView so its tag is a ViewHolder.
        View view = listView.getChildAt(position);
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.line_report_form_list_info.setVisibility(View.GONE);
    }
    /**
     * 展开指定条目的详情区域
     * @param listView 要更新的listView
     * @param position 要更新的位置
     */
    public void notifyPositionChange_b(OpenListView listView,int position){
        // Same lookup as notifyPositionChange_a, but makes the detail area visible instead of
        // GONE.
        View view = listView.getChildAt(position);
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.line_report_form_list_info.setVisibility(View.VISIBLE);
    }
}
