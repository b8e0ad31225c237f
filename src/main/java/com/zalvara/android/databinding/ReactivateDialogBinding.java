/*
 * Exposes the views of the reactivate_dialog layout as final fields: a close icon, the reactivate
 * button, the content container, a bordered header block with header and subheader texts, and two
 * message text views. It declares no bindable variables, so the code that shows the dialog sets
 * text and click handling on these fields itself. inflate returns the subclass built from the
 * layout.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.utils.layouts.RoundedLayoutWithBorder;

/**
 * Abstract binding for the dialog that offers to reactivate a deleted profile.
 */
public abstract class ReactivateDialogBinding extends ViewDataBinding {
  /**
   * This class attaches no listener to closeButton or reactivateButton; any click handling comes
   * from the caller.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button reactivateButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView header;

  @NonNull
  public final RoundedLayoutWithBorder llHeader;

  @NonNull
  public final TextView subheader;

  @NonNull
  public final TextView tvThisProfileDeleted;

  @NonNull
  public final TextView tvYourProfileMsg;

  /**
   * The views are stored in parameter order. Several share the TextView type, so a subclass that
   * passes them out of order still compiles but fills the wrong fields.
   */
  protected ReactivateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, Button reactivateButton, LinearLayout contentLayout, TextView header, RoundedLayoutWithBorder llHeader, TextView subheader, TextView tvThisProfileDeleted, TextView tvYourProfileMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.reactivateButton = reactivateButton;
    this.contentLayout = contentLayout;
    this.header = header;
    this.llHeader = llHeader;
    this.subheader = subheader;
    this.tvThisProfileDeleted = tvThisProfileDeleted;
    this.tvYourProfileMsg = tvYourProfileMsg;
  }

  @NonNull
  public static ReactivateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReactivateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates reactivate_dialog and returns the binding cast to this type; with
    // attachToRoot false the parent only lends layout params.
    return ViewDataBinding.<ReactivateDialogBinding>inflateInternal(inflater, R.layout.reactivate_dialog, root, attachToRoot, component);
  }
}
