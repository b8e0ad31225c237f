/*
 * Typed binding for a card layout that keeps only its CardView container; the imageCard argument
 * is accepted but not stored, and the class declares no inflate methods.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  protected CardImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, ImageView imageCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
  }
}
