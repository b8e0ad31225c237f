/*
 * Binds a layout of a MorphButtonToTickViewDR and an ImageView under a LinearLayout root to one
 * nullable AcceptedCtaState2. The id table gives the two views slots 1 and 2, and both go to the
 * superclass. setViewModel stores the state, raises bit 0x1, notifies observers and requests a
 * rebind. executeBindings only takes and clears the bits, writing to no view.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.connect.MorphButtonToTickViewDR;
import com.zalvara.android.ui.relationship.AcceptedCtaState2;

public class LayoutNotContactedFreeAccessDrBinding extends NotContactedFreeAccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_send_message, 1);
        sViewsWithIds.put(R.id.btn_tooltip, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutNotContactedFreeAccessDrBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root plus the two ids. An id missing from the inflated layout
        // leaves its slot null, and the superclass receives that null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutNotContactedFreeAccessDrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view under btn_send_message that is not a MorphButtonToTickViewDR, or under
        // btn_tooltip that is not an ImageView, throws ClassCastException here.
        super(bindingComponent, root, 0
            , (MorphButtonToTickViewDR) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        if (BR.viewModel == variableId) {
            // A value of the wrong type throws ClassCastException. An unknown id leaves the state
            // as it was and returns false.
            setViewModel((AcceptedCtaState2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AcceptedCtaState2 viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The state's only action, connect(), is the click that MemberProfileViewFinder sets on the
     * connect button, with the tooltip's; the state carries nothing else for this layout to show.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen as one locked step, so a setter that runs next raises a new
        // bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
