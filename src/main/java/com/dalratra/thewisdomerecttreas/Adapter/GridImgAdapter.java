/*
 * Shows picked image paths as a RecyclerView grid with a trailing add tile, capped at max_size
 * entries. getItemCount decides whether the add tile exists and stores that in isAdd, which
 * onBindViewHolder then reads, so the count has to be computed before binding. Every tile and
 * close button sends its clicks through this adapter's onClick. onClick reads the position stored
 * as the view's tag and passes it to the listener given to setOnItemClickLitener. addData swaps
 * the backing list without notifying RecyclerView, so the caller must trigger a refresh itself.
 */
package com.dalratra.thewisdomerecttreas.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dalratra.thewisdomerecttreas.R;
import com.dalratra.thewisdomerecttreas.view.GlideRoundImage;
import com.dalratra.thewisdomerecttreas.view.LogUtils;

import java.io.File;
import java.util.ArrayList;

public class GridImgAdapter extends RecyclerView.Adapter<GridImgAdapter.Holder> implements View.OnClickListener {

    private Context mContext;
    /**
     * The constructors replace this empty default with the caller's list reference, so the caller
     * and the adapter share one list.
     */
    private ArrayList<String> img_paths = new ArrayList<>();
    /**
     * Written by getItemCount and read by onBindViewHolder. It is true when the size differs from
     * max_size, meaning the slot after the last path shows the add tile.
     */
    private boolean isAdd = true;
    /**
     * The two-argument constructor keeps this default of 9.
     */
    private int max_size = 9;

    public GridImgAdapter(Context mContext, ArrayList<String> img_path) {
        this.mContext = mContext;
        this.img_paths = img_path;
    }

    public GridImgAdapter(Context mContext, ArrayList<String> img_path,int max_size) {
        this.mContext = mContext;
        this.img_paths = img_path;
        this.max_size = max_size;
    }

    @Override
    public void onClick(View v) {
        // The tag is the position written during the last bind. Both branches make the same call,
        // so the listener tells the close button from the tile by view.getId(). The listener must
        // be set before any click, or this throws.
        int position = (Integer) v.getTag();
        switch (v.getId()) {
            case R.id.icon_img_close:
                onItemClickLitener.onItemClickListener(v,position);
                break;
            default:
                onItemClickLitener.onItemClickListener(v,position);
                break;
        }
    }


    public interface OnItemClickLitener {
        void onItemClickListener(View view,int position);
    }

    private OnItemClickLitener onItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.onItemClickLitener = onItemClickLitener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gridview_img, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        if (isAdd) {
            // With the add tile present, the last position equals img_paths.size(). For example, 3
            // paths give images at positions 0 to 2 and the add tile at 3. The size check covers
            // an empty list, where position 0 is the only slot.
            if (position == img_paths.size() || img_paths.size() == 0) {

                holder.item_img.setImageResource(R.mipmap.icon_grid_add_img);
                holder.item_img_close.setVisibility(View.GONE);
            } else {

                // The path string goes to Glide as is, resized to 95x95, center-cropped, then
                // passed through GlideRoundImage.
                Glide.with(mContext)
                        .load(img_paths.get(position))
                        .apply(new RequestOptions()
                                .override(95, 95))
                        .transform(new CenterCrop(),new GlideRoundImage(mContext, 2))
                        .into(holder.item_img);
                holder.item_img_close.setVisibility(View.VISIBLE);
                holder.item_img_close.setImageResource(R.mipmap.icon_grid_close_img);
            }
        } else {

            // Here the list holds exactly max_size paths and there is no add tile. A string
            // containing "http" is loaded as a URL, and any other string is wrapped in a File.
            String img_url = img_paths.get(position);
            if(img_url.contains("http")) {
                Glide.with(mContext)
                        .load(img_url)
                        .apply(new RequestOptions()
                                .override(95, 95))
                        .transform(new CenterCrop(),new GlideRoundImage(mContext, 2))
                        .into(holder.item_img);
            } else {
                Glide.with(mContext)
                        .load(new File(img_paths.get(position)))
                        .apply(new RequestOptions()
                                .override(95, 95))
                        .transform(new CenterCrop(),new GlideRoundImage(mContext, 2))
                        .into(holder.item_img);
            }
            holder.item_img_close.setVisibility(View.VISIBLE);
            holder.item_img_close.setImageResource(R.mipmap.icon_grid_close_img);
        }

        // 记录位置，供点击回调读取
        holder.item_img_close.setTag(position);
        // Holders are recycled, so both tags are rewritten on every bind so that onClick reads the
        // current position.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        // The test is strict equality. For example, 9 of 9 gives 9 items with no add tile, and 4
        // paths give 5 items. A list longer than max_size still falls into the else branch and
        // gets an add tile.
        int count = img_paths.size();
        if (count == max_size) {
            isAdd = false;
            return max_size;
        }else {
            isAdd = true;
        }
        // 额外一项用于显示添加按钮
        return img_paths.size() + 1;
    }

    /**
     * Replaces the list reference and logs the incoming and stored sizes. It calls no notify
     * method.
     */
    public void addData(ArrayList<String> image_paths){
        LogUtils.e("大小===1   "+image_paths.size());
        this.img_paths = image_paths;
        LogUtils.e("大小===2   "+img_paths.size());
    }

    /**
     * Both the close icon and the whole item use the adapter as their click listener, so onClick
     * receives either view.
     */
    class Holder extends RecyclerView.ViewHolder {

        private ImageView item_img, item_img_close;

        public Holder(View itemView) {
            super(itemView);
            item_img = itemView.findViewById(R.id.icon_img_show);
            item_img_close = itemView.findViewById(R.id.icon_img_close);

            item_img_close.setOnClickListener(GridImgAdapter.this);
            itemView.setOnClickListener(GridImgAdapter.this);
        }
    }
}
