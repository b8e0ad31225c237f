/*
 * Binds the myshaadi_viewed_items layout: a LinearLayout root, a RelativeLayout and a TextView
 * found by id, and an included layout_viewed_all held as a nested ViewedAllBinding. The class
 * declares no variables of its own, so its binding work is forwarding to llItem: invalidation,
 * pending checks, the lifecycle owner and execution all reach the nested binding. A dirty mask
 * uses two bits: 0x1 when onFieldChange reports a BR._all change from llItem, and 0x2 after a full
 * invalidation. executeBindings clears both bits before it runs the nested binding.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;

public class MyshaadiViewedItemsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the slots that mapBindings fills: root 0, rl_viewed_root 1, the include
        // 2, text 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Registers the include under the root in slot 0, so mapBindings creates a
        // ViewedAllBinding for slot 2 instead of a plain view.
        sIncludes.setIncludes(0,
            new String[] {"layout_viewed_all"},
            new int[] {2},
            new int[] {R.layout.layout_viewed_all});
        // Maps view ids to slots for views that have an id but no include; both entries stay
        // within the four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_viewed_root, 1);
        sViewsWithIds.put(R.id.text, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlViewedRoot;
    @NonNull
    public final ViewedAllBinding llItem;
    @NonNull
    public final TextView text;

    public MyshaadiViewedItemsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up each view once and stores it in a four-element array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyshaadiViewedItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; onFieldChange handles its single id 0 as
        // llItem.
        super(bindingComponent, root, 1);
        this.rlViewedRoot = (RelativeLayout) bindings[1];
        this.llItem = (ViewedAllBinding) bindings[2];
        this.text = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's tag now that mapBindings has used it; setRootTag then tags the root
        // with this binding.
        this.mboundView0.setTag(null);
        // Links the nested binding to this one so that its rebinds are driven from here.
        setContainedBinding(this.llItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is folded into a full invalidation;
                // after construction the mask reads 0x2.
                mDirtyFlags = 0x2L;
        }
        // Marks the nested binding too, because executeBindings here only forwards to it.
        llItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the nested binding still counts as pending here.
        if (llItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlItem((ViewedAllBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlItem(ViewedAllBinding llItem, int fieldId) {
        // Only a whole-object change marks this binding dirty. For example, onFieldChange(0,
        // llItem, BR._all) turns a clear mask into 0x1, while any other field id returns false and
        // leaves the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the nested call, so a change that arrives during that call sets a
            // fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llItem);
    }

    @NonNull
    public static MyshaadiViewedItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyshaadiViewedItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<MyshaadiViewedItemsBinding>inflateInternal(inflater, R.layout.myshaadi_viewed_items, root, attachToRoot, component);
    }

    @NonNull
    public static MyshaadiViewedItemsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyshaadiViewedItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<MyshaadiViewedItemsBinding>inflateInternal(inflater, R.layout.myshaadi_viewed_items, null, false, component);
    }

    public static MyshaadiViewedItemsBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyshaadiViewedItemsBinding bind(@NonNull View view, @Nullable Object component) {
      return (MyshaadiViewedItemsBinding)bind(component, view, R.layout.myshaadi_viewed_items);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
