package com.zalvara.android.feature.chat.presentation.chat_window.extension;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Keeps the scrolling child's bottom padding equal to the app bar part still on screen, so the
 * footer is not pushed off the bottom.
 */
public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {
    private AppBarLayout appBarLayout;

    public FixScrollingFooterBehavior() {
    }

    public FixScrollingFooterBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Part of the app bar that is still on screen and would cover the footer
    private int calculateBottomOffset(AppBarLayout layout) {
        // The top is 0 when the bar is fully shown and the negative scroll range when it is fully
        // collapsed. With a range of 120 and a top of -40, the offset is 80.
        return layout.getTotalScrollRange() + layout.getTop();
    }

    // Pads the child's bottom by the visible app bar part so its footer stays reachable
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, View view, View dependency) {
        // The first dependency seen is cached as the app bar; later calls reuse it even if another
        // dependency is passed in.
        if (this.appBarLayout == null) {
            this.appBarLayout = (AppBarLayout) dependency;
        }
        boolean superChanged = super.onDependentViewChanged(coordinatorLayout, view, dependency);
        int bottomOffset = calculateBottomOffset(this.appBarLayout);
        // Padding is set only when it changes, so setPadding and requestLayout do not run again on
        // every scroll callback.
        boolean paddingChanged = bottomOffset != view.getPaddingBottom();
        if (paddingChanged) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomOffset);
            view.requestLayout();
        }
        // Reports a change if either the base positioning or the padding moved, so the coordinator
        // lays out again.
        return paddingChanged || superChanged;
    }
}
