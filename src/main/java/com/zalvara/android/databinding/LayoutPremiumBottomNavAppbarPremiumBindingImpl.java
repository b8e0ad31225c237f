/*
 * Binds the premium app bar, showing the member name in its one TextView. setMemberName stores the
 * name, marks dirty bit 0x1 and requests a rebind, and invalidateAll marks 0x2. executeBindings
 * clears the flags under the lock and writes mMemberName to the TextView when either bit was set.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutPremiumBottomNavAppbarPremiumBindingImpl extends ViewDataBinding {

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
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private String mMemberName;

    public LayoutPremiumBottomNavAppbarPremiumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, found by binding tags rather than ids, which is why sViewsWithIds is null:
        // index 0 is the root and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutPremiumBottomNavAppbarPremiumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Both tags are cleared once mapBindings has used them to find the views.
        this.mboundView1.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The logged-in member's name, shown in the app bar.
     */
    public void setMemberName(@Nullable String memberName) {
        this.mMemberName = memberName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // No property-change notification is sent here; only the rebind is queued.
        super.requestRebind();
    }

    @Nullable
    public String getMemberName() {
        return mMemberName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setMemberName with a name sets 0x1, 0x1 & 0x3 is nonzero, and the text is
        // written; a bind with no bits set skips this step.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged; a null
            // name leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, this.mMemberName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
