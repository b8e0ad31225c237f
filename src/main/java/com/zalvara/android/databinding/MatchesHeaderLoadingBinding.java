/*
 * Abstract binding for the matches-header loading layout; it exposes no views or variables. Its
 * two factories inflate that layout through the data-binding runtime and cast the resulting
 * binding to this type.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class MatchesHeaderLoadingBinding extends ViewDataBinding {
    protected MatchesHeaderLoadingBinding(Object component, View root, int fieldCount) {
        super(component, root, fieldCount);
    }

    public static MatchesHeaderLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component set through DataBindingUtil. With attachToRoot
        // true, the inflated view is also added to root.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchesHeaderLoadingBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only because the binding generated for this layout extends this class.
        return (MatchesHeaderLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_matches_header_loading_state, root, attachToRoot, component);
    }
}
