package com.zalvara.android.utils.sharedElement;

import android.transition.TransitionListenerAdapter;

/**
 * A transition listener for the shared element transitions of the listings; subclasses override
 * only the steps that they handle.
 */
public abstract class TransitionCallback extends TransitionListenerAdapter {
}
