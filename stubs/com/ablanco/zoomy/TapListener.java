// Stand-in for com.ablanco.zoomy.TapListener (Zoomy, which no registry serves): a single tap on a
// registered view.
package com.ablanco.zoomy;

import android.view.View;

public interface TapListener {
    void onTap(View v);
}
