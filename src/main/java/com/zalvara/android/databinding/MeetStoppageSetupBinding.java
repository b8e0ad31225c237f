/*
 * Binds the setup layout and chooses its heading text from a gender value. The constructor maps
 * the root, the setup button and the heading view, keeps the heading, and schedules a first pass
 * with flag 0x2. setHeading or setVariable stores the value, sets flag 0x1 and schedules another
 * pass. executeBindings takes and clears the flags under the lock, then sets the heading text when
 * either bit is present.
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

public class MeetStoppageSetupBinding extends MeetSettingsGenderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btn_setup takes slot 1 and goes to the parent constructor; setup_heading takes slot 2
        // and stays in this class.
        sViewsWithIds.put(R.id.btn_setup, 1);
        sViewsWithIds.put(R.id.setup_heading, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView setupHeading;

    public MeetStoppageSetupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MeetStoppageSetupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setupHeading = (TextView) bindings[2];
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first pass writes the heading
        // even when no gender is given.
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
        // The variable id is heading, but the value is cast to GenderEnum, so a value of any other
        // type fails the cast. Other ids return false.
        if (BR.heading == variableId) {
            setHeading((GenderEnum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeading(@Nullable GenderEnum heading) {
        this.mHeading = heading;
        synchronized(this) {
            // OR keeps bits already pending; for example, 0x2 from the constructor plus this 0x1
            // gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.heading);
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
            mDirtyFlags = 0;
        }
        GenderEnum heading = mHeading;
        // Null or any value other than MALE picks the female heading; with flags 0x2 and no value
        // set, the female text is shown.
        if ((dirtyFlags & 0x3L) != 0) {
            // The heading speaks to the member as the member's gender is.
            setupHeading.setText(heading == GenderEnum.MALE ? R.string.meet_setup_heading_male : R.string.meet_setup_heading_female);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
