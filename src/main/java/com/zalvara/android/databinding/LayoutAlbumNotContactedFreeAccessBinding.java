/*
 * Abstract binding for the album free-access layout. It exposes the access button and holds one
 * relation handler variable. Subclasses implement setRelationHandler, and getRelationHandler reads
 * the protected field back.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.AcceptedCtaState2;
import com.sikhshaadi.android.R;

public abstract class LayoutAlbumNotContactedFreeAccessBinding extends ViewDataBinding {
  public final Button accessButton;
  
  /**
   * No initializer and no setter in this class, so this stays null until a subclass's
   * setRelationHandler stores a value.
   */
  protected AcceptedCtaState2 relationHandler;
  
  /**
   * descriptionView is received but not kept in a field, so callers of this type cannot reach it.
   */
  protected LayoutAlbumNotContactedFreeAccessBinding(Object _bindingComponent, View _root, int _localFieldCount, Button accessButton, TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessButton = accessButton;
  }
  
  public abstract void setRelationHandler(AcceptedCtaState2 paramAcceptedCtaState2);
  
  public static LayoutAlbumNotContactedFreeAccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static LayoutAlbumNotContactedFreeAccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // The cast expects the generated binding for this layout to be this type or a subclass of it.
    return (LayoutAlbumNotContactedFreeAccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_album_not_contacted_free_access, root, attachToRoot, component);
  }

  /**
   * Returns the last value stored by a subclass setter, or null before any call.
   */
  public AcceptedCtaState2 getRelationHandler() {
    return relationHandler;
  }
}
