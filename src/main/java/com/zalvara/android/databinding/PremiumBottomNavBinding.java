/*
 * Concrete binding for a premium bottom navigation layout that shows or hides a requested-state
 * panel and two top-bar variants according to two variables, premium and userType. It holds three
 * included child bindings, watches them as local fields 0 to 2, and keeps one long of dirty bits:
 * 0x1, 0x2 and 0x4 for child changes, 0x8 for premium, 0x10 for userType and 0x20 for a full
 * invalidate. executeBindings turns the variables into View visibilities, applies only those whose
 * inputs changed, and then always executes the three children.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvara.android.feature.premium_bottom_nav.constants.UserType;
import com.sikhshaadi.android.R;

public class PremiumBottomNavBinding extends PremiumNavBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    static {
        // 11 slots: 0 the root, 1 the frame holding the appbar includes, 2 the requested-state
        // LinearLayout, 3 to 5 the included bindings, 6 to 10 the views found by id.
        includes = new ViewDataBinding.IncludedLayouts(11);
        // The two appbar variants both go into slot 1; slot 3 becomes navView and slot 4 becomes
        // topbarAboutToLapse, by the casts in the constructor.
        includes.setIncludes(1,
                new String[]{"layout_premium_bottom_nav_appbar_vip_lapsed", "layout_premium_bottom_nav_appbar_vip_about_to_lapse"},
                new int[]{3, 4},
                new int[]{R.layout.layout_premium_bottom_nav_appbar_vip_lapsed,
                        R.layout.layout_premium_bottom_nav_appbar_vip_about_to_lapse});
        // The requested-state include lives under slot 2, the layout whose visibility viewPremium
        // drives, and fills slot 5.
        includes.setIncludes(2,
                new String[]{"layout_premium_bottom_nav_vip_requested_state"},
                new int[]{5},
                new int[]{R.layout.layout_premium_bottom_nav_vip_requested_state});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.demo_View, 6);
        viewIdMap.put(R.id.rv_list, 7);
        viewIdMap.put(R.id.backgroundCurve, 8);
        viewIdMap.put(R.id.tv_choose_another_plan, 9);
        viewIdMap.put(R.id.tick, 10);
    }
    // views
    private final android.widget.LinearLayout requestedStateLayout;
    // variables
    private long mDirtyFlags = -1L;

    public PremiumBottomNavBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }

    private boolean onPremiumStateChanged(ImageTextBinding imageTextBinding, int field) {
        // Field id 0 is data binding's id for all properties of the observed object; only that id
        // sets 0x1, and any other id returns false, so no rebind is requested.
        if (field == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onRequestStateChanged(ProgressBarButtonBinding progressBarButtonBinding, int field) {
        // Same pattern for local field 1, recorded as 0x2.
        if (field == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onPlanChanged(VipRequestedStateBinding vipRequestedStateBinding, int field) {
        // Same pattern for local field 2, recorded as 0x4.
        if (field == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Both masks 0x38 and 0x30 include 0x20, so a full invalidate recomputes every
            // visibility; the child bits it overwrites are not tested by executeBindings.
            mDirtyFlags = 32L;
        }

        // Children are invalidated as well, so the executeBindingsOn calls at the end of
        // executeBindings rebind them fully.
        this.topbarLapsed.invalidateAll();
        this.topbarAboutToLapse.invalidateAll();
        this.navView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int field) {
        // Ids 0, 1 and 2 are the three local fields passed as 3 to the superclass; any other id
        // falls through to false.
        switch (localFieldId) {
            case 0 :
                return onPremiumStateChanged((ImageTextBinding) object, field);
            case 1 :
                return onRequestStateChanged((ProgressBarButtonBinding) object, field);
            case 2 :
                return onPlanChanged((VipRequestedStateBinding) object, field);
        }
        return false;
    }

    @Override
    public void setPremium(Boolean premium) {
        // The value stays boxed; executeBindings() unboxes it with safeUnbox, so null counts as not premium.
        this.isPremium = premium;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // 59 is premium's variable id, also matched in setVariable.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setUserType(UserType userType) {
        this.userType = userType;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // 101 is userType's variable id, also matched in setVariable.
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean premium = this.isPremium;
        UserType premiumUserType = this.userType;

        boolean isPremium = false;
        int viewPremium = 0;
        int aboutToLapse = 0;
        int viewShowNotNew = 0;

        boolean premiumGuard;
        boolean isLapsed;
        boolean isExpired;
        boolean isPremiumAvailed;
        // Recomputed when premium (0x8), userType (0x10) or a full invalidate (0x20) is pending;
        // when only child bits are set, the locals keep their defaults and the apply block below
        // is skipped as well.
        if ((dirtyFlags & 0x38L) != 0) {
            // read premium
            isPremium = safeUnbox(premium);
            // read premiumUserType == UserType.LAPSED
            isLapsed = premiumUserType == UserType.LAPSED;
            // read !premium
            premiumGuard = !isPremium;
            // isPremium & isLapsed
            isExpired = isPremium & isLapsed;
            if ((dirtyFlags & 0x38L) != 0) {
                if (isExpired) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // isLapsed & !isPremium
            isPremiumAvailed = isLapsed & premiumGuard;
            if ((dirtyFlags & 0x38L) != 0) {
                if (isPremiumAvailed) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // Example: premium true with LAPSED makes isExpired true, so viewPremium is 0
            // (View.VISIBLE) and viewShowNotNew is 8 (View.GONE). Premium null with LAPSED gives
            // the reverse, 8 for the panel and 0 for the lapsed bar, and any other user type gives
            // 8 for both.
            viewPremium = (dirtyFlags & 0x38L) != 0 ? isExpired ? 0 : 8 : 0;
            viewShowNotNew = (dirtyFlags & 0x38L) != 0 ? isPremiumAvailed ? 0 : 8 : 0;
        }

        boolean premiumUserTypeAboutToLapseGuard;
        // Premium is not an input here, so only 0x10 and 0x20 matter; ABOUT_TO_LAPSE yields 0
        // (visible), and any other value, null included, yields 8 (gone).
        if ((dirtyFlags & 0x30L) != 0) {
            // read premiumUserType == UserType.ABOUT_TO_LAPSE
            premiumUserTypeAboutToLapseGuard = (premiumUserType == UserType.ABOUT_TO_LAPSE);

            if ((dirtyFlags & 0x30L) != 0) {
                if (premiumUserTypeAboutToLapseGuard) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            aboutToLapse = premiumUserTypeAboutToLapseGuard ? 0 : 8;
        }

        if ((dirtyFlags & 0x38L) != 0) {
            this.requestedStateLayout.setVisibility(viewPremium);
            // Visibility is set on the child's root, so the whole included top bar appears or
            // disappears together.
            this.topbarLapsed.getRoot().setVisibility(viewShowNotNew);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.topbarAboutToLapse.getRoot().setVisibility(aboutToLapse);
        }
        // Runs on every pass whatever this binding's bits are, so each child applies whatever it
        // has pending.
        executeBindingsOn(this.topbarLapsed);
        executeBindingsOn(this.topbarAboutToLapse);
        executeBindingsOn(this.navView);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The first child with pending work ends the scan.
        if (this.topbarLapsed.hasPendingBindings()) {
            return true;
        }
        if (this.topbarAboutToLapse.hasPendingBindings()) {
            return true;
        }
        if (this.navView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private PremiumBottomNavBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Three local fields, one per child; slots 4, 3 and 5 are cast to ImageTextBinding,
        // ProgressBarButtonBinding and VipRequestedStateBinding, the same type order as
        // onFieldChange's cases 0, 1 and 2.
        super(bindingComponent, root, 3, (ImageView) bindings[8], (View) bindings[6],
                (ConstraintLayout) bindings[0], (RecyclerView) bindings[7], (AppCompatImageView) bindings[10],
                (FrameLayout) bindings[1], (ImageTextBinding) bindings[4], (ProgressBarButtonBinding) bindings[3],
                (VipRequestedStateBinding) bindings[5], (AppCompatTextView) bindings[9]);
        this.requestedStateLayout = (LinearLayout) bindings[2];
        this.requestedStateLayout.setTag(null);
        this.container.setTag(null);
        this.frameContainer.setTag(null);
        // The children must be registered and in place before the closing invalidateAll, which
        // calls into all three.
        setContainedBinding(this.topbarAboutToLapse);
        setContainedBinding(this.topbarLapsed);
        setContainedBinding(this.navView);

        setRootTag(root);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than 59 or 101 returns false.
    if (59 == variableId) {
      setPremium((Boolean) variable);
    }
    else if (101 == variableId) {
      setUserType((UserType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
