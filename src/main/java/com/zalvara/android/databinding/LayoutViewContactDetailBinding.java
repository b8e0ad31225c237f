/*
 * Holds typed references to the contact detail sheet: a close button, a membership note, and the
 * mobile number with three action buttons. It also holds five more text rows (telephone, contacts
 * available, convenient time, e-mail and contact person), each paired with a ConstraintLayout
 * Group. Five bindable string fields carry the row values. Their setters are abstract, so the
 * implementing class decides how a value reaches the text views, while the getters here only read
 * the fields. Instances come from the inflate overloads or from bind on an existing root, and all
 * of them resolve to this layout's id.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for layout_view_contact_detail: the contact details: mobile number with its call, message and WhatsApp buttons, telephone, e-mail, contact person, convenient time and contacts available, each row in its group, and the membership note.
 */
public abstract class LayoutViewContactDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView layoutViewContactBtnClose;

  @NonNull
  public final TextView layoutViewContactTxtMembershipInfo;

  @NonNull
  public final TextView layoutViewContactTxtMobileNumber;

  @NonNull
  public final ImageView layoutViewContactBtnMobile;

  @NonNull
  public final ImageView layoutViewContactBtnMessage;

  @NonNull
  public final ImageView layoutViewContactBtnWhatsapp;

  /**
   * A ConstraintLayout Group shows or hides every view it references in one call, so changing its
   * visibility affects all of those views together.
   */
  @NonNull
  public final Group groupContactAll;

  @NonNull
  public final Group groupMessageOnly;

  @NonNull
  public final TextView layoutViewContactTxtTelephone;

  @NonNull
  public final ImageView layoutViewContactBtnTelephone;

  /**
   * Each row follows one pattern: its text view is paired with a Group, so the whole row can be
   * hidden as a unit.
   */
  @NonNull
  public final Group layoutViewContactGroupTelephone;

  @NonNull
  public final TextView layoutViewContactTxtContactsAvailable;

  @NonNull
  public final Group layoutViewContactGroupContactsAvailable;

  @NonNull
  public final TextView layoutViewContactTxtConvenientTime;

  @NonNull
  public final Group layoutViewContactGroupConvenientTime;

  @NonNull
  public final TextView layoutViewContactTxtEmail;

  @NonNull
  public final Group layoutViewContactGroupEmail;

  @NonNull
  public final TextView layoutViewContactTxtContactPerson;

  @NonNull
  public final Group layoutViewContactGroupContactPerson;

  @Bindable
  protected String mTelephone;

  @Bindable
  protected String mContactsAvailable;

  @Bindable
  protected String mConvenientTime;

  @Bindable
  protected String mEmail;

  @Bindable
  protected String mContactPerson;

  /**
   * Nineteen views arrive in declaration order and are stored as they are. The five string fields
   * are not touched, so they stay null until their setters run.
   */
  protected LayoutViewContactDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView layoutViewContactBtnClose,
      TextView layoutViewContactTxtMembershipInfo,
      TextView layoutViewContactTxtMobileNumber,
      ImageView layoutViewContactBtnMobile,
      ImageView layoutViewContactBtnMessage,
      ImageView layoutViewContactBtnWhatsapp,
      Group groupContactAll,
      Group groupMessageOnly,
      TextView layoutViewContactTxtTelephone,
      ImageView layoutViewContactBtnTelephone,
      Group layoutViewContactGroupTelephone,
      TextView layoutViewContactTxtContactsAvailable,
      Group layoutViewContactGroupContactsAvailable,
      TextView layoutViewContactTxtConvenientTime,
      Group layoutViewContactGroupConvenientTime,
      TextView layoutViewContactTxtEmail,
      Group layoutViewContactGroupEmail,
      TextView layoutViewContactTxtContactPerson,
      Group layoutViewContactGroupContactPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutViewContactBtnClose = layoutViewContactBtnClose;
    this.layoutViewContactTxtMembershipInfo = layoutViewContactTxtMembershipInfo;
    this.layoutViewContactTxtMobileNumber = layoutViewContactTxtMobileNumber;
    this.layoutViewContactBtnMobile = layoutViewContactBtnMobile;
    this.layoutViewContactBtnMessage = layoutViewContactBtnMessage;
    this.layoutViewContactBtnWhatsapp = layoutViewContactBtnWhatsapp;
    this.groupContactAll = groupContactAll;
    this.groupMessageOnly = groupMessageOnly;
    this.layoutViewContactTxtTelephone = layoutViewContactTxtTelephone;
    this.layoutViewContactBtnTelephone = layoutViewContactBtnTelephone;
    this.layoutViewContactGroupTelephone = layoutViewContactGroupTelephone;
    this.layoutViewContactTxtContactsAvailable = layoutViewContactTxtContactsAvailable;
    this.layoutViewContactGroupContactsAvailable = layoutViewContactGroupContactsAvailable;
    this.layoutViewContactTxtConvenientTime = layoutViewContactTxtConvenientTime;
    this.layoutViewContactGroupConvenientTime = layoutViewContactGroupConvenientTime;
    this.layoutViewContactTxtEmail = layoutViewContactTxtEmail;
    this.layoutViewContactGroupEmail = layoutViewContactGroupEmail;
    this.layoutViewContactTxtContactPerson = layoutViewContactTxtContactPerson;
    this.layoutViewContactGroupContactPerson = layoutViewContactGroupContactPerson;
  }

  /**
   * The setter is abstract here. getTelephone returns mTelephone, so it stays null until an
   * implementation of this setter writes the field.
   */
  public abstract void setTelephone(@Nullable String telephone);

  @Nullable
  public String getTelephone() {
    return mTelephone;
  }

  /**
   * Follows the same pattern as setTelephone, for mContactsAvailable.
   */
  public abstract void setContactsAvailable(@Nullable String contactsAvailable);

  @Nullable
  public String getContactsAvailable() {
    return mContactsAvailable;
  }

  public abstract void setConvenientTime(@Nullable String convenientTime);

  @Nullable
  public String getConvenientTime() {
    return mConvenientTime;
  }

  public abstract void setEmail(@Nullable String email);

  @Nullable
  public String getEmail() {
    return mEmail;
  }

  /**
   * This is the last of the five abstract setters; each one pairs with a getter that returns its
   * protected field unchanged.
   */
  public abstract void setContactPerson(@Nullable String contactPerson);

  @Nullable
  public String getContactPerson() {
    return mContactPerson;
  }

  @NonNull
  public static LayoutViewContactDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the sheet root joins root; with false and a non-null root, root only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewContactDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutViewContactDetailBinding>inflateInternal(inflater, R.layout.layout_view_contact_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutViewContactDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutViewContactDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a hierarchy before it
    // is shown.
    return ViewDataBinding.<LayoutViewContactDetailBinding>inflateInternal(inflater, R.layout.layout_view_contact_detail, null, false, component);
  }

  public static LayoutViewContactDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViewContactDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (LayoutViewContactDetailBinding)bind(component, view, R.layout.layout_view_contact_detail);
  }

}
