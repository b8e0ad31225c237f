/*
 * Base binding for activity_show_hq_profile. It holds the layout's avatars, upgrade section,
 * career form fields, submit buttons and thank-you views, plus two nullable card-data slots. A
 * subclass constructor passes the views in the order of the protected constructor, which stores
 * each in a public final field. The abstract setters leave storing the card data to that subclass.
 * Three pairs of static methods create an instance: inflate under a parent, inflate with no
 * parent, or bind to a view that is already inflated. In each pair the short form fills in
 * DataBindingUtil's default component and calls the long form.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for activity_show_hq_profile: the high-quality profile screen: the three avatars and the badge, the upgrade pitch, the career details form (working with, working as, employer, each in its input layout and ripple container) with its submit buttons, the progress and the thank-you state with its animated tick.
 */
public abstract class ShowHQProfileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backButton;

  @NonNull
  public final android.widget.ProgressBar progressbar;

  @NonNull
  public final android.widget.ImageView avatar1;

  @NonNull
  public final android.widget.ImageView avatar2;

  @NonNull
  public final android.widget.ImageView avatar3;

  @NonNull
  public final android.widget.ImageView badge;

  @NonNull
  public final android.widget.LinearLayout llUpgrade;

  @NonNull
  public final android.widget.Button upgradeButton;

  @NonNull
  public final android.widget.LinearLayout llAddEmployement;

  /**
   * Each career field is built from three views: a FrameLayout container, a TextInputLayout and
   * its EditText, repeated for working with, working as and employer.
   */
  @NonNull
  public final android.widget.FrameLayout withRippleContainer;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tiWorkingWith;

  @NonNull
  public final android.widget.EditText edWorkingWith;

  @NonNull
  public final android.widget.FrameLayout asRippleContainer;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tiWorkingAs;

  @NonNull
  public final android.widget.EditText edWorkingAs;

  @NonNull
  public final android.widget.FrameLayout rippleContainer;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tiEmployer;

  @NonNull
  public final android.widget.EditText edEmployer;

  /**
   * btnSubmit and btnSubmitDisabled are separate Button fields. Nothing here sets which of them is
   * shown.
   */
  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.Button btnSubmitDisabled;

  @NonNull
  public final android.widget.LinearLayout llThanku;

  @NonNull
  public final android.widget.ImageView imgAnimatedTick;

  @NonNull
  public final android.widget.TextView tvThankYouHq;

  @NonNull
  public final android.widget.TextView tvMsg;

  @Nullable
  protected com.zalvara.android.ui.complete_your_profile.model.NoEmployerDetailsCardData mEmployerData;

  /**
   * Like mEmployerData, this field is filled only by the subclass's setter, and getEmploymentData
   * returns it as stored.
   */
  @Nullable
  protected com.zalvara.android.ui.complete_your_profile.model.NoEmploymentDetailsCardData mEmploymentData;

  /**
   * Twenty-four views follow the component, root and field count. Several views share a type, such
   * as ImageView, FrameLayout, TextInputLayout, EditText, Button and LinearLayout. Passing two
   * same-typed views in the wrong order therefore compiles and silently swaps the fields.
   */
  protected ShowHQProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backButton,
      android.widget.ProgressBar progressbar,
      android.widget.ImageView avatar1,
      android.widget.ImageView avatar2,
      android.widget.ImageView avatar3,
      android.widget.ImageView badge,
      android.widget.LinearLayout llUpgrade,
      android.widget.Button upgradeButton,
      android.widget.LinearLayout llAddEmployement,
      android.widget.FrameLayout withRippleContainer,
      com.google.android.material.textfield.TextInputLayout tiWorkingWith,
      android.widget.EditText edWorkingWith,
      android.widget.FrameLayout asRippleContainer,
      com.google.android.material.textfield.TextInputLayout tiWorkingAs,
      android.widget.EditText edWorkingAs,
      android.widget.FrameLayout rippleContainer,
      com.google.android.material.textfield.TextInputLayout tiEmployer,
      android.widget.EditText edEmployer,
      android.widget.Button btnSubmit,
      android.widget.Button btnSubmitDisabled,
      android.widget.LinearLayout llThanku,
      android.widget.ImageView imgAnimatedTick,
      android.widget.TextView tvThankYouHq,
      android.widget.TextView tvMsg) {
    // The superclass is set up first. Each view field is final and is assigned exactly once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.progressbar = progressbar;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.badge = badge;
    this.llUpgrade = llUpgrade;
    this.upgradeButton = upgradeButton;
    this.llAddEmployement = llAddEmployement;
    this.withRippleContainer = withRippleContainer;
    this.tiWorkingWith = tiWorkingWith;
    this.edWorkingWith = edWorkingWith;
    this.asRippleContainer = asRippleContainer;
    this.tiWorkingAs = tiWorkingAs;
    this.edWorkingAs = edWorkingAs;
    this.rippleContainer = rippleContainer;
    this.tiEmployer = tiEmployer;
    this.edEmployer = edEmployer;
    this.btnSubmit = btnSubmit;
    this.btnSubmitDisabled = btnSubmitDisabled;
    this.llThanku = llThanku;
    this.imgAnimatedTick = imgAnimatedTick;
    this.tvThankYouHq = tvThankYouHq;
    this.tvMsg = tvMsg;
  }

  /**
   * Abstract: the subclass stores the value in mEmployerData and decides which views, if any, it
   * updates.
   */
  public abstract void setEmployerData(@Nullable com.zalvara.android.ui.complete_your_profile.model.NoEmployerDetailsCardData employerData);

  @Nullable
  public com.zalvara.android.ui.complete_your_profile.model.NoEmployerDetailsCardData getEmployerData() {
    return mEmployerData;
  }

  public abstract void setEmploymentData(@Nullable com.zalvara.android.ui.complete_your_profile.model.NoEmploymentDetailsCardData employmentData);

  @Nullable
  public com.zalvara.android.ui.complete_your_profile.model.NoEmploymentDetailsCardData getEmploymentData() {
    return mEmploymentData;
  }

  @NonNull
  public static ShowHQProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This form uses the default component. With attachToRoot true the view is added to root;
    // otherwise root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowHQProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for activity_show_hq_profile and returns it typed as this
    // base class.
    return ViewDataBinding.<ShowHQProfileBinding>inflateInternal(inflater, R.layout.activity_show_hq_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ShowHQProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the two-argument form, which inflates with a null parent and attachToRoot
    // false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShowHQProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShowHQProfileBinding>inflateInternal(inflater, R.layout.activity_show_hq_profile, null, false, component);
  }

  public static ShowHQProfileBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowHQProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view and this layout id is cast to this class, so the cast holds
    // only for an activity_show_hq_profile view.
    return (ShowHQProfileBinding)bind(component, view, R.layout.activity_show_hq_profile);
  }
}
