/*
 * Binds a button row to an AccessCtaState: the cancel button calls cancel() and the write button
 * calls onChatClick(). mapBindings fills nine slots, and slot 0, a LinearLayout, goes to the base
 * class with the other views, so there is no separate root field here. Two PositionClickListeners
 * are built, and invalidateAll() sets bit 2 so the first executeBindings() attaches them.
 * setActions() stores the state and sets bit 1, and clicks read the field at click time.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import com.zalvara.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.AccessCtaState;
import com.sikhshaadi.android.R;

public class CtaWithShadowBinding extends CtaWithShadowBaseBinding implements PositionClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Six views are found by id, filling slots 3 to 8 and including a Button in slot 5; slots 1
     * and 2 are the cancel and write buttons whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener writeClickListener;
    private final View.OnClickListener cancelClickListener;
    private long dirtyFlags;

    public CtaWithShadowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CtaWithShadowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives three buttons, from slots 1, 2 and 5, but this class attaches
        // listeners only to cancelButton and writeButton.
        super(bindingComponent, root, 0, (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[6], (Button) bindings[1], (Button) bindings[2], (Button) bindings[5], (LinearLayout) bindings[0], (View) bindings[4], (View) bindings[3]);
        dirtyFlags = -1L;
        cancelButton.setTag(null);
        writeButton.setTag(null);
        buttonContainer.setTag(null);
        setRootTag(root);
        writeClickListener = new PositionClickListener(this, 2);
        // Positions are 2 for write and 1 for cancel, matching the cases in onItemClick().
        cancelClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly 2, replacing the constructor's -1 and any pending bit 1.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setActions(AccessCtaState actions) {
        this.actions = actions;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    // position is the id each PositionClickListener was created with
    @Override
    public final void onItemClick(int position, View view) {
        boolean variableValue = false;
        AccessCtaState actions;
        // A null actions, or a position other than 1 or 2, does nothing.
        switch (position) {
            case 1:
                actions = this.actions;
                variableValue = actions != null;
                if (variableValue) {
                    actions.cancel();
                    break;
                }
                break;
            case 2:
                actions = this.actions;
                variableValue = actions != null;
                if (variableValue) {
                    actions.onChatClick();
                    break;
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags_ = 0;
        synchronized (this) {
            dirtyFlags_ = this.dirtyFlags;
            dirtyFlags = 0;
        }
        // Example: after construction and one setActions() the mask is 3, and 3 & 2 = 2, so both
        // listeners are attached; a mask of 1 skips this block.
        if ((dirtyFlags_ & 2) != 0) {
            cancelButton.setOnClickListener(cancelClickListener);
            writeButton.setOnClickListener(writeClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_shadow_top_cta, 3);
        sViewsWithIds.put(R.id.view_background, 4);
        sViewsWithIds.put(R.id.button_third_cta, 5);
        sViewsWithIds.put(R.id.btnWrite, 6);
        sViewsWithIds.put(R.id.btnCallConsultant, 7);
        sViewsWithIds.put(R.id.btnConnect, 8);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id but BR.actions returns false.
        if (BR.actions == variableId) {
            setActions((AccessCtaState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
