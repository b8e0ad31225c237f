/*
 * Binds a layout with connect, write and call buttons to an AcceptedAccessViewState, sending each
 * button's click to the matching method on it. The private constructor takes the eight views
 * mapBindings collected, passes them to the base class and builds one PositionClickListener per
 * button, each with its own position number. invalidateAll() sets bit 2, so the first
 * executeBindings() attaches the listeners. setActions() only stores the state and sets bit 1,
 * because onItemClick() reads the actions field at each click and a new state needs no listener
 * change.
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
import com.zalvara.android.ui.relationship.AcceptedAccessViewState;
import com.sikhshaadi.android.R;

public class ConnectCtaBinding extends ConnectCtaBaseBinding implements PositionClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by layout id rather than by binding tag fill slots 4 to 7, while slot 0 is the
     * root and slots 1 to 3 are the three buttons whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener writeClickListener;
    private final View.OnClickListener connectClickListener;
    private final View.OnClickListener callClickListener;
    /**
     * Pending-work mask: value 1 marks a new actions value, and value 2 asks executeBindings() to
     * attach the click listeners.
     */
    private long dirtyFlags;

    public ConnectCtaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ConnectCtaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[5], (Button) bindings[1], (Button) bindings[2], (Button) bindings[3], (View) bindings[4]);
        dirtyFlags = -1L;
        connectButton.setTag(null);
        writeButton.setTag(null);
        callButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Positions are 1 for connect, 2 for write and 3 for call, and onItemClick() switches on
        // these numbers.
        writeClickListener = new PositionClickListener(this, 2);
        connectClickListener = new PositionClickListener(this, 1);
        callClickListener = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment, not OR, so a pending bit 1 is dropped and the mask becomes exactly 2; this
        // also replaces the -1 set in the constructor.
        synchronized (this) {
            // Bit 2 requests listener attachment in executeBindings(). Bit 1 belongs to actions.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setActions(AcceptedAccessViewState actions) {
        this.actions = actions;
        synchronized (this) {
            // OR keeps bit 2 if listener attachment is still waiting.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    // position is the id each PositionClickListener was created with
    @Override
    public final void onItemClick(int position, View view) {
        boolean variableValue = false;
        AcceptedAccessViewState actions;
        // A null actions makes every click a no-op, and a position outside 1 to 3 matches no case.
        switch (position) {
            case 1:
                actions = this.actions;
                variableValue = actions != null;
                if (variableValue) {
                    actions.onConnectClicked();
                    break;
                }
                break;
            case 2:
                actions = this.actions;
                variableValue = actions != null;
                if (variableValue) {
                    actions.onWriteClicked();
                    break;
                }
                break;
            case 3:
                actions = this.actions;
                variableValue = actions != null;
                if (variableValue) {
                    actions.onCallClicked();
                    break;
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags_ = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs after this point leaves its
            // bit set for the next pass.
            dirtyFlags_ = this.dirtyFlags;
            dirtyFlags = 0;
        }
        // Example: construction gives 2, and a setActions() before the first pass makes it 3; 3 &
        // 2 is 2, so the listeners are attached, while a later mask of 1 alone changes no view.
        if ((dirtyFlags_ & 2) != 0) {
            connectButton.setOnClickListener(connectClickListener);
            writeButton.setOnClickListener(writeClickListener);
            callButton.setOnClickListener(callClickListener);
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
        sViewsWithIds.put(R.id.view_background, 4);
        sViewsWithIds.put(R.id.btnWrite, 5);
        sViewsWithIds.put(R.id.btnCallConsultant, 6);
        sViewsWithIds.put(R.id.btnConnect, 7);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable; a value
        // of another type fails the cast, while null clears actions.
        if (BR.actions == variableId) {
            setActions((AcceptedAccessViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
