/*
 * Concrete binding for the member-accepted card. The constructor takes the root LinearLayout and
 * two buttons from the inflated tree, gives each button a PositionClickListener with ids 1 and 2,
 * and asks for a first bind. Bits in mDirtyFlags record what changed: 0x1 for group, 0x2 for
 * viewModel and 0x4 for a full invalidate. executeBindings acts only on 0x4, where it attaches the
 * listeners. A click comes back through onItemClick, which reads mViewModel at that moment, so a
 * new view model takes effect without rewiring the buttons.
 */
package com.zalvara.android.databinding;

import android.widget.Button;
import com.zalvara.android.ui.clicks.PositionClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.AcceptedConversationState;

/**
 * Maps the views of layout_inbox_card_member_accepted onto LayoutInboxCardMemberAcceptedBinding, and marks the bindings dirty when a variable is set.
 */
public class LayoutInboxCardMemberAcceptedBindingImpl extends LayoutInboxCardMemberAcceptedBinding implements PositionClickListener.OnItemClickCallback {

    /**
     * Both tables stay null because the layout includes no other layout and binds no view by id,
     * so mapBindings finds every view by its binding tag.
     */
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
    private final Button mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;

    public LayoutInboxCardMemberAcceptedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree into an array of 3 slots: index 0 is the root and 1 and 2 are
        // the buttons, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutInboxCardMemberAcceptedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange never has anything to track.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view, which leaves the view's
        // tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil lookups for that view return
        // this instance.
        setRootTag(root);
        // The number is the sourceId that onItemClick switches on; 1 must stay with the first
        // button and 2 with the second.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, including the all-ones start value, with 0x4, the
                // one bit executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a set or invalidate is still waiting for executeBindings to clear the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller learns that this layout has no such variable;
        // a value of another type fails the cast with ClassCastException.
        if (BR.group == variableId) {
            setGroup((AcceptedConversationState) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((AcceptedConversationState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGroup(@Nullable AcceptedConversationState group) {
        this.mGroup = group;
        synchronized(this) {
            // executeBindings does not read this bit, so setting group alone changes no view.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for BR.group on this binding, then schedules a rebind.
        notifyPropertyChanged(BR.group);
        super.requestRebind();
    }

    public void setViewModel(@Nullable AcceptedConversationState viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never asks for a rebind.
        return false;
    }

    /**
     * group is the same state as viewModel (MemberAcceptedBindingFactory sets both); the layout's
     * buttons call the view model, and nothing else of group is shown.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a set that arrives during the bind raises
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setViewModel alone leaves the flags at 0x2, so this branch is skipped; the
        // listeners from the first pass still reach the new view model.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Read once into a local so the null check and the call see the same object; with
                // no view model set, the tap does nothing.
                AcceptedConversationState viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPrimaryClick();
                }
                break;
            }
            case 2: {
                AcceptedConversationState viewModel = mViewModel;
                if (viewModel != null) {
                    // Second button, sourceId 2, opens the contact view.
                    viewModel.onViewContactClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
