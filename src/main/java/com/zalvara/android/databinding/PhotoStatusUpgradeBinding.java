/*
 * Abstract binding base for a small photo-status row that exposes its LinearLayout container and
 * holds a String map named details. A generated subclass must implement setDetails to store the
 * map and schedule a rebind; getDetails returns whatever was last stored. The static inflate
 * methods create the row through inflateInternal.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

import java.util.Map;

public abstract class PhotoStatusUpgradeBinding extends ViewDataBinding {
    public final LinearLayout container;
    /**
     * Null until setDetails is called, so getDetails can return null on a new binding.
     */
    protected Map<String, String> details;

    protected PhotoStatusUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgColorDot
        , LinearLayout container
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    /**
     * Abstract because the subclass that knows the layout's expressions must both store the map
     * and mark the binding dirty.
     */
    public abstract void setDetails(Map<String, String> details);

    /**
     * Returns the stored map without copying it, so changes made through the result also show in
     * this binding.
     */
    public Map<String, String> getDetails() {
        return details;
    }

    public static PhotoStatusUpgradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PhotoStatusUpgradeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // Passes root and attachToRoot straight through, so the caller decides whether the row is
        // added to the parent.
        return (PhotoStatusUpgradeBinding)inflateInternal(inflater, R.layout.photo_status_visible_on_upgrade_mini, root, attachToRoot, _bindingComponent);
    }
}
