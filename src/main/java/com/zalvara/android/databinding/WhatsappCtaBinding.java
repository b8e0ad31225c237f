/*
 * Declares the binding for layout_whatsapp_cta: final references to six mapped views, six bindable
 * variable fields with getters, and abstract setters for a subclass to implement.
 * WhatsappCtaBinding2 passes its mapped views into the constructor. It implements each setter by
 * writing the field, marking a dirty bit and requesting a rebind, so the getters return whatever
 * the latest setter stored. The static inflate methods create the binding straight from the
 * layout.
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
import com.zalvara.android.ui.relationship.ContactInfo;
import com.zalvara.android.ui.relationship.CtaAnimationState;
import com.zalvara.android.ui.relationship.CtaLayoutCallbacks;
import com.zalvara.android.ui.relationship.ExperimentViewState;

/**
 * Abstract binding for layout_whatsapp_cta: ctaWhatsapp, tvMessage, tvViewContact, tvWhatsapp, ctaWriteMessage, ctaViewContact; variables relationship, contactInfo, stateInfo, partnerInfo, isWhatsappEnabled, isCtaVisible.
 */
public abstract class WhatsappCtaBinding extends ViewDataBinding {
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
   * Null until setRelationship runs; WhatsappCtaBinding2 reads it when ctaWriteMessage is clicked
   * rather than when it is set.
   */
  @Bindable
  protected CtaLayoutCallbacks mRelationship;

  @Bindable
  protected ContactInfo mContactInfo;

  @Bindable
  protected ExperimentViewState mStateInfo;

  @Bindable
  protected CtaAnimationState mPartnerInfo;

  /**
   * A boxed Boolean that may be null; WhatsappCtaBinding2 unboxes it with safeUnbox, which turns
   * null into false and so hides ctaWhatsapp.
   */
  @Bindable
  protected Boolean mIsWhatsappEnabled;

  @Bindable
  protected Boolean mIsCtaVisible;

  /**
   * The six views come from slots 1 to 6 of the subclass's mapped array, in this parameter order;
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks.
   */
  protected WhatsappCtaBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout ctaWhatsapp, TextView tvMessage, TextView tvViewContact, TextView tvWhatsapp, LinearLayout ctaWriteMessage, LinearLayout ctaViewContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaWhatsapp = ctaWhatsapp;
    this.tvMessage = tvMessage;
    this.tvViewContact = tvViewContact;
    this.tvWhatsapp = tvWhatsapp;
    this.ctaWriteMessage = ctaWriteMessage;
    this.ctaViewContact = ctaViewContact;
  }

  public abstract void setRelationship(@Nullable CtaLayoutCallbacks relationship);

  @Nullable
  public CtaLayoutCallbacks getRelationship() {
    return mRelationship;
  }

  public abstract void setContactInfo(@Nullable ContactInfo contactInfo);

  @Nullable
  public ContactInfo getContactInfo() {
    return mContactInfo;
  }

  public abstract void setStateInfo(@Nullable ExperimentViewState stateInfo);

  @Nullable
  public ExperimentViewState getStateInfo() {
    return mStateInfo;
  }

  public abstract void setPartnerInfo(@Nullable CtaAnimationState partnerInfo);

  @Nullable
  public CtaAnimationState getPartnerInfo() {
    return mPartnerInfo;
  }

  public abstract void setIsWhatsappEnabled(@Nullable Boolean isWhatsappEnabled);

  @Nullable
  public Boolean getIsWhatsappEnabled() {
    return mIsWhatsappEnabled;
  }

  public abstract void setIsCtaVisible(@Nullable Boolean isCtaVisible);

  @Nullable
  public Boolean getIsCtaVisible() {
    return mIsCtaVisible;
  }

  @NonNull
  public static WhatsappCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless a default component has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WhatsappCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_whatsapp_cta into root, attaching it only when attachToRoot
    // is true, and returns the binding made for that layout cast to this type.
    return ViewDataBinding.<WhatsappCtaBinding>inflateInternal(inflater, R.layout.layout_whatsapp_cta, root, attachToRoot, component);
  }
}
