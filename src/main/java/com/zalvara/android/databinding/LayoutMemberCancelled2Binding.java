/*
 * Abstract binding for layout_member_cancelled_2 that keeps the action button as a field and holds
 * a CancelledViewState for subclasses, set through the abstract setCancelledViewState. Callers
 * create it with either inflate overload. The shorter one passes DataBindingUtil's default
 * component to the longer one, which calls ViewDataBinding.inflateInternal.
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

import com.zalvara.android.ui.relationship.CancelledViewState;
import com.sikhshaadi.android.R;

public abstract class LayoutMemberCancelled2Binding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  /**
   * This class never writes it; the field is protected so subclasses can.
   */
  protected CancelledViewState mCancelledViewState;

  protected LayoutMemberCancelled2Binding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Button actionButton, @NonNull TextView captionText,
      @NonNull TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  public abstract void setCancelledViewState(@Nullable CancelledViewState cancelledViewState);

  @NonNull
  public static LayoutMemberCancelled2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMemberCancelled2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed as this abstract class, while the concrete instance comes from
    // ViewDataBinding.inflateInternal.
    return ViewDataBinding.<LayoutMemberCancelled2Binding>inflateInternal(inflater, R.layout.layout_member_cancelled_2, root, attachToRoot, component);
  }
}
