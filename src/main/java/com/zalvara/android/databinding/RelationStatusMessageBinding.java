/*
 * Abstract binding base for a relation-status message layout with no stored views and two String
 * variables, title and subtitle. A generated subclass must implement both setters to store the
 * values and request a rebind. The static inflate methods create the layout through
 * inflateInternal.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class RelationStatusMessageBinding extends ViewDataBinding {
    /**
     * Both fields stay null until their setters run, so bound text may be empty at first.
     */
    protected String title;
    protected String subtitle;

    protected RelationStatusMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implemented by the generated subclass, which also marks the binding dirty so the new text is
     * applied on the next rebind.
     */
    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public static RelationStatusMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RelationStatusMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The cast holds only when the generated binding for this layout id extends this class.
        return (RelationStatusMessageBinding)inflateInternal(inflater, R.layout.scene_relation_status_message, root, attachToRoot, _bindingComponent);
    }
}
