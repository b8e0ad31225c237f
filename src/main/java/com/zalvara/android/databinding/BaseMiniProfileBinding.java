/*
 * Holds the placeholder views of two loading match cards. Each card has a dummy profile block, a
 * bottom block and three shimmer text areas, and the second card's views end in Two. A generated
 * subclass maps the layout and passes all ten views to the constructor, which only stores them. No
 * variables are bound, and this class offers inflate but no bind.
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
 * Binding for list_item_matches_card_loading_state: the shimmer placeholders of two mini profile cards.
 */
public abstract class BaseMiniProfileBinding extends ViewDataBinding {
  @NonNull
  public final View dummyMiniProfile;

  @NonNull
  public final View dummyMiniProfileBottom;

  @NonNull
  public final View dummyMiniProfileBottomTwo;

  @NonNull
  public final View dummyMiniProfileTwo;

  @NonNull
  public final View shimmerTextArea1;

  @NonNull
  public final View shimmerTextArea1Two;

  @NonNull
  public final View shimmerTextArea2;

  @NonNull
  public final View shimmerTextArea2Two;

  @NonNull
  public final View shimmerTextArea3;

  @NonNull
  public final View shimmerTextArea3Two;

  /**
   * All ten parameters share the type View, so swapping two of them would still compile and would
   * point a field at the wrong placeholder; the argument order must match the field each one
   * fills.
   */
  protected BaseMiniProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dummyMiniProfile,
      View dummyMiniProfileBottom,
      View dummyMiniProfileBottomTwo,
      View dummyMiniProfileTwo,
      View shimmerTextArea1,
      View shimmerTextArea1Two,
      View shimmerTextArea2,
      View shimmerTextArea2Two,
      View shimmerTextArea3,
      View shimmerTextArea3Two) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyMiniProfile = dummyMiniProfile;
    this.dummyMiniProfileBottom = dummyMiniProfileBottom;
    this.dummyMiniProfileBottomTwo = dummyMiniProfileBottomTwo;
    this.dummyMiniProfileTwo = dummyMiniProfileTwo;
    this.shimmerTextArea1 = shimmerTextArea1;
    this.shimmerTextArea1Two = shimmerTextArea1Two;
    this.shimmerTextArea2 = shimmerTextArea2;
    this.shimmerTextArea2Two = shimmerTextArea2Two;
    this.shimmerTextArea3 = shimmerTextArea3;
    this.shimmerTextArea3Two = shimmerTextArea3Two;
  }

  /**
   * Inflates with the default component. root and attachToRoot behave as in LayoutInflater, so
   * with false the tree is returned unattached and root only supplies layout params.
   */
  @NonNull
  public static BaseMiniProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseMiniProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds list_item_matches_card_loading_state and returns the subclass
    // instance created for it, typed as this class.
    return ViewDataBinding.<BaseMiniProfileBinding>inflateInternal(inflater, R.layout.list_item_matches_card_loading_state, root, attachToRoot, component);
  }
}

