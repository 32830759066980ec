/*
 * Pages through image paths in a ViewPager, one zoomable PinchImageView per page, with the page
 * count equal to the list size. destroyItem detaches a page and puts it into viewCache, and
 * instantiateItem takes views from there before creating new ones. Views are reused rather than
 * rebuilt as the user swipes.
 */
package com.dalratra.thewisdomerecttreas.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.lcw.library.imagepicker.view.PinchImageView;

import java.util.ArrayList;
import java.util.LinkedList;

public class ImgIdiViewAdapter extends PagerAdapter {

    private Context mContext;
    private ArrayList<String> img_path;
    /**
     * A pool of detached page views. Views are added at the tail and removed from the head.
     */
    LinkedList<PinchImageView> viewCache = new LinkedList<>();

    public ImgIdiViewAdapter(Context context, ArrayList<String> images){
        this.mContext = context;
        this.img_path = images;
    }

    @Override
    public int getCount() {
        return img_path.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The view itself is returned from instantiateItem as the page key, so identity is the
        // match.
        return view ==  o;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PinchImageView pinchImageView;

        // 优先复用已回收的视图
        if (viewCache.size() > 0) {
            // A reused view has reset() called on it before it receives the new image.
            pinchImageView = viewCache.remove();
            pinchImageView.reset();
        } else {
            pinchImageView = new PinchImageView(mContext);
        }

        // Any exception thrown while starting the load is printed and ignored, so the view is
        // still added and returned.
        try {
            Glide.with(mContext)
                    .load(img_path.get(position))
                    .into(pinchImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        container.addView(pinchImageView);
        return pinchImageView;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so the cast holds. After removal it
        // goes back into the pool.
        PinchImageView pinchImageView = (PinchImageView) object;
        container.removeView(pinchImageView);
        viewCache.add(pinchImageView);
    }
}
