package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sikhshaadi.android.R;

/**
 * Binding for the missed-meet premium prompt. Its views are renamed, for example btnUpgradePremium
 * is exposed as primaryButton.
 */
public abstract class ChatPremiumMissedMeetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * root2 is accepted but not stored. rootView from the base class is the way to reach the root.
   */
  protected ChatPremiumMissedMeetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnUpgradePremium, AppCompatButton button, View divider1,
      AppCompatImageView icPhone, AppCompatTextView tvTitle, AppCompatTextView tvMessage,
      AppCompatTextView tvSubtitle, ConstraintLayout root2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = btnUpgradePremium;
    // secondaryButton is a plain AppCompatButton, unlike primaryButton, which is a MaterialButton,
    // so Material styling APIs do not apply to it.
    this.secondaryButton = button;
    this.dividerView = divider1;
    this.iconView = icPhone;
    this.titleText = tvTitle;
    this.timeText = tvMessage;
    this.subtitleText = tvSubtitle;
  }

  @NonNull
  public static ChatPremiumMissedMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatPremiumMissedMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_chat_premium_no_answer_or_cancelled_missed_meet_v2.
    return ViewDataBinding.<ChatPremiumMissedMeetBinding>inflateInternal(inflater, R.layout.layout_chat_premium_no_answer_or_cancelled_missed_meet_v2, root, attachToRoot, component);
  }
}
