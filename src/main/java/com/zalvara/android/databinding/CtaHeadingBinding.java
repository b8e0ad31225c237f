/*
 * Binds a layout with one cancel button and two text views to an AccessCtaState, so a click on the
 * button calls cancel(). The constructor takes four mapped views, hands three to the base class,
 * keeps the root and creates one PositionClickListener. invalidateAll() sets bit 2, so the first
 * executeBindings() attaches that listener. setActions() stores the state and sets bit 1, and the
 * click handler reads the field each time.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import com.zalvara.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.AccessCtaState;
import com.sikhshaadi.android.R;

public class CtaHeadingBinding extends CtaHeadingBaseBinding implements PositionClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the two text views are found by id, in slots 2 and 3; slot 0 is the root and slot 1 is
     * the button whose tag the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener cancelClickListener;
    private long dirtyFlags;

    public CtaHeadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CtaHeadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        dirtyFlags = -1L;
        cancelButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        cancelClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, so a pending bit 1 and the constructor's -1 are both replaced by
            // 2.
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

    @Override
    public final void onItemClick(int position, View view) {
        // Position is not read: every click calls cancel(), and the call is skipped when actions
        // is null.
        final AccessCtaState actions = this.actions;
        final boolean variableValue = actions != null;
        if (variableValue) {
            actions.cancel();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags_ = 0;
        synchronized (this) {
            dirtyFlags_ = this.dirtyFlags;
            // Reset under the lock, so a concurrent setActions() either lands before the snapshot
            // or keeps its bit for the next pass.
            dirtyFlags = 0;
        }
        // Bit 1 alone, from setActions(), leaves the listener as it is.
        if ((dirtyFlags_ & 2) != 0) {
            cancelButton.setOnClickListener(cancelClickListener);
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
        sViewsWithIds.put(R.id.txtCtaHeading, 2);
        sViewsWithIds.put(R.id.txtCtaMessage, 3);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.actions is handled, and other ids return false.
        if (BR.actions == variableId) {
            setActions((AccessCtaState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
