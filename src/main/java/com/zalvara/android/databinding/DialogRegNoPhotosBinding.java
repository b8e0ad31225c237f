/*
 * Declares the public view fields of the dialog_reg_no_photos layout and the static factories that
 * build a binding for it. Each inflate overload inflates that layout through inflateInternal, and
 * bind wraps a view that has already been inflated. The overloads without a component argument
 * fill in DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for dialog_reg_no_photos: the prompt to add a photo, with its add and not-now buttons.
 */
public abstract class DialogRegNoPhotosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final Button btnAddPhoto;

  @NonNull
  public final Button btnNotNow;

  /**
   * Stores the views a subclass found while mapping the layout, and the superclass receives the
   * component, the root and the observable count.
   */
  protected DialogRegNoPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddPhoto,
      Button btnAddPhoto,
      Button btnNotNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddPhoto = ivAddPhoto;
    this.btnAddPhoto = btnAddPhoto;
    this.btnNotNow = btnNotNow;
  }

  @NonNull
  public static DialogRegNoPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegNoPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result's type is whatever binding class the library has registered for this layout id.
    return ViewDataBinding.<DialogRegNoPhotosBinding>inflateInternal(inflater, R.layout.dialog_reg_no_photos, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRegNoPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegNoPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<DialogRegNoPhotosBinding>inflateInternal(inflater, R.layout.dialog_reg_no_photos, null, false, component);
  }

  public static DialogRegNoPhotosBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRegNoPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_reg_no_photos; other layouts give a
    // different binding type.
    return (DialogRegNoPhotosBinding)bind(component, view, R.layout.dialog_reg_no_photos);
  }

}
