package com.zalvara.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding that exposes two text views. textView1 and textView2 become first and second.
 */
public abstract class TwoTextViewsBinding extends ViewDataBinding {
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;

    protected TwoTextViewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView textView1
        , AppCompatTextView textView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstTextView = textView1;
        this.secondTextView = textView2;
    }

}
