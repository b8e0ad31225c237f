/*
 * Wires the contact filter screen. It maps the inflated view tree into numbered slots, hands ten
 * of them to the InputFormBinding superclass, and nests the included section-list binding held in
 * includedChips. One long, mDirtyFlags, guarded by this binding's lock, marks pending work.
 * invalidateAll and changes on the included binding set its bits, and executeBindings clears them
 * and then runs the included binding. The constructor ends with invalidateAll, so a first rebind
 * is requested for each new instance.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class ContactFilterBinding2 extends InputFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRoot;
    /**
     * Starts at -1, every bit set, but the constructor's invalidateAll replaces it with 0x2. Bit
     * 0x1 marks a change reported by the included section list.
     */
    private long mDirtyFlags = -1;

    static {
        // Sized for 11 slots: slot 0 is the root, slot 1 the include, and slots 2 to 10 the views
        // with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Inside the root view (index 0), the included section-list layout fills slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_contact_filter_section_list_redesign"}, new int[] {1}, new int[] {R.layout.layout_contact_filter_section_list_redesign});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.img_search, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.img_clear_search, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
        sViewsWithIds.put(R.id.tv_cancel, 9);
        sViewsWithIds.put(R.id.tv_apply, 10);
    }

    public ContactFilterBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and fills an 11-element array from the tables. For
        // example, the view with R.id.et_search lands in bindings[5] and is passed on as the
        // AppCompatEditText.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }
    private ContactFilterBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 1 reserves local field 0, which onFieldChange routes to the included
        // section list.
        super(bindingComponent, view, 1
                , (AppCompatEditText) bindings[5]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[4]
                , (ContactFilterSectionListBinding2) bindings[1]
                , (ConstraintLayout) bindings[8]
                , (ProgressBar) bindings[7]
                , (Toolbar) bindings[2]
                , (AppCompatButton) bindings[10]
                , (AppCompatButton) bindings[9]
                );
        // Registers the included binding as a child of this one, so its rebinds run under this
        // binding.
        setContainedBinding(includedChips);
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the view, so the view can
        // later be mapped back to this object.
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit from the section list is dropped.
                // The include is invalidated on its own on the next line.
                mDirtyFlags = 0x2L;
        }
        includedChips.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside the lock: the included binding's pending state also counts, so this returns
        // true while the child is dirty even if this binding's flags are zero.
        if (includedChips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the section list; any other id reports no change.
            return onChangeSectionList((ContactFilterSectionListBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSectionList(ContactFilterSectionListBinding2 SectionList, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks this binding dirty. Any other field id from the include returns
            // false and leaves the flags alone.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the child runs, so a change reported while it executes sets
        // a fresh bit for the next pass.
        ViewDataBinding.executeBindingsOn(includedChips);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
