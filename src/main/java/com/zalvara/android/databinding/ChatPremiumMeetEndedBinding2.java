/*
 * Abstract data-binding base for a layout of two buttons, a divider, a close image and two text
 * views. It exposes six of those views as public fields and offers factories that inflate the
 * layout resource. Several fields carry names other than the views passed in, so code using this
 * binding must follow the constructor's assignments.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sikhshaadi.android.R;

/**
 * Fields are renamed from the layout ids: btnBlock is btnViewPlans, btnStartAMeet is btnRenewPlan,
 * closeIcon is ivCrossMarker.
 */
public abstract class ChatPremiumMeetEndedBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBlock;

  @NonNull
  public final AppCompatButton btnStartAMeet;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView tvCallStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Besides the renames noted above, tvCallStatus takes tvDescription and tvTime takes
   * tvViewPlanFooter. The ConstraintLayout passed as root is not kept as a field.
   */
  protected ChatPremiumMeetEndedBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnViewPlans, AppCompatButton btnRenewPlan, View divider,
      AppCompatImageView ivCrossMarker, AppCompatTextView tvDescription,
      AppCompatTextView tvViewPlanFooter, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlock = btnViewPlans;
    this.btnStartAMeet = btnRenewPlan;
    this.divider = divider;
    this.closeIcon = ivCrossMarker;
    this.tvCallStatus = tvDescription;
    this.tvTime = tvViewPlanFooter;
  }

  @NonNull
  public static ChatPremiumMeetEndedBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which stays null unless one has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatPremiumMeetEndedBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call casts the binding made for this layout to this type. With attachToRoot
    // false, the view is inflated against root's layout parameters but left unattached.
    return ViewDataBinding.<ChatPremiumMeetEndedBinding2>inflateInternal(inflater, R.layout.layout_chat_premium_meet_ended_2_v2, root, attachToRoot, component);
  }
}
