/*
 * Exposes the two buttons and the message text of dialog_retry_photo_upload as public fields, and
 * provides static ways to inflate or bind that layout. The inflate overloads with a parent honour
 * attachToRoot, and the ones without a parent never attach. Overloads that lack a component
 * argument pass DataBindingUtil's default one to the deprecated versions, which do the work.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for dialog_retry_photo_upload: the retry message and its continue and retry buttons.
 */
public abstract class DialogRetryPhotoUploadBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TextView uploadMsg;

  /**
   * A subclass supplies the views it mapped, in the order btnContinue, btnRetry, uploadMsg.
   */
  protected DialogRetryPhotoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnContinue,
      Button btnRetry,
      TextView uploadMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnRetry = btnRetry;
    this.uploadMsg = uploadMsg;
  }

  @NonNull
  public static DialogRetryPhotoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRetryPhotoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_retry_photo_upload under root, and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogRetryPhotoUploadBinding>inflateInternal(inflater, R.layout.dialog_retry_photo_upload, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRetryPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRetryPhotoUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<DialogRetryPhotoUploadBinding>inflateInternal(inflater, R.layout.dialog_retry_photo_upload, null, false, component);
  }

  public static DialogRetryPhotoUploadBinding bind(@NonNull View view) {
    // Delegates using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRetryPhotoUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only for views inflated from dialog_retry_photo_upload.
    return (DialogRetryPhotoUploadBinding)bind(component, view, R.layout.dialog_retry_photo_upload);
  }
}
