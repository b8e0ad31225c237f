/*
 * Declares the binding contract for the recently-joined album card: one bindable AcceptedCtaState2
 * named contactModel, plus factories that inflate the card's layout.
 * NotContactedRecentlyJoinedBindingImpl implements the setter and wires the card's button to the
 * model.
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
import com.zalvara.android.ui.relationship.AcceptedCtaState2;

/**
 * Abstract binding for layout_album_not_contacted_recently_joined: no views of its own; variables contactModel.
 */
public abstract class NotContactedRecentlyJoinedBinding extends ViewDataBinding {
  /**
   * Read at click time by the implementation, so the value stored here is the one that receives
   * connect().
   */
  @Bindable
  protected AcceptedCtaState2 mContactModel;

  protected NotContactedRecentlyJoinedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the implementation also marks the binding dirty and notifies observers of the
   * change.
   */
  public abstract void setContactModel(@Nullable AcceptedCtaState2 contactModel);

  @Nullable
  public AcceptedCtaState2 getContactModel() {
    return mContactModel;
  }

  @NonNull
  public static NotContactedRecentlyJoinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which this overload supplies for callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotContactedRecentlyJoinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for layout_album_not_contacted_recently_joined.
    return ViewDataBinding.<NotContactedRecentlyJoinedBinding>inflateInternal(inflater, R.layout.layout_album_not_contacted_recently_joined, root, attachToRoot, component);
  }
}
