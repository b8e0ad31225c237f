/*
 * Declares the views of layout_free_member_contacted_premium_profile_view_dr_2 and two bindable
 * variables, isFemale and handler, for a subclass to fill. Callers get an instance from inflate or
 * bind, which both defer to ViewDataBinding with that layout id and use the default component
 * unless one is given. Values then go in through the abstract setters, while the getters only
 * return the stored fields. getActionHandler and setActionHandler work on the field named handler.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.AccessCtaState;

/**
 * Abstract binding for layout_free_member_contacted_premium_profile_view_dr_2: the views that its Impl maps and the variables that it binds.
 */
public abstract class LayoutFreeMemberContactedBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so getIsFemale returns null until a subclass setter stores a value.
   */
  @Bindable
  protected Boolean isFemale;

  /**
   * Only the subclass's setActionHandler assigns this field; getActionHandler reads it.
   */
  @Bindable
  protected AccessCtaState handler;

  @NonNull
  public final android.widget.TextView captionText;

  @NonNull
  public final android.widget.TextView btnViewContact;

  @NonNull
  public final android.widget.TextView btnWrite;

  @NonNull
  public final android.widget.Button viewContactButton;

  @NonNull
  public final android.widget.Button writeButton;

  @NonNull
  public final android.widget.TextView layoutMemberContactedTxtCaption;

  @NonNull
  public final android.widget.LinearLayout contactContainer;

  @NonNull
  public final android.view.View viewBackground;

  @NonNull
  public final android.view.View viewShadowTopCta;

  /**
   * Views are stored in parameter order, and since several TextViews and the two Buttons share a
   * type, swapped arguments would compile unnoticed.
   */
  protected LayoutFreeMemberContactedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView captionText,
      android.widget.TextView btnViewContact,
      android.widget.TextView btnWrite,
      android.widget.Button viewContactButton,
      android.widget.Button writeButton,
      android.widget.TextView layoutMemberContactedTxtCaption,
      android.widget.LinearLayout contactContainer,
      android.view.View viewBackground,
      android.view.View viewShadowTopCta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionText = captionText;
    this.btnViewContact = btnViewContact;
    this.btnWrite = btnWrite;
    this.viewContactButton = viewContactButton;
    this.writeButton = writeButton;
    this.layoutMemberContactedTxtCaption = layoutMemberContactedTxtCaption;
    this.contactContainer = contactContainer;
    this.viewBackground = viewBackground;
    this.viewShadowTopCta = viewShadowTopCta;
  }

  /**
   * The subclass must assign isFemale here, or getIsFemale keeps returning the old value.
   */
  public abstract void setIsFemale(@Nullable Boolean isFemale);

  @Nullable
  public Boolean getIsFemale() {
    return isFemale;
  }

  /**
   * The subclass must assign the handler field, or getActionHandler keeps returning the old value.
   */
  public abstract void setActionHandler(@Nullable AccessCtaState handler);

  @Nullable
  public AccessCtaState getActionHandler() {
    return handler;
  }

  @NonNull
  public static LayoutFreeMemberContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFreeMemberContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters, and the caller must add the
    // returned root itself.
    return ViewDataBinding.<LayoutFreeMemberContactedBinding>inflateInternal(inflater, R.layout.layout_free_member_contacted_premium_profile_view_dr_2, root, attachToRoot, component);
  }

  public static LayoutFreeMemberContactedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFreeMemberContactedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the layout id passed here decides how it is
    // bound and the result is cast to this class.
    return (LayoutFreeMemberContactedBinding)bind(component, view, R.layout.layout_free_member_contacted_premium_profile_view_dr_2);
  }
}
