/*
 * Gives typed access to the profile options bottom sheet, whose only named view is the
 * LinearLayout rootLayout. Instances come from one of four inflate overloads or from bind. The
 * overloads without a component argument hand DataBindingUtil's default component to the
 * deprecated ones, and each path ends in a concrete subclass such as
 * BottomSheetProfileOptionBinding2, which maps the layout.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for bottom_sheet_profile_option: the profile options sheet, whose rows are added to its layout.
 */
public abstract class BottomSheetProfileOptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  protected BottomSheetProfileOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned tree stays
   * detached.
   */
  @NonNull
  public static BottomSheetProfileOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetProfileOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetProfileOptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_profile_option, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a container itself.
   */
  @NonNull
  public static BottomSheetProfileOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetProfileOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetProfileOptionBinding>inflateInternal(inflater, R.layout.bottom_sheet_profile_option, null, false, component);
  }

  /**
   * For a view already inflated from bottom_sheet_profile_option; the cast relies on the runtime
   * building this class for that layout id.
   */
  public static BottomSheetProfileOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetProfileOptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetProfileOptionBinding)bind(component, view, R.layout.bottom_sheet_profile_option);
  }

}
