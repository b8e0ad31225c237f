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

/**
 * View references for the meet availability dialog. The guidelines and several text views passed
 * to the constructor are not kept as fields.
 */
public abstract class FragmentMeetAvailabilityDialogBinding extends ViewDataBinding {

    public final TextView actionView;

    public final TextView dateView;

    public final LinearLayout dayLayout;

    public final TextView durationView;

    public final TextView footerView;

    public final Group customGroup;

    public final Group errorGroup;

    public final TextView hintView;

    public final TextView locationView;

    public final TextView noteView;

    public final Group optionsGroup;

    public final RadioButton selectedRadio;

    public final TextView subtitleView;

    public final TextView titleView;

    public final LinearLayout timeSlotsLayout;

    protected FragmentMeetAvailabilityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    Group optionsGroup, Group errorGroup, Guideline startTitleGuideline,
                                                    LinearLayout timeSlotsLayout, LinearLayout dayLayout, Group customGroup,
                                                    TextView headerView, TextView labelView, TextView durationView,
                                                    TextView dateView, TextView locationView, TextView noteView,
                                                    TextView hintView, RadioButton selectedRadio, TextView footerView,
                                                    TextView actionView, TextView optionView, TextView titleView,
                                                    TextView subtitleView, View guideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionsGroup = optionsGroup;
        this.errorGroup = errorGroup;
        this.timeSlotsLayout = timeSlotsLayout;
        this.dayLayout = dayLayout;
        this.customGroup = customGroup;
        this.durationView = durationView;
        this.dateView = dateView;
        this.locationView = locationView;
        this.noteView = noteView;
        this.hintView = hintView;
        this.selectedRadio = selectedRadio;
        this.footerView = footerView;
        this.actionView = actionView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static FragmentMeetAvailabilityDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMeetAvailabilityDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                boolean attachToRoot, Object component) {
        // The constructor arguments are positional, so they must follow the view order in
        // fragment_meet_availability_dialog.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_meet_availability_dialog, root, attachToRoot, component);
    }
}
