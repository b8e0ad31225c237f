// Stand-in for com.ablanco.zoomy.ZoomListener (Zoomy, which no registry serves): a pinch on a
// registered view starts and ends.
package com.ablanco.zoomy;

import android.view.View;

public interface ZoomListener {
    void onViewStartedZooming(View view);

    void onViewEndedZooming(View view);
}
