/*
 * Abstract binding for a layout with an action button, an icon, a title and a subtitle, plus a
 * GenderEnum variable that subclasses store through setGender. The view fields are final and set
 * once in the constructor. The inflate methods load R.layout.layout_meet_settings_free_all_set and
 * return the binding that ViewDataBinding.inflateInternal creates for it.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.profile.detail.data.GenderEnum;
import com.sikhshaadi.android.R;

public abstract class MeetSettingsFreeBinding extends ViewDataBinding {

    public final AppCompatButton btnAction;
    public final ImageView imgIcon;
    public final AppCompatTextView txtTitle;
    public final AppCompatTextView txtSubtitle;
    /**
     * Returned by getGender; only subclasses write it, through their setGender.
     */
    protected GenderEnum mGender;

    protected MeetSettingsFreeBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton btnAction
        , ImageView imgIcon
        , AppCompatTextView txtTitle
        , AppCompatTextView txtSubtitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
        this.imgIcon = imgIcon;
        this.txtTitle = txtTitle;
        this.txtSubtitle = txtSubtitle;
    }

    public abstract void setGender(GenderEnum gender);

    public GenderEnum getGender() {
        return mGender;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    public static MeetSettingsFreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MeetSettingsFreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_meet_settings_free_all_set, root, attachToRoot, component);
    }
}
