/*
 * Declares the views of the message section layout and two bound variables, a
 * SectionActionListener and a Section. Concrete subclasses store these through the abstract
 * setters, and the getters read them back. Bindings are created through inflate or bind, and every
 * overload without a component delegates to a deprecated one that passes the component on to the
 * library. The view fields are final and assigned once in the constructor, so a binding keeps the
 * views it was built with.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for list_item_section_message_state: the profile's message section: its title, the message that expands with its arrow and view more/less label, and, for gamified sections, the locked view with its upgrade button.
 */
public abstract class ListItemSectionMessageStateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSectionTitle;

  @NonNull
  public final android.widget.LinearLayout viewFullMessage;

  @NonNull
  public final com.zalvara.android.ui.custom.ExpandableTextView3 aboutUsExpander;

  @NonNull
  public final android.widget.ImageView arrowIcon;

  @NonNull
  public final android.widget.TextView textViewViewAboutUs;

  @NonNull
  public final android.widget.LinearLayout viewLockedMessage;

  @NonNull
  public final android.widget.Button upgradeButton;

  /**
   * Assigned by the subclass's setListener; it stays null until a listener is set.
   */
  @Nullable
  protected com.zalvara.android.ui.profile.detail.injection.SectionActionListener mListener;

  /**
   * The section whose title and data the subclass writes into the views. When it is null, those
   * views are cleared.
   */
  @Nullable
  protected com.zalvara.android.ui.profile.detail.data.Section mSection;

  /**
   * Takes the views in the order the concrete binding resolved them. Swapping two arguments of the
   * same type would still compile but would bind the wrong view.
   */
  protected ListItemSectionMessageStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvSectionTitle,
      android.widget.LinearLayout viewFullMessage,
      com.zalvara.android.ui.custom.ExpandableTextView3 aboutUsExpander,
      android.widget.ImageView arrowIcon,
      android.widget.TextView textViewViewAboutUs,
      android.widget.LinearLayout viewLockedMessage,
      android.widget.Button upgradeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSectionTitle = tvSectionTitle;
    this.viewFullMessage = viewFullMessage;
    this.aboutUsExpander = aboutUsExpander;
    this.arrowIcon = arrowIcon;
    this.textViewViewAboutUs = textViewViewAboutUs;
    this.viewLockedMessage = viewLockedMessage;
    this.upgradeButton = upgradeButton;
  }

  /**
   * Implementations store the value and request a rebind; without the rebind the change never
   * reaches the views.
   */
  public abstract void setListener(@Nullable com.zalvara.android.ui.profile.detail.injection.SectionActionListener listener);

  @Nullable
  public com.zalvara.android.ui.profile.detail.injection.SectionActionListener getListener() {
    return mListener;
  }

  public abstract void setSection(@Nullable com.zalvara.android.ui.profile.detail.data.Section section);

  @Nullable
  public com.zalvara.android.ui.profile.detail.data.Section getSection() {
    return mSection;
  }

  @NonNull
  public static ListItemSectionMessageStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSectionMessageStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false gives the new view the parent's layout params
    // without adding it to the parent.
    return ViewDataBinding.<ListItemSectionMessageStateBinding>inflateInternal(inflater, R.layout.list_item_section_message_state, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSectionMessageStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSectionMessageStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemSectionMessageStateBinding>inflateInternal(inflater, R.layout.list_item_section_message_state, null, false, component);
  }

  public static ListItemSectionMessageStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSectionMessageStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the message layout.
    return (ListItemSectionMessageStateBinding)bind(component, view, R.layout.list_item_section_message_state);
  }
}
