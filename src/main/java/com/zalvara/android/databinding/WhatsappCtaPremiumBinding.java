/*
 * Abstract binding for a call-to-action layout with two buttons. It keeps five views as fields and
 * declares abstract setters for four variables, whose values sit in protected fields read back by
 * plain getters. showCta accessors reuse the ctaVisible variable, and static inflate methods load
 * this binding's layout.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.CtaAnimationState;
import com.zalvara.android.ui.relationship.ExperimentViewState;
import com.zalvara.android.ui.relationship.ProfileActionsListener;
import com.sikhshaadi.android.R;

public abstract class WhatsappCtaPremiumBinding extends ViewDataBinding {
  protected ExperimentViewState mRelationshipListener;

  protected ProfileActionsListener mRelationshipCallback;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Backs both getCtaVisible and getShowCta, so the two always return the same value.
   */
  protected Boolean mCtaVisible;

  @NonNull
  public final Button whatsappButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button premiumButton;

  protected CtaAnimationState mRelationshipAction;

  @NonNull
  public final TextView titleText;

  /**
   * textView, premiumSubtitle and premiumTag are accepted but not stored.
   */
  protected WhatsappCtaPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, Button whatsappButton, FrameLayout container, Button premiumButton,
      TextView titleText, TextView textView, TextView premiumSubtitle, TextView premiumTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.whatsappButton = whatsappButton;
    this.container = container;
    this.premiumButton = premiumButton;
    this.titleText = titleText;
  }

  public abstract void setRelationshipCallback(@Nullable ProfileActionsListener relationshipCallback);

  public abstract void setRelationshipListener(@Nullable ExperimentViewState relationshipListener);

  /**
   * Subclasses implement this, and setShowCta forwards to it, so both setters share one
   * implementation.
   */
  public abstract void setCtaVisible(@Nullable Boolean ctaVisible);

  /*
   * The accepted view shows or hides the CTA as showCta: the CTA's visibility.
   */
  public void setShowCta(@Nullable Boolean showCta) {
    // A null argument is forwarded as null; how null visibility is handled is left to
    // setCtaVisible.
    setCtaVisible(showCta);
  }

  @Nullable
  public Boolean getShowCta() {
    return mCtaVisible;
  }

  public abstract void setRelationshipAction(@Nullable CtaAnimationState relationshipAction);

  @NonNull
  public static WhatsappCtaPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so call sites avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhatsappCtaPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WhatsappCtaPremiumBinding>inflateInternal(inflater, R.layout.layout_whatsapp_cta_premium, root, attachToRoot, component);
  }

  /**
   * These getters return the protected fields directly, and each field stays null until a subclass
   * setter or other code in the package assigns it.
   */
  public ExperimentViewState getRelationshipListener() {
    return mRelationshipListener;
  }

  public ProfileActionsListener getRelationshipCallback() {
    return mRelationshipCallback;
  }

  public Boolean getCtaVisible() {
    return mCtaVisible;
  }

  public CtaAnimationState getRelationshipAction() {
    return mRelationshipAction;
  }
}
