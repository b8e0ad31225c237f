/*
 * Abstract binding for layout_new_premium_pitch3 that receives thirty-four views and keeps eleven
 * as public fields. These are an action button, a photo, a photo stack, name, city and age text,
 * footer and mobile-number text, a connect button, a close icon and a connect-sent label. No
 * bindable variable or setter is declared here, so callers fill these views directly after
 * inflating through the static overloads.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.shapeofview.shapes.ArcView;
import com.zalvara.android.ui.custom.morphButton.CircularProgressButton;
import com.sikhshaadi.android.R;

public abstract class NewPremiumPitch3Binding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton actionButton;

  @NonNull
  public final ImageView photoView;

  /**
   * Held as PhotoStackBindingBase rather than as a View, so its contents are reached through that
   * type's members.
   */
  @NonNull
  public final PhotoStackBindingBase photoStack;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final Button connectButton;

  /**
   * This field is an ImageView, not a Button, so any click handling must go through View methods.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView tvConnectSent;

  /**
   * Subclasses call this with positional arguments. Many parameters share a type, so swapping two
   * of them would still compile but wire the wrong views to the fields.
   */
  protected NewPremiumPitch3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcView arcView, CircularProgressButton actionButton, CardView cardView,
      ImageView deleteActionView, ImageView shareButton, ImageView homeButton,
      ImageView magicView, ImageView photoView, ImageView acceptButton, ImageView location,
      ImageView mdprefView, ImageView verifiedImage, ImageView premium, ImageView lifestyle,
      Guideline placeholder7, View background, PhotoStackBindingBase photoStack, TextView nameText,
      TextView sub, TextView cityText, TextView price, TextView locationText, TextView ageText,
      TextView verifiedText, TextView height, View background4, View background3,
      View background1, View itemBackground, TextView tvFooter, TextView tvMobileNo,
      Button connectButton, ImageView closeButton, TextView tvConnectSent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.photoView = photoView;
    this.photoStack = photoStack;
    this.nameText = nameText;
    this.cityText = cityText;
    this.ageText = ageText;
    this.tvFooter = tvFooter;
    this.tvMobileNo = tvMobileNo;
    this.connectButton = connectButton;
    this.closeButton = closeButton;
    this.tvConnectSent = tvConnectSent;
  }

  @NonNull
  public static NewPremiumPitch3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewPremiumPitch3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the given parent and attach flag; the cast requires the layout's binding to extend
    // this class.
    return (NewPremiumPitch3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_new_premium_pitch3, root, attachToRoot, component);
  }
}
