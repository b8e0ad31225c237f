/*
 * Binds a LinearLayout whose whole root acts as a button over a request-status text view. One
 * variable, relationState, supplies the action. setVariable routes the relationState id to
 * setRelationState, which stores the value, sets dirty bit 0x1, notifies observers and requests a
 * rebind. A full invalidation sets bit 0x2, and executeBindings only then attaches mCallback50 to
 * the root. Each click goes to onItemClick, which calls connect() on whatever state object is set
 * at that moment.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import com.zalvara.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.ConnectHandler;
import com.sikhshaadi.android.R;

public class ConnectRequestStatusBinding extends SceneRelationJustJoinedUpgradeV2Binding implements PositionClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The status text is slot 1, and slot 0 is the clickable root.
        sViewsWithIds.put(R.id.tvRequestStatus, 1);
    }

    // views
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback50;
    private long mDirtyFlags = -1L;

    public ConnectRequestStatusBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root and tvRequestStatus.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 and discards any 0x1, since only the full-invalidation bit leads to work
            // in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private ConnectRequestStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setRelationState(ConnectHandler RelationState) {
        this.relationState = RelationState;
        synchronized(this) {
            // Marks the state change. No view depends on it, because the value is read when a
            // click arrives.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the relationState property learn that it changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.relationState);
        super.requestRebind();
    }

    /**
     * Position and view are ignored, and a null relationState makes the click a no-op.
     */
    @Override
    public final void onItemClick(int position, View v) {
        // localize variables for thread safety
        // relationState
        ConnectHandler RelationState = relationState;
        // relationState.connect()

        if((RelationState) != (null)) {
            // null safe
            RelationState.connect();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock so that concurrent setters cannot lose a
            // bit mid-pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listener is attached only after a full invalidation
        if ((dirtyFlags & 0x2L) != 0) {
            // The root LinearLayout, not the text view, receives the click listener, so a tap
            // anywhere on the row triggers it.
            this.mboundView0.setOnClickListener(mCallback50);
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.relationState == variableId) {
            setRelationState((ConnectHandler) variable);
        }
        else {
            // Unknown ids are rejected with false.
            variableSet = false;
        }
        return variableSet;
    }
}
