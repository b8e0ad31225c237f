/*
 * Base binding for list_item_section_only_text_row_v2, with one bindable SectionData named
 * section. Its abstract setter leaves storing the value and updating the views to a subclass.
 * getSection reads the protected field and returns null until a value is set. The three-argument
 * inflate fills in the default component and delegates to the four-argument form.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.ui.profile.detail.data.SectionData;

/**
 * Abstract binding for list_item_section_only_text_row_v2: no views of its own; variables section.
 */
public abstract class SectionOnlyTextBinding extends ViewDataBinding {
  @Bindable
  protected SectionData mSection;

  protected SectionOnlyTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSection(@Nullable SectionData section);

  @Nullable
  public SectionData getSection() {
    return mSection;
  }

  @NonNull
  public static SectionOnlyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers without a custom component use
    // this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SectionOnlyTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned unattached, and root only supplies layout
    // parameters.
    return ViewDataBinding.<SectionOnlyTextBinding>inflateInternal(inflater, R.layout.list_item_section_only_text_row_v2, root, attachToRoot, component);
  }
}
