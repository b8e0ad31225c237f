/*
 * Declares the profile detail binding's view fields and its two bindable values, the just-joined
 * flag and the membership tag. The setters are abstract, so a subclass decides how a new value
 * reaches the views, while the getters only return the stored fields. The static inflate and bind
 * methods build an instance from fragment_profile_detail_v2, either by inflating it or by
 * attaching to an existing view. The overloads without a component use DataBindingUtil's default.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.profile.card.v2.ProfileCardView2;
import com.zalvara.android.ui.relationship.views.ProfileDetailCTAView;

/**
 * Binding for fragment_profile_detail_v2: the profile card under the app bar, the sections list, the hidden member scene, the full-screen container and the bottom CTA, with the member's just-joined flag and membership tag.
 */
public abstract class FragmentProfileDetailV2Binding extends ViewDataBinding {
  /**
   * This is boxed, so it can be null; FragmentProfileDetailV2BindingImpl treats null as false when
   * it binds.
   */
  @Bindable
  protected Boolean mJustJoined;

  /**
   * A null tag is passed to the badge binder as it is.
   */
  @Bindable
  protected String mMembershipTag;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProfileCardView2 profileCard;

  @NonNull
  public final RecyclerView rvSections;

  @NonNull
  public final FrameLayout hiddenMemberScene;

  @NonNull
  public final FrameLayout flContainerFull;

  @NonNull
  public final LinearLayout linearBottomCta;

  @NonNull
  public final ProfileDetailCTAView relationshipActionsView;

  /**
   * Stores each view once after the base constructor; the caller supplies them in this parameter
   * order.
   */
  protected FragmentProfileDetailV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      ProfileCardView2 profileCard,
      RecyclerView rvSections,
      FrameLayout hiddenMemberScene,
      FrameLayout flContainerFull,
      LinearLayout linearBottomCta,
      ProfileDetailCTAView relationshipActionsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.profileCard = profileCard;
    this.rvSections = rvSections;
    this.hiddenMemberScene = hiddenMemberScene;
    this.flContainerFull = flContainerFull;
    this.linearBottomCta = linearBottomCta;
    this.relationshipActionsView = relationshipActionsView;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind; getJustJoined only
   * returns the stored field.
   */
  public abstract void setJustJoined(@Nullable Boolean justJoined);

  @Nullable
  public Boolean getJustJoined() {
    return mJustJoined;
  }

  public abstract void setMembershipTag(@Nullable String membershipTag);

  @Nullable
  public String getMembershipTag() {
    return mMembershipTag;
  }

  @NonNull
  public static FragmentProfileDetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileDetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileDetailV2Binding>inflateInternal(inflater, R.layout.fragment_profile_detail_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileDetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is created but not added to any
    // parent.
    return ViewDataBinding.<FragmentProfileDetailV2Binding>inflateInternal(inflater, R.layout.fragment_profile_detail_v2, null, false, component);
  }

  public static FragmentProfileDetailV2Binding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileDetailV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as fragment_profile_detail_v2 and casts the result to this type.
    return (FragmentProfileDetailV2Binding)bind(component, view, R.layout.fragment_profile_detail_v2);
  }
}
