/*
 * Binds a member message row. The inflated root is split into five slots: the container, text and
 * time views go to the abstract parent, while the root FrameLayout and a status ImageView stay
 * private. setState stores the state, marks bit 1 and schedules a rebind, and invalidateAll marks
 * bit 2. On a pass with either bit set, executeBindings reads the status from the state, turns it
 * into a nullable drawable resource with MessageStatusMapper, and hands that to
 * ImageBindings.setResourceOrClear for the status image.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.binding.ImageBindings;
import com.zalvara.android.chat.delegates.MemberMessageState;
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus;
import com.zalvara.android.injection.profile.chat.status.MessageStatusMapper;

/**
 * The member's own message: the tick of its status (sent, delivered, read; the clock while pending)
 * beside its time, as the v2 row (ChatMeMessageBinding) shows it.
 */
public class ListItemChatMemberMessageBinding2 extends ListItemChatMemberMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 come from ids; slot 0, the root, and slot 4, the status image, are not
        // listed.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.label_me, 2);
        sViewsWithIds.put(R.id.time_me, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView4;

    public ListItemChatMemberMessageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemChatMemberMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        // The tags of the root and the status image are cleared once they are mapped.
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first pass runs with mState still null, so the mapper receives a null status.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 stands for a full rebind and falls inside mask 3 together with bit 1.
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
        // Any other id returns false and leaves mState unchanged.
        if (BR.state == variableId) {
            setState((MemberMessageState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable MemberMessageState State) {
        this.mState = State;
        synchronized(this) {
            // OR keeps a pending bit 2 set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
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
            dirtyFlags = mDirtyFlags;
            // Taking the flags and zeroing them under one lock lets a setState during the pass
            // mark another pass.
            mDirtyFlags = 0;
        }
        MemberMessageState state = mState;
        MessageStatus stateStatus = null;
        Integer stateStatusIcon = null;

        // After the constructor the flags are 2, and 2 & 3 = 2, so the image is bound; after
        // setState alone they are 1, which is also inside the mask.
        if ((dirtyFlags & 0x3L) != 0) {
            if (state != null) {
                // read state.status
                stateStatus = state.getStatus();
            }
            // The mapper gets null whenever the state is null, and its Integer result is passed on
            // as it is, even if null.
            stateStatusIcon = MessageStatusMapper.map(stateStatus);
            ImageBindings.setResourceOrClear(this.mboundView4, stateStatusIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
