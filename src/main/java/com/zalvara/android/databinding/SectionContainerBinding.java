/*
 * Wraps a LinearLayout container and holds a Section, a SectionActionListener and an expanded
 * flag. Each is set through an abstract setter that a subclass implements.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.profile.detail.data.Section;
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener;

public abstract class SectionContainerBinding extends ViewDataBinding {

    public final LinearLayout container;

    protected Section mSection;

    protected SectionActionListener mCallbacks;

    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    protected Boolean mExpanded;

    protected SectionContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setSection(Section section);

    public abstract void setCallbacks(SectionActionListener callbacks);

    public abstract void setExpanded(Boolean expanded);
}
