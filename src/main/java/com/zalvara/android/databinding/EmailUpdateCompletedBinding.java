/*
 * Abstract binding for the dialog_settings_email_update_completed layout. It keeps imageView13 as
 * its one public view and does not store the TextView it is also given. Applying an
 * EmailUpdateCompleteState through setState is left to subclasses. Instances come from inflate,
 * which inflates the layout through ViewDataBinding and casts the result.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.setting.email.data.EmailUpdateCompleteState;
import com.sikhshaadi.android.R;

public abstract class EmailUpdateCompletedBinding extends ViewDataBinding {

    public final ImageView imageView13;

    protected EmailUpdateCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView13, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView13 = imageView13;
    }

    public static com.zalvara.android.databinding.EmailUpdateCompletedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.zalvara.android.databinding.EmailUpdateCompletedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // If the layout maps to a different binding class, this cast throws ClassCastException.
        return (com.zalvara.android.databinding.EmailUpdateCompletedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_settings_email_update_completed, root, attachToRoot, bindingComponent);
    }


    public abstract void setState(EmailUpdateCompleteState state);
}
