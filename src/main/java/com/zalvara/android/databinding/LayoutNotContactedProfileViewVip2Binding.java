/*
 * Binds a layout whose only mapped view is its root LinearLayout to an AcceptedCtaState2 view
 * state, and tracks pending work in one dirty-flag word. The constructor maps the root, clears its
 * tag and calls invalidateAll, which queues a rebind. setVariable sends BR.viewState to
 * setViewState, which stores the state, marks bit 0x1 and requests another rebind. executeBindings
 * only takes and clears the flags, so setting the state changes nothing on screen.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.AcceptedCtaState2;

public class LayoutNotContactedProfileViewVip2Binding extends NotContactedProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutNotContactedProfileViewVip2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one view, the root at index 0, and gets no include or id table
        // because no child view is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutNotContactedProfileViewVip2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root's tag is cleared after mapping, so setRootTag is left to attach this binding to
        // the root view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x2 is the everything-changed bit, one above
                // the 0x1 bit for viewState, and it replaces the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until executeBindings runs, because the field
            // starts at all ones and invalidateAll sets 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewState is refused with false. A matching id whose object is not
        // an AcceptedCtaState2 throws ClassCastException at the cast.
        if (BR.viewState == variableId) {
            setViewState((AcceptedCtaState2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable AcceptedCtaState2 viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            // Only the viewState bit is marked. notifyPropertyChanged and requestRebind both run
            // outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No screen shows this layout: only FreeAccessBindingFactory, which nothing constructs or calls, inflates
     * it, so the layout holds no views and the state (its connect()) has nothing to bind to.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that races with the rebind
        // sets its bit on the fresh zero and is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
