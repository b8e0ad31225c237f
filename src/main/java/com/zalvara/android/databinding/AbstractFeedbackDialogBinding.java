/*
 * Data-binding base for the meet feedback layout. The layout holds a rating bar with a text for
 * the current rating, and a container of five reason chips under a problem question. It also has a
 * close image, a submit button and one CallType variable. The views are fixed at construction and
 * exposed as final fields. The call type is stored by a subclass's setCallType and read back
 * through getCallType. Static inflate and bind methods create the binding for
 * fragment_meet_feedback, using the default component unless one is given.
 */
package com.zalvara.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.binding.ImageBindings;
import com.zalvara.android.ui.chat.meet.receivers.CallType;

/**
 * Abstract binding for fragment_meet_feedback: the views that its Impl maps and the variables that it binds.
 */
public abstract class AbstractFeedbackDialogBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setCallType stores a value.
   */
  @Bindable
  protected CallType callType;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final com.google.android.material.chip.Chip chipFirstReason;

  @NonNull
  public final com.google.android.material.chip.Chip chipSecondReason;

  @NonNull
  public final com.google.android.material.chip.Chip chipThirdReason;

  @NonNull
  public final com.google.android.material.chip.Chip chipFourthReason;

  @NonNull
  public final com.google.android.material.chip.Chip chipFifthReason;

  @NonNull
  public final ConstraintLayout feedbackChipContainer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout llFeedbackContainer;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView tvCurrentRating;

  @NonNull
  public final TextView tvFeedbackProblemQuestion;

  /**
   * The fourteen views must arrive in the order the mapping subclass passes them. Swapping two of
   * the same type still compiles but binds the wrong view. The five Chip parameters are one such
   * set, the two ConstraintLayout ones another, and the three TextView ones a third.
   */
  protected AbstractFeedbackDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit,
      com.google.android.material.chip.Chip chipFirstReason,
      com.google.android.material.chip.Chip chipSecondReason,
      com.google.android.material.chip.Chip chipThirdReason,
      com.google.android.material.chip.Chip chipFourthReason,
      com.google.android.material.chip.Chip chipFifthReason,
      ConstraintLayout feedbackChipContainer,
      ImageView btnClose,
      ConstraintLayout llFeedbackContainer,
      RatingBar ratingBar,
      TextView textView59,
      TextView tvCurrentRating,
      TextView tvFeedbackProblemQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.chipFirstReason = chipFirstReason;
    this.chipSecondReason = chipSecondReason;
    this.chipThirdReason = chipThirdReason;
    this.chipFourthReason = chipFourthReason;
    this.chipFifthReason = chipFifthReason;
    this.feedbackChipContainer = feedbackChipContainer;
    this.btnClose = btnClose;
    this.llFeedbackContainer = llFeedbackContainer;
    this.ratingBar = ratingBar;
    this.textView59 = textView59;
    this.tvCurrentRating = tvCurrentRating;
    this.tvFeedbackProblemQuestion = tvFeedbackProblemQuestion;
  }

  /**
   * Abstract; passing null clears the call type.
   */
  public abstract void setCallType(@Nullable CallType callType);

  @Nullable
  public CallType getCallType() {
    return callType;
  }

  /**
   * root gives the layout params, and it becomes the parent only when attachToRoot is true; the
   * default component is used.
   */
  @NonNull
  public static AbstractFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to ViewDataBinding with the layout id, which selects
    // fragment_meet_feedback and the binding class made for it.
    return ViewDataBinding.<AbstractFeedbackDialogBinding>inflateInternal(inflater, R.layout.fragment_meet_feedback, root, attachToRoot, component);
  }

  /**
   * The cast assumes the view is the root of fragment_meet_feedback.
   */
  public static AbstractFeedbackDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractFeedbackDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AbstractFeedbackDialogBinding)bind(component, view, R.layout.fragment_meet_feedback);
  }
}
