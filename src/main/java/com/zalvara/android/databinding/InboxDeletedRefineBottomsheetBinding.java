/*
 * Supplies six id-mapped views to the superclass: an icon, a radio group and four radio buttons,
 * all under a LinearLayout root. The class declares no variables or listeners. Its binding pass
 * only clears the dirty bit that invalidateAll sets, so selection state is left to whatever code
 * uses these views.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.sikhshaadi.android.R;

/**
 * Maps the views of layout_inbox_deleted_refine_bottomsheet onto DeletedRefineBottomSheetBinding.
 */
public class InboxDeletedRefineBottomsheetBinding extends DeletedRefineBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_view, 1);
        sViewsWithIds.put(R.id.options_group, 2);
        sViewsWithIds.put(R.id.radio_deleted_refine_all, 3);
        sViewsWithIds.put(R.id.radio_deleted_refine_decline_by_me, 4);
        sViewsWithIds.put(R.id.radio_deleted_refine_declined_by_them, 5);
        // Ids map to slots 1 to 6, in the same order as the constructor's casts, so reordering one
        // list without the other would hand the superclass mismatched views.
        sViewsWithIds.put(R.id.radio_deleted_refine_deleted, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public InboxDeletedRefineBottomsheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InboxDeletedRefineBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RadioGroup) bindings[2]
            , (MaterialRadioButton) bindings[3]
            , (MaterialRadioButton) bindings[4]
            , (MaterialRadioButton) bindings[5]
            , (MaterialRadioButton) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Every id is reported as set; no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass changes no view and only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
