/*
 * Holds the root, a caption TextView and two buttons of the contacted VIP layout, and refreshes
 * them through a dirty-flag bitmask. Each setter stores its value, sets its own bit (phone access
 * 0x1, gender 0x2, state 0x4) and requests a rebind. executeBindings later takes a snapshot of the
 * mask and clears it, then updates only the views whose inputs changed. Bit 0x8 means full
 * invalidation, and only that bit attaches the click listeners. Both buttons go through
 * PositionClickListener to onItemClick, which reads the state when the click happens, so replacing
 * the state needs no new listener.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.AcceptedCtaState;
import java.lang.Boolean;

/**
 * Maps the views of layout_premium_member_contacted_vip onto LayoutPremiumMemberContactedVipBinding, and marks the bindings dirty when a variable is set.
 */
public class LayoutPremiumMemberContactedVipBindingImpl extends LayoutPremiumMemberContactedVipBinding implements PositionClickListener.OnItemClickCallback {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;

    public LayoutPremiumMemberContactedVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots (indices 0 to 3). There are no includes or id-mapped
        // views, so all four views are found by their binding tags, in the order the constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPremiumMemberContactedVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable objects are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view, so the tag no longer
        // marks it as bound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        // Links this binding to the root view, so a later bind or DataBindingUtil lookup on that
        // view returns this instance.
        setRootTag(root);
        // The second argument is the source id passed to onItemClick. The values 1 and 2 must
        // match the cases there.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Starts fully invalid, so the first executeBindings sets the caption, the visibility and
        // the listeners even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial all-ones value. 0x8 alone passes
                // all three checks in executeBindings because 0xa, 0x9 and 0x8 each contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, from a setter call or an invalidation until the
            // next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hasPhoneAccess == variableId) {
            // The cast throws ClassCastException if the value has the wrong type. Unknown ids
            // return false instead.
            setHasPhoneAccess((Boolean) variable);
        }
        else if (BR.isMale == variableId) {
            setIsMale((Boolean) variable);
        }
        else if (BR.viewState == variableId) {
            setViewState((AcceptedCtaState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHasPhoneAccess(@Nullable Boolean hasPhoneAccess) {
        this.mHasPhoneAccess = hasPhoneAccess;
        synchronized(this) {
            // 0x1 is part of the 0x9 mask, so only the button visibility is refreshed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding before the views are
        // rebound.
        notifyPropertyChanged(BR.hasPhoneAccess);
        super.requestRebind();
    }

    public void setIsMale(@Nullable Boolean isMale) {
        this.mIsMale = isMale;
        synchronized(this) {
            // 0x2 is part of the 0xa mask, which refreshes the caption.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isMale);
        super.requestRebind();
    }

    public void setViewState(@Nullable AcceptedCtaState viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            // No branch in executeBindings tests 0x4, because the state is read only in
            // onItemClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * hasPhoneAccess, where a caller sets it, hides View Contact when false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the mask under the lock. A setter that runs during this
            // method sets its bit after the clear and gets its own rebind, so the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xa is the gender bit 0x2 or the full bit 0x8. For example, setIsMale(null) sets 0x2,
        // safeUnbox yields false, and the caption becomes contact_him_directly.
        if ((dirtyFlags & 0xaL) != 0) {
            // isMale is the member's: the profile is a woman's when it is set.
            this.mboundView1.setText(safeUnbox(mIsMale) ? R.string.contact_her_directly : R.string.contact_him_directly);
        }
        // 0x9 is the phone-access bit 0x1 or the full bit 0x8. With mHasPhoneAccess null or true
        // the button is VISIBLE. With false it is GONE and takes up no space.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView3.setVisibility((mHasPhoneAccess == null || mHasPhoneAccess) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // The listeners never change, so they are attached only on full invalidation and not on
        // every variable change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Copies the field into a local once. With no state set, the click does nothing.
                com.zalvara.android.ui.relationship.AcceptedCtaState state = mViewState;
                if (state != null) state.onChatClick();
                break;
            }
            case 2: {
                com.zalvara.android.ui.relationship.AcceptedCtaState state = mViewState;
                if (state != null) state.onViewContactClick();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
