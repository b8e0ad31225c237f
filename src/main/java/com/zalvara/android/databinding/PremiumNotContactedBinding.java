/*
 * Binds layout_premium_not_contacted, which exposes no views, to an AcceptedWithChatState held in
 * mViewState and a Boolean held in mIsFemale. The state arrives through the abstract setViewState
 * or through setRelationshipListener, which forwards to it, so both paths reach the concrete
 * subclass. setIsFemale is implemented here: it stores the flag and then forces a full rebind.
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

import com.sikhshaadi.android.R;
import com.zalvara.android.ui.relationship.AcceptedWithChatState;

/**
 * Abstract binding for layout_premium_not_contacted: no views of its own; variables viewState.
 */
public abstract class PremiumNotContactedBinding extends ViewDataBinding {
  @Bindable
  protected AcceptedWithChatState mViewState;

  /**
   * No view arguments, as the layout's views are not fields here.
   */
  protected PremiumNotContactedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; setRelationshipListener also ends here.
   */
  public abstract void setViewState(@Nullable AcceptedWithChatState viewState);

  @Nullable
  public AcceptedWithChatState getViewState() {
    return mViewState;
  }

  /*
   * The not-contacted factories hand the state over as the layout's relationship listener: it is
   * the view state.
   */
  public void setRelationshipListener(@Nullable AcceptedWithChatState relationshipListener) {
    // Forwards instead of assigning mViewState, so whatever the subclass setter does on a new
    // state also happens on this path.
    setViewState(relationshipListener);
  }

  @Nullable
  public AcceptedWithChatState getRelationshipListener() {
    // Returns the same field as getViewState, so the two getters always agree.
    return mViewState;
  }

  @Nullable
  protected Boolean mIsFemale;

  /** Whether the profile is a woman's, for the layout's gendered wording. */
  public void setIsFemale(@Nullable Boolean isFemale) {
    this.mIsFemale = isFemale;
    // invalidateAll marks every binding expression dirty and requests a rebind, so the views
    // update on the next pass; it rebinds even when the value is unchanged.
    invalidateAll();
  }

  @Nullable
  public Boolean getIsFemale() {
    // Returns the stored flag; code that unboxes it must check for null first.
    return mIsFemale;
  }

  @NonNull
  public static PremiumNotContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumNotContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_premium_not_contacted under root with the given component.
    return ViewDataBinding.<PremiumNotContactedBinding>inflateInternal(inflater, R.layout.layout_premium_not_contacted, root, attachToRoot, component);
  }
}
