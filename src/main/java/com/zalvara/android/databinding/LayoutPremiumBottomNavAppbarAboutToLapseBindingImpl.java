/*
 * Binds the about-to-lapse app bar: three child views are mapped by id, and the one variable,
 * membershipType, picks the call-to-action label. Setting the variable, directly or through
 * setVariable, records bit 0x1 and requests a rebind, and invalidateAll records bit 0x2.
 * executeBindings takes and clears the flags under the lock, then rewrites the button text when
 * either bit is set.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType;

public class LayoutPremiumBottomNavAppbarAboutToLapseBindingImpl extends AboutToLapseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cta_button, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_offer_subtext, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutPremiumBottomNavAppbarAboutToLapseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPremiumBottomNavAppbarAboutToLapseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Plain assignment drops a pending 0x1, which
                // does no harm because the 0x3 mask in executeBindings treats both bits alike.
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
        if (BR.membershipType == variableId) {
            // The cast throws ClassCastException for a value of another type; null passes through.
            setMembershipType((MembershipType) variable);
        }
        else {
            // Returning false tells the caller that this layout does not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMembershipType(@Nullable MembershipType membershipType) {
        this.mMembershipType = membershipType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies any callback registered on this binding for the membershipType property before
        // the rebind is scheduled.
        notifyPropertyChanged(BR.membershipType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during the bind
            // sets a fresh bit that triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MembershipType membershipType = mMembershipType;
        // Example: setMembershipType(Other) leaves dirtyFlags at 0x1, 0x1 & 0x3 is nonzero, and
        // the button gets dialog_btn_renew_now; a null or any other type takes the second label.
        if ((dirtyFlags & 0x3L) != 0) {
            // An Other membership renews through the order summary; the rest are shown the plans.
            ctaButton.setText(membershipType == MembershipType.Other ? R.string.dialog_btn_renew_now : R.string.inbox_banner_view_plans);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
