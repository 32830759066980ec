/*
 * Shows the user's menu entries as a RecyclerView grid of icon-and-label cells. Each entry's
 * numeric id picks its icon from the fixed menu_img table, and its content string becomes the
 * label. One layout is used for all rows, and a tap passes the bound position to the listener set
 * through setOnItemClickLitener. The adapter keeps the caller's list, so the row count follows
 * that list's current size.
 */
package com.dalratra.thewisdomerecttreas.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalratra.thewisdomerecttreas.Mvp.Bean.UserMenuBean;
import com.dalratra.thewisdomerecttreas.R;

import java.util.ArrayList;

public class MainMenuAdapter extends RecyclerView.Adapter<MainMenuAdapter.Holder> {
    private ArrayList<UserMenuBean.DataBean> data_list;
    private Context mContext;
    /**
     * Icon table indexed by menu id minus one, so its order must match the server's id numbering.
     * It has 52 entries, so ids 1 to 52 are valid, and several ids share the same icon.
     */
    private int[] menu_img = {
            R.mipmap.icon_main_items_img_wdtz,
            R.mipmap.icon_main_items_img_balb,
            R.mipmap.icon_main_items_img_wdtz,
            R.mipmap.icon_main_items_img_jhck,
            R.mipmap.icon_main_items_img_pg,
            R.mipmap.icon_main_items_img_bglb,
            R.mipmap.icon_main_items_img_wdtz,
            R.mipmap.icon_main_items_img_tbsq,
            R.mipmap.icon_main_items_img_zfxx,
            R.mipmap.icon_main_items_img_bdlb,
            R.mipmap.icon_main_items_img_zglb,
            R.mipmap.icon_main_items_img_bdlb_a,
            R.mipmap.icon_main_items_img_ajjd,
            R.mipmap.icon_main_items_img_bglb,
            R.mipmap.icon_main_items_img_wdtz,
            R.mipmap.icon_main_items_img_tbsq,
            R.mipmap.icon_main_items_img_bjck,
            R.mipmap.icon_main_items_img_zfxx,
            R.mipmap.icon_main_items_img_jhck,
            R.mipmap.icon_main_items_img_bglb,
            R.mipmap.icon_main_items_img_bgsh,
            R.mipmap.icon_main_items_img_jhsh,
            R.mipmap.icon_main_items_img_zglb,
            R.mipmap.icon_main_items_img_jgqr,
            R.mipmap.icon_main_items_img_bglb,
            R.mipmap.icon_main_items_img_balb,
            R.mipmap.icon_main_items_img_hxlb,
            R.mipmap.icon_main_items_img_ajjd,
            R.mipmap.icon_main_items_img_wdtz,
            R.mipmap.icon_main_items_img_wdtz,

            R.mipmap.icon_main_items_img_balb,
            R.mipmap.icon_main_items_img_ajjd,
            R.mipmap.icon_main_items_img_bdlb_a,
            R.mipmap.icon_main_items_img_wdtz,
            R.mipmap.icon_main_items_img_bb_info,
            R.mipmap.icon_main_items_img_wyck,
            R.mipmap.icon_main_items_img_bxcksl,
            R.mipmap.icon_main_items_img_wyck,
            R.mipmap.icon_main_items_img_bxds,

            R.mipmap.icon_main_items_img_bxlp,
            R.mipmap.icon_main_items_img_azx_bd,
            R.mipmap.icon_main_items_img_azx_ba,
            R.mipmap.icon_main_items_img_azx_ba,
            R.mipmap.icon_main_items_img_azx_bd,


            R.mipmap.icon_main_items_img_tbsq,
            R.mipmap.icon_main_items_img_xxyd,
            R.mipmap.icon_main_items_img_bdlb_a,
            R.mipmap.icon_main_items_img_bxlp,
            R.mipmap.icon_main_items_img_bb_info,
            R.mipmap.icon_main_items_img_xxyd,
            R.mipmap.icon_main_items_img_wdtz,
            R.mipmap.icon_main_items_img_ajjd

    };
    /**
     * The listener must be set before any row is tapped, because the click handler calls it
     * without checking for null.
     */
    private MainMenuAdapter.OnItemClickLitener onItemClickLitener;

    public MainMenuAdapter(Context mContext,ArrayList<UserMenuBean.DataBean> data_list) {
        this.mContext = mContext;
        this.data_list = data_list;

    }

    public void setOnItemClickLitener(MainMenuAdapter.OnItemClickLitener onItemClickLitener){
        this.onItemClickLitener=onItemClickLitener;
    }

    public interface OnItemClickLitener{
        void onItemClickListener(int position);
    }
    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_main_menu,viewGroup,false);
        MainMenuAdapter.Holder holder=new MainMenuAdapter.Holder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {

        // The id is shifted to a zero-based index: id 1 gives index 0, the first icon, and id 52
        // gives index 51, the last. An id of 0, or any id above 52, throws
        // ArrayIndexOutOfBoundsException. Glide loads the resource id into the cell's image.
        Glide.with(mContext).load(menu_img[data_list.get(position).getId()-1]).into(holder.item_img);
        holder.item_tv.setText(data_list.get(position).getContent());
        // The listener is set again on each bind, so a recycled cell reports the position from its
        // latest bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {   //RecyclerView条目点击事件
            @Override
            public void onClick(View v) {
                onItemClickLitener.onItemClickListener(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Exactly one cell per menu entry; unlike InsureListAdapter there is no footer or
        // placeholder row, so an empty list shows nothing.
        return data_list.size();
    }

    /**
     * Finds the cell's image and label views once when the holder is created, so binding only sets
     * their content.
     */
    class Holder extends RecyclerView.ViewHolder{
        private ImageView item_img;
        private TextView item_tv;
        public Holder(@NonNull View itemView) {
            super(itemView);
            item_img=itemView.findViewById(R.id.item_menu_img);
            item_tv=itemView.findViewById(R.id.item_menu_tv);
        }
    }
}
