/*
 * Abstract binding for a dialog fragment layout, created through two inflate overloads where the
 * three-argument form passes DataBindingUtil's default component to the four-argument form, which
 * casts the result of inflateInternal.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Binding for the meet-preferences dialog; only the warning group, the radio button container and the title are
 * kept.
 */
public abstract class FragmentMeetPreferencesDialogBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Group, so changing its visibility shows or hides all the views it
     * references together.
     */
    public final Group groupWarning;

    public final LinearLayout radioButtonContainer;

    public final TextView titleView;

    /**
     * guideline, tvPreferences and tvAtAGlance arrive from the layout but are not stored, so other
     * code cannot reach them through this binding.
     */
    protected FragmentMeetPreferencesDialogBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount, Group groupWarning,
                                                   Guideline guideline, LinearLayout radioButtonContainer,
                                                   TextView titleView, TextView tvPreferences, TextView tvAtAGlance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupWarning = groupWarning;
        this.radioButtonContainer = radioButtonContainer;
        this.titleView = titleView;
    }

    public static FragmentMeetPreferencesDialogBinding inflate(LayoutInflater inflater,
                                                               ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMeetPreferencesDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while R.layout.fragment_meet_preferences_dialog is bound to this
        // class.
        return ((FragmentMeetPreferencesDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_meet_preferences_dialog, root, attachToRoot, component));
    }
}
