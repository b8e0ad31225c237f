/*
 * Binds the free_member_contacted_click layout. primary_button is found by id and handed to the
 * base class, and the root's other button, slot 2, gets the only click listener. The single
 * variable, viewModel, sets bit 0x1 when assigned, and full invalidation uses bit 0x2.
 * executeBindings acts on 0x2 alone. A click on the listened button runs onItemClick with source
 * 1, which calls onCtaClick on the viewModel set at that moment.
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
 * Maps the views of free_member_contacted_click onto FreeMemberContactedClickBinding, and marks the bindings dirty when a variable is set.
 */
public class FreeMemberContactedClickBindingImpl extends FreeMemberContactedClickBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.primary_button to slot 1, so mapBindings puts that button at bindings[1]. The
        // constructor passes it to the super constructor as primaryButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.primary_button, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final View.OnClickListener mCallback1;

    public FreeMemberContactedClickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the root LinearLayout, 1 for primary_button and 2 for the
        // other button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FreeMemberContactedClickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Id 1 is the sourceId matched by the single case in onItemClick.
        mCallback1 = new PositionClickListener(this, 1);
        // This runs after the field initializer and replaces the all-ones start value with 0x2, so
        // the first pass attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 for viewModel and 0x2 for a full rebind.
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
        // BR.viewModel is the only id accepted here. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((AccessCtaState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AccessCtaState viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // For example, dirty 0x1 gives 0x1 & 0x2 = 0 in executeBindings, so no view changes.
            // The new state takes effect through onItemClick reading mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // The flags are read and reset under one lock, so a setViewModel during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The reminder button's click is the caller's (its tooltip); the contact is the state's.
        if ((dirtyFlags & 0x2L) != 0) {
            // This is attached only on a full rebind: once after construction and on any later
            // invalidateAll. primaryButton in slot 1 gets no listener here.
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The field is read at click time. While it is null, the click is ignored.
                AccessCtaState viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCtaClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
