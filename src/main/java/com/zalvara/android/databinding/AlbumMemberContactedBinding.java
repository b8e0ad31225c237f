/*
 * Binds a layout holding a button and a text view to two variables, a Boolean flag and an access
 * call-to-action state. Both setters are abstract, so the concrete subclass decides how each value
 * reaches the views, and the static inflate methods create the binding from the album member
 * contacted layout.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.AccessCtaState;
import com.sikhshaadi.android.R;

public abstract class AlbumMemberContactedBinding extends ViewDataBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final TextView text;
    /**
     * Backing field for getFlag(); it is null by default, so callers must handle a flag that was
     * never set.
     */
    protected Boolean mIsFemale;
    /**
     * There is no getter for this field here, so only code in this package and subclasses can read
     * it.
     */
    protected AccessCtaState mCtaState;
    protected AlbumMemberContactedBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, Button button, TextView label, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.text = text;
    }

    public abstract void setFlag(@Nullable Boolean flag);

    /** The flag is the profile's gender: true for a female profile. */
    @Nullable
    public Boolean getFlag() {
        return mIsFemale;
    }
    public abstract void setContact(@Nullable AccessCtaState contact);
    @NonNull
    @Deprecated
    public static AlbumMemberContactedBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and casts the binding to this type; with
        // attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_album_member_contacted,
                root, attachToRoot, component);
    }

    @NonNull
    public static AlbumMemberContactedBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
