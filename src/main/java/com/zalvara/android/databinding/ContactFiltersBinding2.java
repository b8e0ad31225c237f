package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sikhshaadi.android.R;

/**
 * Binding for the contact filters screen. It has no variables, so executeBindings() only clears the dirty flags.
 */
public class ContactFiltersBinding2 extends ContactFiltersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids and their indexes in the bindings array
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each value is the view's slot in the bindings array. Slot 0 is the root layout, and the
        // highest index, 7, fixes the array size of 8 below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.group_nodata, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.rv_contact_filters_sections, 5);
        sViewsWithIds.put(R.id.tv_contact_filter_footer_text, 6);
        sViewsWithIds.put(R.id.btn_save, 7);
    }
    private long mDirtyFlags = -1L;

    public ContactFiltersBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, one more than the highest id index (7).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContactFiltersBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. Casts of the same
        // type must not be swapped.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (Group) bindings[3]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[5]
            , (Toolbar) bindings[1]
            , (TextView) bindings[6]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This requests a full rebind. With no variables, the only effect is that hasPendingBindings() reports
            // pending work until executeBindings() runs.
            mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock so that hasPendingBindings() sees zero once this pass has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
