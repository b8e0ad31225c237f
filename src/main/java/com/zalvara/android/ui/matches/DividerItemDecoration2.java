/*
 * Draws a divider drawable over each visible child of a RecyclerView: below each child for
 * vertical lists, to its right for horizontal ones. The orientation, checked in setOrientation,
 * picks both the drawing branch in onDrawOver and the space reserved in getItemOffsets. Drawing
 * happens in onDrawOver, so the divider is painted on top of the items. In vertical mode no extra
 * space is reserved for it.
 */
package com.zalvara.android.ui.matches;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sikhshaadi.android.R;

public class DividerItemDecoration2 extends RecyclerView.ItemDecoration {

    /**
     * Kept so each dp conversion can read the current display metrics.
     */
    private final Context context;
    private final Drawable divider;

    /**
     * Holds only LinearLayoutManager.HORIZONTAL or VERTICAL, since setOrientation rejects any
     * other value before assigning it.
     */
    private int orientation;

    public DividerItemDecoration2(Context context, int orientation) {
        this.context = context;
        this.divider = context.getResources().getDrawable(R.drawable.svg_similar_divider);
        setOrientation(orientation);
    }

    /**
     * Scales dp by the display density and rounds to the nearest whole pixel; e.g. 77 dp at
     * density 1.5 is 115.5, which rounds to 116.
     */
    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts just past the child's right margin and is inset 77 dp from both
            // the top and the bottom padding edges.
            int left = child.getRight() + params.rightMargin;
            int right = left + divider.getIntrinsicHeight();
            divider.setBounds(left, top + dpToPx(77), right, bottom - dpToPx(77));
            divider.draw(c);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example at density 2.0, with a 1080 px wide parent and no padding: the divider spans
            // x 154 to 1054, starts at the child's bottom margin edge, and its bottom is pulled up
            // by 14 px.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left + dpToPx(77), top, right - dpToPx(13), bottom - dpToPx(7));
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Vertical lists reserve no room, so the divider overlaps the next item. Horizontal lists
        // reserve the drawable's intrinsic width to the right of each item.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void setOrientation(int orientation) {
        // The constructor also calls this, so an invalid orientation fails as soon as the
        // decoration is created.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }
}
