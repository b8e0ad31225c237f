/*
 * Holds the call-to-action row of the standard profile layout: three clickable LinearLayout
 * containers and three TextView labels. It also declares five bindable inputs: an experiment
 * state, a profile actions listener, layout callbacks, an animation state and a Boolean enable
 * flag. A generated subclass implements the abstract setters, and each getter returns its
 * protected field. All five fields start null, so callers set each one after inflating through the
 * static methods, which reach ViewDataBinding.inflateInternal with this layout resource.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

/**
 * Abstract binding for layout_whatsapp_cta_new: ctaWhatsapp, tvMessage, tvViewContact, tvWhatsapp, ctaWriteMessage, ctaViewContact; variables experimentViewState, listener, layoutCallbacks, animationState, whatsappCtaEnabled.
 */
public abstract class ProfileCtaBindingThird extends ViewDataBinding {
  @NonNull
  public final LinearLayout ctaWhatsapp;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvViewContact;

  @NonNull
  public final TextView tvWhatsapp;

  @NonNull
  public final LinearLayout ctaWriteMessage;

  @NonNull
  public final LinearLayout ctaViewContact;

  /**
   * Experiment view state for the layout's bindings; it is null until set.
   */
  @Bindable
  protected ExperimentViewState mExperimentViewState;

  /**
   * Listener for the row's actions; it is null until set.
   */
  @Bindable
  protected ProfileActionsListener mListener;

  /**
   * Callbacks of the CtaLayoutCallbacks type for the layout; they are null until set.
   */
  @Bindable
  protected CtaLayoutCallbacks mLayoutCallbacks;

  /**
   * Animation state for the row; it is null until set.
   */
  @Bindable
  protected CtaAnimationState mAnimationState;

  /**
   * A boxed Boolean, so it has three states: null before any set, true and false. Code that reads
   * the getter into a primitive boolean while it is still null throws NullPointerException.
   */
  @Bindable
  protected Boolean mWhatsappCtaEnabled;

  /**
   * Each view is stored once. The three containers and the three labels each share a type, so the
   * argument order decides which view lands in which field.
   */
  protected ProfileCtaBindingThird(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ctaWhatsapp, TextView tvMessage, TextView tvViewContact, TextView tvWhatsapp, LinearLayout ctaWriteMessage, LinearLayout ctaViewContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaWhatsapp = ctaWhatsapp;
    this.tvMessage = tvMessage;
    this.tvViewContact = tvViewContact;
    this.tvWhatsapp = tvWhatsapp;
    this.ctaWriteMessage = ctaWriteMessage;
    this.ctaViewContact = ctaViewContact;
  }

  /**
   * Implemented by the concrete subclass; getExperimentViewState returns null until this is
   * called.
   */
  public abstract void setExperimentViewState(@Nullable ExperimentViewState experimentViewState);

  @Nullable
  public ExperimentViewState getExperimentViewState() {
    return mExperimentViewState;
  }

  /**
   * getListener returns null until this is called.
   */
  public abstract void setListener(@Nullable ProfileActionsListener listener);

  @Nullable
  public ProfileActionsListener getListener() {
    return mListener;
  }

  /**
   * getLayoutCallbacks returns null until this is called.
   */
  public abstract void setLayoutCallbacks(@Nullable CtaLayoutCallbacks layoutCallbacks);

  @Nullable
  public CtaLayoutCallbacks getLayoutCallbacks() {
    return mLayoutCallbacks;
  }

  /**
   * getAnimationState returns null until this is called.
   */
  public abstract void setAnimationState(@Nullable CtaAnimationState animationState);

  @Nullable
  public CtaAnimationState getAnimationState() {
    return mAnimationState;
  }

  /**
   * Accepts null as well as true or false, so callers should pass a definite value when the layout
   * needs one.
   */
  public abstract void setWhatsappCtaEnabled(@Nullable Boolean whatsappCtaEnabled);

  @Nullable
  public Boolean getWhatsappCtaEnabled() {
    return mWhatsappCtaEnabled;
  }

  @NonNull
  public static ProfileCtaBindingThird inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the DataBindingUtil default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileCtaBindingThird inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller adds the returned root view itself.
    return ViewDataBinding.<ProfileCtaBindingThird>inflateInternal(inflater, R.layout.layout_whatsapp_cta_new, root, attachToRoot, component);
  }
}
