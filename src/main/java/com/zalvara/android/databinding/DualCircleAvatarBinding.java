/*
 * Holds final references to two circular avatar images and a count text view of a data-bound
 * layout; a subclass supplies the views, and the constructor passes the component, root and local
 * field count to ViewDataBinding before storing them.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.CircleImageView;

public abstract class DualCircleAvatarBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView primaryAvatar;
    @NonNull
    public final CircleImageView secondaryAvatar;
    @NonNull
    public final TextView countText;
    protected DualCircleAvatarBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, CircleImageView primaryAvatar, CircleImageView secondaryAvatar,
                                      TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryAvatar = primaryAvatar;
        this.secondaryAvatar = secondaryAvatar;
        this.countText = countText;
    }

}
