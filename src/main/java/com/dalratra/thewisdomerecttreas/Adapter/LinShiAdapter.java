/*
 * Feeds rows of LinShiBean records to a ListView-style widget, each showing one remote image and
 * three text fields. getView inflates a row only when no recycled view is given and stores its
 * view lookups in the view's tag, so recycled rows skip findViewById. Each call then loads the
 * image with Glide and sets the three texts from the record at that position.
 */
package com.dalratra.thewisdomerecttreas.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.LinShiBean;
import com.dalratra.thewisdomerecttreas.R;

import java.util.ArrayList;

public class LinShiAdapter extends BaseAdapter {

    /**
     * The empty list assigned here is replaced by the constructor's list, which the adapter keeps
     * and reads directly.
     */
    private ArrayList<LinShiBean.ROWSBean> list_data = new ArrayList<>();

    private Context context;
    /**
     * One field shared across all rows; every getView call assigns it before using it, so it only
     * ever holds the holder of the row being built.
     */
    private   ViewHolder holder;
    public LinShiAdapter(Context context, ArrayList<LinShiBean.ROWSBean> list_data) {
        this.context = context;
        this.list_data = list_data;
    }

    @Override
    public int getCount() {
        return list_data.size();
    }

    @Override
    public Object getItem(int position) {
        return list_data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids do not stay with a record when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View view=convertView;

        // A null convertView means there is no row to recycle, so the layout is inflated and its
        // views are looked up once, then saved in the tag for reuse.
        if (view==null){
            view=View.inflate(context,R.layout.activity_linshi,null);
            holder=new ViewHolder();
            holder.linshi_img=view.findViewById(R.id.linshi_img);
            holder.linshi_tv_a=view.findViewById(R.id.linshi_tv_a);
            holder.linshi_tv_b=view.findViewById(R.id.linshi_tv_b);
            holder.linshi_tv_c=view.findViewById(R.id.linshi_tv_c);


           view.setTag(holder);
        }else {
            holder= (ViewHolder) view.getTag();
        }
        // The image address is a fixed server prefix joined with the record's image path; loading
        // it into the ImageView replaces whatever image the recycled row showed.
        Glide.with(context).load("http://files.example/file-server/files/download/"+list_data.get(position).getIMAGE_URL()).into(holder.linshi_img);
        holder.linshi_tv_a.setText(list_data.get(position).getTITLE());
        holder.linshi_tv_b.setText(list_data.get(position).getSUMMARY());
        holder.linshi_tv_c.setText(list_data.get(position).getPUBLISH_TIME());





        return view;
    }

    class ViewHolder{
        private TextView linshi_tv_a,linshi_tv_b,linshi_tv_c;
        private ImageView linshi_img;
    }
}
