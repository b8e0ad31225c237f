/*
 * Binds the draft card layout: a CardView root holding the edit-draft section, a divider, three
 * text views and an edit button. The public constructor has mapBindings fill a seven-slot array
 * from sViewsWithIds and passes slots 1 to 6 to the superclass, keeping slot 0 as the card root.
 * There are no variables or observed fields. The dirty flag therefore only records whether a pass
 * is pending, and executeBindings just clears it.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class DraftCardBinding extends EditDraftForAutoSendBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CardView rootView;

    /**
     * Starts at -1, so a pass is pending until the first executeBindings. invalidateAll replaces
     * this value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public DraftCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DraftCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which observes nothing. The views are passed
        // in the superclass's parameter order, not slot order: 6, 2, 1, 5, 4, 3. Swapping two
        // slots of the same type, such as 4 and 5, would bind the wrong text view with no error.
        super(bindingComponent, root, 0
                ,(AppCompatButton) bindings[6]
                ,(View) bindings[2]
                ,(ConstraintLayout) bindings[1]
                ,(AppCompatTextView) bindings[5]
                ,(AppCompatTextView) bindings[4]
                ,(AppCompatTextView) bindings[3]
        );
        this.rootView = (CardView) bindings[0];
        // Clears the tag that mapBindings read from the card. setRootTag then ties root to this
        // binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // Schedules the first pass.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set, while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    static {
        // No included layouts, so mapBindings gets null for sIncludes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_edit_draft, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.tv_draft_title, 3);
        sViewsWithIds.put(R.id.tv_draft_description, 4);
        sViewsWithIds.put(R.id.tv_draft_content, 5);
        sViewsWithIds.put(R.id.btn_edit, 6);
    }

}
