/*
 * Concrete binding for the match-pool selection layout: a LinearLayout root with five views found
 * by id. Its constructor has mapBindings fill a six-slot array, passes slots 1 to 5 to
 * FragmentMatchPoolSelection2Binding in the order of its constructor parameters and keeps slot 0,
 * the root. The binding holds no variables, so its only state is the dirty flag, guarded by the
 * instance lock.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sikhshaadi.android.R;

public class FragmentMatchPoolSelection2BindingImpl extends FragmentMatchPoolSelection2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rv_sections, 2);
        // Slot 3 holds the non-manglik check box, which is cast to CheckBox and passed third to
        // become checkboxIncludeNonManglik.
        sViewsWithIds.put(R.id.checkbox_include_non_manglik, 3);
        sViewsWithIds.put(R.id.tv_apply, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMatchPoolSelection2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the five ids above plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMatchPoolSelection2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            , (RecyclerView) bindings[2]
            , (CheckBox) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the field's all-ones starting value to 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variable id is answered with true and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole rebind, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
