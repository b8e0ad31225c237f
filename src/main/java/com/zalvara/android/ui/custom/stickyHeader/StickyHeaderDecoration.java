/*
 * Builds header views through the adapter, keeps one per header id, and uses them in two passes:
 * getItemOffsets reserves room above each group's first row, and onDrawOver paints the headers on
 * the canvas over the children. Header views are never attached to the list; they are measured and
 * laid out by hand and placed only by canvas translation. The bounds painted in the last
 * onDrawOver are kept so a touch listener can map a tap back to a header view.
 */
package com.zalvara.android.ui.custom.stickyHeader;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws each group's header above its first row, and keeps the header of the group at the top of
 * the list pinned until the next group's header pushes it out. With renderInline the header is
 * drawn over the row instead of taking room above it.
 */
public class StickyHeaderDecoration<T> extends RecyclerView.ItemDecoration {

    private final StickyHeaderAdapter<T, RecyclerView.ViewHolder> adapter;
    private final boolean renderInline;
    /**
     * A header is created and bound only the first time its id is seen; the holder is then reused
     * until clearHeaderCache.
     */
    private final Map<T, RecyclerView.ViewHolder> headerCache = new HashMap<>();
    /**
     * Rebuilt on every onDrawOver, so it only describes the last frame drawn.
     */
    private final Map<View, Rect> drawnHeaders = new HashMap<>();
    /**
     * Extra pixels below each header, counted both in the reserved gap and in the push-up
     * distance.
     */
    private int headersMargin;

    @SuppressWarnings("unchecked")
    public StickyHeaderDecoration(StickyHeaderAdapter<T, ? extends RecyclerView.ViewHolder> adapter, boolean renderInline) {
        // The cast holds because every holder handed back to the adapter was made by its own
        // onCreateHeaderViewHolder.
        this.adapter = (StickyHeaderAdapter<T, RecyclerView.ViewHolder>) adapter;
        this.renderInline = renderInline;
    }

    public void setHeadersMargin(int headersMargin) {
        this.headersMargin = headersMargin;
    }

    /**
     * Drops the built headers, so they are built and bound again (after the adapter's data
     * changed).
     */
    public void clearHeaderCache() {
        headerCache.clear();
    }

    /**
     * The header drawn at (x, y) in the list, or null.
     */
    public View findHeaderViewUnder(float x, float y) {
        // Points are truncated to ints. If rectangles overlap, the HashMap's order decides which
        // header is returned.
        for (Map.Entry<View, Rect> entry : drawnHeaders.entrySet()) {
            if (entry.getValue().contains((int) x, (int) y)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * With ids A, A, B, rows 0 and 2 start groups. A null id never starts one.
     */
    private boolean startsGroup(int position) {
        if (position == 0) {
            return adapter.getHeaderId(0) != null;
        }
        T id = adapter.getHeaderId(position);
        return id != null && !id.equals(adapter.getHeaderId(position - 1));
    }

    private RecyclerView.ViewHolder header(RecyclerView parent, int position) {
        T id = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headerCache.get(id);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent, position);
            headerCache.put(id, holder);
            // A cached holder only gets onReDraw, never a new bind, so changed data shows only
            // after clearHeaderCache.
            adapter.onBindHeaderViewHolder(holder, position);
        } else {
            adapter.onReDraw(holder, id);
        }
        View view = holder.itemView;
        // Measured on every call, at exactly the list's width and an unbounded height, both less
        // the list's padding, then laid out at the origin.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(),
                lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(),
                lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height);
        view.measure(childWidth, childHeight);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return holder;
    }

    private int headerHeight(RecyclerView parent, int position) {
        // A 48 px header with an 8 px margin reserves 56 px.
        return header(parent, position).itemView.getHeight() + headersMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int top = 0;
        // Inline headers overlap the row, so no room is reserved.
        if (position != RecyclerView.NO_POSITION && startsGroup(position) && !renderInline) {
            top = headerHeight(parent, position);
        }
        outRect.set(0, top, 0, 0);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        drawnHeaders.clear();
        int count = parent.getChildCount();
        T previous = null;
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            T id = adapter.getHeaderId(position);
            // Past the first child, only group starts get a header. The first visible child always
            // gets its group's header, even mid-group, which makes it stick.
            if (id == null || id.equals(previous) || (i > 0 && !startsGroup(position))) {
                continue;
            }
            previous = id;
            View header = header(parent, position).itemView;
            int height = header.getHeight();
            // Above the row: a row at top 200 with a 48 px header and 8 px margin puts the header
            // at 144.
            int top = renderInline ? child.getTop() : child.getTop() - height - headersMargin;
            if (i == 0) {
                // Clamped to the top edge instead of scrolling away with its row.
                top = Math.max(0, top);
                // The next group's header pushes this one up as it arrives.
                for (int j = i + 1; j < count; j++) {
                    View next = parent.getChildAt(j);
                    int nextPosition = parent.getChildAdapterPosition(next);
                    if (nextPosition != RecyclerView.NO_POSITION && startsGroup(nextPosition)) {
                        int nextTop = renderInline ? next.getTop() : next.getTop() - headerHeight(parent, nextPosition);
                        // The sticky header must end a margin above the next header. With height
                        // 48 and margin 8, a next header at 100 gives min(0, 44) = 0, while one at
                        // 40 gives -16, partly off screen.
                        top = Math.min(top, nextTop - height - headersMargin);
                        break;
                    }
                }
            }
            int left = child.getLeft();
            canvas.save();
            canvas.translate(left, top);
            header.draw(canvas);
            canvas.restore();
            // Records the painted bounds for findHeaderViewUnder.
            drawnHeaders.put(header, new Rect(left, top, left + header.getWidth(), top + height));
        }
    }
}
