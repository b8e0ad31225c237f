/*
 * Abstract binding for a confirmation bottom sheet with primary, secondary and dismiss controls
 * inside a ConstraintLayout root. The public fields give callers those four views, which
 * subclasses supply through the protected constructor. Instances come from inflate, which always
 * uses the fixed bottom-sheet layout resource.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class MeetSettingsConfirmationBinding extends ViewDataBinding {
  public final AppCompatButton btnPrimary;

  public final AppCompatButton btnSecondary;

  public final AppCompatImageView btnDismiss;

  public final ConstraintLayout rootLayout;

  protected MeetSettingsConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnPrimary, AppCompatButton btnSecondary,
      AppCompatImageView btnDismiss, AppCompatImageView confirmIcon,
      ConstraintLayout rootLayout, AppCompatTextView confirmTitle,
      AppCompatTextView confirmMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.btnDismiss = btnDismiss;
    this.rootLayout = rootLayout;
  }

  public static MeetSettingsConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetSettingsConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return (MeetSettingsConfirmationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_meet_settings_confirmation_bottomsheet, root, attachToRoot, component);
  }
}
