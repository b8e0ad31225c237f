/*
 * Abstract data-binding base for the meet-settings new-users layout. It holds view references that
 * a concrete binding passes in and a heading variable that the subclass binds. Static inflate
 * helpers build it from the layout resource.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class MeetSettingsNewUsersBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final LinearLayout radioButtonContainer;
    public final AppCompatTextView titleView;
    protected String heading;

    protected MeetSettingsNewUsersBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton actionButton, CardView listcontainer, LinearLayout container, TextView headingView, AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        // The container argument is exposed under the name radioButtonContainer.
        this.radioButtonContainer = container;
        this.titleView = titleView;
    }

    /**
     * Subclasses store the heading and schedule a rebind; this class only declares the contract.
     */
    public abstract void setHeading(String heading);

    public static MeetSettingsNewUsersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeetSettingsNewUsersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and casts the binding
        // created for it to this type; attachToRoot decides whether the view is added to root.
        return inflateInternal(inflater, R.layout.layout_meet_settings_new_users, root, attachToRoot, component);
    }
}
