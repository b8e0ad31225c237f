/*
 * Inflates list_item_delegate_profile_mini_card and holds its MiniProfileCardView in the final
 * profileCard field, which the constructor sets once. There are no bindable variables, so callers
 * reach the card only through profileCard.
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
import com.zalvara.android.ui.profile.card.MiniProfileCardView;

/**
 * Abstract binding for a mini profile card item: the card view is the whole layout.
 */
public abstract class MiniProfileCardBaseBinding extends ViewDataBinding {
  /**
   * Marked non-null and never reassigned after construction, so callers can use it without a
   * check.
   */
  @NonNull
  public final MiniProfileCardView profileCard;

  protected MiniProfileCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MiniProfileCardView profileCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileCard = profileCard;
  }

  @NonNull
  public static MiniProfileCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself.
   */
  @NonNull
  @Deprecated
  public static MiniProfileCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MiniProfileCardBaseBinding>inflateInternal(inflater, R.layout.list_item_delegate_profile_mini_card, root, attachToRoot, component);
  }
}
