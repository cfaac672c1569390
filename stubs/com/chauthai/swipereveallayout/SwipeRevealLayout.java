/*
 * Stand-in for the SwipeRevealLayout library (stubs/; not served here): a layout of two children,
 * the first behind and the second on top. Dragging the top child to the left reveals the one
 * behind; let go past half its width and the row stays open, else it closes.
 */
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SwipeRevealLayout extends FrameLayout {

    interface OnStateChangeListener {
        void onStateChange(boolean open);
    }

    private final ViewDragHelper dragHelper;
    private boolean open;
    OnStateChangeListener listener;

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == getTopView();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return getBehindView().getWidth();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(-getBehindView().getWidth(), Math.min(0, left));
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                setOpen(child.getLeft() < -getBehindView().getWidth() / 2, true);
            }
        });
    }

    private View getBehindView() {
        return getChildAt(0);
    }

    private View getTopView() {
        return getChildAt(1);
    }

    public void open(boolean animation) {
        setOpen(true, animation);
    }

    public void close(boolean animation) {
        setOpen(false, animation);
    }

    private void setOpen(boolean open, boolean animation) {
        View top = getTopView();
        int left = open ? -getBehindView().getWidth() : 0;
        if (animation && dragHelper.smoothSlideViewTo(top, left, top.getTop()))
            ViewCompat.postInvalidateOnAnimation(this);
        else
            top.offsetLeftAndRight(left - top.getLeft());
        this.open = open;
        if (listener != null)
            listener.onStateChange(open);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The frame lays the top child back at rest; an open row keeps its revealed place.
        if (open)
            getTopView().offsetLeftAndRight(-getBehindView().getWidth());
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true))
            ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }
}
