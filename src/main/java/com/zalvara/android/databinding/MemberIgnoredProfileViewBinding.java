/*
 * Abstract binding for layout_member_ignored_profile_view_2. Its constructor receives twelve
 * views, including six buttons and a MotionLayout container, but keeps only primaryButton. A
 * protected ProfileCtaState field sits beside the abstract setCtaState for subclasses. The inflate
 * overloads create instances.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.ProfileCtaState;
import com.sikhshaadi.android.R;

public abstract class MemberIgnoredProfileViewBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  /**
   * Starts null; this class assigns it nowhere, so only subclasses can write it.
   */
  @Nullable
  protected ProfileCtaState ctaState;

  protected MemberIgnoredProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button contactButton, Button declineButton, Button writeButton,
      Button sendOverlayButton, Button primaryButton, MotionLayout container, TextView titleText,
      TextView subtitleText, TextView statusText, TextView bottomTextView, View mTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
  }

  /**
   * Abstract; the concrete binding decides what a null state does to the views.
   */
  public abstract void setCtaState(@Nullable ProfileCtaState ctaState);

  @NonNull
  public static MemberIgnoredProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberIgnoredProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with the given parent and attach flag, then casts to this type; the cast throws if
    // the layout's binding is another class.
    return (MemberIgnoredProfileViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_ignored_profile_view_2, root, attachToRoot, component);
  }
}
