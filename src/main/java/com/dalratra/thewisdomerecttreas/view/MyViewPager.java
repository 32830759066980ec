package com.dalratra.thewisdomerecttreas.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for the home banner that also reports a single tap: a touch that goes down and up
 * without moving further than the touch slop (no drag) calls OnSingleTouchListener.onSingleTouch.
 * Swiping works as in ViewPager, and an OnTouchListener set on the pager still gets every event.
 */
public class MyViewPager extends ViewPager {

    private OnSingleTouchListener onSingleTouchListener;
    private final int touchSlop;
    private float downX, downY;
    private boolean dragged;

    public MyViewPager(Context context) {
        this(context, null);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSingleTouchListener(OnSingleTouchListener onSingleTouchListener) {
        this.onSingleTouchListener = onSingleTouchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop) {
                    dragged = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop) {
                    dragged = true;
                }
                if (!dragged && onSingleTouchListener != null) {
                    onSingleTouchListener.onSingleTouch();
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_CANCEL:
                dragged = true;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Called on a tap without a drag. */
    public interface OnSingleTouchListener {
        void onSingleTouch();
    }
}
