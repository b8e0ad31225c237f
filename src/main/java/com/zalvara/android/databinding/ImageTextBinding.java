/*
 * Abstract base for a layout with an icon and a label; the constructor keeps only the label,
 * exposed as tvTitle, and does not store the icon.
 */
package com.zalvara.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final AppCompatTextView tvTitle;

    protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView imgIcon
        , AppCompatTextView txtLabel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = txtLabel;
    }

}
