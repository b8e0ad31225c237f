/*
 * Binds a layout with one connect button to a CancelledViewState, so a click calls connect() on
 * it. mapBindings fills five slots, and the constructor passes them to the base class and wraps
 * itself in a single PositionClickListener. invalidateAll() sets bit 2, so the first
 * executeBindings() attaches that listener. setActions() stores the state and sets bit 1, and
 * onItemClick() reads the field on each click.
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
import com.zalvara.android.ui.relationship.CancelledViewState;
import com.sikhshaadi.android.R;

public class ConnectOnlyBinding extends ConnectOnlyBaseBinding implements PositionClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id fill slots 2 to 4, slot 0 is the root, and slot 1 is the connect button
     * whose tag the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener connectClickListener;
    private long dirtyFlags;

    public ConnectOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ConnectOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the layout: slot 1 must be a Button, slots 3 and 4 TextViews and slot 2
        // any View, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0, (Button) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[2]);
        dirtyFlags = -1L;
        connectButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        connectClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the constructor's -1 and any pending bit 1.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setActions(CancelledViewState actions) {
        this.actions = actions;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The position is not checked because only one listener exists, and a null actions skips
        // the call.
        final CancelledViewState actions = this.actions;
        final boolean variableValue = actions != null;
        if (variableValue) {
            actions.connect();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags_ = 0;
        synchronized (this) {
            dirtyFlags_ = this.dirtyFlags;
            dirtyFlags = 0;
        }
        // Runs only when bit 2 is set, for example with mask 3 after construction plus
        // setActions(), but not with mask 1 from setActions() alone.
        if ((dirtyFlags_ & 2) != 0) {
            connectButton.setOnClickListener(connectClickListener);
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
        sViewsWithIds.put(R.id.view_background, 2);
        sViewsWithIds.put(R.id.textView31, 3);
        sViewsWithIds.put(R.id.textView40, 4);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false; null is accepted and makes the button a no-op.
        if (BR.actions == variableId) {
            setActions((CancelledViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
