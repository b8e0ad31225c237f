/*
 * Abstract data-binding base for the contact dialog layout. It holds one public final reference
 * per view that has an id and offers static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_view_contact_new, so the concrete
 * binding that the library maps to that layout is what gets created. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for layout_view_contact_new: the contact dialog: the member's picture, name and who created the profile, the contacts-viewed count, the close button and the frame of the contact card.
 */
public abstract class ViewContactLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final TextView tvProfileCreatedBy;

  @NonNull
  public final TextView tvContactsViewed;

  @NonNull
  public final FrameLayout contactCtaCard;

  /**
   * The subclass has already found and cast these views; this constructor only stores them, so a
   * wrong argument order would swap fields of the same type, such as the three TextViews, without
   * any error.
   */
  protected ViewContactLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose,
      ImageView ivAvatar,
      TextView tvDisplayName,
      TextView tvProfileCreatedBy,
      TextView tvContactsViewed,
      FrameLayout contactCtaCard) {
    // The third argument is the number of observable fields the layout tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivAvatar = ivAvatar;
    this.tvDisplayName = tvDisplayName;
    this.tvProfileCreatedBy = tvProfileCreatedBy;
    this.tvContactsViewed = tvContactsViewed;
    this.contactCtaCard = contactCtaCard;
  }

  @NonNull
  public static ViewContactLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContactLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params but the inflated view is not
    // added to it.
    return ViewDataBinding.<ViewContactLayoutBinding>inflateInternal(inflater, R.layout.layout_view_contact_new, root, attachToRoot, component);
  }

  @NonNull
  public static ViewContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewContactLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the inflated root gets no layout params from a container and is
    // attached to nothing.
    return ViewDataBinding.<ViewContactLayoutBinding>inflateInternal(inflater, R.layout.layout_view_contact_new, null, false, component);
  }

  public static ViewContactLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewContactLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // This does not inflate; view must be the root of an already inflated layout_view_contact_new,
    // and the result is cast to this type.
    return (ViewContactLayoutBinding)bind(component, view, R.layout.layout_view_contact_new);
  }

}
