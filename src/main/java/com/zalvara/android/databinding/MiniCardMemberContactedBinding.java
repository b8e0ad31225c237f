/*
 * Abstract binding for layout_mini_card_member_contacted that keeps a caption text and a container
 * layout and takes a VIP flag and an ExperimentViewState through abstract setters. Both inputs are
 * nullable and have protected fields for the subclass. Inflation uses the shorter inflate overload
 * with the default component or the longer one with a caller's component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.ExperimentViewState;
import com.sikhshaadi.android.R;

public abstract class MiniCardMemberContactedBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so null stands apart from false.
   */
  protected Boolean mIsVip;

  protected ExperimentViewState mExperimentViewState;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final LinearLayout container;

  protected MiniCardMemberContactedBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView captionText, @NonNull LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionText = captionText;
    this.container = container;
  }

  public abstract void setIsVip(@Nullable Boolean isVip);

  public abstract void setExperimentViewState(@Nullable ExperimentViewState experimentViewState);

  @NonNull
  public static MiniCardMemberContactedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MiniCardMemberContactedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form is deprecated but still does the work for the three-argument one.
    return ViewDataBinding.<MiniCardMemberContactedBinding>inflateInternal(inflater, R.layout.layout_mini_card_member_contacted, root, attachToRoot, component);
  }
}
