/*
 * Abstract binding that keeps a FrameLayout container and an AppCompatImageView from its layout as
 * public fields, so callers can reach them without findViewById. It declares no variables and no
 * inflate helpers, so instances come only through a subclass.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView imageView;

  protected FrameImageBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FrameLayout container, @NonNull ImageView image,
      @NonNull AppCompatImageView imageView, @NonNull View frameNone,
      @NonNull View frameRockstar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
  }
}
