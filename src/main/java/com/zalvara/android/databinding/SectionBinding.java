/*
 * Abstract binding base for a profile-detail section that exposes a title TextView, a content
 * LinearLayout, an action Button and a divider View. It holds a Section and a
 * SectionActionListener as variables. A concrete subclass must implement both setters to store
 * them and trigger rebinding, and it also provides the views.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.profile.detail.data.Section;
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener;

public abstract class SectionBinding extends ViewDataBinding {
    public final TextView titleView;
    public final LinearLayout contentLayout;
    public final Button actionButton;
    public final View dividerView;
    /**
     * Null until setSection runs; there is no getter here, so only subclasses read it.
     */
    protected Section section;
    protected SectionActionListener listener;

    protected SectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , LinearLayout contentLayout
        , Button actionButton
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.dividerView = dividerView;
    }
    /**
     * Subclasses store the value and request a rebind so that the views reflect the new section.
     */
    public abstract void setSection(Section section);

    /**
     * Separate from setSection, so the listener and the data can be set in either order before the
     * next rebind.
     */
    public abstract void setListener(SectionActionListener listener);

}
