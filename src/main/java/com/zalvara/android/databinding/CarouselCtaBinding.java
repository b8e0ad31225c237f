/*
 * Abstract data binding base for a call-to-action layout. It exposes one text view and keeps the
 * header text in a protected field, which subclasses write through setHeaderText and getHeaderText
 * reads back. Instances come from the inflate methods, which inflate
 * layout_premium_carousel_card_status and cast the result to this type.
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
 * Binds one text view to the nullable headerText variable.
 */
public abstract class CarouselCtaBinding extends ViewDataBinding {
  @NonNull
  public final TextView premiumCtaTextView;

  @Nullable
  protected String mHeaderText;

  protected CarouselCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView premiumCtaTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.premiumCtaTextView = premiumCtaTextView;
  }

  /**
   * Subclasses store the text in mHeaderText; null is allowed.
   */
  public abstract void setHeaderText(@Nullable String headerText);

  @Nullable
  public String getHeaderText() {
    return mHeaderText;
  }

  @NonNull
  public static CarouselCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever default component DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarouselCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the binding generated for this layout extends this class. root and
    // attachToRoot behave as they do for LayoutInflater.
    return (CarouselCtaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_premium_carousel_card_status, root, attachToRoot, component);
  }
}
