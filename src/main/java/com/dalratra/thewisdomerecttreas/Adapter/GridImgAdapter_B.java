/*
 * Shows a list of image paths as rounded thumbnails, with the close icon hidden and no add tile,
 * so the item count equals the list size. Each bind loads the image through Glide and sets a new
 * click listener on the item. That listener reports the position that was bound to the callback
 * set with setOnItemClickLitener, which must be set before the first tap.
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

import java.util.ArrayList;

public class GridImgAdapter_B extends RecyclerView.Adapter<GridImgAdapter_B.Holder>{

    private Context mContext;
    /**
     * Held by reference, so changes the caller makes to the list show up only after the adapter is
     * notified.
     */
    private ArrayList<String> img_path;
    public interface OnItemClickLitener
    {
        void onItemClickListener(int position);
    }

    private OnItemClickLitener onItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener)
    {
        this.onItemClickLitener = onItemClickLitener;
    }

    public GridImgAdapter_B(Context mContext, ArrayList<String> img_path) {
        this.mContext = mContext;
        this.img_path = img_path;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_gridview_img, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {

            // The placeholder shows until the load finishes. The image is then resized to 95x95,
            // center-cropped and passed through GlideRoundImage with argument 2.
            Glide.with(mContext)
                .load(img_path.get(position))
                .placeholder(R.mipmap.icon_idi_place)
                .apply(new RequestOptions()
                            .override(95,95))
                .transform(new CenterCrop(),new GlideRoundImage(mContext, 2))
                .into(holder.item_img);
            // Hidden on every bind because this grid offers no removal, and the shared item layout
            // contains the close icon.
            holder.item_img_close.setVisibility(View.GONE);

            // A new listener is attached on each bind and captures that bind's position. A
            // recycled holder therefore always reports its latest position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onItemClickLitener.onItemClickListener(position);
                }
            });

    }

    @Override
    public int getItemCount() {
        return img_path.size();
    }

    /**
     * Only looks up the views. Clicks are wired per bind in onBindViewHolder.
     */
    class Holder extends RecyclerView.ViewHolder {

        private ImageView item_img, item_img_close;

        public Holder(View itemView) {
            super(itemView);
            item_img = itemView.findViewById(R.id.icon_img_show);
            item_img_close = itemView.findViewById(R.id.icon_img_close);
        }
    }
}
