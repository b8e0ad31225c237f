/*
 * Abstract binding for the photo status request layout, holding a button, a status icon, the root
 * layout and the message text. It also has three variables: a title, an enabled flag and a section
 * action listener. The getters read protected fields that this class never writes, so they return
 * null until a subclass's setter stores a value. inflate loads the layout with the default binding
 * component and casts the result.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.profile.detail.injection.SectionActionListener;
import com.sikhshaadi.android.R;

public abstract class PhotoStatusRequestBinding2 extends ViewDataBinding {

    // views
    public final android.widget.Button actionButton;
    public final android.widget.ImageView statusIcon;
    public final ConstraintLayout rootLayout;
    public final android.widget.TextView messageText;
    /** The request-photo button, as the profile card names it. */
    public final android.widget.Button btReqPhoto;
    // variables
    protected String mTitle;
    protected Boolean mEnabled;
    protected SectionActionListener mAction;

    /**
     * The guideline argument is not stored.
     */
    protected PhotoStatusRequestBinding2(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.Button actionButton, Guideline bottomGuideLine, android.widget.ImageView statusIcon, ConstraintLayout rootLayout, android.widget.TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.statusIcon = statusIcon;
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        // btReqPhoto refers to the same Button instance as actionButton, so a change made through
        // either field affects one view.
        this.btReqPhoto = actionButton;
    }

    public String getTitle() {
        return mTitle;
    }

    public Boolean getEnabled() {
        return mEnabled;
    }

    public SectionActionListener getAction() {
        return mAction;
    }

    public abstract void setTitle(String title);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setAction(SectionActionListener action);

    public static PhotoStatusRequestBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoStatusRequestBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PhotoStatusRequestBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.photo_status_request, root, attachToRoot, component);
    }

}
