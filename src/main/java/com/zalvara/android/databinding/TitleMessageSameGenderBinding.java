/*
 * Concrete SameGenderCtaBinding for a FrameLayout with two texts; it takes one variable, a
 * SameGenderViewState. setVariable routes BR.viewState to setViewState, which stores the state,
 * sets bit 0x1, notifies listeners and requests a rebind. executeBindings reads and clears the
 * flags under the lock. invalidateAll sets bit 0x2, which the setter never touches.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.SameGenderViewState;

public class TitleMessageSameGenderBinding extends SameGenderCtaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // txtCtaHeading and txtCtaMessage take slots 1 and 2, so the mapped array holds 3.
        sViewsWithIds.put(R.id.txtCtaHeading, 1);
        sViewsWithIds.put(R.id.txtCtaMessage, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public TitleMessageSameGenderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleMessageSameGenderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone, so a 0x1 left by an earlier
                // setViewState is dropped while a pass is still requested.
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
        // Any other id returns false to tell the caller the variable does not belong here; a
        // viewState value of another type throws ClassCastException at the cast.
        if (BR.viewState == variableId) {
            setViewState((SameGenderViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable SameGenderViewState viewState) {
        // Writes the field inherited from SameGenderCtaBinding; null is accepted and stored as is.
        this.mViewState = viewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.viewState hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The state carries no text: the heading and message are the layout's, which the finder
     * replaces with the profile's gender's; no action is offered to a member of the same gender.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
