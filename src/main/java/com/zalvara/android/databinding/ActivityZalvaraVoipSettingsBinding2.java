/*
 * Concrete binding for the VoIP settings layout. It finds the LinearLayout root and ten views by
 * id and hands them to ActivityZalvaraVoipSettingsBinding in a fixed order. No variables or
 * observables are bound, so the dirty flag only marks a pending first pass, and executeBindings
 * clears it without touching any view.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class ActivityZalvaraVoipSettingsBinding2 extends ActivityZalvaraVoipSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the parent constructor's parameter order, from the audio switch at 1
        // to the warning text at 10. Swapping slots 1 and 9 would pass every cast but bind each
        // switch field to the other switch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audio_call_switch, 1);
        sViewsWithIds.put(R.id.cl_availability, 2);
        sViewsWithIds.put(R.id.cl_preferences, 3);
        sViewsWithIds.put(R.id.progress_bar_container, 4);
        sViewsWithIds.put(R.id.tv_availability_edit, 5);
        sViewsWithIds.put(R.id.tv_availability_selection, 6);
        sViewsWithIds.put(R.id.tv_meeting_pref_edit, 7);
        sViewsWithIds.put(R.id.tv_meeting_pref_selection, 8);
        sViewsWithIds.put(R.id.video_call_switch, 9);
        sViewsWithIds.put(R.id.warning_text, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityZalvaraVoipSettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root in 0, then the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityZalvaraVoipSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (SwitchCompat) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (SwitchCompat) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the lookup tag from the root once it has been mapped into slot 0.
        this.mboundView0.setTag(null);
        // Ties the root view to this binding for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use and marks the first pass as pending.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so the pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
