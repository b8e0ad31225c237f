/*
 * Declares the public, non-null view fields for the album screen: the photo pager, the image
 * counter text, the relationship action view and the containing RelativeLayout. A subclass
 * resolves these views and passes them to the protected constructor, which stores each one in its
 * matching field. Callers then reach the views directly through these fields.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.custom.ZoomImageViewPager;
import com.zalvara.android.ui.relationship.views.CustomCTAView;

/**
 * Binding for activity_album: the photo pager with its counter and the relationship actions.
 */
public abstract class ActivityAlbumBinding extends ViewDataBinding {
  @NonNull
  public final CustomCTAView relationshipView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView textViewImageCounter;

  @NonNull
  public final ZoomImageViewPager viewer;

  /**
   * The caller must pass the views in this parameter order; _localFieldCount tells the base class
   * how many observable fields it will track.
   */
  protected ActivityAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCTAView relationshipView,
      RelativeLayout rlContainer,
      TextView textViewImageCounter,
      ZoomImageViewPager viewer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relationshipView = relationshipView;
    this.rlContainer = rlContainer;
    this.textViewImageCounter = textViewImageCounter;
    this.viewer = viewer;
  }
}
