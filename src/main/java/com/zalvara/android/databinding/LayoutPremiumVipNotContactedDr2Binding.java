/*
 * Binds a VIP not-contacted layout, a root LinearLayout with one Button, onto the
 * PremiumVipNotContactedBinding superclass, which holds mViewModel. The constructor maps the
 * views, creates mCallback1 with id 1 and calls invalidateAll, so executeBindings sets the
 * button's listener on the first pass. setViewModel stores the state and flags bit 0x1, which
 * needs no view update, because onItemClick reads the current state and calls connect() on it when
 * present.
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
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.AcceptedWithChatState;

/**
 * mCallback1 is built with this object as its target, so onItemClick here handles source id 1.
 */
public class LayoutPremiumVipNotContactedDr2Binding extends PremiumVipNotContactedBinding implements PositionClickListener.OnItemClickCallback {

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
    private final android.widget.Button mboundView1;
    @NonNull
    private final View.OnClickListener mCallback1;

    public LayoutPremiumVipNotContactedDr2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A 2-entry array: the root LinearLayout at 0 and the Button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutPremiumVipNotContactedDr2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view for later lookups through bind.
        setRootTag(root);
        // Must exist before invalidateAll, since the first executeBindings attaches it.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2, the only bit executeBindings
                // tests.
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
        // Other ids return false, and a non-null value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((AcceptedWithChatState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AcceptedWithChatState viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x1 is not tested in executeBindings, so the rebind that follows changes no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under one lock so a bit set concurrently is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The state's Connect: the button calls its connect().
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.zalvara.android.ui.relationship.AcceptedWithChatState state = mViewModel;
                // With no state set, the tap is ignored; the local copy keeps the check and the
                // call on one reference.
                if (state != null) state.connect();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
