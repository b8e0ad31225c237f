/*
 * Abstract binding base for a login dialog layout that keeps six of its eleven constructor views
 * in public final fields: an ImageView, an AppCompatTextView title, a LinearLayout container, a
 * CircleImageView2 profile image and two TextViews. The static inflate methods create the layout
 * through inflateInternal and cast the result to this type. The generated subclass then fills in
 * these fields.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.inbox.stack.cta_custom_view.CircleImageView2;
import com.sikhshaadi.android.R;

public abstract class LoginDialogBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final AppCompatTextView titleView;
    public final LinearLayout container;
    public final CircleImageView2 profileImage;
    public final TextView tvName;
    public final TextView tvEmail;

    protected LoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , AppCompatTextView titleView
        , LinearLayout container
        , ImageView imgMatch
        , ImageView imgLike
        , CircleImageView2 profileImage
        , LinearLayout profileLayout
        , TextView nameView
        , TextView cityView
        , TextView tvName
        , TextView tvEmail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Only six of the eleven view arguments are stored; the other five are accepted so the
        // parameter list matches what the subclass passes.
        this.imageView = imageView;
        this.titleView = titleView;
        this.container = container;
        this.profileImage = profileImage;
        this.tvName = tvName;
        this.tvEmail = tvEmail;
    }

    /**
     * Uses the app-wide default DataBindingComponent, which can be null if none was set.
     */
    public static LoginDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoginDialogBinding inflate(LayoutInflater inflater, Object _bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned view is not added to any
        // hierarchy and parent layout params are not applied.
        return (LoginDialogBinding)inflateInternal(inflater, R.layout.login_dialog, null, false, _bindingComponent);
    }
}
