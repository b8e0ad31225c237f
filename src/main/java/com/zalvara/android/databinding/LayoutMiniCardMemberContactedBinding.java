/*
 * Binds a mini card with a caption and a clickable container, and sends a container tap to
 * onWhatsappClick on the ExperimentViewState variable. It maps three slots and creates a listener
 * with id 1. The dirty bits are 0x1 for isVip, 0x2 for experimentViewState and 0x4 for a full
 * invalidation. executeBindings attaches the container listener only when 0x4 is set; because
 * onItemClick reads the state at tap time, a later setExperimentViewState takes effect without
 * reattaching.
 */
package com.zalvara.android.databinding;

import com.zalvara.android.ui.clicks.PositionClickListener;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.ExperimentViewState;

public class LayoutMiniCardMemberContactedBinding extends MiniCardMemberContactedBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.captionText, 1);
        // Caption in slot 1 and container in slot 2, matching the casts in the private
        // constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.container, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback1;

    public LayoutMiniCardMemberContactedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMiniCardMemberContactedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Id 1 selects the case in onItemClick.
        mCallback1 = new PositionClickListener(this, 1);
        // Leaves 0x4 in place of the all-ones initial flags, so the first pass wires the
        // container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR'd, so pending variable bits are dropped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including a lone 0x1 or 0x2, reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isVip == variableId) {
            setIsVip((Boolean) variable);
        }
        else if (BR.experimentViewState == variableId) {
            setExperimentViewState((ExperimentViewState) variable);
        }
        else {
            // False for undeclared ids; a mistyped non-null value throws ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsVip(@Nullable Boolean isVip) {
        this.mIsVip = isVip;
        synchronized(this) {
            // Bit 0x1 only keeps a pass pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isVip);
        super.requestRebind();
    }

    public void setExperimentViewState(@Nullable ExperimentViewState experimentViewState) {
        this.mExperimentViewState = experimentViewState;
        synchronized(this) {
            // Bit 0x2 is never tested by executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.experimentViewState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * isVip is not shown: the caption and the WhatsApp button are the same for a VIP profile.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock. Construction leaves 0x4 and the first pass wires
            // the container; setExperimentViewState then leaves 0x2, and 0x2 & 0x4 is 0, so
            // nothing is rewired.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The local copy means the null check and the call see the same object even if a
                // setter runs in between.
                ExperimentViewState experimentViewState = mExperimentViewState;
                // With no state set, a tap does nothing.
                if (experimentViewState != null) {
                    experimentViewState.onWhatsappClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
