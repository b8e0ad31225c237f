/*
 * Binds the remind layout to an AccessCtaState stored in the inherited mViewState; its single
 * button cancels when clicked. With no id map, mapBindings finds the root frame in slot 0 and the
 * button in slot 1, and both tags are then cleared. invalidateAll sets dirty bit 0x2 so the next
 * executeBindings attaches the listener. setViewState raises 0x1, but the pass reads no state, so
 * the state matters only when onItemClick runs on a click.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import android.widget.Button;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.AccessCtaState;

public class MemberContactedRemindBinding2 extends MemberContactedRemBinding implements PositionClickListener.OnItemClickCallback {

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
    private final FrameLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    // listeners
    private final View.OnClickListener mCallback1;

    public MemberContactedRemindBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are needed, the root and the button, and neither is listed in an id map
        // because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MemberContactedRemindBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Id 1 is the one case onItemClick handles, calling cancel.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The listener block in executeBindings checks only 0x2, so this bit must be set
                // for the button to get its listener. The constructor's call guarantees that on
                // the first pass.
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
            // Bit 0x1 alone leads to a pass that changes nothing visible. The attached listener
            // uses the new state on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The handler is read at click time; with none set a click does nothing.
        AccessCtaState state = mViewState;
        if (state == null) return;
        switch (id) {
            case 1: state.cancel(); break;
        }
    }

    @Override
    protected void executeBindings() {
        // A reminder has gone out (this layout shows only then): its one button cancels the interest.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setter during this pass raises a new
            // bit and schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            mboundView1.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
