/*
 * Binds a card with two buttons under a LinearLayout root and routes their clicks to two
 * ContactedViewState objects. viewState receives accept and rejectHandler receives decline. The
 * constructor creates listeners with source ids 1 and 2 and calls invalidateAll. invalidateAll
 * sets bit 0x4, which makes executeBindings attach both listeners once. The setters mark bits 0x1
 * and 0x2, which the binding pass ignores; onItemClick picks up the handlers at click time.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.ContactedViewState;

public class InboxCardProfileContactedBinding extends ProfileConnectedBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. The root and both buttons (slots 0 to 2) come from their
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final Button mboundView2;
    // the accept (1) and decline (2) buttons' clicks
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public InboxCardProfileContactedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InboxCardProfileContactedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass is given no views; this class keeps the root and both buttons itself.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending 0x1 or 0x2 bits. Only 0x4 drives
                // executeBindings, so nothing is lost.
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
        // Two ids are accepted, and both are cast to ContactedViewState; any other id returns
        // false.
        if (BR.viewState == variableId) {
            setViewState((ContactedViewState) variable);
        }
        else if (BR.rejectHandler == variableId) {
            setRejectHandler((ContactedViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable ContactedViewState viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so setting the state only changes what
            // the accept click calls.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    public void setRejectHandler(@Nullable ContactedViewState rejectHandler) {
        this.mRejectHandler = rejectHandler;
        synchronized(this) {
            // Bit 0x2 likewise only affects what the decline click calls.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rejectHandler);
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
            // The flags are read and reset atomically, so bits set during the pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The states are read at click time: the buttons' listeners are set once.
        if ((dirtyFlags & 0x4L) != 0) {
            // For example, after both setters run, the flags are 0x3 and 0x3 & 0x4 is 0, so the
            // listeners are left in place. After invalidateAll, the flags are 0x4 and both are
            // set.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    // Accept: viewState.accept(); Decline: rejectHandler.decline(). A null state makes the click a no-op.
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // A single read into a local keeps the null check and the accept call on the same
                // object.
                ContactedViewState viewState = mViewState;
                if (viewState != null) {
                    viewState.accept();
                }
                break;
            }
            case 2: {
                // Same pattern for decline. The two handlers may be the same object or different
                // ones, since each setter fills its own field.
                ContactedViewState rejectHandler = mRejectHandler;
                if (rejectHandler != null) {
                    rejectHandler.decline();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
