/*
 * Shows which declined-invitation message applies and sends actionButton clicks to accept() on the
 * presenter. stateFlag, bit 0x1, and presenter, bit 0x2, are fields inherited from the superclass
 * that the setters write before requesting a rebind, and a full rebind is bit 0x4. executeBindings
 * rewrites the message when stateFlag changes or on a full rebind, and attaches the listener only
 * on a full rebind. A presenter change therefore updates no view, and onItemClick picks up the new
 * presenter at click time.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.DeclinedViewState;

public class LayoutMemberDeclinedBinding extends MemberDeclinedBinding3 implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.guidline, 2);
        sViewsWithIds.put(R.id.profileText, 3);
        // status takes index 4, the last of the five slots.
        sViewsWithIds.put(R.id.status, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    // listeners
    private final View.OnClickListener mCallback1;

    public LayoutMemberDeclinedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutMemberDeclinedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Guideline) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The same object as the profileText view passed to the superclass as bindings[3], and the
        // view executeBindings writes the message into.
        this.mboundView3 = (TextView) bindings[3];
        setRootTag(root);
        // Id 1 matches the accept() case in onItemClick.
        mCallback1 = new PositionClickListener(this, 1);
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
        // Other ids return false; a stateFlag that is not a Boolean, or a presenter that is not a
        // DeclinedViewState, fails the cast.
        if (BR.stateFlag == variableId) {
            setStateFlag((Boolean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((DeclinedViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStateFlag(@Nullable Boolean stateFlag) {
        this.stateFlag = stateFlag;
        synchronized(this) {
            // 0x1 lies inside mask 0x5, so the pass after this setter rewrites the message.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stateFlag);
        super.requestRebind();
    }

    public void setPresenter(@Nullable DeclinedViewState presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // 0x2 is outside both masks, so the pass after this setter changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The variables are read at click time; with none set a click does nothing.
        switch (id) {
            // presenter is read once into v so the null check and accept() see the same object.
            case 1: { com.zalvara.android.ui.relationship.DeclinedViewState v = presenter; if (v != null) v.accept(); } break;
        }
    }

    @Override
    protected void executeBindings() {
        // stateFlag is the viewer's gender: a male member declined her invitation, a female member his.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x5 means a stateFlag change or a full rebind. safeUnbox turns a null stateFlag
        // into false, so null shows the same string as false: true selects
        // R.string.you_declined_her_invitation, and false or null selects
        // R.string.you_declined_his_invitation.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, (androidx.databinding.ViewDataBinding.safeUnbox(stateFlag) ? mboundView3.getResources().getString(R.string.you_declined_her_invitation) : mboundView3.getResources().getString(R.string.you_declined_his_invitation)));
        }
        // Only a full rebind attaches mCallback1, since the listener reads presenter itself when
        // clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            actionButton.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
