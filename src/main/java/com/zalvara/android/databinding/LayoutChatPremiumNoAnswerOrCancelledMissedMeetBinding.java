/*
 * Abstract binding for a chat row about an unanswered or cancelled meet. It keeps two buttons, a
 * divider, an icon and two texts in public final fields. The constructor's parameter names do not
 * match the field names, so the mapping below decides which view each field holds. The static
 * inflate methods build an instance from the matching layout.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sikhshaadi.android.R;

public abstract class LayoutChatPremiumNoAnswerOrCancelledMissedMeetBinding extends ViewDataBinding {
  public final MaterialButton btnBlock;
  
  public final AppCompatButton btnStartAMeet;
  
  public final View divider;
  
  public final AppCompatTextView tvCallStatus;
  
  public final AppCompatTextView tvTime;

  public final AppCompatImageView statusIcon;
  
  /**
   * Mapping from parameter to field: primaryButton becomes btnBlock, secondaryButton becomes
   * btnStartAMeet, icon becomes statusIcon, titleText becomes tvCallStatus and messageText becomes
   * tvTime. contentContainer is taken but not stored.
   */
  protected LayoutChatPremiumNoAnswerOrCancelledMissedMeetBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton primaryButton, AppCompatButton secondaryButton, View divider, AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView messageText, ConstraintLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlock = primaryButton;
    this.btnStartAMeet = secondaryButton;
    this.divider = divider;
    this.tvCallStatus = titleText;
    this.tvTime = messageText;
    this.statusIcon = icon;
  }
  
  public static LayoutChatPremiumNoAnswerOrCancelledMissedMeetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static LayoutChatPremiumNoAnswerOrCancelledMissedMeetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // The cast expects the layout's generated binding to be this type or a subclass of it. The
    // view is added to root only when attachToRoot is true.
    return (LayoutChatPremiumNoAnswerOrCancelledMissedMeetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_premium_no_answer_or_cancelled_missed_meet, root, attachToRoot, component);
  }
}
