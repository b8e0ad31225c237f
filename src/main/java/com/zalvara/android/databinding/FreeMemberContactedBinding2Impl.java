/*
 * Implements FreeMemberContactedBinding2 over three slots: the root LinearLayout, the Button found
 * by id, and a second Button in slot 2 that gets the click listener. The constructor creates one
 * PositionClickListener with source id 1 and triggers a full invalidation, so the first pass
 * attaches it. setViewState only stores the state, sets bit 0x1, notifies and schedules a pass. On
 * a click, onItemClick reads the stored state at that moment and calls onCtaClick on it, so a new
 * state takes effect without the listener being reattached.
 */
package com.zalvara.android.databinding;

import com.zalvara.android.ui.clicks.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.AccessCtaState;

/**
 * Maps the views of free_member_contacted2 onto FreeMemberContactedBinding2, and marks the bindings dirty when a variable is set.
 */
public class FreeMemberContactedBinding2Impl extends FreeMemberContactedBinding2 implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the base class's button is found by id; slot 2 comes from the view's binding tag in
        // the layout.
        sViewsWithIds.put(R.id.button, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final View.OnClickListener mCallback1;

    public FreeMemberContactedBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the button found by id, and the tagged button in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FreeMemberContactedBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; slot 1 becomes the base class's
        // public button.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        // Clears the tag that mapBindings used to find this button.
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so it can be found from that view.
        setRootTag(root);
        // Built once and reused on every pass; the 1 is the source id that onItemClick switches
        // on.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the listener as due to be attached; bit 0x1 belongs to viewState.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewState is accepted; any other id returns false and stores nothing.
        if (BR.viewState == variableId) {
            setViewState((AccessCtaState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewState(@Nullable AccessCtaState viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            // Sets only the state bit, and executeBindings tests only bit 0x2, so a new state does
            // not reattach the listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that viewState changed, and requestRebind then schedules a
        // pass.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // marks the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The reminder button's click is the caller's (its tooltip); the contact is the state's.
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only after a full invalidation, which the constructor triggers, so the same
            // listener is attached then and not on each state change.
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Read at click time, so the latest state receives the click; if no state has been
                // set, the click does nothing.
                AccessCtaState viewState = mViewState;
                if (viewState != null) {
                    viewState.onCtaClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
