/*
 * Binds a card with one action button and two text views; only the button has dynamic behavior.
 * setViewState stores an AcceptedCtaState and requests a rebind, but view work happens only on the
 * initial pass, which attaches a PositionClickListener. Each click then reads whatever handler the
 * field holds at that moment.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import com.zalvara.android.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.AcceptedCtaState;
import com.sikhshaadi.android.R;

/**
 * Binds one CTA button whose click is forwarded to AcceptedCtaState.onViewContactClick().
 */
public class CtaMessageBindingImpl extends PremiumMemberContactBinding implements PositionClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 and 3 come from these ids. Slot 0 is the container and slot 1 the button, both found
     * by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtCtaHeading, 2);
        sViewsWithIds.put(R.id.txtCtaMessage, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private final View.OnClickListener mCallback1;


    public CtaMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots cover indices 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CtaMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.actionButton.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Sets the initial bit, so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public void setViewState(AcceptedCtaState handler) {
        this.handler = handler;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings checks only 0x2. A new handler therefore
            // changes nothing in the views and takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The id argument is not consulted, because this binding creates a single listener with id
        // 1.
        boolean variableup = false;
        // localize variables for thread safety
        // handler != null
        variableup = (handler) != (null);
        // handler
        AcceptedCtaState handler = this.handler;


        // Without a handler, the click does nothing.
        if (variableup) {

            handler.onViewContactClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are snapshot and reset under the lock, so bits set afterwards lead to
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.actionButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewState id is accepted; any other id returns false.
        if (BR.viewState == variableId) {
            setViewState((AcceptedCtaState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
