/*
 * Abstract binding base that holds two AppCompatTextView lines in public final fields, set once in
 * the constructor.
 */
package com.zalvara.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding that exposes the two lines of text of the free pitch.
 */
public abstract class TwoTextViewsBinding extends ViewDataBinding {
    public final AppCompatTextView txtLine1;
    public final AppCompatTextView txtLine2;

    protected TwoTextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView textView1
        , AppCompatTextView textView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // textView1 and textView2 map to txtLine1 and txtLine2 in that order.
        this.txtLine1 = textView1;
        this.txtLine2 = textView2;
    }

}
