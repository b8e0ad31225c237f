/*
 * Holds typed references to a carousel's previous and next buttons and its arrow view. A concrete
 * subclass finds these views and passes them, with the root view, through this constructor to
 * ViewDataBinding, and the fields never change afterwards.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.profile.detail.design.CarouselArrowView;

public abstract class CarouselButtonsBinding extends ViewDataBinding {
  public final Button previousButton;

  public final Button nextButton;

  public final CarouselArrowView arrowView;

  protected CarouselButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button previousButton, Button nextButton, CarouselArrowView arrowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.arrowView = arrowView;
  }
}
