// Stand-in for com.github.florent37.viewanimator.AnimationListener (florent37's ViewAnimator, which
// no registry serves): the callbacks of an animation.
package com.github.florent37.viewanimator;

public class AnimationListener {

    private AnimationListener() {
    }

    public interface Start {
        void onStart();
    }

    public interface Stop {
        void onStop();
    }
}
