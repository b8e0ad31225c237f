/*
 * Declares the six text views and five bindable variables of layout_whatsapp_cta_profile_view_new
 * so that a generated subclass can fill them. The constructor only stores the views it is handed.
 * The variables live in protected fields: their abstract setters are left to the subclass, and the
 * getters here just return those fields. Callers get an instance from inflate, which inflates the
 * layout resource and returns the concrete binding, and then set the variables.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.ui.relationship.ProfileCtaHost;

/**
 * Abstract binding for layout_whatsapp_cta_profile_view_new: textView1, textView2, textView3, textView4, textView5, textView6; variables experimentState, profileActionsListener, ctaLayoutCallbacks, ctaAnimationState, whatsappVisible.
 */
public abstract class ProfileDetailsLayoutTwo extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Four of the five variables share the ProfileCtaHost type, so passing an object to the wrong
   * setter still compiles; only the names tell them apart.
   */
  @Bindable
  protected ProfileCtaHost mExperimentState;

  @Bindable
  protected ProfileCtaHost mProfileActionsListener;

  @Bindable
  protected ProfileCtaHost mCtaLayoutCallbacks;

  @Bindable
  protected ProfileCtaHost mCtaAnimationState;

  /**
   * A boxed Boolean, so null is a third value beside true and false, and the field starts as null.
   */
  @Bindable
  protected Boolean mWhatsappVisible;

  /**
   * The views arrive already found in the inflated tree, and _localFieldCount is passed unchanged
   * to ViewDataBinding.
   */
  protected ProfileDetailsLayoutTwo(Object _bindingComponent, View _root, int _localFieldCount, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  public abstract void setExperimentState(@Nullable ProfileCtaHost experimentState);

  @Nullable
  public ProfileCtaHost getExperimentState() {
    return mExperimentState;
  }

  public abstract void setProfileActionsListener(@Nullable ProfileCtaHost profileActionsListener);

  @Nullable
  public ProfileCtaHost getProfileActionsListener() {
    return mProfileActionsListener;
  }

  public abstract void setCtaLayoutCallbacks(@Nullable ProfileCtaHost ctaLayoutCallbacks);

  @Nullable
  public ProfileCtaHost getCtaLayoutCallbacks() {
    return mCtaLayoutCallbacks;
  }

  public abstract void setCtaAnimationState(@Nullable ProfileCtaHost ctaAnimationState);

  @Nullable
  public ProfileCtaHost getCtaAnimationState() {
    return mCtaAnimationState;
  }

  public abstract void setWhatsappVisible(@Nullable Boolean whatsappVisible);

  @Nullable
  public Boolean getWhatsappVisible() {
    return mWhatsappVisible;
  }

  @NonNull
  public static ProfileDetailsLayoutTwo inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null when no default component has been set;
    // this call passes the result on either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDetailsLayoutTwo inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout params and the returned root is
    // not added to it.
    return ViewDataBinding.<ProfileDetailsLayoutTwo>inflateInternal(inflater, R.layout.layout_whatsapp_cta_profile_view_new, root, attachToRoot, component);
  }
}
