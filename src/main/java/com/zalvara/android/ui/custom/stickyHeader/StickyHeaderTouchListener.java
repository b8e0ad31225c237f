/*
 * Feeds touches to a GestureDetector only while a header click listener is set. A single tap
 * inside a rectangle from the decoration's last draw is reported and makes the list intercept the
 * gesture, so the row beneath does not get that tap. Without a listener nothing is intercepted.
 */
package com.zalvara.android.ui.custom.stickyHeader;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes a tap on a header that the decoration drew to the header click listener; other touches go
 * to the list as usual.
 */
public class StickyHeaderTouchListener<T> implements RecyclerView.OnItemTouchListener {

    public interface OnHeaderClickListener {
        void onHeaderClick(View header);
    }

    private final StickyHeaderDecoration<T> decoration;
    private final GestureDetector tapDetector;
    private OnHeaderClickListener onHeaderClickListener;

    public StickyHeaderTouchListener(RecyclerView recyclerView, StickyHeaderDecoration<T> decoration) {
        this.decoration = decoration;
        this.tapDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Event coordinates are in the list's space, the same space as the rectangles the
                // decoration recorded.
                View header = decoration.findHeaderViewUnder(e.getX(), e.getY());
                if (header == null || onHeaderClickListener == null) {
                    return false;
                }
                onHeaderClickListener.onHeaderClick(header);
                return true;
            }
        });
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        this.onHeaderClickListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // The && skips the detector entirely while no listener is set.
        return onHeaderClickListener != null && tapDetector.onTouchEvent(e);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
