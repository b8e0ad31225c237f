/*
 * Abstract binding for the draft auto-send settings row. It exposes a SwitchCompat and three text
 * views as public final fields, set once by the constructor. The static inflate methods create an
 * instance from R.layout.layout_draft_auto_send, and the short overload supplies the default
 * component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class LayoutDraftAutoSendBinding extends ViewDataBinding {
  public final SwitchCompat switchAutoSend;
  
  public final AppCompatTextView tvAutoSendDraftDescription;
  
  public final AppCompatTextView tvAutoSendDraftTitle;
  
  public final AppCompatTextView tvDraftToggle;
  
  /**
   * Each argument is stored in the field of the same name, in order. There are no variables, so
   * this type holds views only.
   */
  protected LayoutDraftAutoSendBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat switchAutoSend, AppCompatTextView tvAutoSendDraftDescription, AppCompatTextView tvAutoSendDraftTitle, AppCompatTextView tvDraftToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchAutoSend = switchAutoSend;
    this.tvAutoSendDraftDescription = tvAutoSendDraftDescription;
    this.tvAutoSendDraftTitle = tvAutoSendDraftTitle;
    this.tvDraftToggle = tvDraftToggle;
  }
  
  public static LayoutDraftAutoSendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static LayoutDraftAutoSendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // The cast expects the generated binding for this layout to be this type or a subclass of it.
    return (LayoutDraftAutoSendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_draft_auto_send, root, attachToRoot, component);
  }
}
