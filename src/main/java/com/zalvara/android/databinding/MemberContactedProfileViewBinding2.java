/*
 * Binds a root frame and eight child views to a MemberContactedState. Depending on whether a
 * reminder went out, it shows either the status text or the primary button. It routes three
 * buttons to remind, cancel and chat actions. setAccessState raises dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings snapshots and clears the flags, redoes visibility for
 * either bit and attaches the three listeners only for 0x2. onItemClick reads the current state
 * when each click happens.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.MemberContactedState;

public class MemberContactedProfileViewBinding2 extends MemberContactedProBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 line up with the casts in the private constructor. With slot 0 for the
        // root, mapBindings needs 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.statusText, 3);
        sViewsWithIds.put(R.id.primaryButton, 4);
        sViewsWithIds.put(R.id.secondaryButton, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.btnInitiateChat, 7);
        sViewsWithIds.put(R.id.bottomView, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView btnInitiateChat;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public MemberContactedProfileViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MemberContactedProfileViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[8]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These are the same views as slots 3 and 7 given to the superclass, held here as well so
        // executeBindings can use them directly.
        this.statusText = (TextView) bindings[3];
        this.btnInitiateChat = (TextView) bindings[7];
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Ids 1, 2 and 3 match the cases in onItemClick: remind, cancel and chat.
        mCallback3 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1. The 0x3 test in executeBindings still passes, so
                // visibility is redone anyway.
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
        if (BR.accessState == variableId) {
            setAccessState((MemberContactedState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccessState(@Nullable MemberContactedState state) {
        this.accessState = state;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.accessState);
        // Only bit 0x1 is set, so the scheduled pass updates visibility without reattaching the
        // listeners.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The state is read at click time; with none set a click does nothing.
        MemberContactedState state = accessState;
        if (state == null) return;
        switch (id) {
            case 1: state.remind(); break;
            case 2: state.cancel(); break;
            case 3: state.onChatClick(); break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setter running during this pass
            // raises a new bit and its own rebind rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberContactedState state = accessState;
        // Stays false when no state is set. Example: a null state leaves the status text GONE and
        // the primary button VISIBLE.
        boolean reminderSent = false;
        if ((dirtyFlags & 0x3L) != 0) {
            if (state != null) {
                reminderSent = state.isReminderVisible();
            }
            // Once a reminder went out the status says so and the reminder button goes.
            statusText.setVisibility(reminderSent ? View.VISIBLE : View.GONE);
            primaryButton.setVisibility(reminderSent ? View.GONE : View.VISIBLE);
        }
        // Example: after construction the flags are 0x2, so both blocks run. A later
        // setAccessState alone gives 0x1, which skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            primaryButton.setOnClickListener(mCallback1);
            secondaryButton.setOnClickListener(mCallback2);
            btnInitiateChat.setOnClickListener(mCallback3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
