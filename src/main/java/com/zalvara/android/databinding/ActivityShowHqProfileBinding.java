/*
 * Maps the 25 views of the HQ profile layout and fills three edit fields from two observable
 * card-data objects. Each setter stores its data, sets dirty bit 0x1 (employer) or 0x2
 * (employment) and requests a rebind. executeBindings then registers observers on the data's
 * fields under local ids 0, 1 and 2 and copies their current values into edEmployer, edWorkingWith
 * and edWorkingAs. When a registered field changes, onFieldChange maps its local id back to the
 * matching bit, so the next pass rewrites only that card's fields. The dirty flags are read and
 * changed under the object's lock.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;

/**
 * Maps the views of activity_show_hq_profile onto ShowHQProfileBinding.
 */
public class ActivityShowHqProfileBinding extends ShowHQProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and every bound view except the root is found by its id.
        sIncludes = null;
        // Slots 1 to 24 follow the order of the casts in the private constructor. Slot 0 is the
        // FrameLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.progressbar, 2);
        sViewsWithIds.put(R.id.avatar1, 3);
        sViewsWithIds.put(R.id.avatar2, 4);
        sViewsWithIds.put(R.id.avatar3, 5);
        sViewsWithIds.put(R.id.badge, 6);
        sViewsWithIds.put(R.id.ll_upgrade, 7);
        sViewsWithIds.put(R.id.upgrade_button, 8);
        sViewsWithIds.put(R.id.ll_add_employement, 9);
        sViewsWithIds.put(R.id.with_ripple_container, 10);
        sViewsWithIds.put(R.id.ti_working_with, 11);
        sViewsWithIds.put(R.id.ed_working_with, 12);
        sViewsWithIds.put(R.id.as_ripple_container, 13);
        sViewsWithIds.put(R.id.ti_working_as, 14);
        sViewsWithIds.put(R.id.ed_working_as, 15);
        sViewsWithIds.put(R.id.ripple_container, 16);
        sViewsWithIds.put(R.id.ti_employer, 17);
        sViewsWithIds.put(R.id.ed_employer, 18);
        sViewsWithIds.put(R.id.btn_submit, 19);
        sViewsWithIds.put(R.id.btn_submit_disabled, 20);
        sViewsWithIds.put(R.id.ll_thanku, 21);
        sViewsWithIds.put(R.id.img_animated_tick, 22);
        sViewsWithIds.put(R.id.tv_thank_you_hq, 23);
        sViewsWithIds.put(R.id.tv_msg, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityShowHqProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root plus the 24 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityShowHqProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: the employer, working_with and occupation observables registered in
        // executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 includes both data bits, so the first pass writes all three edit fields even
                // if no setter has run. With null data they are set to null text.
                mDirtyFlags = 0x7L;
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
        // Every id is rejected, so setting a variable by id returns false. The card data comes in
        // only through the two setters.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setEmployerData(@Nullable com.zalvara.android.ui.complete_your_profile.model.NoEmployerDetailsCardData employerData) {
        // Passing null here makes the next pass drop the employer observer and clear edEmployer.
        this.mEmployerData = employerData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // no BR id: set only through this setter
        super.requestRebind();
    }

    @Override
    public void setEmploymentData(@Nullable com.zalvara.android.ui.complete_your_profile.model.NoEmploymentDetailsCardData employmentData) {
        // Passing null here makes the next pass drop both employment observers and clear the two
        // employment fields.
        this.mEmploymentData = employmentData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // no BR id: set only through this setter
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A search result written into the cards' fields shows again in its edit field.
        switch (localFieldId) {
            // Id 0 is the employer field. Ids 1 and 2 (working_with and occupation) share bit 0x2,
            // so a change to either rewrites both employment fields. fieldId is not checked, so
            // any change on a registered observable counts.
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
            case 2:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        // Ids outside 0 to 2 report no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being written sets a new bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after setEmploymentData alone the flags are 0x2, so this block is skipped
        // and edEmployer keeps its text.
        if ((dirtyFlags & 0x1L) != 0) {
            // Registering id 0 on the current employer observable replaces any earlier
            // registration under that id. With null data the registration is removed.
            updateRegistration(0, mEmployerData == null ? null : mEmployerData.employer); edEmployer.setText(mEmployerData == null ? null : mEmployerData.employer.get());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Ids 1 and 2 are pointed at the current data's working_with and occupation before
            // their values are copied into the two fields.
            updateRegistration(1, mEmploymentData == null ? null : mEmploymentData.working_with); updateRegistration(2, mEmploymentData == null ? null : mEmploymentData.occupation); edWorkingWith.setText(mEmploymentData == null ? null : mEmploymentData.working_with.get()); edWorkingAs.setText(mEmploymentData == null ? null : mEmploymentData.occupation.get());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
