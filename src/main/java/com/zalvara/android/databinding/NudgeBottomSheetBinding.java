/*
 * Holds typed references to the views of the layout_nudge_bottom_sheet layout. Every view field is
 * final and is set once in the constructor, so the references stay fixed for the life of the
 * binding. Inflation runs in two steps. The three-argument inflate fills in DataBindingUtil's
 * default component and hands off to the four-argument overload. That overload inflates the layout
 * resource through ViewDataBinding.inflateInternal and returns the binding typed as this class.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.widgets.MaterialConstraintLayout;

/**
 * Abstract binding for the refine nudge bottom sheet: the confirm, close and cancel controls and
 * the included row of profile pictures.
 */
public abstract class NudgeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout lnrChangeLater;

  @NonNull
  public final MaterialConstraintLayout rootLayout;

  /**
   * The included layout arrives as its own binding object, not as a View, so the views inside it
   * are reached through that binding.
   */
  @NonNull
  public final LayoutProfilePicOverlapInverseLightBinding profilePicContainer;

  @NonNull
  public final TextView txtChangeLater;

  @NonNull
  public final AppCompatTextView txtMissingOut;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final AppCompatTextView txtSeeProfiles;

  @NonNull
  public final ImageView vDivider;

  /**
   * Subclasses pass in views they have already located in the inflated tree; this constructor only
   * stores them and forwards the component, root and local field count to ViewDataBinding.
   */
  protected NudgeBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton confirmButton, ImageView closeButton, LinearLayout lnrChangeLater, MaterialConstraintLayout rootLayout, LayoutProfilePicOverlapInverseLightBinding profilePicContainer, TextView txtChangeLater, AppCompatTextView txtMissingOut, TextView cancelButton, AppCompatTextView txtSeeProfiles, ImageView vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.closeButton = closeButton;
    this.lnrChangeLater = lnrChangeLater;
    this.rootLayout = rootLayout;
    this.profilePicContainer = profilePicContainer;
    this.txtChangeLater = txtChangeLater;
    this.txtMissingOut = txtMissingOut;
    this.cancelButton = cancelButton;
    this.txtSeeProfiles = txtSeeProfiles;
    this.vDivider = vDivider;
  }

  @NonNull
  public static NudgeBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NudgeBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NudgeBottomSheetBinding>inflateInternal(inflater, R.layout.layout_nudge_bottom_sheet, root, attachToRoot, component);
  }
}
