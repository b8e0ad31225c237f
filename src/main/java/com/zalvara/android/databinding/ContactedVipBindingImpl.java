/*
 * Wires the views of one layout to the two variables declared by ContactedVipBinding: a caption
 * TextView and two buttons under a LinearLayout root. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits and updates
 * only what they touch. Bit 0x1 is the contacted flag, 0x2 is the handler and 0x4 is a full
 * refresh set by invalidateAll. Both buttons report to onItemClick, which tells them apart by the
 * source id each PositionClickListener was built with.
 */
package com.zalvara.android.databinding;

import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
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
import com.zalvara.android.ui.relationship.AccessCtaState;
import java.lang.Boolean;

/**
 * Maps the views of contacted_vip onto ContactedVipBinding, and marks the bindings dirty when a variable is set.
 */
public class ContactedVipBindingImpl extends ContactedVipBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views located by id, mapBindings finds the four views by
        // their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final Button mboundView3;
    /**
     * Built once in the constructor and attached to the first button on a full refresh.
     */
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * Built once in the constructor and attached to the second button on a full refresh.
     */
    @NonNull
    private final View.OnClickListener mCallback2;

    public ContactedVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for four slots: the root at 0, the caption at 1 and the two buttons at
        // 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContactedVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since no observable objects are tracked; this is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so that bind can find it again for the same view.
        setRootTag(root);
        // Source id 1 is what onItemClick maps to onFirstCtaClick; id 2 below maps to
        // onSecondCtaClick.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Sets the full-refresh bit, so the first pass both writes the caption and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x4 alone covers both the
                // caption (mask 0x5) and the listeners (mask 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only for the two known ids; any other id returns false, so a caller can tell
        // that this binding does not hold that variable.
        boolean variableSet = true;
        if (BR.isContacted == variableId) {
            // The cast is unchecked; a value that is not a Boolean throws ClassCastException here.
            setIsContacted((Boolean) variable);
        }
        else if (BR.relationshipHandler == variableId) {
            setRelationshipHandler((AccessCtaState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsContacted(@Nullable Boolean isContacted) {
        // The field is written before the bit, so the pass requested below reads the new value.
        this.mIsContacted = isContacted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding hear that isContacted changed.
        notifyPropertyChanged(BR.isContacted);
        super.requestRebind();
    }

    public void setRelationshipHandler(@Nullable AccessCtaState relationshipHandler) {
        this.mRelationshipHandler = relationshipHandler;
        synchronized(this) {
            // Neither mask in executeBindings tests bit 0x2. The handler is read only when a
            // button is clicked, so no view needs updating.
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
    protected void executeBindings() {
        // Takes and clears the bits under the lock. A setter that runs during this pass then marks
        // a fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isContacted = mIsContacted;
        String caption = null;
        // isContacted: FilteredOutViewFactory's female flag (the member is a man, so the profile is a woman).
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs when bit 0x1 or 0x4 is set, and safeUnbox turns null into false. For example,
            // after setIsContacted(true) alone the flags are 0x1: 0x1 & 0x5 is 1, so the her
            // caption is set, while 0x1 & 0x4 is 0, so the listeners are left as they are.
            caption = safeUnbox(isContacted)
                    ? mboundView1.getResources().getString(R.string.Contact_her_directly)
                    : mboundView1.getResources().getString(R.string.Contact_him_directly);
            TextViewBindingAdapter.setText(this.mboundView1, caption);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full refresh, since the callbacks never change
            // after construction.
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Reads mRelationshipHandler at click time, so a handler set after binding takes effect
        // without a rebind. A null handler makes the click do nothing, and any other source id is
        // ignored.
        switch (sourceId) {
            case 1: {
                AccessCtaState relationshipHandler = mRelationshipHandler;
                if (relationshipHandler != null) {
                    relationshipHandler.onFirstCtaClick();
                }
                break;
            }
            case 2: {
                AccessCtaState relationshipHandler = mRelationshipHandler;
                if (relationshipHandler != null) {
                    relationshipHandler.onSecondCtaClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
