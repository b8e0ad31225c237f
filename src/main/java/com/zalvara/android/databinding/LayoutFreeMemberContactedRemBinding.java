/*
 * Declares the views of
 * layout_free_member_contacted_premium_profile_reminder_active_profile_view_dr_2 and one bindable
 * variable, relationshipHandler, for a subclass to fill. inflate and bind both defer to
 * ViewDataBinding with that layout id, using the default component unless one is passed. The value
 * then goes in through the abstract setRelationshipHandler, and getRelationshipHandler only
 * returns the stored field. The view fields are final and set once by the constructor.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.AccessCtaState;

/**
 * Abstract binding for layout_free_member_contacted_premium_profile_reminder_active_profile_view_dr_2: the views that its Impl maps and the variables that it binds.
 */
public abstract class LayoutFreeMemberContactedRemBinding extends ViewDataBinding {
  /**
   * Only the subclass setter assigns this field, so it stays null until setRelationshipHandler
   * runs.
   */
  @Bindable
  protected AccessCtaState relationshipHandler;

  @NonNull
  public final TextView btnCallConsultant;

  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final TextView btnWrite;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button ctaContainer;

  @NonNull
  public final Button buttonThirdCta;

  @NonNull
  public final LinearLayout cancelButton;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewShadowTopCta;

  /**
   * Arguments are stored in parameter order, so a subclass must pass the three TextViews, the
   * three Buttons, the LinearLayout and the two Views in exactly this sequence.
   */
  protected LayoutFreeMemberContactedRemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCallConsultant,
      TextView btnConnect,
      TextView btnWrite,
      Button confirmButton,
      Button ctaContainer,
      Button buttonThirdCta,
      LinearLayout cancelButton,
      View viewBackground,
      View viewShadowTopCta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallConsultant = btnCallConsultant;
    this.btnConnect = btnConnect;
    this.btnWrite = btnWrite;
    this.confirmButton = confirmButton;
    this.ctaContainer = ctaContainer;
    this.buttonThirdCta = buttonThirdCta;
    this.cancelButton = cancelButton;
    this.viewBackground = viewBackground;
    this.viewShadowTopCta = viewShadowTopCta;
  }

  /**
   * The subclass must store the handler in relationshipHandler for the getter to return it.
   */
  public abstract void setRelationshipHandler(@Nullable AccessCtaState handler);

  @Nullable
  public AccessCtaState getRelationshipHandler() {
    return relationshipHandler;
  }

  @NonNull
  public static LayoutFreeMemberContactedRemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFreeMemberContactedRemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the parent; if it is false, the
    // parent only supplies layout parameters.
    return ViewDataBinding.<LayoutFreeMemberContactedRemBinding>inflateInternal(inflater, R.layout.layout_free_member_contacted_premium_profile_reminder_active_profile_view_dr_2, root, attachToRoot, component);
  }

  public static LayoutFreeMemberContactedRemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFreeMemberContactedRemBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be this layout's root, since the layout id chosen here decides how it is
    // bound before the result is cast.
    return (LayoutFreeMemberContactedRemBinding)bind(component, view, R.layout.layout_free_member_contacted_premium_profile_reminder_active_profile_view_dr_2);
  }
}
