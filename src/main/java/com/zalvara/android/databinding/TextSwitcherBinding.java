/*
 * Keeps typed references to a TextSwitcher, two text views and a counter message text. Every
 * constructor argument is stored under a field of the same name and in the same order, so a
 * subclass needs no mapping.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextSwitcherBinding extends ViewDataBinding {
    @NonNull
    public final TextSwitcher switcher;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView tvCounterMsg;

    protected TextSwitcherBinding(Object bindingComponent, View root, int localFieldId, TextSwitcher switcher, TextView firstText, TextView secondText, TextView tvCounterMsg) {
        super(bindingComponent, root, localFieldId);
        this.switcher = switcher;
        this.firstText = firstText;
        this.secondText = secondText;
        this.tvCounterMsg = tvCounterMsg;
    }
}
