/*
 * Typed binding for a chooser layout with a chat button, a title text and four message texts. It
 * declares no variables and only exposes views, and instances are created through the static
 * inflate methods.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class DraftCannedChooserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView fourthText;

  protected DraftCannedChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton chatCta, TextView tvCancel, View divider, AppCompatImageView headerIcon,
      TextView tvHeader, AppCompatTextView msg1, AppCompatTextView msg2, AppCompatTextView msg3,
      AppCompatTextView msg4) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored under new names: chatCta is actionButton, tvCancel is titleText, and msg1 to msg4
    // become firstText to fourthText in order. divider, headerIcon and tvHeader are accepted but
    // not kept.
    this.actionButton = chatCta;
    this.titleText = tvCancel;
    this.firstText = msg1;
    this.secondText = msg2;
    this.thirdText = msg3;
    this.fourthText = msg4;
  }

  @NonNull
  public static DraftCannedChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil on; the deprecated overload below lets a
    // caller supply its own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DraftCannedChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_draft_choose_canned_draft; root and attachToRoot have the same meaning as
    // for LayoutInflater.inflate.
    return ViewDataBinding.<DraftCannedChooserBinding>inflateInternal(inflater, R.layout.layout_draft_choose_canned_draft, root, attachToRoot, component);
  }
}
