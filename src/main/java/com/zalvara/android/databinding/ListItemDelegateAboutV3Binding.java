/*
 * Exposes the about layout's expandable text view, arrow image and view-more TextView, along with
 * the Section they display. Storing the section is left to a subclass through setSection. The
 * inflate and bind overloads either create the view tree from list_item_delegate_about_v3 or wrap
 * one inflated earlier. Each overload without a component passes DataBindingUtil's default
 * component to the variant that takes one.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.custom.ExpandableTextView3;
import com.zalvara.android.ui.profile.detail.data.Section;

/**
 * Binding for list_item_delegate_about_v3: the expandable about text of a profile section, its arrow and its view more/less line.
 */
public abstract class ListItemDelegateAboutV3Binding extends ViewDataBinding {
  @Bindable
  protected Section mSection;

  @NonNull
  public final ExpandableTextView3 expandableLayout;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final TextView textViewViewAboutUs;

  /**
   * Receives the views that the implementation found by id. The fields are final, so these
   * references stay fixed for the life of the binding.
   */
  protected ListItemDelegateAboutV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView3 expandableLayout,
      ImageView imageViewArrow,
      TextView textViewViewAboutUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableLayout = expandableLayout;
    this.imageViewArrow = imageViewArrow;
    this.textViewViewAboutUs = textViewViewAboutUs;
  }

  /**
   * ListItemDelegateAboutV3BindingImpl implements this by storing the section and raising dirty
   * bit 0x1.
   */
  public abstract void setSection(@Nullable Section section);

  @Nullable
  public Section getSection() {
    return mSection;
  }

  @NonNull
  public static ListItemDelegateAboutV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDelegateAboutV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemDelegateAboutV3Binding>inflateInternal(inflater, R.layout.list_item_delegate_about_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDelegateAboutV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDelegateAboutV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemDelegateAboutV3Binding>inflateInternal(inflater, R.layout.list_item_delegate_about_v3, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_item_delegate_about_v3, using the default component.
   */
  public static ListItemDelegateAboutV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDelegateAboutV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from list_item_delegate_about_v3.
    return (ListItemDelegateAboutV3Binding)bind(component, view, R.layout.list_item_delegate_about_v3);
  }
}
