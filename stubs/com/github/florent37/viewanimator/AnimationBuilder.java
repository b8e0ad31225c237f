// Stand-in for com.github.florent37.viewanimator.AnimationBuilder (florent37's ViewAnimator, which
// no registry serves): the animations of some views, each an ObjectAnimator of a view property;
// the timing calls apply to the whole ViewAnimator that the builder belongs to.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {

    private final ViewAnimator viewAnimator;
    private final View[] views;
    private final List<Animator> animatorList = new ArrayList<>();
    private boolean nextValueWillBeDp = false;

    public AnimationBuilder(ViewAnimator viewAnimator, View... views) {
        this.viewAnimator = viewAnimator;
        this.views = views;
    }

    /** The values of the next property call are in dp. */
    public AnimationBuilder dp() {
        nextValueWillBeDp = true;
        return this;
    }

    protected float toPx(final float dp) {
        return dp * views[0].getContext().getResources().getDisplayMetrics().density;
    }

    protected float[] getValues(float... values) {
        if (!nextValueWillBeDp) {
            return values;
        }
        float[] pxValues = new float[values.length];
        for (int i = 0; i < values.length; ++i) {
            pxValues[i] = toPx(values[i]);
        }
        nextValueWillBeDp = false;
        return pxValues;
    }

    protected AnimationBuilder property(String propertyName, float... values) {
        float[] animated = getValues(values);
        for (View view : views) {
            animatorList.add(ObjectAnimator.ofFloat(view, propertyName, animated));
        }
        return this;
    }

    public AnimationBuilder translationY(float... y) {
        return property("translationY", y);
    }

    public AnimationBuilder translationX(float... x) {
        return property("translationX", x);
    }

    public AnimationBuilder alpha(float... alpha) {
        return property("alpha", alpha);
    }

    public AnimationBuilder scale(float... scale) {
        float[] animated = getValues(scale);
        for (View view : views) {
            animatorList.add(ObjectAnimator.ofFloat(view, "scaleX", animated));
            animatorList.add(ObjectAnimator.ofFloat(view, "scaleY", animated));
        }
        return this;
    }

    public AnimationBuilder rotation(float... rotation) {
        return property("rotation", rotation);
    }

    /** Rises and falls back twice, the second time lower, to draw the eye to the views. */
    public AnimationBuilder bounce() {
        // The rise heights go through dp(), so 24 and 12 are dp turned into pixels by the screen
        // density; ViewAnimator's own bounce passes its heights as raw pixel values.
        return dp().translationY(0, -24, 0, -12, 0);
    }

    public AnimationBuilder fadeIn() {
        return alpha(0, 0.25f, 0.5f, 0.75f, 1);
    }

    public AnimationBuilder fadeOut() {
        return alpha(1, 0.75f, 0.5f, 0.25f, 0);
    }

    public AnimationBuilder andAnimate(View... views) {
        return viewAnimator.addAnimationBuilder(views);
    }

    public AnimationBuilder thenAnimate(View... views) {
        return viewAnimator.thenAnimate(views);
    }

    public AnimationBuilder duration(long duration) {
        viewAnimator.duration(duration);
        return this;
    }

    public AnimationBuilder startDelay(long startDelay) {
        viewAnimator.startDelay(startDelay);
        return this;
    }

    public AnimationBuilder repeatCount(int repeatCount) {
        viewAnimator.repeatCount(repeatCount);
        return this;
    }

    public AnimationBuilder repeatMode(int repeatMode) {
        viewAnimator.repeatMode(repeatMode);
        return this;
    }

    public AnimationBuilder onStart(AnimationListener.Start startListener) {
        viewAnimator.onStart(startListener);
        return this;
    }

    public AnimationBuilder onStop(AnimationListener.Stop stopListener) {
        viewAnimator.onStop(stopListener);
        return this;
    }

    public AnimationBuilder interpolator(Interpolator interpolator) {
        viewAnimator.interpolator(interpolator);
        return this;
    }

    public ViewAnimator start() {
        viewAnimator.start();
        return viewAnimator;
    }

    List<Animator> createAnimators() {
        return animatorList;
    }
}
