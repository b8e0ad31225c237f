/*
 * Exposes a checkbox row's title, subtitle and CheckBox, and holds a protected SectionData that a
 * subclass can bind.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.profile.detail.data.SectionData;

public abstract class SectionCheckboxItemBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final CheckBox selectCheckBox;

  protected SectionData mSection;

  /**
   * checkboxContainer is accepted but not stored. Only the two text views and the CheckBox are
   * kept.
   */
  protected SectionCheckboxItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText, View checkboxContainer,
      CheckBox selectCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.selectCheckBox = selectCheckBox;
  }
}
