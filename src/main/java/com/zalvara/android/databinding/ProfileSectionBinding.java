/*
 * Declares a binding for a profile section layout with two variables, a Section and a
 * SectionActionListener, kept in protected fields. Subclasses implement the abstract setters,
 * which are how callers supply those values.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.profile.detail.data.Section;
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener;

public abstract class ProfileSectionBinding extends ViewDataBinding {
    protected SectionActionListener mCallback;
    protected Section mSection;
    @NonNull
    public final LinearLayout rootLayout;

    protected ProfileSectionBinding(Object bindingComponent, View root, int localFieldId, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldId);
        this.rootLayout = rootLayout;
    }

    public abstract void setCallback(@Nullable SectionActionListener callback);

    public abstract void setSection(@Nullable Section section);
}
