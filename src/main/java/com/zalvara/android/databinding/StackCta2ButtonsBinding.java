/*
 * Binds the stacked accept and decline buttons to LayoutStackCta2ButtonsBinding and holds its one
 * variable, a ContactedViewState. The state can be set through setVariable with BR.viewState or
 * through setViewState directly. Either way it is stored, bit 0x1 is marked dirty and a rebind is
 * scheduled; executeBindings then clears the flags.
 */
package com.zalvara.android.databinding;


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
import com.zalvara.android.ui.relationship.ContactedViewState;

public class StackCta2ButtonsBinding extends LayoutStackCta2ButtonsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_accept, 1);
        sViewsWithIds.put(R.id.button_decline, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public StackCta2ButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StackCta2ButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and 0x1 means the view state changed; this
                // overwrites both with 0x2.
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
        // Only BR.viewState is known; any other id yields false.
        if (BR.viewState == variableId) {
            // A non-null value of another type throws ClassCastException here.
            setViewState((ContactedViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable ContactedViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // ORed in so a pending full rebind (0x2) is kept; for example, right after
            // construction the flags go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewState changed before the rebind is scheduled.
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * viewState is not shown: the callers set both buttons' clicks (StackCTASceneFinder runs its
     * onConsumed step before the state's accept or decline; StackProfileViewHolder its own handlers),
     * which clicks bound here would replace; ContactedViewState has no text of its own.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step, so a setViewState arriving later
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
