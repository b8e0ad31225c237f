/*
 * Abstract binding that keeps only the sticker header view, as stickerView, out of the five views
 * its constructor receives. It declares no inflate helper and no variable.
 */
package com.zalvara.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.main.pay2stay.PayToStayStickerView;

public abstract class PayToStayStickerBinding extends ViewDataBinding {
  @NonNull
  public final PayToStayStickerView stickerView;

  protected PayToStayStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, AppCompatImageView imageView, PayToStayStickerView stickerHeader,
      AppCompatTextView banner, AppCompatTextView body) {
    super(_bindingComponent, _root, _localFieldCount);
    // The stickerHeader parameter feeds the stickerView field; the button, image and text views
    // are not kept.
    this.stickerView = stickerHeader;
  }
}
