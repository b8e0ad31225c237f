/*
 * Abstract binding for the contact_not_available layout. It keeps the title view and action button
 * from the views it is given and does not store the subtitle. Callers get an instance from
 * inflate, which inflates the layout through ViewDataBinding and casts the result to this type.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class ContactNotAvailableBinding extends ViewDataBinding {

    public final TextView titleView;
    public final AppCompatButton actionButton;

    protected ContactNotAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView subtitle, AppCompatButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = title;
        this.actionButton = actionButton;
    }

    public static com.zalvara.android.databinding.ContactNotAvailableBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.zalvara.android.databinding.ContactNotAvailableBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only when the layout resource maps to a binding of this type;
        // otherwise it throws ClassCastException.
        return (com.zalvara.android.databinding.ContactNotAvailableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.contact_not_available, root, attachToRoot, bindingComponent);
    }

}
