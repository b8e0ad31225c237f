/*
 * Binds three variables onto a profile listing card: a border type, a just-joined flag and a
 * membership tag string. Each setter stores its value in a base-class field, sets its own dirty
 * bit (just-joined 1, border 2, tag 4) and schedules a rebind. invalidateAll sets bit 8.
 * executeBindings snapshots and clears the flags under the lock, then updates the membership
 * badge, the badge icon's visibility and the card's margin, each only when a bit it depends on is
 * set.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.binding.MembershipBadgeBinder;
import com.zalvara.android.binding.ProfileCardBinder;
import com.zalvara.android.ui.profile.card.v2.ProfileCardView2;
import com.zalvara.android.ui.profile.detail.data.BorderType;
import com.sikhshaadi.android.R;

public class ProfileCardBinding4 extends ProfileCardBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;


    public ProfileCardBinding4(DataBindingComponent bindings, View root) {
        // Five slots: the root at 0, the card view at 4 from the id table, and three views found
        // by binding tag at 1 to 3.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, includes, viewIds));
    }


    private ProfileCardBinding4(DataBindingComponent bindings, View root, Object[] bindingViews) {
        super(bindings, root, 0, (CardView) bindingViews[4], (ImageView) bindingViews[2], (AppCompatImageView) bindingViews[3],
                (ProfileCardView2) bindingViews[1]);
        this.membershipBadge.setTag(null);
        this.badgeIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindingViews[0];
        this.rootLayout.setTag(null);
        this.profileCard.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone redoes every binding, since masks 15, 9 and 12 in executeBindings all
            // include it.
            this.dirtyFlags = 8;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setBorderType(BorderType arg) {

        this.borderType = arg;
        synchronized (this) {
            // Bit 2 reaches only the membership badge, through mask 15.
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setJustJoined(boolean arg) {

        this.showBadge = arg;
        synchronized (this) {
            // Bit 1 feeds the badge icon's visibility (mask 9) and the membership badge (mask 15),
            // but not the card margin.
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setMembershipTag(String arg) {

        this.label = arg;
        synchronized (this) {
            // Bit 4 drives both the membership badge and the card margin (mask 12).
            this.dirtyFlags |= 4L;
        }

        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        boolean showBadge = false;

        int badgeVisibility = 0;
        BorderType borderType;
        String label;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        showBadge = this.showBadge;
        borderType = this.borderType;
        label = this.label;

        if ((dirtyFlags & 15L) != 0) {
            if ((dirtyFlags & 9) != 0) {
                if (showBadge) {
                    // Bits 32 and 16 record the branch taken; they live only in the local copy.
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            if ((dirtyFlags & 9) != 0) {
                if (!showBadge) {
                    // A hidden badge icon leaves no gap. Otherwise it stays VISIBLE.
                    badgeVisibility = View.GONE;
                }
            }
        }

        if ((dirtyFlags & 15L) != 0) {
            // Receives all three current values together, so a change to any one of them re-runs
            // it with the other two as they stand.
            MembershipBadgeBinder.setListingBadge(membershipBadge, borderType, label, showBadge);
        }

        if ((dirtyFlags & 9) != 0) {
            // Example: setJustJoined(false) sets bit 1, and 1 & 9 is non-zero, so the icon becomes
            // GONE; with true it gets 0, VISIBLE.
            badgeIcon.setVisibility(badgeVisibility);
        }

        if ((dirtyFlags & 12) != 0) {
            // Re-runs only when the tag changes or on invalidation; border type and just-joined
            // changes leave the margin alone.
            ProfileCardBinder.applyOptionsMargin(profileCard, label);
        }
    }

    static {
        // Only the card view is found by id; the other four slots come from binding tags.
        viewIds.put(R.id.cv_root, 4);
        includes = null;
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (13 == variableId) {
      setBorderType((BorderType) variable);
    }
    else if (57 == variableId) {
      // safeUnbox turns a null Boolean into false instead of throwing.
      setJustJoined(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
    }
    else if (68 == variableId) {
      setMembershipTag((String) variable);
    }
    else {
      // Unknown ids leave every field unchanged.
      variableSet = false;
    }
    return variableSet;
  }
}
