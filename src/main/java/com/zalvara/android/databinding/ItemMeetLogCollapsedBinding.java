/*
 * Subclasses pass the inflated views to the constructor, which keeps them in public final fields
 * that callers read directly. The static inflate methods build an instance from
 * R.layout.item_meet_log_collapsed, and the shorter overload supplies the default binding
 * component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvara.android.utils.CircleImageView;
import com.sikhshaadi.android.R;

/**
 * Binding for a collapsed meet log row; it exposes a button, a checkbox, two icons, an avatar and
 * three text views under the names of their ids, and declares no bound variables.
 */
public abstract class ItemMeetLogCollapsedBinding extends ViewDataBinding {
  public final MaterialButton btnStartMeet;
  
  public final AppCompatCheckBox cbMoreDetails;
  
  public final AppCompatImageView ivCanMeet;
  
  public final AppCompatImageView ivPresence;
  
  public final CircleImageView avatar;
  
  public final TextView tvLastOnlineStatus;
  
  public final AppCompatTextView tvMeetStatus;
  
  public final TextView tvProfileName;
  
  /**
   * The trailing space argument is accepted but not stored, so no field refers to it. The other
   * eight arguments go to the fields of the same name, in order.
   */
  protected ItemMeetLogCollapsedBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnStartMeet, AppCompatCheckBox cbMoreDetails, AppCompatImageView ivCanMeet, AppCompatImageView ivPresence, CircleImageView avatar, TextView tvLastOnlineStatus, AppCompatTextView tvMeetStatus, TextView tvProfileName, View space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartMeet = btnStartMeet;
    this.cbMoreDetails = cbMoreDetails;
    this.ivCanMeet = ivCanMeet;
    this.ivPresence = ivPresence;
    this.avatar = avatar;
    this.tvLastOnlineStatus = tvLastOnlineStatus;
    this.tvMeetStatus = tvMeetStatus;
    this.tvProfileName = tvProfileName;
  }
  
  public static ItemMeetLogCollapsedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ItemMeetLogCollapsedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding created for it. The cast expects that binding to be this type or a subclass of it.
    return (ItemMeetLogCollapsedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_meet_log_collapsed, root, attachToRoot, component);
  }
}
