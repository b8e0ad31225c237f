/*
 * Declares the binding for the layout_inbox_card_whatsapp_cta_premium_inbox card. It holds seven
 * views and three variables: a ProfileActionsListener, an ExperimentViewState and a
 * CtaAnimationState, whose setters the concrete subclass implements. The constructor also stores
 * two of the views a second time, cardLayout as ctaViewContact and experimentButton as
 * ctaWriteMessage. The inflate and bind overloads go through ViewDataBinding to this layout.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.CtaAnimationState;
import com.zalvara.android.ui.relationship.ExperimentViewState;
import com.zalvara.android.ui.relationship.ProfileActionsListener;
import com.zalvara.android.ui.widgets.MaterialLinearLayout;

/**
 * Abstract binding for layout_inbox_card_whatsapp_cta_premium_inbox: the views that its Impl maps and the variables that it binds.
 */
public abstract class LayoutInboxCardWhatsappCtaPremiumInboxBinding extends ViewDataBinding {
  /**
   * Variable fields stay null until their setters run.
   */
  @Bindable
  protected ProfileActionsListener mProfileActions;

  @Bindable
  protected ExperimentViewState mExperimentViewState;

  @Bindable
  protected CtaAnimationState mCtaAnimationState;

  /**
   * Each view field is final and set once from the constructor arguments.
   */
  @NonNull
  public final ImageButton cardLayout;

  /**
   * ctaWhatsapp is a view of its own here, passed in directly rather than copied from another
   * field.
   */
  @NonNull
  public final FrameLayout ctaWhatsapp;

  @NonNull
  public final ImageButton experimentButton;

  /**
   * callButton is a MaterialLinearLayout in this layout, not a button class.
   */
  @NonNull
  public final MaterialLinearLayout callButton;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvViewContact;

  @NonNull
  public final TextView tvWhatsapp;

  /**
   * Arguments are taken in this order; a change in the order the subclass passes them puts views
   * in the wrong fields.
   */
  protected LayoutInboxCardWhatsappCtaPremiumInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton cardLayout,
      FrameLayout ctaWhatsapp,
      ImageButton experimentButton,
      MaterialLinearLayout callButton,
      TextView tvMessage,
      TextView tvViewContact,
      TextView tvWhatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.ctaWhatsapp = ctaWhatsapp;
    this.experimentButton = experimentButton;
    this.callButton = callButton;
    this.tvMessage = tvMessage;
    this.tvViewContact = tvViewContact;
    this.tvWhatsapp = tvWhatsapp;
    // Both cta fields are filled in the constructor, although they are declared below it, so they
    // are set before any caller can read them.
    this.ctaViewContact = cardLayout;
    this.ctaWriteMessage = experimentButton;
  }

  /** The call-to-action buttons under their layout names, as the card helper animates them. */
  @NonNull
  public final ImageButton ctaViewContact;

  @NonNull
  public final ImageButton ctaWriteMessage;

  /**
   * The subclass stores the listener and schedules a rebind; null is allowed.
   */
  public abstract void setProfileActions(@Nullable ProfileActionsListener ProfileActions);

  @Nullable
  public ProfileActionsListener getProfileActions() {
    // Returns the last value set, or null.
    return mProfileActions;
  }

  /**
   * Takes null as well.
   */
  public abstract void setExperimentViewState(@Nullable ExperimentViewState ExperimentViewState);

  @Nullable
  public ExperimentViewState getExperimentViewState() {
    return mExperimentViewState;
  }

  /**
   * Takes null as well.
   */
  public abstract void setCtaAnimationState(@Nullable CtaAnimationState CtaAnimationState);

  @Nullable
  public CtaAnimationState getCtaAnimationState() {
    return mCtaAnimationState;
  }

  @NonNull
  public static LayoutInboxCardWhatsappCtaPremiumInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInboxCardWhatsappCtaPremiumInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutInboxCardWhatsappCtaPremiumInboxBinding>inflateInternal(inflater, R.layout.layout_inbox_card_whatsapp_cta_premium_inbox, root, attachToRoot, component);
  }

  public static LayoutInboxCardWhatsappCtaPremiumInboxBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInboxCardWhatsappCtaPremiumInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's binding tag must name this layout for the cast to hold.
    return (LayoutInboxCardWhatsappCtaPremiumInboxBinding)bind(component, view, R.layout.layout_inbox_card_whatsapp_cta_premium_inbox);
  }
}
