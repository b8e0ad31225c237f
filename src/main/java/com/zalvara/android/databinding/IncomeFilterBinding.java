/*
 * Concrete binding for an income filter form with a toolbar, a radio group that chooses between
 * any income and a range, currency and from/to spinners, two checkboxes, cancel and apply buttons,
 * and guidelines. It binds no variables. It maps 23 view ids to array slots, casts the 24 resolved
 * views into FilterFormBinding's fields, and keeps the LinearLayout root for itself. A dirty flag
 * drives the usual invalidate, pending and execute cycle.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class IncomeFilterBinding extends FilterFormBinding {

    /**
     * Null because the layout has no included binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    /**
     * Held here, not in the superclass, so its tag can be cleared in the constructor.
     */
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 so hasPendingBindings is true until executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 23 are used and slot 0 is the root; the indexes must match the casts in the
        // private constructor.
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.ll_root, 2);
        viewsWithIds.put(R.id.rgrp_income, 3);
        viewsWithIds.put(R.id.rbIncomeDoesntMatter, 4);
        viewsWithIds.put(R.id.rbIncomeSpecifyRange, 5);
        viewsWithIds.put(R.id.group_income_range, 6);
        viewsWithIds.put(R.id.tv_currency_header, 7);
        viewsWithIds.put(R.id.spn_currency, 8);
        viewsWithIds.put(R.id.view12, 9);
        viewsWithIds.put(R.id.incomecurrency_tooltip_imageView, 10);
        viewsWithIds.put(R.id.tv_income_range_header, 11);
        viewsWithIds.put(R.id.spn_income_from, 12);
        viewsWithIds.put(R.id.view10, 13);
        viewsWithIds.put(R.id.textView59, 14);
        viewsWithIds.put(R.id.spn_income_to, 15);
        viewsWithIds.put(R.id.view11, 16);
        viewsWithIds.put(R.id.cb_income, 17);
        viewsWithIds.put(R.id.cb_include_not_working, 18);
        viewsWithIds.put(R.id.ll_bottom, 19);
        viewsWithIds.put(R.id.tv_cancel, 20);
        viewsWithIds.put(R.id.tv_apply, 21);
        viewsWithIds.put(R.id.guidelineStart, 22);
        viewsWithIds.put(R.id.guidelineEnd, 23);
    }
    public IncomeFilterBinding(DataBindingComponent bindingComponent, View root) {
        // 24 is the largest slot (23) plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, as there are no expressions to evaluate.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean  hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a requested rebind has not run yet.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private IncomeFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in slot order: for example slot
        // 18 comes first and slot 17 second, so the order here decides which field gets which
        // view.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[9]
            );
        // Slot 0 is cast to LinearLayout; the ll_root id in slot 2 is a separate ConstraintLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Reports any variable as set and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark the binding dirty.
        return false;
    }

}
