/*
 * Binds the meeting-availability dialog, a ConstraintLayout root with twenty views looked up by
 * id. These are groups, guidelines, the day-chip and radio-button containers, and the time, slot,
 * note, hint, warning and subtitle texts. The constructor lets mapBindings fill a 21-slot array,
 * casts every slot to its expected type and hands them to FragmentMeetAvailabilityDialogBinding in
 * slot order, keeping the root here. With no variables or observed fields, a rebind only clears
 * the dirty flag under the instance lock.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class FragmentMeetAvailabilityDialogBinding2 extends FragmentMeetAvailabilityDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_group, 1);
        sViewsWithIds.put(R.id.custom_group2, 2);
        sViewsWithIds.put(R.id.start_title_guideline, 3);
        sViewsWithIds.put(R.id.ll_meet_day_chips, 4);
        sViewsWithIds.put(R.id.radio_button_container, 5);
        sViewsWithIds.put(R.id.selected_time_slot_group, 6);
        sViewsWithIds.put(R.id.tv_end_time, 7);
        sViewsWithIds.put(R.id.tv_from_time, 8);
        sViewsWithIds.put(R.id.tv_meeting_pref_edit, 9);
        sViewsWithIds.put(R.id.tv_selected_slot_from, 10);
        sViewsWithIds.put(R.id.tv_selected_slot_to, 11);
        sViewsWithIds.put(R.id.note_view, 12);
        sViewsWithIds.put(R.id.hint_view, 13);
        // tv_selected_time_slot_title takes slot 14, which the constructor casts to RadioButton
        // rather than TextView, so the layout must declare a RadioButton under that id.
        sViewsWithIds.put(R.id.tv_selected_time_slot_title, 14);
        sViewsWithIds.put(R.id.tv_set_custom_time, 15);
        sViewsWithIds.put(R.id.tv_start_time, 16);
        sViewsWithIds.put(R.id.tv_to_time, 17);
        sViewsWithIds.put(R.id.tv_warning_text, 18);
        sViewsWithIds.put(R.id.subtitle_view, 19);
        // guideline takes slot 20 and is passed as a plain View, while start_title_guideline at
        // slot 3 is cast to Guideline.
        sViewsWithIds.put(R.id.guideline, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentMeetAvailabilityDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the twenty ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentMeetAvailabilityDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows slot order, 1 through 20. Reordering either the id table or this
        // list shifts views into the wrong parameters or fails a cast.
        super(bindingComponent, root, 0
            , (Group) bindings[1]
            , (Group) bindings[2]
            , (Guideline) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (Group) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (RadioButton) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (View) bindings[20]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
