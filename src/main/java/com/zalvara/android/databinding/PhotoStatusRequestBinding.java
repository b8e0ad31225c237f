/*
 * Binds a photo request layout of a button, an image, a root and a title text to three variables:
 * a title, a Boolean flag and a section action listener. The setters are abstract, so the concrete
 * subclass decides how each value reaches the views, while the getters return the protected
 * fields, which are null by default. Static inflate methods create it from the photo status
 * request layout.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.profile.detail.injection.SectionActionListener;
import com.sikhshaadi.android.R;

public abstract class PhotoStatusRequestBinding extends ViewDataBinding {

    @NonNull
    public final Button btReqPhoto;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    protected String title;
    protected Boolean flag;
    protected SectionActionListener profileStatus;
    /**
     * The guideline argument has no field; it stays reachable through the root.
     */
    protected PhotoStatusRequestBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, Button btReqPhoto, Guideline guideline,
                                        ImageView photoImage, ConstraintLayout rootLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btReqPhoto = btReqPhoto;
        this.photoImage = photoImage;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    /**
     * A null title, flag or listener can be passed; the concrete subclass decides what the views
     * show then.
     */
    public abstract void setTitle(@Nullable String title);
    public abstract void setFlag(@Nullable Boolean flag);
    public abstract void setProfileStatus(@Nullable SectionActionListener profileStatus);

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public Boolean getFlag() {
        return flag;
    }

    @Nullable
    public SectionActionListener getProfileStatus() {
        return profileStatus;
    }
    @NonNull
    @Deprecated
    public static PhotoStatusRequestBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal casts the result to this type, so the layout resource must be bound to
        // this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.photo_status_request_2,
                root, attachToRoot, component);
    }

    /**
     * Preferred overload using the default component.
     */
    @NonNull
    public static PhotoStatusRequestBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
