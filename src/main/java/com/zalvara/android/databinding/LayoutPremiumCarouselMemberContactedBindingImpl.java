/*
 * Binds the contacted-member carousel layout, whose root LinearLayout holds a call-to-action
 * button, to a viewState and an active flag. Each setter stores its value in the base's field,
 * sets its own dirty bit (0x1 for viewState, 0x2 for active) and requests a rebind, and
 * invalidateAll sets 0x4. executeBindings updates only the button's enabled state, and it takes
 * that from active.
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
import com.zalvara.android.ui.relationship.CtaViewState;

public class LayoutPremiumCarouselMemberContactedBindingImpl extends CarouselMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button has an id but no expression, so it reaches slot 1 through this map and its
        // tag is not cleared.
        sViewsWithIds.put(R.id.cta_button, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutPremiumCarouselMemberContactedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutPremiumCarouselMemberContactedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // viewState and active are matched to their setters. Other ids return false, and a wrong
        // type fails the cast, for example a String passed as active.
        if (BR.viewState == variableId) {
            setViewState((CtaViewState) variable);
        }
        else if (BR.active == variableId) {
            setActive((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable CtaViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    public void setActive(@Nullable Boolean Active) {
        // A null Boolean is accepted here and later treated as false.
        this.mActive = Active;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.active);
        super.requestRebind();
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
        Boolean active = mActive;
        // Mask 0x6 joins active 0x2 and full invalidation 0x4, so a viewState change alone (0x1)
        // leaves the button unchanged in that pass.
        if ((dirtyFlags & 0x6L) != 0) {
            // Boolean.TRUE.equals turns both null and false into disabled, and avoids an unboxing
            // NullPointerException when active was never set.
            this.ctaButton.setEnabled(Boolean.TRUE.equals(active));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
