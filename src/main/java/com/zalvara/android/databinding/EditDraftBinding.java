/*
 * Concrete data-binding class for a layout with a text input, two buttons, an error container and
 * two character-count labels. Construction maps the views out of the tree by id, hands them to the
 * superclass, stores this binding on the root view and marks it dirty. It has no variables or
 * observed fields, so a bind pass only clears the dirty flags.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.sikhshaadi.android.R;

public class EditDraftBinding extends LayoutEditDraftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Each entry maps a view id to its slot in the array mapBindings fills. Slot 0 has no
        // entry because the root fills it, and the 8 passed below is the highest slot, 7, plus
        // one.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.edit_draft, 1);
        viewsWithIds.put(R.id.cta_container, 2);
        viewsWithIds.put(R.id.btn_save_draft, 3);
        viewsWithIds.put(R.id.btn_discard, 4);
        viewsWithIds.put(R.id.edit_draft_error, 5);
        viewsWithIds.put(R.id.tv_character_limit, 6);
        viewsWithIds.put(R.id.tv_character_limit_count, 7);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public EditDraftBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private EditDraftBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The superclass takes the views in its own order, not slot order: slot 4 (btn_discard)
        // first, then 3, 2 and 1, the root from slot 0, then 5 to 7. A field count of 0 means
        // nothing is observed.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[4]
                , (AppCompatButton) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (TextInputEditText) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[7]
        );
        // Clears the root's binding tag once mapping has read it. setRootTag then stores this
        // binding on the view so DataBindingUtil can return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all read or write.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings through the library instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
