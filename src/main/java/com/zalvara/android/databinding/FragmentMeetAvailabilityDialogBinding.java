/*
 * Holds typed references to the views of the meet-availability dialog layout so callers reach them
 * directly instead of through findViewById. The static inflate methods create the binding by
 * inflating fragment_meet_availability_dialog through ViewDataBinding.inflateInternal. The class
 * is abstract and declares no variables or setters, so all state lives in the referenced views.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class FragmentMeetAvailabilityDialogBinding extends ViewDataBinding {

    /**
     * Group is a ConstraintLayout helper, so setting its visibility shows or hides every view it
     * references at once; customGroup, customGroup2 and selectedTimeSlotGroup all work that way.
     */
    public final Group customGroup;

    public final Group customGroup2;

    public final LinearLayout llMeetDayChips;

    public final LinearLayout radioButtonContainer;

    public final Group selectedTimeSlotGroup;

    public final TextView tvEndTime;

    public final TextView tvFromTime;

    public final TextView tvMeetingPrefEdit;

    public final TextView tvSelectedSlotFrom;

    public final TextView tvSelectedSlotTo;

    public final TextView noteView;

    public final TextView hintView;

    /**
     * Despite its tv prefix this field is typed as a RadioButton, so it carries a checked state
     * that the TextView fields lack.
     */
    public final RadioButton tvSelectedTimeSlotTitle;

    public final TextView tvSetCustomTime;

    public final TextView tvStartTime;

    public final TextView tvToTime;

    public final TextView tvWarningText;

    public final TextView subtitleView;

    /**
     * The constructor receives startTitleGuideline and guideline, but no field keeps them, so the
     * binding does not expose them. The remaining eighteen views map one to one onto the fields.
     */
    protected FragmentMeetAvailabilityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    Group customGroup, Group customGroup2, Guideline startTitleGuideline,
                                                    LinearLayout llMeetDayChips, LinearLayout radioButtonContainer, Group selectedTimeSlotGroup,
                                                    TextView tvEndTime, TextView tvFromTime, TextView tvMeetingPrefEdit,
                                                    TextView tvSelectedSlotFrom, TextView tvSelectedSlotTo, TextView noteView,
                                                    TextView hintView, RadioButton tvSelectedTimeSlotTitle, TextView tvSetCustomTime,
                                                    TextView tvStartTime, TextView tvToTime, TextView tvWarningText,
                                                    TextView subtitleView, View guideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customGroup = customGroup;
        this.customGroup2 = customGroup2;
        this.llMeetDayChips = llMeetDayChips;
        this.radioButtonContainer = radioButtonContainer;
        this.selectedTimeSlotGroup = selectedTimeSlotGroup;
        this.tvEndTime = tvEndTime;
        this.tvFromTime = tvFromTime;
        this.tvMeetingPrefEdit = tvMeetingPrefEdit;
        this.tvSelectedSlotFrom = tvSelectedSlotFrom;
        this.tvSelectedSlotTo = tvSelectedSlotTo;
        this.noteView = noteView;
        this.hintView = hintView;
        this.tvSelectedTimeSlotTitle = tvSelectedTimeSlotTitle;
        this.tvSetCustomTime = tvSetCustomTime;
        this.tvStartTime = tvStartTime;
        this.tvToTime = tvToTime;
        this.tvWarningText = tvWarningText;
        this.subtitleView = subtitleView;
    }

    /**
     * Uses DataBindingUtil's default component. When attachToRoot is true the inflated layout is
     * added to root; when it is false, root only supplies layout parameters.
     */
    public static FragmentMeetAvailabilityDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that lets a caller supply the binding component, which inflateInternal
     * passes to the new binding.
     */
    @Deprecated
    public static FragmentMeetAvailabilityDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_meet_availability_dialog, root, attachToRoot, component);
    }
}
