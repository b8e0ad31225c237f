/*
 * Holds the income selection row's views as final fields and supplies the static factories that
 * create or attach its binding. There are two inflate paths, one with a parent and attach flag and
 * one with neither. Each forwards DataBindingUtil's default component to a deprecated overload
 * that calls inflateInternal with list_item_delegate_match_pool_screen_income_selection. bind
 * attaches to a view already inflated from that layout.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for list_item_delegate_match_pool_screen_income_selection: the match pool's income row, its heading and tooltip icon, the choice between any income and a range, the currency and the range's ends, and whether members who did not state an income are included.
 */
public abstract class IncomeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final ImageView ivIncomeTooltip;

  @NonNull
  public final RadioGroup rgIncome;

  @NonNull
  public final RadioButton rbIncomeDoesntMatter;

  @NonNull
  public final RadioButton rbIncomeSpecifyRange;

  @NonNull
  public final LinearLayout groupIncomeRange;

  @NonNull
  public final TextView optionContactFilter;

  @NonNull
  public final TextView tvIncomeMin;

  @NonNull
  public final TextView tvIncomeMax;

  @NonNull
  public final CheckBox cbIncome;

  protected IncomeSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeader,
      ImageView ivIncomeTooltip,
      RadioGroup rgIncome,
      RadioButton rbIncomeDoesntMatter,
      RadioButton rbIncomeSpecifyRange,
      LinearLayout groupIncomeRange,
      TextView optionContactFilter,
      TextView tvIncomeMin,
      TextView tvIncomeMax,
      CheckBox cbIncome) {
    // A subclass maps the layout and calls this with each view. Because the fields are final, none
    // can be swapped after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
    this.ivIncomeTooltip = ivIncomeTooltip;
    this.rgIncome = rgIncome;
    this.rbIncomeDoesntMatter = rbIncomeDoesntMatter;
    this.rbIncomeSpecifyRange = rbIncomeSpecifyRange;
    this.groupIncomeRange = groupIncomeRange;
    this.optionContactFilter = optionContactFilter;
    this.tvIncomeMin = tvIncomeMin;
    this.tvIncomeMax = tvIncomeMax;
    this.cbIncome = cbIncome;
  }

  @NonNull
  public static IncomeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncomeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncomeSelectionBinding>inflateInternal(inflater, R.layout.list_item_delegate_match_pool_screen_income_selection, root, attachToRoot, component);
  }

  @NonNull
  public static IncomeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params for the row's root, so
    // its layout_ attributes take effect only once the caller adds it with params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncomeSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is fixed to null and attach to false, so the caller must add the returned root to
    // a hierarchy itself.
    return ViewDataBinding.<IncomeSelectionBinding>inflateInternal(inflater, R.layout.list_item_delegate_match_pool_screen_income_selection, null, false, component);
  }

  public static IncomeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncomeSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout id.
    return (IncomeSelectionBinding)bind(component, view, R.layout.list_item_delegate_match_pool_screen_income_selection);
  }
}
