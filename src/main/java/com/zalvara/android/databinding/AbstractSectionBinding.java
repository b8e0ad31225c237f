/*
 * Data-binding base for a section row layout. It exposes one title text view and holds a
 * SectionData variable, which a subclass's setSection stores and getSection returns. The static
 * inflate and bind methods create it for list_item_section_chips_tick_row_v2, using
 * DataBindingUtil's default component unless one is given.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.profile.detail.data.SectionData;

/**
 * Abstract binding for list_item_section_chips_tick_row_v2: the views that its Impl maps and the variables that it binds.
 */
public abstract class AbstractSectionBinding extends ViewDataBinding {
  @Bindable
  protected SectionData section;

  @NonNull
  public final TextView titleText;

  /**
   * titleText is the only view held as a field, passed in by the subclass that maps the layout.
   */
  protected AbstractSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * Abstract; null is accepted.
   */
  public abstract void setSection(@Nullable SectionData Section);

  @Nullable
  public SectionData getSection() {
    return section;
  }

  @NonNull
  public static AbstractSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated and which binding class comes back.
    return ViewDataBinding.<AbstractSectionBinding>inflateInternal(inflater, R.layout.list_item_section_chips_tick_row_v2, root, attachToRoot, component);
  }

  /**
   * The cast assumes the view is the root of that layout.
   */
  public static AbstractSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (AbstractSectionBinding)bind(component, view, R.layout.list_item_section_chips_tick_row_v2);
  }
}
