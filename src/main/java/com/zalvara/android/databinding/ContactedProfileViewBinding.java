/*
 * Abstract binding for the contacted-profile layout that exposes its three action buttons and
 * holds a ContactedViewState view model that a subclass sets. inflate resolves
 * R.layout.layout_profile_contacted_profile_view_2 through ViewDataBinding and casts the result to
 * this type.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.ContactedViewState;
import com.sikhshaadi.android.R;

public abstract class ContactedProfileViewBinding extends ViewDataBinding {

    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button tertiaryButton;
    /**
     * Protected, with no getter here, so only subclasses and classes in this package can read it.
     */
    protected ContactedViewState viewModel;

    public abstract void setViewModel(ContactedViewState viewModel);

    /**
     * Only the three buttons are kept in fields, so the caption, subtitle and title views can be
     * reached only by searching the root view.
     */
    protected ContactedProfileViewBinding(Object bindingComponent, View root, int localFieldCount, TextView captionText, TextView subtitleText, Button primaryButton, Button secondaryButton, Button tertiaryButton, TextView titleText, View view) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
    }

    public static ContactedProfileViewBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // Delegates to the four-argument overload with DataBindingUtil's default binding
        // component.
        return inflate(inflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContactedProfileViewBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        return (ContactedProfileViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_contacted_profile_view_2, viewGroup, attachToRoot, component);
    }
}
