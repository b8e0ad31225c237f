/*
 * Draws a pinned header over the top of a RecyclerView and turns presses on it into header clicks.
 * On every onDrawOver, the header for the first child's position is inflated, bound and measured
 * through StickyHeaderCallback, and measuring stores its height in headerBottom for the touch
 * listener to read. When the child under the header's bottom edge is itself a sticky position, the
 * header is shifted up so it appears pushed away.
 */
package com.zalvara.android.ui.inbox.received.revamp;

import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class StickyHeaderDecoration2 extends RecyclerView.ItemDecoration {
    private final StickyHeaderCallback callback;
    /**
     * Height in pixels of the last measured header. It stays 0 until the first draw, so before
     * then only a press at the very top edge is intercepted.
     */
    private int headerBottom;

    public interface StickyHeaderCallback {
        int getHeaderPosition(int itemPosition);
        boolean isStickyPosition(int position);

        int getHeaderLayout(int headerPosition);

        void bindHeader(View v, int headerPosition);

        void onHeaderClick();
    }

    public StickyHeaderDecoration2(RecyclerView recyclerView, final StickyHeaderCallback callback) {
        this.callback = callback;
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Only a press at or above headerBottom is taken. Returning true claims the
                // gesture, so the rows beneath never receive it, and the empty onTouchEvent drops
                // the remaining events.
                if (e.getAction() != MotionEvent.ACTION_DOWN || e.getY() > headerBottom) {
                    return false;
                }
                callback.onHeaderClick();
                return true;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }

    private void drawHeader(Canvas c, View header) {
        c.save();
        c.translate(0, 0);
        header.draw(c);
        c.restore();
    }

    private void measureHeader(ViewGroup recyclerView, View header) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getHeight(), View.MeasureSpec.UNSPECIFIED);

        // Padding is subtracted and the header's own layout params applied. For example, a 1080 px
        // wide list with 16 px side padding gives a MATCH_PARENT header 1048 px wide.
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, recyclerView.getPaddingLeft() + recyclerView.getPaddingRight(), header.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, recyclerView.getPaddingTop() + recyclerView.getPaddingBottom(), header.getLayoutParams().height);
        header.measure(childWidth, childHeight);
        header.layout(0, 0, header.getMeasuredWidth(), headerBottom = header.getMeasuredHeight());
    }

    private View findHeaderAt(RecyclerView parent, int top) {
        View child;
        for (int i = 0; i < parent.getChildCount(); i++) {
            child = parent.getChildAt(i);
            // The top edge is inclusive and the bottom exclusive: with a 60 px header, a child
            // spanning 40 to 120 is returned, but one ending at exactly 60 is not.
            if (child.getBottom() > top && child.getTop() <= top) return child;
        }
        return null;
    }

    private View createHeaderView(int childPosition, RecyclerView parent) {
        int headerPosition = callback.getHeaderPosition(childPosition);
        int layoutResId = callback.getHeaderLayout(headerPosition);
        // Inflating against the parent without attaching gives the header layout params, which
        // measureHeader reads. A new view is inflated and bound on every draw.
        View header = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        callback.bindHeader(header, headerPosition);
        return header;
    }

    private void drawPushedHeader(Canvas c, View currentHeader, View nextHeader) {
        //re-use main header
        c.save();
        // The offset is negative while the next header overlaps: a next top of 40 and a height of
        // 60 give -20, so the header draws 20 px above the list top.
        c.translate(0, nextHeader.getTop() - currentHeader.getHeight());
        currentHeader.draw(c);
        c.restore();
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        //create header for the first visible item
        View child = parent.getChildAt(0);
        if (isNullView(child)) {
            return;
        }

        int childPosition = parent.getChildAdapterPosition(child);
        // A first child not tied to an adapter position, such as one being removed, gets no header
        // this frame.
        if (childPosition == RecyclerView.NO_POSITION) {
            return;
        }

        View currentHeader = createHeaderView(childPosition, parent);
        measureHeader(parent, currentHeader);
        //look for push view
        View nextHeader = findHeaderAt(parent, currentHeader.getBottom());
        // If no child lies under the header's bottom edge, the plain pinned header is drawn at
        // the top.
        if (isNullView(nextHeader)) {
            drawHeader(c, currentHeader);
            return;
        }

        int nextPosition = parent.getChildAdapterPosition(nextHeader);
        // The header is pushed only when the item under it is itself a sticky position; otherwise
        // it stays fixed at the top.
        if (callback.isStickyPosition(nextPosition)) {
            //draw header pushed
            drawPushedHeader(c, currentHeader, nextHeader);
        } else {
            //draw header at top
            drawHeader(c, currentHeader);
        }
    }

    private boolean isNullView(View view) {
        return view == null;
    }

}
