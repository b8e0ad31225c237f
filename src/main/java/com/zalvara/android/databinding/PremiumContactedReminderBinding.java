/*
 * Abstract binding for a premium contacted-reminder layout that exposes its three buttons and
 * holds an AcceptedCtaState view model that a subclass sets. The inflate overloads resolve
 * R.layout.layout_premium_member_contacted_reminder_2 through ViewDataBinding, the shorter one
 * with DataBindingUtil's default component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.AcceptedCtaState;
import com.sikhshaadi.android.R;

public abstract class PremiumContactedReminderBinding extends ViewDataBinding {

    public final Button primaryButton;
    /**
     * Protected, with no getter here, so only subclasses and classes in this package read it; it
     * stays null until setViewModel assigns it.
     */
    protected AcceptedCtaState viewModel;
    public final Button secondaryButton;
    public final Button tertiaryButton;

    public abstract void setViewModel(AcceptedCtaState viewModel);

    /**
     * Only the three buttons are stored, so the caption, title and subtitle views can be reached
     * only through the root view.
     */
    protected PremiumContactedReminderBinding(Object bindingComponent, View root, int localFieldCount, TextView captionText, TextView titleText, TextView subtitleText, Button primaryButton, Button secondaryButton, Button tertiaryButton, View view) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
    }

    public static PremiumContactedReminderBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(inflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PremiumContactedReminderBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the binding built for this layout is not a subclass of this
        // type.
        return (PremiumContactedReminderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_premium_member_contacted_reminder_2, viewGroup, attachToRoot, component);
    }
}
