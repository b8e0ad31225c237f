/*
 * Binds the premium all-set layout and picks the description text from the member's gender. The
 * constructor maps the root and two id'd views into an array, keeps the description view and
 * schedules a first pass. setGender or setVariable sets a dirty bit and schedules another pass.
 * executeBindings reads and clears the bits under the object's lock, then sets the text when
 * either the variable bit (0x1) or the full-invalidate bit (0x2) is set.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.profile.detail.data.GenderEnum;

public class MeetSettingsPremiumAllSetBinding2 extends MeetSettingsPremiumAllSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root, so btnAction lands at
        // 1 and tv_description at 2, giving the size 3 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAction, 1);
        sViewsWithIds.put(R.id.tv_description, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView tvDescription;

    public MeetSettingsPremiumAllSetBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MeetSettingsPremiumAllSetBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription = (TextView) bindings[2];
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first pass sets the
        // description even if no gender is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the gender id is accepted; any other id returns false and leaves state untouched.
        if (BR.gender == variableId) {
            setGender((GenderEnum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGender(@Nullable GenderEnum gender) {
        this.mGender = gender;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll: 0x2 | 0x1 gives 0x3, and the next
            // pass still handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gender);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setGender that arrives during this pass sets a
            // fresh bit and gets its own later pass.
            mDirtyFlags = 0;
        }
        GenderEnum gender = mGender;
        // Any value other than MALE, including null, selects the female text. For example, null
        // with flags 0x2 from the constructor shows the female description.
        if ((dirtyFlags & 0x3L) != 0) {
            // The description names the matches the member may call, by the member's gender.
            tvDescription.setText(gender == GenderEnum.MALE ? R.string.meet_premium_all_set_description_male : R.string.meet_premium_all_set_description_female);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
