/*
 * Binds a layout with connect, write and call buttons to a VipViewState: connect runs cancel(),
 * write runs onWriteClicked() and call runs onCallClicked(). mapBindings gathers the views into
 * eight slots, and the private constructor passes them to the base class and makes one
 * PositionClickListener per button. invalidateAll() sets bit 2, so the first executeBindings()
 * attaches the listeners. setActions() stores the state and sets bit 1; clicks read the actions
 * field when they happen, so no listener is rebound.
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
import com.zalvara.android.ui.relationship.VipViewState;
import com.sikhshaadi.android.R;

public class ConnectCtaThreeButtonBinding extends ConnectCtaThreeButtonBaseBinding implements PositionClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids found by lookup fill slots 4 to 7, slot 0 is the root ConstraintLayout, and slots 1 to 3
     * hold the buttons.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener writeClickListener;
    private final View.OnClickListener callClickListener;
    private final View.OnClickListener connectClickListener;
    /**
     * Bit values are 1 for a new actions value and 2 to attach the click listeners; the setters
     * and executeBindings() touch the mask only while holding this object's lock.
     */
    private long dirtyFlags;

    public ConnectCtaThreeButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ConnectCtaThreeButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the types the base constructor expects, so changing one of these
        // views' types in the layout makes a cast here throw ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[5], (Button) bindings[1], (Button) bindings[2], (Button) bindings[3], (View) bindings[4]);
        dirtyFlags = -1L;
        connectButton.setTag(null);
        writeButton.setTag(null);
        callButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        writeClickListener = new PositionClickListener(this, 2);
        callClickListener = new PositionClickListener(this, 3);
        // Position 1 belongs to the connect button, and onItemClick() answers it with cancel().
        connectClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, so it also discards the constructor's -1 and any pending bit
        // 1.
        synchronized (this) {
            // Bit 2 attaches listeners in executeBindings(); setActions marks bit 1.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setActions(VipViewState actions) {
        this.actions = actions;
        synchronized (this) {
            // OR preserves bit 2 while the listeners are still waiting to be attached.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    // position is the id each PositionClickListener was created with
    @Override
    public final void onItemClick(int position, View view) {
        boolean variableValue = false;
        VipViewState actions;
        // With actions null nothing is called, and positions other than 1, 2 and 3 pass through
        // the switch with no effect.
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
            // Read and reset under the lock, so this is atomic against setActions() and
            // invalidateAll().
            dirtyFlags_ = this.dirtyFlags;
            dirtyFlags = 0;
        }
        // Example: a mask of 1 from setActions() alone gives 1 & 2 = 0 and skips this block, while
        // 3 gives 2 and attaches all three listeners.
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
        // Returns false for any id but BR.actions; a null value clears actions and turns every
        // button into a no-op.
        if (BR.actions == variableId) {
            setActions((VipViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
