/*
 * Abstract data-binding holder for the rating conclusion layout that keeps typed references to two
 * image views. Its static inflate methods build the binding from the layout resource through
 * ViewDataBinding.inflateInternal, with no parent and no attachment.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class AppRatingConclusionScreenV2Binding extends ViewDataBinding {
    public final ImageView imageView;
    public final AppCompatImageView imageViewCompat;

    protected AppRatingConclusionScreenV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, AppCompatImageView imageViewCompat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.imageViewCompat = imageViewCompat;
    }

    public static AppRatingConclusionScreenV2Binding inflate(LayoutInflater inflater) {
        // Passes the library's default binding component, so the overload below does the
        // inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppRatingConclusionScreenV2Binding inflate(LayoutInflater inflater,
            Object component) {
        // With a null parent and a false attach flag, the caller must add the returned root to a
        // view hierarchy itself.
        return ViewDataBinding.<AppRatingConclusionScreenV2Binding>inflateInternal(inflater, R.layout.apprating_conclusion_screen_v2, null, false, component);
    }
}
