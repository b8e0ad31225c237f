/*
 * Binds an album-style contact layout to a Boolean and an AccessCtaState: caption, badge and hint
 * texts, and write and view-contact buttons. setContacted sets dirty bit 0x1,
 * setRelationshipHandler sets 0x2, and invalidateAll sets 0x4. Any of these bits refreshes the
 * texts and badge. Only 0x4 attaches the two button listeners, which call chat or view contact on
 * the handler read at click time.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.AccessCtaState;

public class MemberContactedFreeAccessAlbumViewBinding extends MemberContactedAlbumBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 6, in the order the superclass constructor receives the views.
        // Slot 0 is the root, so the count is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtCaption, 1);
        sViewsWithIds.put(R.id.txtSubtitle, 2);
        sViewsWithIds.put(R.id.txtBadge, 3);
        sViewsWithIds.put(R.id.btnWrite, 4);
        sViewsWithIds.put(R.id.btnViewContact, 5);
        sViewsWithIds.put(R.id.txtHint, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView txtBadge;
    @NonNull
    private final TextView txtHint;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public MemberContactedFreeAccessAlbumViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MemberContactedFreeAccessAlbumViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The same instances that went to the superclass are kept in this class's own private
        // fields, and executeBindings uses these for the badge and the hint.
        this.txtBadge = (TextView) bindings[3];
        this.txtHint = (TextView) bindings[6];
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        // The ids 1 and 2 match the onItemClick cases for chat and view contact.
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so a full invalidation also redoes the texts.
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
        if (BR.contacted == variableId) {
            // The cast fails with ClassCastException if a non-null value of another type is passed
            // under BR.contacted.
            setContacted((Boolean) variable);
        }
        else if (BR.relationshipHandler == variableId) {
            setRelationshipHandler((AccessCtaState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContacted(@Nullable Boolean contacted) {
        this.mContacted = contacted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contacted);
        super.requestRebind();
    }

    /**
     * Held only here. Both executeBindings and onItemClick read it, and null hides the badge and
     * makes clicks do nothing.
     */
    @Nullable
    private AccessCtaState mRelationshipHandler;

    public void setRelationshipHandler(@Nullable AccessCtaState relationship) {
        this.mRelationshipHandler = relationship;
        synchronized(this) {
            // Bit 0x2 refreshes the badge through the 0x7 mask, but does not reattach listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.relationshipHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The handler is read at click time; with none set a click does nothing.
        AccessCtaState state = mRelationshipHandler;
        if (state == null) return;
        switch (id) {
            // btnWrite was given id 1, so a write click opens chat.
            case 1: state.onChatClick(); break;
            case 2: state.onViewContactClick(); break;
        }
    }

    @Override
    protected void executeBindings() {
        // contacted comes in as the member being a man, so the profile is a woman.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccessCtaState state = mRelationshipHandler;
        // Mask 0x7 covers both setter bits and the invalidateAll bit.
        if ((dirtyFlags & 0x7L) != 0) {
            boolean reminderSent = state != null && state.isReminderVisible();
            txtBadge.setVisibility(reminderSent ? View.VISIBLE : View.GONE);
            // Null unboxes to false, which selects the "him" strings. TRUE switches both the
            // caption and the hint to the "her" strings.
            boolean her = ViewDataBinding.safeUnbox(mContacted);
            txtCaption.setText(her ? txtCaption.getResources().getString(R.string.Contact_her_directly) : txtCaption.getResources().getString(R.string.Contact_him_directly));
            txtHint.setText(her ? txtHint.getResources().getString(R.string.You_can_Contact_her_for_free_after_sending_a_Connect) : txtHint.getResources().getString(R.string.You_can_Contact_him_for_free_after_sending_a_Connect));
        }
        // The inherited btnWrite and btnViewContact get their listeners only on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            btnWrite.setOnClickListener(mCallback1);
            btnViewContact.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
