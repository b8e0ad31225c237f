/*
 * Stores eight views of the auto-subscription screen as final public fields: a divider, the FAQ
 * RecyclerView, a progress bar, the switch, the toolbar and three texts. It offers no inflate or
 * bind helpers. Being abstract, an instance comes only from a subclass that calls the protected
 * constructor with the views it has found.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Binding for activity_auto_subscription: the auto-renewal switch, its texts and the FAQ list.
 */
public abstract class BaseAutoSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView faqList;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final SwitchMaterial switchAutoSubscription;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvFooter;

  @NonNull
  public final AppCompatTextView tvToggleDescription;

  @NonNull
  public final AppCompatTextView tvToggleTitle;

  /**
   * Views are stored in parameter order. The three AppCompatTextViews share a type, so their
   * position alone decides which field each one lands in.
   */
  protected BaseAutoSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider,
      RecyclerView faqList,
      ProgressBar progressbar,
      SwitchMaterial switchAutoSubscription,
      Toolbar toolbar,
      AppCompatTextView tvFooter,
      AppCompatTextView tvToggleDescription,
      AppCompatTextView tvToggleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.faqList = faqList;
    this.progressbar = progressbar;
    this.switchAutoSubscription = switchAutoSubscription;
    this.toolbar = toolbar;
    this.tvFooter = tvFooter;
    this.tvToggleDescription = tvToggleDescription;
    this.tvToggleTitle = tvToggleTitle;
  }
}

