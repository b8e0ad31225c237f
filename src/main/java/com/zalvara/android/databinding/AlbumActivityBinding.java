/*
 * Declares the four views of the photo viewer screen as public final fields. A subclass sets them
 * once through the protected constructor with views it has found in the inflated layout.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.custom.ZoomImageViewPager;
import com.zalvara.android.ui.relationship.views.CustomCTAView;

/**
 * Binding for activity_album_redesign: the photo pager with its counter, close button and relationship actions.
 */
public abstract class AlbumActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomCTAView relationshipView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView textViewImageCounter;

  @NonNull
  public final ZoomImageViewPager viewer;

  /**
   * The views are stored exactly as passed, in the order the subclass supplies them.
   */
  protected AlbumActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCTAView relationshipView,
      ImageButton closeButton,
      TextView textViewImageCounter,
      ZoomImageViewPager viewer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relationshipView = relationshipView;
    this.closeButton = closeButton;
    this.textViewImageCounter = textViewImageCounter;
    this.viewer = viewer;
  }
}

