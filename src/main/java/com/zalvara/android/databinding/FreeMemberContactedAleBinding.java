/*
 * Serves as the abstract binding for layout_free_member_contacted_premium_profile_view_2. It holds
 * seven views that a subclass constructor passes in, and three nullable values. mRelationship and
 * mContacted are @Bindable and are written through abstract setters that a subclass must
 * implement. mHasPhoneAccess has a concrete setter here that stores the value and schedules a
 * rebind. The static inflate and bind methods create or find the binding for that fixed layout,
 * using DataBindingUtil's default component unless one is given.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.AccessCtaState;

/**
 * Abstract binding for layout_free_member_contacted_premium_profile_view_2: the views that its Impl maps and the variables that it binds.
 */
public abstract class FreeMemberContactedAleBinding extends ViewDataBinding {
  /**
   * Exposed through getRelationshipHandler and setRelationshipHandler, whose names differ from
   * this field's.
   */
  @Bindable
  protected AccessCtaState mRelationship;

  @Bindable
  protected Boolean mContacted;

  @NonNull
  public final TextView btnSecond;

  @NonNull
  public final TextView btnViewContact;

  @NonNull
  public final TextView btnWrite;

  @NonNull
  public final Button layoutMemberContacted;

  @NonNull
  public final Button btnFirst;

  @NonNull
  public final TextView layoutMemberContactedTxtCaption;

  @NonNull
  public final View viewBackground;

  /**
   * Views are stored exactly as passed; this constructor looks nothing up itself.
   */
  protected FreeMemberContactedAleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSecond,
      TextView btnViewContact,
      TextView btnWrite,
      Button layoutMemberContacted,
      Button btnFirst,
      TextView layoutMemberContactedTxtCaption,
      View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSecond = btnSecond;
    this.btnViewContact = btnViewContact;
    this.btnWrite = btnWrite;
    this.layoutMemberContacted = layoutMemberContacted;
    this.btnFirst = btnFirst;
    this.layoutMemberContactedTxtCaption = layoutMemberContactedTxtCaption;
    this.viewBackground = viewBackground;
  }

  /**
   * Implemented by a subclass, which is expected to store the value in mRelationship, since the
   * getter reads that field.
   */
  public abstract void setRelationshipHandler(@Nullable AccessCtaState relationship);

  @Nullable
  public AccessCtaState getRelationshipHandler() {
    return mRelationship;
  }

  public abstract void setContacted(@Nullable Boolean contacted);

  @Nullable
  protected Boolean mHasPhoneAccess;

  /** Whether the member may see the profile's phone number. */
  public void setHasPhoneAccess(@Nullable Boolean hasPhoneAccess) {
    this.mHasPhoneAccess = hasPhoneAccess;
    // Schedules a pass but sends no property-change notification and sets no dirty bit declared
    // here.
    requestRebind();
  }

  @Nullable
  public Boolean getHasPhoneAccess() {
    return mHasPhoneAccess;
  }

  @Nullable
  public Boolean getContacted() {
    return mContacted;
  }

  @NonNull
  public static FreeMemberContactedAleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeMemberContactedAleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns its binding typed as this class.
    return ViewDataBinding.<FreeMemberContactedAleBinding>inflateInternal(inflater, R.layout.layout_free_member_contacted_premium_profile_view_2, root, attachToRoot, component);
  }

  public static FreeMemberContactedAleBinding bind(@NonNull View view) {
    // Uses the default component and binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeMemberContactedAleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout, whose generated binding is
    // a subclass of this type.
    return (FreeMemberContactedAleBinding)bind(component, view, R.layout.layout_free_member_contacted_premium_profile_view_2);
  }
}
