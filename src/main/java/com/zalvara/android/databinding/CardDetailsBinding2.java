/*
 * Keeps a final reference to the title text view of a data-bound card layout; the divider, icon
 * and other text views passed to the constructor are reached only through the root view, and the
 * class has no variables or inflate methods.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardDetailsBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView title;
    protected CardDetailsBinding2(Object _bindingComponent, View _root,
                                  int _localFieldCount, View divider, ImageView icon, TextView title,
                                  TextView subtitle, TextView subtext, TextView message, TextView normalText,
                                  TextView noticeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

}
