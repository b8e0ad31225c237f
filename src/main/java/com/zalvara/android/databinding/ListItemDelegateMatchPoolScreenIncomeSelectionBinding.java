/*
 * Fills IncomeSelectionBinding's ten view fields from one layout. Each view is found by its id
 * through sViewsWithIds, while the root LinearLayout is found by its tag. No variables are
 * declared, so the binding supplies view references only: invalidateAll sets bit 0x1, and
 * executeBindings clears it without touching any view. Wiring the radio group, tooltip, range
 * texts and checkbox to data is left to whoever holds the binding.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Maps the views of list_item_delegate_match_pool_screen_income_selection onto IncomeSelectionBinding.
 */
public class ListItemDelegateMatchPoolScreenIncomeSelectionBinding extends IncomeSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every id listed here gets a fixed slot from 1 to 10, and slot 0 is left for the tagged
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 1);
        sViewsWithIds.put(R.id.iv_income_tooltip, 2);
        sViewsWithIds.put(R.id.rgIncome, 3);
        sViewsWithIds.put(R.id.rbIncomeDoesntMatter, 4);
        sViewsWithIds.put(R.id.rbIncomeSpecifyRange, 5);
        sViewsWithIds.put(R.id.group_income_range, 6);
        sViewsWithIds.put(R.id.option_contact_filter, 7);
        sViewsWithIds.put(R.id.tv_income_min, 8);
        sViewsWithIds.put(R.id.tv_income_max, 9);
        // cb_income is slot 10, the last one, which is why mapBindings below is asked for 11
        // entries.
        sViewsWithIds.put(R.id.cb_income, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ListItemDelegateMatchPoolScreenIncomeSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemDelegateMatchPoolScreenIncomeSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the slot numbers in the id table. Putting the slots out
        // of order would hand a view to the wrong superclass field, or fail the cast with
        // ClassCastException when the types differ.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (RadioGroup) bindings[3]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (CheckBox) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the other ten views were located by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with the pending bit 0x1 and requests the first pass.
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
        boolean variableSet = true;
        // With no variables, the id and value are ignored and the result is true.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag completes the pass, and hasPendingBindings reports false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
