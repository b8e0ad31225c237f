/*
 * Holds final references to the close image and the camera, gallery and Facebook rows of
 * activity_photo_bottomsheet2, set once by a subclass constructor. Callers get an instance from
 * the static inflate overloads, which build a new view tree, or from bind, which attaches to an
 * existing one. The overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads that take a component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for activity_photo_bottomsheet2: the photo source sheet with its camera, gallery and Facebook rows and its close button.
 */
public abstract class ActivityPhotoBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView gallery;

  @NonNull
  public final TextView facebook;

  /**
   * The four views must already be resolved from the inflated tree; _localFieldCount is how many
   * observed fields the subclass tracks, 0 for ActivityPhotoBottomsheet2Binding.
   */
  protected ActivityPhotoBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close,
      TextView camera,
      TextView gallery,
      TextView facebook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.camera = camera;
    this.gallery = gallery;
    this.facebook = facebook;
  }

  @NonNull
  public static ActivityPhotoBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPhotoBottomsheetBinding>inflateInternal(inflater, R.layout.activity_photo_bottomsheet2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attachToRoot is false and the root element's layout parameters
    // have no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoBottomsheetBinding>inflateInternal(inflater, R.layout.activity_photo_bottomsheet2, null, false, component);
  }

  public static ActivityPhotoBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_photo_bottomsheet2 tree; the result is cast to this
    // abstract type.
    return (ActivityPhotoBottomsheetBinding)bind(component, view, R.layout.activity_photo_bottomsheet2);
  }
}
