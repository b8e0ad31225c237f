/*
 * Holds the views and three callback variables of a call-to-action layout with WhatsApp, message
 * and contact actions. Six views are found by id under the root during construction; the rest
 * arrive as constructor arguments already resolved by the binding framework. The click, action and
 * confirm callbacks are protected fields with abstract setters that a concrete subclass
 * implements. The getters return each field as it stands, null until it is set. Instances come
 * from the static inflate methods.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.CtaAnimationState;
import com.zalvara.android.ui.relationship.ExperimentViewState;
import com.zalvara.android.ui.relationship.ProfileActionsListener;
import com.sikhshaadi.android.R;

public abstract class BulkWhatsappCtaBinding extends ViewDataBinding {

  /** Looked up by its id in the layout. */
  @NonNull
  public final android.widget.LinearLayout ctaWhatsapp;

  /** Looked up by its id in the layout. */
  @NonNull
  public final android.widget.TextView tvMessage;

  /** Looked up by its id in the layout. */
  @NonNull
  public final android.widget.TextView tvViewContact;

  /** Looked up by its id in the layout. */
  @NonNull
  public final android.widget.TextView tvWhatsapp;

  /** Looked up by its id in the layout. */
  @NonNull
  public final android.widget.LinearLayout ctaWriteMessage;

  /** Looked up by its id in the layout. */
  @NonNull
  public final android.widget.LinearLayout ctaViewContact;
  @NonNull
  public final Button chatButton;

  @NonNull
  public final FrameLayout ctaContainer;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  protected ProfileActionsListener clickCallback;

  protected ExperimentViewState actionCallback;

  protected CtaAnimationState confirmCallback;

  protected BulkWhatsappCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button nextButton, FrameLayout linearLayout, Button skipButton,
      ConstraintLayout rootLayout, TextView titleText, TextView subTitleText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    // These lookups run once, after the super constructor, and search the tree under _root; the
    // fields are final, so a view swapped into the tree later is not reflected here.
    this.ctaWhatsapp = _root.findViewById(R.id.ctaWhatsapp);
    this.tvMessage = _root.findViewById(R.id.tvMessage);
    this.tvViewContact = _root.findViewById(R.id.tvViewContact);
    this.tvWhatsapp = _root.findViewById(R.id.tvWhatsapp);
    this.ctaWriteMessage = _root.findViewById(R.id.ctaWriteMessage);
    this.ctaViewContact = _root.findViewById(R.id.ctaViewContact);
    // Arguments are stored under new names: nextButton becomes chatButton, linearLayout (a
    // FrameLayout) becomes ctaContainer and skipButton becomes secondaryButton.
    this.chatButton = nextButton;
    this.ctaContainer = linearLayout;
    this.secondaryButton = skipButton;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subTitleText;
    this.footerText = footerText;
  }

  public abstract void setClickCallback(@Nullable ProfileActionsListener clickCallback);

  public abstract void setActionCallback(@Nullable ExperimentViewState actionCallback);

  public abstract void setConfirmCallback(@Nullable CtaAnimationState confirmCallback);

  /**
   * Returns the stored field unchanged; it stays null until its setter has run.
   */
  @Nullable
  public ProfileActionsListener getClickCallback() {
    return clickCallback;
  }

  @Nullable
  public ExperimentViewState getActionCallback() {
    return actionCallback;
  }

  @Nullable
  public CtaAnimationState getConfirmCallback() {
    return confirmCallback;
  }

  @NonNull
  public static BulkWhatsappCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BulkWhatsappCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_bulk_whatsapp_cta and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<BulkWhatsappCtaBinding>inflateInternal(inflater, R.layout.layout_bulk_whatsapp_cta, root, attachToRoot, component);
  }
}
