/*
 * Declares the base binding for a chip layout that holds one title TextView and one bindable
 * MPValue. Subclasses implement setSuggestion, and getSuggestion reads the protected field.
 * Callers create instances through inflate, which builds list_item_suggestion_chips_match_pool.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue;

/**
 * Abstract binding for one suggestion chip of a match pool option: its title text shows the
 * suggestion's name.
 */
public abstract class MPValueBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewDetailsTitle;

  @Bindable
  protected MPValue suggestion;

  protected MPValueBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewDetailsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewDetailsTitle = textViewDetailsTitle;
  }

  /**
   * getSuggestion returns the suggestion field, so an implementation must store its argument there
   * for the getter to see it.
   */
  public abstract void setSuggestion(@Nullable MPValue suggestion);

  @Nullable
  public MPValue getSuggestion() {
    return suggestion;
  }

  @NonNull
  public static MPValueBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, then follows the same path as the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MPValueBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding built for it as this type.
    return ViewDataBinding.<MPValueBaseBinding>inflateInternal(inflater, R.layout.list_item_suggestion_chips_match_pool, root, attachToRoot, component);
  }
}
