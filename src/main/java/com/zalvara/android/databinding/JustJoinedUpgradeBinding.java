/*
 * Abstract binding for the just-joined upgrade scene layout. It exposes no views and carries one
 * variable, a ConnectHandler, whose setter a generated subclass implements. inflate loads the
 * scene layout with the default binding component and casts the result.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.ConnectHandler;
import com.sikhshaadi.android.R;

public abstract class JustJoinedUpgradeBinding extends ViewDataBinding {

    // variables
    protected ConnectHandler mRelationModel;

    /**
     * Both view arguments are dropped, so the close button and text view can be reached only from
     * the root view, for example through getRoot().
     */
    protected JustJoinedUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgCloseBtn, TextView tvReqText) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRelationModel(ConnectHandler relationModel);

    public static JustJoinedUpgradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JustJoinedUpgradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (JustJoinedUpgradeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scene_relation_just_joined_upgrade, root, attachToRoot, component);
    }

}
