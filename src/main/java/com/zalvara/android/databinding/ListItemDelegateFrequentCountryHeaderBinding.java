/*
 * Fits the shared single-text binding to the frequent-country header layout. setViewModel forwards
 * to the abstract setMessageText, and getViewModel reads messageText, so both names reach one
 * value. inflate and bind resolve the layout through DataBindingUtil's default component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Binding for list_item_delegate_frequent_country_header: the header row of the frequently
 * selected countries. Its view model is the header's text, which the Impl binds as messageText.
 */
public abstract class ListItemDelegateFrequentCountryHeaderBinding extends SingleTextBaseBinding {

  /**
   * Passes the root, the local field count and the text view unchanged to SingleTextBaseBinding.
   */
  protected ListItemDelegateFrequentCountryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount, textView);
  }

  /**
   * Left abstract, so a concrete subclass decides how the text is stored and bound.
   */
  public abstract void setMessageText(@Nullable String messageText);

  public void setViewModel(@Nullable String viewModel) {
    setMessageText(viewModel);
  }

  @Nullable
  public String getViewModel() {
    // No separate field backs the view model; the value returned is whatever messageText holds.
    return messageText;
  }

  @NonNull
  public static ListItemDelegateFrequentCountryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root argument is used only for layout parameters, as
    // LayoutInflater does.
    return ViewDataBinding.<ListItemDelegateFrequentCountryHeaderBinding>inflateInternal(inflater, R.layout.list_item_delegate_frequent_country_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemDelegateFrequentCountryHeaderBinding bind(@NonNull View view) {
    // The cast holds only when the view was inflated from this header layout.
    return (ListItemDelegateFrequentCountryHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_delegate_frequent_country_header);
  }
}
