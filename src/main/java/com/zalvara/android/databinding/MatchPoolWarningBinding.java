/*
 * Base binding for layout_matchpool_warning_bottom_sheet that exposes its title, subtitle, discard
 * text and save button and declares no variables. The layout is created only through inflate,
 * whose short form fills in DataBindingUtil's default component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Abstract binding for layout_matchpool_warning_bottom_sheet: tvDiscardChanges, btnSave, tvWarningTitle, tvWarningSubtitle.
 */
public abstract class MatchPoolWarningBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDiscardChanges;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView tvWarningTitle;

  @NonNull
  public final TextView tvWarningSubtitle;

  /**
   * The views arrive in the order discard text, save button, title, subtitle. A subclass must keep
   * that order, because three of the four share the TextView type and a swap would still compile.
   */
  protected MatchPoolWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDiscardChanges, Button btnSave, TextView tvWarningTitle, TextView tvWarningSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDiscardChanges = tvDiscardChanges;
    this.btnSave = btnSave;
    this.tvWarningTitle = tvWarningTitle;
    this.tvWarningSubtitle = tvWarningSubtitle;
  }

  @NonNull
  public static MatchPoolWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchPoolWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the bottom-sheet layout and returns its binding, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<MatchPoolWarningBinding>inflateInternal(inflater, R.layout.layout_matchpool_warning_bottom_sheet, root, attachToRoot, component);
  }
}
