/*
 * Base binding for a card row in the match pool bottom list. It holds the card view and two
 * bindable values, the option data and a PartnerPrefClickListener, whose setters subclasses
 * implement. Instances come either from inflate, which builds
 * list_item_delegate_bottom_simple_list_match_pool, or from bind, which wraps a view already
 * inflated from that layout. Both fall back to DataBindingUtil's default component when none is
 * given.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.match_pool_screens_soa.model.MatchPoolRedesignOptionsUIData;
import com.sikhshaadi.android.R;
import com.zalvara.android.di.helper.PartnerPrefClickListener;

/**
 * Abstract binding for list_item_delegate_bottom_simple_list_match_pool: cardViewContainer; variables item, clickListener.
 */
public abstract class MatchPoolBottomListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewContainer;

  /**
   * Read back through getItem. It holds whatever a subclass's setItem stored, and is null until
   * then.
   */
  @Bindable
  protected MatchPoolRedesignOptionsUIData mItem;

  /**
   * Read back through getClickListener, and null until a subclass's setClickListener stores a
   * listener.
   */
  @Bindable
  protected PartnerPrefClickListener mClickListener;

  protected MatchPoolBottomListBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewContainer = cardViewContainer;
  }

  public abstract void setItem(@Nullable MatchPoolRedesignOptionsUIData item);

  @Nullable
  public MatchPoolRedesignOptionsUIData getItem() {
    return mItem;
  }

  public abstract void setClickListener(@Nullable PartnerPrefClickListener clickListener);

  @Nullable
  public PartnerPrefClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static MatchPoolBottomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchPoolBottomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MatchPoolBottomListBinding>inflateInternal(inflater, R.layout.list_item_delegate_bottom_simple_list_match_pool, root, attachToRoot, component);
  }

  public static MatchPoolBottomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MatchPoolBottomListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from
    // list_item_delegate_bottom_simple_list_match_pool, whose id is passed so that the matching
    // binding is built.
    return (MatchPoolBottomListBinding) ViewDataBinding.bind(component, view, R.layout.list_item_delegate_bottom_simple_list_match_pool);
  }
}
