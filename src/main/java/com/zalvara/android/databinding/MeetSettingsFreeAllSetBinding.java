/*
 * Binds a layout of an action button, an icon, a title and a subtitle, plus one variable, gender,
 * that chooses the subtitle string. setVariable accepts only BR.gender. setGender stores the value
 * in mGender, sets bit 0x1, notifies observers and requests a rebind. invalidateAll uses bit 0x2.
 * executeBindings takes and clears the flags, reads mGender once, and sets the subtitle when
 * either bit is set.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.profile.detail.data.GenderEnum;

public class MeetSettingsFreeAllSetBinding extends MeetSettingsFreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root FrameLayout is slot 0, and these four children fill slots 1 to 4.
        sViewsWithIds.put(R.id.btnAction, 1);
        sViewsWithIds.put(R.id.imgIcon, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtSubtitle, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public MeetSettingsFreeAllSetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MeetSettingsFreeAllSetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (ImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the subtitle to be written on the first pass even before any
                // gender is set.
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
        // Any other variable id returns false and changes nothing.
        if (BR.gender == variableId) {
            setGender((GenderEnum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes mGender before setting the flag, so a pass that sees bit 0x1 also sees the new value.
     */
    public void setGender(@Nullable GenderEnum gender) {
        this.mGender = gender;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared. A setGender that runs afterwards sets bit 0x1 again
        // and causes another pass, so no change is lost.
        GenderEnum gender = mGender;
        // Only MALE selects the male string. FEMALE, any other value, or null gives the female
        // string. For example, right after construction the flags are 0x2 and gender is null, so
        // the female subtitle is shown.
        if ((dirtyFlags & 0x3L) != 0) {
            // The subtitle names the matches the member may call after upgrading, by the member's gender.
            txtSubtitle.setText(gender == GenderEnum.MALE ? R.string.meet_free_all_set_subtitle_male : R.string.meet_free_all_set_subtitle_female);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
