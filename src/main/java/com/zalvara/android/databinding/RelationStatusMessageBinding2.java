/*
 * Binds a relation status message layout that exposes no views, only a status message string. The
 * string is kept in mStatusMessage and supplied through the abstract setStatusMessage that a
 * subclass implements. Instances come from inflating the layout: the three-argument inflate passes
 * the default component to the four-argument one.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class RelationStatusMessageBinding2 extends ViewDataBinding {
    protected String mStatusMessage;

    protected RelationStatusMessageBinding2(Object bindingComponent, View root, int localFieldId) {
        super(bindingComponent, root, localFieldId);
    }

    public abstract void setStatusMessage(@Nullable String statusMessage);

    @NonNull
    public static RelationStatusMessageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RelationStatusMessageBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
                                                        boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException if the runtime's binding for this layout is not this type.
        return (RelationStatusMessageBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.scene_relation_status_message_v2, viewGroup, attachToRoot, component);
    }
}
