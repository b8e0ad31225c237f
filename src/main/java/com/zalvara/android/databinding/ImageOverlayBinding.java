/*
 * Exposes the overlay icon, overlay image, overlay group and an optional thumbnail of a data-bound
 * image layout; the base image argument has no field and is reached only through the root.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOverlayBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView overlayIcon;
    @NonNull
    public final ImageView overlayImage;
    @NonNull
    public final Group overlayGroup;
    /**
     * Nullable, so code that uses the thumbnail must check for null before calling it.
     */
    @Nullable
    public final ImageView thumbnail;
    /**
     * Arguments are taken by position, so their order must match each caller.
     */
    protected ImageOverlayBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, ImageView baseImage, AppCompatImageView overlayIcon,
                                  ImageView overlayImage, Group overlayGroup, ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayIcon = overlayIcon;
        this.overlayImage = overlayImage;
        this.overlayGroup = overlayGroup;
        this.thumbnail = thumbnail;
    }

}
