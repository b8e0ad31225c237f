/*
 * Abstract binding for a small photo status row. It exposes an image, a container and a status
 * label, and it holds three variables: a status string, a selected flag and a
 * SectionActionListener. Subclasses implement the setters, and the getters here read the protected
 * fields back.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.profile.detail.injection.SectionActionListener;
import com.sikhshaadi.android.R;

public abstract class PhotoStatusRequestMiniBinding2 extends ViewDataBinding {
  public final ImageView photoImage;
  
  public final ConstraintLayout container;
  
  public final TextView statusLabel;
  
  /**
   * The three variable fields have no writer in this class. Each is null until the matching
   * subclass setter runs.
   */
  protected String statusText;
  
  protected Boolean selectedFlag;
  
  protected SectionActionListener profileAction;
  
  /**
   * Each view argument is stored in the field of the same name, in order.
   */
  protected PhotoStatusRequestMiniBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView photoImage, ConstraintLayout container, TextView statusLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
    this.container = container;
    this.statusLabel = statusLabel;
  }
  
  public abstract void setStatusText(String paramString);

  public String getStatusText() {
    return statusText;
  }

  /**
   * Returns the boxed flag, which is null before setSelected is called, so unboxing it straight
   * into a boolean can throw.
   */
  public Boolean isSelected() {
    return selectedFlag;
  }

  public SectionActionListener getProfileAction() {
    return profileAction;
  }
  
  public abstract void setSelected(Boolean paramBoolean);
  
  public abstract void setProfileAction(SectionActionListener paramSectionActionListener);
  
  public static PhotoStatusRequestMiniBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static PhotoStatusRequestMiniBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // The cast expects the layout's generated binding to be this type or a subclass of it.
    return (PhotoStatusRequestMiniBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.photo_status_request_mini, root, attachToRoot, component);
  }
}
