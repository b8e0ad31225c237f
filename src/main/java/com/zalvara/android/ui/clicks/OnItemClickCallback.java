package com.zalvara.android.ui.clicks;

import android.view.View;

/**
 * A click listener for a binding: a click is passed on to the listener with the number that the
 * binding gave this callback, so one listener can tell its views apart.
 */
public final class OnItemClickCallback implements View.OnClickListener {
    final Listener listener;
    final int sourceId;

    public OnItemClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(sourceId, v);
    }

    public interface Listener {
        void onItemClick(int sourceId, View view);
    }
}
