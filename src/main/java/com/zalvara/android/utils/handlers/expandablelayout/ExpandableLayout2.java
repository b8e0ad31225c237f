package com.zalvara.android.utils.handlers.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A section that opens and closes by animating its height between 0 and its content's height.
 * It starts collapsed; the listener hears every step of the animation with the fraction shown and
 * the state reached.
 */
public class ExpandableLayout2 extends FrameLayout {

    public enum State {
        COLLAPSED,
        COLLAPSING,
        EXPANDING,
        EXPANDED
    }

    public interface OnExpansionChangeListener {
        void onExpansionChanged(float fraction, State state);
    }

    private static final long DURATION_MS = 300;

    private float expansion = 0f;
    private State state = State.COLLAPSED;
    private ValueAnimator animator;
    private OnExpansionChangeListener listener;

    public ExpandableLayout2(Context context) {
        super(context);
    }

    public ExpandableLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(OnExpansionChangeListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return state == State.EXPANDING || state == State.EXPANDED;
    }

    public void toggle() {
        if (isExpanded()) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        animateTo(1f);
    }

    public void collapse() {
        animateTo(0f);
    }

    /**
     * Fixes the section's height, for content whose height is known only after it has been laid
     * out (an OTP form that slides in).
     */
    public void setLayoutSize(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = height;
            setLayoutParams(params);
        }
        requestLayout();
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (expansion == target) {
            setExpansion(target);
            return;
        }
        final boolean opening = target > expansion;
        state = opening ? State.EXPANDING : State.COLLAPSING;
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(animation -> setExpansion((float) animation.getAnimatedValue()));
        animator.start();
    }

    private void setExpansion(float fraction) {
        expansion = fraction;
        if (fraction == 0f) {
            state = State.COLLAPSED;
        } else if (fraction == 1f) {
            state = State.EXPANDED;
        }
        requestLayout();
        if (listener != null) {
            listener.onExpansionChanged(fraction, state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = Math.round(getMeasuredHeight() * expansion);
        setMeasuredDimension(getMeasuredWidth(), height);
    }
}
