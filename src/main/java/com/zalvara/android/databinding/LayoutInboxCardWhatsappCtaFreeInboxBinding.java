/*
 * Declares the binding for the layout_inbox_card_whatsapp_cta_free_inbox card. It holds seven
 * views and five variables of unrelated types (status, friend, viewModel, request and user), whose
 * setters the concrete subclass implements. The constructor stores the views and also copies three
 * of them into a second set of cta fields. As a result, callButton, actionButton and
 * experimentButton can be reached under two names each. The inflate and bind overloads tie the
 * class to that layout through ViewDataBinding.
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
import com.zalvara.android.ui.relationship.CtaAnimationState;
import com.zalvara.android.ui.relationship.CtaLayoutCallbacks;
import com.zalvara.android.ui.relationship.ExperimentViewState;
import com.zalvara.android.ui.relationship.ProfileActionsListener;
import com.zalvara.android.ui.widgets.MaterialLinearLayout;

/**
 * Binding for layout_inbox_card_whatsapp_cta_free_inbox: the large WhatsApp CTA card of the free
 * inbox, with its call and action buttons and the view-contact, message and WhatsApp texts.
 */
public abstract class LayoutInboxCardWhatsappCtaFreeInboxBinding extends ViewDataBinding {
  /**
   * The view fields are final and come from the subclass's constructor call, in parameter order.
   */
  @NonNull
  public final ImageButton callButton;

  @NonNull
  public final FrameLayout actionButton;

  @NonNull
  public final ImageButton experimentButton;

  /**
   * The card's root layout, a MaterialLinearLayout.
   */
  @NonNull
  public final MaterialLinearLayout rootLayout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvViewContact;

  @NonNull
  public final TextView tvWhatsapp;

  /**
   * Each variable field stays null until its setter is called.
   */
  @Bindable
  protected String mStatus;

  @Bindable
  protected ProfileActionsListener mFriend;

  @Bindable
  protected ExperimentViewState mViewModel;

  @Bindable
  protected CtaLayoutCallbacks mRequest;

  @Bindable
  protected CtaAnimationState mUser;

  /**
   * The parameter order must match the order in which the subclass passes the views, or views land
   * in the wrong fields.
   */
  protected LayoutInboxCardWhatsappCtaFreeInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton callButton,
      FrameLayout actionButton,
      ImageButton experimentButton,
      MaterialLinearLayout rootLayout,
      TextView tvMessage,
      TextView tvViewContact,
      TextView tvWhatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.actionButton = actionButton;
    this.experimentButton = experimentButton;
    this.rootLayout = rootLayout;
    this.tvMessage = tvMessage;
    this.tvViewContact = tvViewContact;
    this.tvWhatsapp = tvWhatsapp;
    // These three fields are assigned in the constructor even though they are declared below it,
    // so they are never null.
    this.ctaViewContact = callButton;
    this.ctaWhatsapp = actionButton;
    this.ctaWriteMessage = experimentButton;
  }

  /** The call-to-action views under their layout names, as the card helper animates them. */
  @NonNull
  public final ImageButton ctaViewContact;

  /**
   * The same FrameLayout as actionButton.
   */
  @NonNull
  public final FrameLayout ctaWhatsapp;

  /**
   * The same ImageButton as experimentButton.
   */
  @NonNull
  public final ImageButton ctaWriteMessage;

  @Nullable
  public String getStatus() {
    // Returns the last value passed to setStatus, or null.
    return mStatus;
  }

  @Nullable
  public ProfileActionsListener getFriend() {
    return mFriend;
  }

  @Nullable
  public ExperimentViewState getViewModel() {
    return mViewModel;
  }

  @Nullable
  public CtaLayoutCallbacks getRequest() {
    return mRequest;
  }

  @Nullable
  public CtaAnimationState getUser() {
    return mUser;
  }

  /**
   * Each setter is implemented by the subclass; a null argument is allowed.
   */
  public abstract void setStatus(@Nullable String status);

  public abstract void setFriend(@Nullable ProfileActionsListener friend);

  public abstract void setViewModel(@Nullable ExperimentViewState viewModel);

  public abstract void setRequest(@Nullable CtaLayoutCallbacks request);

  public abstract void setUser(@Nullable CtaAnimationState user);

  @NonNull
  public static LayoutInboxCardWhatsappCtaFreeInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInboxCardWhatsappCtaFreeInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutInboxCardWhatsappCtaFreeInboxBinding>inflateInternal(inflater, R.layout.layout_inbox_card_whatsapp_cta_free_inbox, root, attachToRoot, component);
  }

  public static LayoutInboxCardWhatsappCtaFreeInboxBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInboxCardWhatsappCtaFreeInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails to yield this type for a view from another layout.
    return (LayoutInboxCardWhatsappCtaFreeInboxBinding)bind(component, view, R.layout.layout_inbox_card_whatsapp_cta_free_inbox);
  }
}
