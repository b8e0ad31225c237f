/*
 * Concrete binding for the popular-banks picker. It maps the view tree into 13 slots by id, hands
 * twelve views to PopularBanksBindingBase, and tracks pending work in a one-bit dirty flag. With
 * no variables and no observed fields, executeBindings only clears that flag, so a rebind changes
 * nothing on screen.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class PopularBanksBinding extends PopularBanksBindingBase {
  /**
   * The layout has no includes, so mapBindings receives null for the include table.
   */
  private static final ViewDataBinding.IncludedLayouts emptyIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mRoot;

  private long mDirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout_popular_banks, 1);
    sViewsWithIds.put(R.id.ll_sbi, 2);
    sViewsWithIds.put(R.id.rb_sbi, 3);
    sViewsWithIds.put(R.id.ll_hdbc, 4);
    sViewsWithIds.put(R.id.rb_hdfc, 5);
    sViewsWithIds.put(R.id.ll_icici, 6);
    sViewsWithIds.put(R.id.rb_icici, 7);
    sViewsWithIds.put(R.id.spinner_credit_card_banks, 8);
    sViewsWithIds.put(R.id.view_credit_card_banks, 9);
    sViewsWithIds.put(R.id.tv_select_bank_error, 10);
    sViewsWithIds.put(R.id.btn_select_plan, 11);
    sViewsWithIds.put(R.id.textView_static_popular_banks, 12);
  }

  public PopularBanksBinding(DataBindingComponent bindingComponent, View view) {
    // 13 slots: slot 0 is the root and slots 1 to 12 follow the id table. For example,
    // R.id.btn_select_plan maps to slot 11.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, emptyIncludes, sViewsWithIds));
  }

  private PopularBanksBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // The superclass takes views in its own order, not slot order. The button from slot 11 comes
    // first, then the LinearLayouts from slots 1, 4, 6 and 2, then the radio buttons from 5, 7 and
    // 3. localFieldCount 0 means no fields are observed.
    super(bindingComponent, view, 0, (Button) bindings[11],
        (LinearLayout) bindings[1], (LinearLayout) bindings[4], (LinearLayout) bindings[6], (LinearLayout) bindings[2],
        (RadioButton) bindings[5], (RadioButton) bindings[7], (RadioButton) bindings[3], (Spinner) bindings[8],
        (TextView) bindings[12], (TextView) bindings[10], (View) bindings[9]);
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(view);
    // Sets flag 0x1 and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no local fields, so every id returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every variableId and keeps nothing.
    boolean variableSet = true;
    return variableSet;
  }
}
