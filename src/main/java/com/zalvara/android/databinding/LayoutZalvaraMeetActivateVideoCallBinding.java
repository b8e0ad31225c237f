/*
 * Fills the video-call activation card. It maps the card, the close icon, the activate button and
 * a heading text that has no id, then writes a gender-dependent heading whenever gender changes or
 * everything is invalidated. Two dirty bits drive this: 0x1 marks a gender change and 0x2 a full
 * refresh. Setters and invalidateAll set the bits under a lock, and executeBindings takes a
 * snapshot and clears them before writing the text.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.profile.detail.data.GenderEnum;

public class LayoutZalvaraMeetActivateVideoCallBinding extends LayoutZalvaraMeetActivateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 1 and 2. Slot 0 is the root card, and slot 3 is the
        // heading text, which has no id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close_dialog, 1);
        sViewsWithIds.put(R.id.btn_activate, 2);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public LayoutZalvaraMeetActivateVideoCallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutZalvaraMeetActivateVideoCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (Button) bindings[2]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so a later getBinding on that view returns it.
        setRootTag(root);
        // Ensures the first executeBindings pass writes the heading even if gender is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit. Because 0x2 & 0x3 is nonzero, the next pass writes
                // the heading from the current gender, which may be null.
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
        // For BR.gender, a value of another type throws ClassCastException, while null is
        // accepted.
        if (BR.gender == variableId) {
            setGender((GenderEnum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGender(@Nullable GenderEnum Gender) {
        this.mGender = Gender;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock. A setGender that races this pass is
            // either seen now or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenderEnum gender = mGender;
        // The mask 0x3 covers both bits. For example, flags of 0x1 after setGender give 0x1 & 0x3
        // = 1, so the text is rewritten. Any value other than MALE, including null, selects the
        // female heading.
        if ((dirtyFlags & 0x3L) != 0) {
            // The heading speaks to the member as the member's gender is (the banner sets the
            // member's own gender), as the meet stop page's does.
            this.mboundView3.setText(gender == GenderEnum.MALE ? R.string.meet_setup_heading_male : R.string.meet_setup_heading_female);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
