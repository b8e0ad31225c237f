/*
 * Abstract binding for a layout with one ImageView and no variables. inflate() builds it through
 * ViewDataBinding.inflateInternal with this layout id, and a subclass supplies the view to the
 * constructor.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class PremiumAccessBannerImageBinding extends ViewDataBinding {

    public final ImageView bannerImage;

    /**
     * Holds no variables, so the only state beyond the base is the bannerImage view.
     */
    protected PremiumAccessBannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent(), so callers need only the inflater, the parent
     * and the attach flag.
     */
    public static PremiumAccessBannerImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PremiumAccessBannerImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes this layout's binding class extends this one.
        return (PremiumAccessBannerImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_premium_access_banner_image, root, attachToRoot, component);
    }

}
