/*
 * Glide bitmap transformation that redraws each loaded image into a bitmap of the same size with
 * rounded corners. roundCrop paints the source through a clamped BitmapShader into a rounded
 * rectangle. radius and isFlag together decide the painted area, the disk cache key, equality and
 * the hash, so Glide's caches treat two instances with the same pair as interchangeable.
 */
package com.dalratra.thewisdomerecttreas.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideRoundImage extends BitmapTransformation {

    /**
     * Each instance keeps its own radius and isFlag.
     */
    private float radius = 0f;
    private boolean isFlag = true;
    private static int widths = 95;
    private static int heights = 95;

    public GlideRoundImage(Context context) {
        this(context, 4);
    }

    public GlideRoundImage(Context context, int dp) {
        // The radius is in pixels, taken from the system display density; with density 3 and the
        // default 4 dp it comes to 12 px.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }


    public GlideRoundImage(Context context, int dp, boolean flag) {
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
        isFlag = flag;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCrop(pool, toTransform);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // When the pool has no reusable bitmap of this size, a new ARGB_8888 bitmap is allocated.
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                    Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        int widths;
        int heights;
        // With isFlag true, only a 95 by 95 px rounded square at the top left is painted, whatever
        // the source size. With false, the rounded rectangle covers the whole bitmap. outWidth and
        // outHeight are not used either way.
        if (isFlag) {
            widths=95;
            heights=95;
        } else {
            widths=source.getWidth();
            heights=source.getHeight();
        }
        RectF rectF = new RectF(0f, 0f, widths, heights);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((GlideRoundImage.class.getName() + radius + isFlag)
                .getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideRoundImage)) return false;
        GlideRoundImage other = (GlideRoundImage) o;
        return Float.compare(radius, other.radius) == 0 && isFlag == other.isFlag;
    }

    @Override
    public int hashCode() {
        return (GlideRoundImage.class.getName().hashCode() * 31
                + Float.floatToIntBits(radius)) * 31 + (isFlag ? 1 : 0);
    }
}
