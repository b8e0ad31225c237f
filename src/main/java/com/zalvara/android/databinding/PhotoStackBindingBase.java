package com.zalvara.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the stack of profile photos included in the premium pitch; the pitch only
 * drives its rebinds.
 */
public abstract class PhotoStackBindingBase extends ViewDataBinding {
  public final ImageView ivPic1;

  public final ImageView ivPic2;

  public final ImageView ivPic3;

  public final FrameLayout containerCount;

  public final TextView tvCount;

  protected PhotoStackBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic1, ImageView ivPic2, ImageView ivPic3, FrameLayout containerCount, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.containerCount = containerCount;
    this.tvCount = tvCount;
  }
}
