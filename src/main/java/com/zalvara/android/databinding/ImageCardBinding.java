/*
 * Keeps a typed reference to the card of an image card layout; the ImageView passed to the
 * constructor is not stored, so callers can reach only the card.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardMissingPermissions;

    protected ImageCardBinding(Object bindingComponent, View root, int localFieldId, CardView cardMissingPermissions, ImageView imageView) {
        super(bindingComponent, root, localFieldId);
        this.cardMissingPermissions = cardMissingPermissions;
    }
}
