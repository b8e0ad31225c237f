/*
 * Declares the three bindable values of a simple-list section row, with getters here and setters
 * left abstract for the subclass that maps the layout's views. ListItemDelegateSimpleListV3Binding
 * in this package implements each setter: it stores the value, marks it dirty and schedules a
 * rebind. Static inflate overloads create the row from R.layout.list_item_delegate_simple_list_v3,
 * and bind overloads wrap a view already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.zalvara.android.ui.profile.detail.data.Section;
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener;
import java.lang.Boolean;

/**
 * Binding for list_item_delegate_simple_list_v3: a profile section shown as a simple list, bound to its section, its action listener and whether it is the contact details section.
 */
public abstract class ListItemDelegateSimpleListBinding extends ViewDataBinding {
  /**
   * The fields are protected so that subclass setters write them directly, and so that
   * executeBindings and the click handler read them.
   */
  @Bindable
  protected Boolean mContactDetail;

  @Bindable
  protected SectionActionListener mListener;

  @Bindable
  protected Section mSection;

  protected ListItemDelegateSimpleListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the concrete binding can store the value, set its dirty bit and request a
   * rebind, as the V3 subclass does.
   */
  public abstract void setContactDetail(@Nullable Boolean contactDetail);

  @Nullable
  public Boolean getContactDetail() {
    return mContactDetail;
  }

  public abstract void setListener(@Nullable SectionActionListener listener);

  @Nullable
  public SectionActionListener getListener() {
    return mListener;
  }

  public abstract void setSection(@Nullable Section section);

  @Nullable
  public Section getSection() {
    return mSection;
  }

  @NonNull
  public static ListItemDelegateSimpleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDelegateSimpleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, typed as this
    // class.
    return ViewDataBinding.<ListItemDelegateSimpleListBinding>inflateInternal(inflater, R.layout.list_item_delegate_simple_list_v3, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDelegateSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDelegateSimpleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row is not attached, and the layout params of its root element are not
    // applied.
    return ViewDataBinding.<ListItemDelegateSimpleListBinding>inflateInternal(inflater, R.layout.list_item_delegate_simple_list_v3, null, false, component);
  }

  public static ListItemDelegateSimpleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDelegateSimpleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from the v3 layout, and casts it to this
    // type.
    return (ListItemDelegateSimpleListBinding)bind(component, view, R.layout.list_item_delegate_simple_list_v3);
  }
}
