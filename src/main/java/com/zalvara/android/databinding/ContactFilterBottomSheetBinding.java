/*
 * Binds the contact filter bottom sheet, whose section list is an included layout with its own
 * binding. The public constructor has mapBindings walk the view tree into a seven-slot array,
 * using sIncludes for the included list and sViewsWithIds for the views with ids, then hands the
 * slots to the superclass. mDirtyFlags is read and written under the instance lock: bit 0x1 marks
 * a change reported by the included binding and 0x2 marks a full invalidation. executeBindings
 * clears the flags and rebinds the included list, and does no other binding work.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class ContactFilterBottomSheetBinding extends ContactFilterBindingBase2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set, so a pass counts as pending from the start. The constructor's
     * invalidateAll then replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ContactFilterBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ContactFilterBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, which onFieldChange handles as local
        // field 0. Slot 1 holds the included list's binding, and slots 2 to 6 hold the views
        // mapped in the static block.
        super(bindingComponent, root, 1
                ,(ContactFilterSectionListBinding) bindings[1]
                ,(ConstraintLayout) bindings[4]
                ,(ProgressBar) bindings[2]
                ,(AppCompatButton) bindings[6]
                ,(AppCompatButton) bindings[5]
                ,(View) bindings[3]
        );
        // Registers the included binding as contained by this one. This must come after super,
        // because includedChips is assigned by the superclass constructor.
        setContainedBinding(this.includedChips);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root layout. setRootTag then sets the tag
        // that links root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first pass, which also invalidates the included
        // list.
        invalidateAll();

    }

    /**
     * Reached through onFieldChange when the included binding reports a change. Only fieldId 0
     * sets bit 0x1 and returns true to ask for a rebind; any other id is ignored and returns
     * false.
     */
    private boolean onChangeSectionList(ContactFilterSectionListBinding SectionListBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced. Both values are non-zero, so
            // hasPendingBindings still reports work.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the included list too, so a full invalidation covers the whole sheet.
        includedChips.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included list, is observed. Any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeSectionList((ContactFilterSectionListBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the pass. A change reported during the pass
            // therefore sets them again and leads to another pass.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included list as part of this pass.
        ViewDataBinding.executeBindingsOn(includedChips);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included list counts as pending here: with mDirtyFlags at 0 but a
        // dirty list, this still returns true.
        if (this.includedChips.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        // Seven slots, the same count given to mapBindings: 0 is the root, 1 the included section
        // list, and 2 to 6 the views with ids. setIncludes(0, ...) places the include inside the
        // view at slot 0 and stores its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_contact_filter_section_list"}, new int[]{1}, new int[]{R.layout.layout_contact_filter_section_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.viewBlurred, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_apply, 6);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as set, while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
