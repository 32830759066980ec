/*
 * Stand-in for the lcw image picker's PinchImageView: a plain ImageView (no pinch zoom) that
 * shows the whole picture; reset() puts it back to its initial state.
 */
package com.lcw.library.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PinchImageView extends ImageView {

    public PinchImageView(Context context) {
        super(context);
        init();
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** Drops the shown picture and any matrix, as for a fresh view. */
    public void reset() {
        setImageDrawable(null);
        setImageMatrix(null);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
