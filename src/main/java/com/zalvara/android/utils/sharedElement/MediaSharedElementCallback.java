package com.zalvara.android.utils.sharedElement;

import android.view.View;

import androidx.core.app.SharedElementCallback;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Maps the shared element transition onto the views given last, under their transition names, so
 * that a return transition lands on the row that now shows the profile rather than the one that
 * was tapped. Until views are given, the transition keeps its own mapping.
 */
public class MediaSharedElementCallback extends SharedElementCallback {

    private final List<View> sharedElementViews = new ArrayList<>();

    public void setSharedElementViews(View... views) {
        sharedElementViews.clear();
        sharedElementViews.addAll(Arrays.asList(views));
    }

    @Override
    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        if (sharedElementViews.isEmpty()) {
            return;
        }
        names.clear();
        sharedElements.clear();
        for (View view : sharedElementViews) {
            String transitionName = ViewCompat.getTransitionName(view);
            if (transitionName != null) {
                names.add(transitionName);
                sharedElements.put(transitionName, view);
            }
        }
    }
}
