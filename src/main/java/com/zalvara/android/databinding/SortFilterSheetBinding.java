/*
 * Binds the inbox sort-and-refine bottom sheet, which has no variables or expressions. The
 * constructor maps twenty-two views and passes them to the superclass, and executeBindings only
 * clears the dirty flag. The root FrameLayout is slot 0 and is found by tag; slots 1 to 21 are
 * found by id through viewsWithIds.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zalvara.android.ui.widgets.MaterialConstraintLayout;
import com.sikhshaadi.android.R;

public class SortFilterSheetBinding extends InboxRefineSortingBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1L;

    public SortFilterSheetBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 22 covers the root plus the twenty-one mapped ids, and must grow if
        // viewsWithIds gains an entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }

    private SortFilterSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order. For example,
        // bindings[21], the apply button, is passed before bindings[20], the reset button.
        super(bindingComponent, root, 0, (CoordinatorLayout) bindings[1], (MaterialButton) bindings[21], (MaterialButton) bindings[20], (ImageView) bindings[10], (ImageView) bindings[2], (MaterialConstraintLayout) bindings[4], (RadioGroup) bindings[12], (MaterialRadioButton) bindings[13], (MaterialRadioButton) bindings[18], (MaterialRadioButton) bindings[15], (MaterialRadioButton) bindings[16], (MaterialRadioButton) bindings[17], (MaterialRadioButton) bindings[14], (MaterialRadioButton) bindings[7], (MaterialRadioButton) bindings[8], (MaterialRadioButton) bindings[9], (RadioGroup) bindings[6], (NestedScrollView) bindings[3], (TextView) bindings[19], (TextView) bindings[5], (TextView) bindings[11]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing the tag that mapBindings used to find the root leaves that tag free for other
        // code.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    // Views with ids mapped to their binding indexes
    static {
        // These indexes must stay in step with the casts in the private constructor; a mismatch
        // causes a ClassCastException at construction.
        viewsWithIds.put(R.id.bottom_sheet_root, 1);
        viewsWithIds.put(R.id.iv_cancel, 2);
        viewsWithIds.put(R.id.scrollview, 3);
        viewsWithIds.put(R.id.parent_view_contact_container, 4);
        viewsWithIds.put(R.id.txt_heading, 5);
        viewsWithIds.put(R.id.rg_sortings, 6);
        viewsWithIds.put(R.id.radio_sort_most_relevant, 7);
        viewsWithIds.put(R.id.radio_sort_new, 8);
        viewsWithIds.put(R.id.radio_sort_old, 9);
        viewsWithIds.put(R.id.divider, 10);
        viewsWithIds.put(R.id.txt_heading_filters, 11);
        viewsWithIds.put(R.id.radio_group, 12);
        viewsWithIds.put(R.id.radio_refine_all, 13);
        viewsWithIds.put(R.id.radio_refine_premium, 14);
        viewsWithIds.put(R.id.radio_refine_online, 15);
        viewsWithIds.put(R.id.radio_refine_phone, 16);
        viewsWithIds.put(R.id.radio_refine_photo, 17);
        viewsWithIds.put(R.id.radio_refine_filtered_out, 18);
        viewsWithIds.put(R.id.txt_filtered_out_subtitle, 19);
        viewsWithIds.put(R.id.btn_reset, 20);
        viewsWithIds.put(R.id.btn_apply, 21);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because no step depends on which input changed.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true only between invalidateAll and the next executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply; clearing the flag is what ends the pending state.
            this.dirtyFlags = 0L;
        }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
