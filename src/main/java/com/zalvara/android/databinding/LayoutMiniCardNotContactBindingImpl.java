/*
 * Ties a root LinearLayout and one Button to the listener and viewState variables. Each setter
 * stores its value, ORs a bit into mDirtyFlags (listener 0x1, viewState 0x2) and requests a
 * rebind. executeBindings later copies and clears the flags under this object's lock. Only the 0x4
 * bit, which invalidateAll sets, leads to view work: it installs the click listener. A click then
 * reads mListener at that moment and calls perform() on it.
 */
package com.zalvara.android.databinding;

import android.widget.Button;
import com.zalvara.android.ui.clicks.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.matches.more.cta.CarouselAction;
import com.zalvara.android.ui.relationship.CtaViewState;

/**
 * Maps the views of layout_mini_card_not_contact onto LayoutMiniCardNotContactBinding, and marks the bindings dirty when a variable is set.
 */
public class LayoutMiniCardNotContactBindingImpl extends LayoutMiniCardNotContactBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings finds the two views by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final View.OnClickListener mCallback1;

    public LayoutMiniCardNotContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 2 matches the two bound views: index 0 is the root and index 1 is the
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutMiniCardNotContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used. setRootTag then tags the root with this binding,
        // so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 is the case that onItemClick switches on. The listener is built once, so
        // every rebind installs the same object.
        mCallback1 = new PositionClickListener(this, 1);
        // Must come after the views and mCallback1 are assigned, because the rebind it requests
        // installs mCallback1 on mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 alone rather than ORing it in. Nothing is lost,
                // because executeBindings tests only 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false. A value of the wrong type for a known id fails the
        // cast with ClassCastException.
        if (BR.listener == variableId) {
            setListener((CarouselAction) variable);
        }
        else if (BR.viewState == variableId) {
            setViewState((CtaViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable CarouselAction listener) {
        this.mListener = listener;
        synchronized(this) {
            // executeBindings never tests bit 0x1. A new listener still takes effect without a
            // rebind, because onItemClick reads mListener at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setViewState(@Nullable CtaViewState viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is never a field change
        // to handle.
        return false;
    }

    /**
     * viewState is not shown: the connect goes through the listener, which holds the state.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x4, so the listener is installed. A later
        // setListener leaves 0x1, and 0x1 & 0x4 is 0, so nothing is redone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Read into a local once, so the null check and the perform() call see the same
                // listener.
                CarouselAction listener = mListener;
                if (listener != null) {
                    listener.perform();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
