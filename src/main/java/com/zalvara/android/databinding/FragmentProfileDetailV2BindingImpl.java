/*
 * Implements the profile detail binding. It maps the layout's views into ten slots, keeps a
 * three-bit dirty mask and, on rebind, updates only the views whose inputs changed. setJustJoined
 * and setMembershipTag each store a value, set its bit, notify observers and request a rebind,
 * while invalidateAll sets a third bit that stands for everything. executeBindings copies and
 * clears the mask under the lock, then shows or hides the just-joined text and sets the membership
 * badge according to which bits were set.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.sikhshaadi.android.R;
import com.zalvara.android.binding.MembershipBadgeBinder;
import com.zalvara.android.BR;
import com.zalvara.android.ui.profile.card.v2.ProfileCardView2;
import com.zalvara.android.ui.relationship.views.ProfileDetailCTAView;

public class FragmentProfileDetailV2BindingImpl extends FragmentProfileDetailV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 hold views found by id and go to the base class. Slots 8 and 9 are views
        // without ids that this class keeps privately, which is why mapBindings is asked for ten
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.profile_card, 2);
        sViewsWithIds.put(R.id.rv_sections, 3);
        sViewsWithIds.put(R.id.hidden_member_scene, 4);
        sViewsWithIds.put(R.id.fl_container_full, 5);
        sViewsWithIds.put(R.id.linear_bottom_cta, 6);
        sViewsWithIds.put(R.id.relationship_actions_view, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * This text is visible only while the just-joined flag is true.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * This image receives the membership badge.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;

    public FragmentProfileDetailV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProfileDetailV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (ProfileCardView2) bindings[2]
            , (RecyclerView) bindings[3]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (ProfileDetailCTAView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings applies both expressions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 alone; executeBindings tests this bit in both masks, so it refreshes
                // both views.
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
        // Matches the id against the two BR ids, and any other id returns false. A value of the
        // wrong type fails the cast with ClassCastException.
        if (BR.justJoined == variableId) {
            setJustJoined((Boolean) variable);
        }
        else if (BR.membershipTag == variableId) {
            setMembershipTag((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJustJoined(@Nullable Boolean justJoined) {
        this.mJustJoined = justJoined;
        synchronized(this) {
            // 0x1 is the just-joined bit; the OR keeps any bits already pending from the other
            // setter.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told before the rebind is requested, but the views change only when
        // executeBindings runs.
        notifyPropertyChanged(BR.justJoined);
        super.requestRebind();
    }

    public void setMembershipTag(@Nullable String membershipTag) {
        this.mMembershipTag = membershipTag;
        synchronized(this) {
            // 0x2 is the membership-tag bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.membershipTag);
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
            // Copying and clearing under the lock means a setter called during binding sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the just-joined bit plus the full-refresh bit. For example, after setJustJoined
        // alone the mask is 0x1: 0x1 & 0x5 = 0x1, so this branch runs, while 0x1 & 0x6 = 0 skips
        // the badge.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns null into false, so a null flag hides the text as GONE, taking no
            // space.
            this.mboundView8.setVisibility(safeUnbox(mJustJoined) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 is the membership-tag bit plus the full-refresh bit. The tag is passed
            // unchanged, with false as the third argument.
            MembershipBadgeBinder.setPremiumBadge(this.mboundView9, mMembershipTag, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
