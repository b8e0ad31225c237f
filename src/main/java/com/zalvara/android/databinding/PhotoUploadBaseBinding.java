/*
 * Holds eight views of the upload screen as public final fields for a generated subclass to fill
 * once at construction. It declares no variables or binding logic, so everything beyond these
 * references is up to the subclass.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the ID proof upload screen.
 */
public abstract class PhotoUploadBaseBinding extends ViewDataBinding {
  @NonNull
  public final View dvdrSubmt;

  @NonNull
  public final ImageView imgRog;

  @NonNull
  public final TextView submtPrf;

  @NonNull
  public final TextView tvFileStatus;

  @NonNull
  public final TextView txtIllDoLtr;

  @NonNull
  public final TextView txtSubmtPrf;

  @NonNull
  public final TextView txtUpload;

  @NonNull
  public final TextView txtUploadSub;

  /**
   * Values are stored in the order given. Six parameters share the TextView type, so a subclass
   * that swaps two of them still compiles but leaves each field pointing at the wrong view.
   */
  protected PhotoUploadBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View dvdrSubmt, ImageView imgRog, TextView submtPrf, TextView tvFileStatus, TextView txtIllDoLtr, TextView txtSubmtPrf, TextView txtUpload, TextView txtUploadSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dvdrSubmt = dvdrSubmt;
    this.imgRog = imgRog;
    this.submtPrf = submtPrf;
    this.tvFileStatus = tvFileStatus;
    this.txtIllDoLtr = txtIllDoLtr;
    this.txtSubmtPrf = txtSubmtPrf;
    this.txtUpload = txtUpload;
    this.txtUploadSub = txtUploadSub;
  }
}
