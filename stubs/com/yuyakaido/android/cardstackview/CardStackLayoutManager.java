// Stand-in for com.yuyakaido.android.cardstackview.CardStackLayoutManager (yuyakaido's
// CardStackView, which no registry serves): lays out the adapter's items as a stack, the top
// position's card in front and the next visibleCount - 1 cards behind it, each lower by the
// translation interval (dp) and smaller by the scale interval. swipe() throws the top card out in
// the swipe animation setting's direction; then the next card comes to the top and the listener
// hears onCardSwiped. Cards are thrown by swipe() only: this stand-in has no touch dragging.
package com.yuyakaido.android.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.yuyakaido.android.cardstackview.internal.CardStackState;

import java.util.List;

/**
 * Lays out and animates a swipeable card stack, but reads only part of its settings, and fewer of
 * them than the library's manager does.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final Context context;
    private final CardStackListener listener;
    private final CardStackState state = new CardStackState();

    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8.0f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20.0f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State rvState) {
        detachAndScrapAttachedViews(recycler);
        if (state.topPosition > rvState.getItemCount()) {
            state.topPosition = rvState.getItemCount();
        }
        int end = Math.min(state.topPosition + visibleCount, rvState.getItemCount());
        float density = context.getResources().getDisplayMetrics().density;
        for (int position = state.topPosition; position < end; position++) {
            View view = recycler.getViewForPosition(position);
            // The cards behind are added first, so the top card draws over them.
            addView(view, 0);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            int depth = position - state.topPosition;
            float scale = (float) Math.pow(scaleInterval, depth);
            view.setTranslationX(0f);
            view.setRotation(0f);
            view.setScaleX(scale);
            view.setScaleY(scale);
            // Only StackFrom.Top shifts a card here: up by depth × interval × density pixels, so
            // the second card behind moves 16 px at density 1. The library's manager also offsets
            // the stack for its other non-None StackFrom values.
            view.setTranslationY(stackFrom == StackFrom.Top ? -depth * translationInterval * density : 0f);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal;
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical;
    }

    void swipe() {
        if (state.status == CardStackState.Status.AutomaticSwipeAnimating || state.topPosition >= getItemCount()) {
            return;
        }
        final View top = findViewByPosition(state.topPosition);
        final Direction direction = swipeAnimationSetting.getDirection();
        if (top == null) {
            return;
        }
        state.status = CardStackState.Status.AutomaticSwipeAnimating;
        float distance = 2f * Math.max(getWidth(), getHeight());
        float dx = direction == Direction.Left ? -distance : direction == Direction.Right ? distance : 0f;
        float dy = direction == Direction.Top ? -distance : direction == Direction.Bottom ? distance : 0f;
        top.animate()
                .translationX(dx)
                .translationY(dy)
                .rotation(Math.signum(dx) * maxDegree)
                .setDuration(swipeAnimationSetting.getDuration())
                .setInterpolator(swipeAnimationSetting.getInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        top.animate().setListener(null);
                        int swiped = state.topPosition;
                        state.topPosition++;
                        state.status = CardStackState.Status.AutomaticSwipeAnimated;
                        listener.onCardDisappeared(top, swiped);
                        listener.onCardSwiped(direction);
                        state.status = CardStackState.Status.Idle;
                        requestLayout();
                        View next = findViewByPosition(state.topPosition);
                        if (next != null) {
                            listener.onCardAppeared(next, state.topPosition);
                        }
                    }
                })
                .start();
    }

    public CardStackState getCardStackState() {
        return state;
    }

    public int getTopPosition() {
        return state.topPosition;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
    }

    /** How far, as a share of the card's width, a dragged card must go to be thrown. */
    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    /**
     * Stored only: this stub never reads directions or swipeThreshold, while the library's manager
     * uses both to decide whether a dragged card is thrown.
     */
    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }
}
