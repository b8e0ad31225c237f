/*
 * Abstract binding base whose constructor accepts six views but stores none of them, so this type
 * exposes nothing beyond the state that ViewDataBinding sets up in super.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {
  protected ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, Guideline footer, ImageView footerImage, ProgressBar progressBar,
      TextView webView, TextView webViewForm) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
