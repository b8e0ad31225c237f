/*
 * Forwards a view click to a callback, together with an index fixed when the listener was created.
 */
package com.zalvara.android.ui.clicks;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
        final OnItemClickCallback listener;
        /**
         * Captured at construction and never updated, so a click reports this value even if the
         * item has since moved.
         */
        final int position;

        public PositionClickListener(OnItemClickCallback listener, int position) {
            this.listener = listener;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            listener.onItemClick(position, v);
        }

        public interface OnItemClickCallback {
            void onItemClick(int position, View v);
        }
    }
