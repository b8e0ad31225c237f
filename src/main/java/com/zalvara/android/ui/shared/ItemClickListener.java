package com.zalvara.android.ui.shared;

import android.view.View;

/**
 * A tap (or long press) on the row at position pos of a list.
 */
public interface ItemClickListener {

    void onItemSelected(View v, int pos, boolean isLongPress);
}
