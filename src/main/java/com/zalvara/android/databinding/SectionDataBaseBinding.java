/*
 * Base binding for a section row that holds a title TextView and a value TextView, both passed in
 * by a subclass, plus a bindable SectionData. The setter is abstract, so the subclass stores the
 * value and updates the views. getSectionData returns the stored field, or null before the first
 * set.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.profile.detail.data.SectionData;

/**
 * Abstract binding for a section row with a title and a value.
 */
public abstract class SectionDataBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected SectionData sectionData;

  /**
   * Both views are TextViews, so swapping the value and title arguments still compiles but binds
   * each field to the other view.
   */
  protected SectionDataBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView valueView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueView = valueView;
    this.titleView = titleView;
  }

  public abstract void setSectionData(@Nullable SectionData sectionData);

  @Nullable
  public SectionData getSectionData() {
    return sectionData;
  }
}
