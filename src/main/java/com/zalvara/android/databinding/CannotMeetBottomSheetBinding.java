/*
 * Gives typed access to the bottom sheet that explains why a meeting can't start; each of its
 * views is a final field set from the constructor arguments of a generated subclass. No variables
 * are bound, so any text, icon or listener must be set through the fields. Instances come from
 * inflate, attached to a parent or detached, or from bind on a view already inflated from
 * layout_cannot_meet_bottom_sheet. Each overload without a component uses DataBindingUtil's
 * default one.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for layout_cannot_meet_bottom_sheet: why a meet cannot start, with its icon, heading, two description lines, the time settings row and the action and close buttons.
 */
public abstract class CannotMeetBottomSheetBinding extends ViewDataBinding {
  /**
   * An image view rather than a button, so any close click handling has to be attached to it.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView tvHeading;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDescription2;

  @NonNull
  public final AppCompatTextView tvSetting;

  /**
   * A ConstraintLayout Group: on layout its visibility is applied to every view it references, so
   * those views follow the group rather than their own visibility.
   */
  @NonNull
  public final Group groupTimeSettings;

  @NonNull
  public final AppCompatButton btnAction;

  protected CannotMeetBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose,
      AppCompatImageView imgIcon,
      AppCompatTextView tvHeading,
      AppCompatTextView tvDescription,
      AppCompatTextView tvDescription2,
      AppCompatTextView tvSetting,
      Group groupTimeSettings,
      AppCompatButton btnAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imgIcon = imgIcon;
    this.tvHeading = tvHeading;
    this.tvDescription = tvDescription;
    this.tvDescription2 = tvDescription2;
    this.tvSetting = tvSetting;
    this.groupTimeSettings = groupTimeSettings;
    this.btnAction = btnAction;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the tree is returned detached.
   */
  @NonNull
  public static CannotMeetBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CannotMeetBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CannotMeetBottomSheetBinding>inflateInternal(inflater, R.layout.layout_cannot_meet_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Detached inflate: no parent and not attached, so the caller adds the returned root.
   */
  @NonNull
  public static CannotMeetBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CannotMeetBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CannotMeetBottomSheetBinding>inflateInternal(inflater, R.layout.layout_cannot_meet_bottom_sheet, null, false, component);
  }

  public static CannotMeetBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of layout_cannot_meet_bottom_sheet.
   */
  @Deprecated
  public static CannotMeetBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (CannotMeetBottomSheetBinding)bind(component, view, R.layout.layout_cannot_meet_bottom_sheet);
  }
}
