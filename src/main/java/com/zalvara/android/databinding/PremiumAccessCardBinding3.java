/*
 * Binds the premium access card. Four Boolean inputs and two enum inputs each set their own dirty
 * bit, and executeBindings turns them into text size, top padding, visibility, shadow colour, text
 * colour and a dotted-line flag on the card's views. The layout includes a VIP-requested-state
 * binding, statusBar. This binding invalidates it, counts its pending work and executes it at the
 * end of every pass, and a property change in it marks this binding dirty. Setters only record a
 * value and schedule a rebind; all view writes happen in executeBindings, using the bits taken
 * under the lock.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType;
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType;
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view.MembershipStatusView;
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view.PremiumAccessCardView;
import com.sikhshaadi.android.R;

public class PremiumAccessCardBinding3 extends MembershipStatusBinding {
    /**
     * Eighteen slots, matching the count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(18);
    private static final SparseIntArray viewsWithIds;

    // The VIP requested state layout is included at index 5 inside the view at index 1
    static {
        includes.setIncludes(1, new String[] { "layout_premium_bottom_nav_vip_requested_state" }, new int[] { 5 }, new int[] { R.layout.layout_premium_bottom_nav_vip_requested_state });
        viewsWithIds = new SparseIntArray();
        // Indexes 6 to 17 are found by view id. Indexes 0 to 5 are tagged views: the card root,
        // the container, the subtitle, the button, the content container and the include.
        viewsWithIds.put(R.id.constraintLayout4, 6);
        viewsWithIds.put(R.id.tv_plan_name, 7);
        viewsWithIds.put(R.id.membership_status_view, 8);
        viewsWithIds.put(R.id.tv_started_on, 9);
        viewsWithIds.put(R.id.tv_started_on_value, 10);
        viewsWithIds.put(R.id.vertical_divider, 11);
        viewsWithIds.put(R.id.tv_expired, 12);
        viewsWithIds.put(R.id.offer_divider, 13);
        viewsWithIds.put(R.id.tv_offer_value, 14);
        viewsWithIds.put(R.id.progress_bar, 15);
        viewsWithIds.put(R.id.tv_choose_another_plan, 16);
        viewsWithIds.put(R.id.tick, 17);
    }

    private final PremiumAccessCardView premiumCardView;
    private final LinearLayout contentContainer;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to bit
     * 128.
     */
    private long dirtyFlags = -1L;

    public PremiumAccessCardBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    private PremiumAccessCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the superclass constructor's parameter order, not slot order. A
        // localFieldCount of 1 reserves local field 0 for observing the include, which
        // onFieldChange handles.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[3], (ConstraintLayout) bindings[6], (VipRequestedStateBinding) bindings[5], (MembershipStatusView) bindings[8], (View) bindings[13], (ProgressBar) bindings[15], (LinearLayout) bindings[1], (AppCompatImageView) bindings[17], (AppCompatTextView) bindings[16], (TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[14], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[10], (View) bindings[11]);
        this.button.setTag((Object) null);
        // Registers the include as a child, so rebind requests from it are routed through this
        // binding.
        this.setContainedBinding(this.statusBar);
        this.premiumCardView = (PremiumAccessCardView) bindings[0];
        this.premiumCardView.setTag((Object) null);
        this.contentContainer = (LinearLayout) bindings[4];
        this.contentContainer.setTag((Object) null);
        this.container.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onViewModelChanged(VipRequestedStateBinding ViewModel, int fieldId) {
        // Field id 0 means any property changed. Setting bit 1 and returning true lets the
        // framework schedule a rebind; bit 1 gates no block of its own.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 is the full-invalidate bit. Every mask in executeBindings contains it, so
            // all values are recomputed.
            this.dirtyFlags = 128L;
        }
        // The include keeps its own flags and must be invalidated separately.
        this.statusBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onViewModelChanged((VipRequestedStateBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setShowPremium(Boolean ShowPremium) {
        this.mShowExpired = ShowPremium;
        synchronized (this) {
            // Bit 16 selects the subtitle text colour through mask 144 in executeBindings.
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setShowExpired(Boolean ShowExpired) {
        this.mShowTrial = ShowExpired;
        synchronized (this) {
            // Bit 64 selects the content container's visibility through mask 192.
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setShowActive(Boolean ShowActive) {
        this.mShowActive = ShowActive;
        synchronized (this) {
            // Bit 4 selects the card's dotted-line flag through mask 132.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setShowTrial(Boolean ShowTrial) {
        this.mShowPremium = ShowTrial;
        synchronized (this) {
            // Bit 32 selects button visibility, subtitle top padding and card shadow colour
            // through mask 160.
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    public void setUserType(UserType UserType) {
        this.mUserType = UserType;
        synchronized (this) {
            // Bit 8 selects the container's top padding through mask 136.
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(101);
        super.requestRebind();
    }

    /**
     * This is the only setter here without a property notification, and setVariable never calls
     * it. Bit 2 selects the button text size through mask 130.
     */
    public void setMembershipType(MembershipType MembershipType) {
        this.mMembershipType = MembershipType;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a setter that runs during the pass
        // re-marks its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MembershipType membershipType = this.mMembershipType;
        Boolean ShowActive = this.mShowActive;
        UserType userType = this.mUserType;
        Boolean ShowExpired = this.mShowExpired;
        Boolean ShowTrial = this.mShowPremium;
        Boolean ShowPremium1 = this.mShowTrial;
        float textSize = 0.0F;
        // Mask 130 is bit 128 or bit 2. After only setMembershipType, the flags are 2, and 2 & 130
        // = 2, so the text size is recomputed while the other blocks are skipped.
        if ((dirtyFlags & 130L) != 0L) {
            boolean flagSet5 = membershipType == MembershipType.VIP;
            if ((dirtyFlags & 130L) != 0L) {
                dirtyFlags = flagSet5 ? dirtyFlags | 512L : dirtyFlags | 256L;
            }

            // VIP gets the sixteen-sp dimension; every other type, including null, gets the
            // eighteen-sp one.
            textSize = flagSet5 ? this.button.getResources().getDimension(R.dimen.sixteen_sp_text) : this.button.getResources().getDimension(R.dimen.eighteen_sp_text);
        }

        boolean flagSet1 = false;
        if ((dirtyFlags & 132L) != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset input counts as off.
            flagSet1 = ViewDataBinding.safeUnbox(ShowActive);
        }

        float lineHeight = 0.0F;
        if ((dirtyFlags & 136L) != 0L) {
            boolean flagSet4 = userType == UserType.LAPSED;
            if ((dirtyFlags & 136L) != 0L) {
                dirtyFlags = flagSet4 ? dirtyFlags | 8192L : dirtyFlags | 4096L;
            }

            // LAPSED users get vector_icon_size_default as top padding; any other type, including
            // null, gets min_content_height.
            lineHeight = flagSet4 ? this.container.getResources().getDimension(R.dimen.vector_icon_size_default) : this.container.getResources().getDimension(R.dimen.min_content_height);
        }

        int colorResId = 0;
        boolean flagSet2;
        if ((dirtyFlags & 144L) != 0L) {
            flagSet2 = ViewDataBinding.safeUnbox(ShowExpired);
            if ((dirtyFlags & 144L) != 0L) {
                dirtyFlags = flagSet2 ? dirtyFlags | 32768L : dirtyFlags | 16384L;
            }

            // True selects red_14 and false or null selects the primary text colour; either way
            // the result is a resolved colour int, not a resource id.
            colorResId = flagSet2 ? ViewDataBinding.getColorFromResource(this.subtitleText, R.color.red_14) : ViewDataBinding.getColorFromResource(this.subtitleText, in.dortarix.hypersdk.R.color.colorTextPrimary);
        }

        int statusBarVisibility = 0;
        int colorResId1 = 0;
        float descriptionSize = 0.0F;
        if ((dirtyFlags & 160L) != 0L) {
            boolean flagSet3 = ViewDataBinding.safeUnbox(ShowTrial);
            if ((dirtyFlags & 160L) != 0L) {
                dirtyFlags = flagSet3 ? dirtyFlags | 2048L | 524288L : dirtyFlags | 1024L | 262144L;
                dirtyFlags = flagSet3 ? dirtyFlags | 2097152L : dirtyFlags | 1048576L;
            }

            // 0 is View.VISIBLE and 8 is View.GONE.
            statusBarVisibility = flagSet3 ? 0 : 8;
            colorResId1 = flagSet3 ? ViewDataBinding.getColorFromResource(this.premiumCardView, R.color.black_overlay_eighty_alpha) : ViewDataBinding.getColorFromResource(this.premiumCardView, R.color.black_overlay_thirty_alpha);
            if (flagSet3) {
                // When the flag is false, descriptionSize stays 0, so the subtitle's top padding
                // is reset to zero rather than left unchanged.
                descriptionSize = this.subtitleText.getResources().getDimension(R.dimen.size_8);
            }
        }

        int userTypeVisibility = 0;
        if ((dirtyFlags & 192L) != 0L) {
            // flagSet2 is reused here; its earlier value was already consumed for the subtitle
            // colour.
            flagSet2 = ViewDataBinding.safeUnbox(ShowPremium1);
            if ((dirtyFlags & 192L) != 0L) {
                dirtyFlags = flagSet2 ? dirtyFlags | 131072L : dirtyFlags | 65536L;
            }

            userTypeVisibility = flagSet2 ? 0 : 8;
        }

        // The view-write blocks repeat the masks of the compute blocks, so a view changes only
        // when its value was recomputed in this pass.
        if ((dirtyFlags & 130L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.button, textSize);
        }

        if ((dirtyFlags & 160L) != 0L) {
            this.button.setVisibility(statusBarVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.subtitleText, descriptionSize);
            // The outline shadow colour setters exist only from API 28, so older devices skip them
            // and keep their default shadow.
            if (ViewDataBinding.getBuildSdkInt() >= 28) {
                this.premiumCardView.setOutlineAmbientShadowColor(colorResId1);
                this.premiumCardView.setOutlineSpotShadowColor(colorResId1);
            }
        }

        if ((dirtyFlags & 132L) != 0L) {
            this.premiumCardView.setShowDottedLine(flagSet1);
        }

        if ((dirtyFlags & 192L) != 0L) {
            this.contentContainer.setVisibility(userTypeVisibility);
        }

        if ((dirtyFlags & 136L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.container, lineHeight);
        }

        if ((dirtyFlags & 144L) != 0L) {
            this.subtitleText.setTextColor(colorResId);
        }

        // The include's pending bindings run on every pass, even when none of this binding's own
        // bits were set.
        ViewDataBinding.executeBindingsOn(this.statusBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the include counts as pending here, so the card is not treated as
        // settled while the include is still dirty.
        if (this.statusBar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (51 == variableId) {
      setShowPremium((Boolean) variable);
    }
    else if (85 == variableId) {
      setShowExpired((Boolean) variable);
    }
    else if (87 == variableId) {
      setShowActive((Boolean) variable);
    }
    else if (88 == variableId) {
      setShowTrial((Boolean) variable);
    }
    else if (101 == variableId) {
      setUserType((UserType) variable);
    }
    else {
      // Unmatched ids return false; membership type can only be set by calling setMembershipType
      // directly.
      variableSet = false;
    }
    return variableSet;
  }
}
