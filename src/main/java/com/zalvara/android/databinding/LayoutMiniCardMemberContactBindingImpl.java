/*
 * Builds the concrete binding for the CTA layout: mapBindings returns three slots, the CTA button
 * and text go to the superclass and the root stays here. invalidateAll sets bit 0x4, above the
 * variable bits 0x1 and 0x2, and hasPendingBindings reports any bit set. executeBindings consumes
 * all the bits without touching a view, so the dirty flags only drive hasPendingBindings.
 */
package com.zalvara.android.databinding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.CtaViewState;
import java.lang.Boolean;

/**
 * Maps the views of layout_mini_card_member_contact onto LayoutMiniCardMemberContactBinding, and marks the bindings dirty when a variable is set.
 */
public class LayoutMiniCardMemberContactBindingImpl extends LayoutMiniCardMemberContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cta_button, 1);
        // The id puts fill slots 1 and 2 in the order the private constructor casts them; slot 0
        // is the root.
        sViewsWithIds.put(R.id.cta_text, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutMiniCardMemberContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMiniCardMemberContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields (0), hence onFieldChange returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment discards pending variable bits, leaving only the invalidation
                // bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any bit, even though the pass it waits for changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isMemberContact == variableId) {
            setIsMemberContact((Boolean) variable);
        }
        else if (BR.viewState == variableId) {
            setViewState((CtaViewState) variable);
        }
        else {
            // Other ids return false; a non-null value of the wrong type throws ClassCastException
            // at the cast.
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsMemberContact(@Nullable Boolean isMemberContact) {
        this.mIsMemberContact = isMemberContact;
        synchronized(this) {
            // Bit 0x1 is for isMemberContact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isMemberContact);
        super.requestRebind();
    }

    public void setViewState(@Nullable CtaViewState viewState) {
        this.mViewState = viewState;
        synchronized(this) {
            // Bit 0x2 is for viewState; setting both variables leaves 0x3 until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing of isMemberContact or viewState is shown: the binders set the CTA's text and, in the
     * WhatsApp bucket B, its click (MemberContactBinder, MemberInvitationBinder), which a click bound
     * here would replace; viewState is a CtaViewState (profile id and access type only).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Since nothing follows the clear, a pass only resets hasPendingBindings: 0x3 becomes
            // 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
