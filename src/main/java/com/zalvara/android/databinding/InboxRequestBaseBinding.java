/*
 * Typed handle for the requests layout. It exposes three text buttons, for the footer, phone and
 * photo requests, and holds three bound values: a section listener, a footer and a nullable
 * Boolean for gender. The subclass implements the setters; the getters here return the stored
 * fields. Instances come from inflate, the factory this class provides.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.profile.detail.data.Footer;
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener;
import com.sikhshaadi.android.R;

/**
 * Binding for list_item_delegate_requests_v3: the photo and phone requests on a profile, with the
 * footer action and the pronoun chosen from the member's gender.
 */
public abstract class InboxRequestBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView footerButton;

  @NonNull
  public final TextView phoneButton;

  @NonNull
  public final TextView photoButton;

  @Nullable
  protected SectionActionListener mListener;

  @Nullable
  protected Footer mFooter;

  /**
   * A Boolean rather than boolean, so it has three states: true, false, and null before any value
   * is set.
   */
  @Nullable
  protected Boolean mMale;

  protected InboxRequestBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView footerButton, TextView phoneButton, TextView photoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerButton = footerButton;
    this.phoneButton = phoneButton;
    this.photoButton = photoButton;
  }

  public abstract void setListener(@Nullable SectionActionListener listener);

  @Nullable
  public SectionActionListener getListener() {
    return mListener;
  }

  /**
   * A null footer is accepted; how the footer button then looks is left to the subclass.
   */
  public abstract void setFooter(@Nullable Footer footer);

  @Nullable
  public Footer getFooter() {
    return mFooter;
  }

  public abstract void setMale(@Nullable Boolean male);

  @Nullable
  public Boolean getMale() {
    return mMale;
  }

  @NonNull
  public static InboxRequestBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxRequestBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_delegate_requests_v3. With attachToRoot false, the view is not added to
    // root.
    return ViewDataBinding.<InboxRequestBaseBinding>inflateInternal(inflater, R.layout.list_item_delegate_requests_v3, root, attachToRoot, component);
  }
}
