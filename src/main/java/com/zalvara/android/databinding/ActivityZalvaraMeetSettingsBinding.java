/*
 * Maps a LinearLayout root and ten views found by id (two ConstraintLayout sections, a progress
 * container, six TextViews and a divider) into the ContentCardBinding fields. The constructor
 * passes them up in slot order, ties the root to this binding and sets one dirty bit. No variables
 * or observables are bound, so executeBindings only clears that bit.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

public class ActivityZalvaraMeetSettingsBinding extends ContentCardBinding {

    /**
     * The LinearLayout root from slot 0. Its lookup tag is cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 must match the cast order in the private constructor. A slot holding
        // another type fails its cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_availability, 1);
        sViewsWithIds.put(R.id.cl_preferences, 2);
        sViewsWithIds.put(R.id.progress_bar_container, 3);
        sViewsWithIds.put(R.id.tv_availability_edit, 4);
        sViewsWithIds.put(R.id.tv_availability_selection, 5);
        sViewsWithIds.put(R.id.tv_availability_title, 6);
        sViewsWithIds.put(R.id.tv_meeting_pref_edit, 7);
        sViewsWithIds.put(R.id.tv_meeting_pref_selection, 8);
        sViewsWithIds.put(R.id.tv_meeting_pref_title, 9);
        sViewsWithIds.put(R.id.divider, 10);
    }

    public ActivityZalvaraMeetSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root and the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityZalvaraMeetSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because nothing here is observed.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks the first pass as pending.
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
        // No expressions, so the flag is cleared and hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
