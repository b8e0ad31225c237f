/*
 * Gives typed access to the continue and renew buttons, the clickable content frame, the offer
 * divider, the renew group and three text views of layout_item_premium_access_contacts. Two
 * nullable Boolean variables, renewEnabled and contactsAvailable, are declared here. Their setters
 * are abstract, so a subclass decides how each value reaches the views, and the getters return the
 * stored values. Instances come from inflate, which creates the view tree, or bind, which wraps a
 * tree already inflated from the same layout.
 */
package com.zalvara.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.sikhshaadi.android.R;

/**
 * Abstract binding for layout_item_premium_access_contacts: the views that its Impl maps and the variables that it binds.
 */
public abstract class ContactDetailsBindingBase extends ViewDataBinding {
  /**
   * Boxed, so null is a third state besides true and false; getRenewEnabled returns null until the
   * subclass setter stores a value.
   */
  @Bindable
  protected Boolean renewEnabled;

  /**
   * Also boxed and null until set; code that reads it must handle null before unboxing.
   */
  @Bindable
  protected Boolean contactsAvailable;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final Button btnRenewContacts;

  @NonNull
  public final FrameLayout clickableContent;

  @NonNull
  public final View offerDivider;

  /**
   * A ConstraintLayout Group, so a visibility set on it is applied to every view it references.
   */
  @NonNull
  public final Group renewGroup;

  @NonNull
  public final TextView tvContactDetails;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Stores the eight views in the order the subclass passes them; each argument must match the
   * type of its parameter.
   */
  protected ContactDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button continueButton,
      Button btnRenewContacts,
      FrameLayout clickableContent,
      View offerDivider,
      Group renewGroup,
      TextView tvContactDetails,
      TextView tvTitle,
      TextView tvViewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.btnRenewContacts = btnRenewContacts;
    this.clickableContent = clickableContent;
    this.offerDivider = offerDivider;
    this.renewGroup = renewGroup;
    this.tvContactDetails = tvContactDetails;
    this.tvTitle = tvTitle;
    this.tvViewMore = tvViewMore;
  }

  /**
   * Abstract: the subclass decides how the value is stored and which views it changes.
   */
  public abstract void setRenewEnabled(@Nullable Boolean isRenewEnabled);

  @Nullable
  public Boolean getRenewEnabled() {
    return renewEnabled;
  }

  public abstract void setContactsAvailable(@Nullable Boolean isAvailable);

  @Nullable
  public Boolean getContactsAvailable() {
    return contactsAvailable;
  }

  @NonNull
  public static ContactDetailsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactDetailsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned root is not in root yet and the caller has to add it.
    return ViewDataBinding.<ContactDetailsBindingBase>inflateInternal(inflater, R.layout.layout_item_premium_access_contacts, root, attachToRoot, component);
  }

  public static ContactDetailsBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactDetailsBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_item_premium_access_contacts.
    return (ContactDetailsBindingBase)bind(component, view, R.layout.layout_item_premium_access_contacts);
  }
}
