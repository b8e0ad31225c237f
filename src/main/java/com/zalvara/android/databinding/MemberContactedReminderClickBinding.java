/*
 * Abstract binding for layout_member_contacted_remind_active_2 that exposes three buttons and an
 * AccessCtaState slot filled through the abstract setAccessCtaState. Only the three buttons are
 * public fields, so any other view of the layout must be reached from the root. Instances come
 * from the inflate overloads, and the shorter one supplies DataBindingUtil's default component.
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

import com.zalvara.android.ui.relationship.AccessCtaState;
import com.sikhshaadi.android.R;

public abstract class MemberContactedReminderClickBinding extends ViewDataBinding {
  /**
   * Starts null; this class never writes it and leaves that to the setter's implementation.
   */
  protected AccessCtaState mAccessCtaState;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final Button thirdButton;

  protected MemberContactedReminderClickBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull TextView captionText,
      @NonNull TextView subtitleText, @NonNull TextView footerText,
      @NonNull Button firstButton, @NonNull Button secondButton, @NonNull Button thirdButton,
      @NonNull View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  public abstract void setAccessCtaState(@Nullable AccessCtaState accessCtaState);

  @NonNull
  public static MemberContactedReminderClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberContactedReminderClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the three-argument form is enough when the default component will do.
    return ViewDataBinding.<MemberContactedReminderClickBinding>inflateInternal(inflater, R.layout.layout_member_contacted_remind_active_2, root, attachToRoot, component);
  }
}
