/*
 * Builds the binding for a plan group row. mapBindings collects 22 views, with the
 * ConstraintLayout root at slot 0 and 21 id-mapped views in slots 1 to 21. The constructor passes
 * those 21 to OptionCardBinding in slot order: a Button, a LinearLayout, five ConstraintLayouts,
 * an ImageView, a RadioButton, ten TextViews and two plain Views. No variables are bound here, and
 * executeBindings only clears the flags that invalidateAll set.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Binding of an EMI plan group row: its option rows and texts, filled in by the adapter.
 */
public class RowPlanGroupBinding extends OptionCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The number stored for each id is its index in the bindings array; the highest, 21, fixes the
    // array size of 22 passed to mapBindings, so adding an id means raising that size and
    // extending the super call in the same order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_button, 1);
    sViewsWithIds.put(R.id.options_layout, 2);
    sViewsWithIds.put(R.id.first_option_layout, 3);
    sViewsWithIds.put(R.id.spacer_layout, 4);
    sViewsWithIds.put(R.id.second_option_layout, 5);
    sViewsWithIds.put(R.id.third_option_layout, 6);
    sViewsWithIds.put(R.id.fourth_option_layout, 7);
    sViewsWithIds.put(R.id.icon_view, 8);
    sViewsWithIds.put(R.id.radio_button, 9);
    sViewsWithIds.put(R.id.header_text, 10);
    sViewsWithIds.put(R.id.primary_text, 11);
    sViewsWithIds.put(R.id.secondary_text, 12);
    sViewsWithIds.put(R.id.hint_text, 13);
    sViewsWithIds.put(R.id.third_text, 14);
    sViewsWithIds.put(R.id.fourth_text, 15);
    sViewsWithIds.put(R.id.fifth_text, 16);
    sViewsWithIds.put(R.id.footer_text, 17);
    sViewsWithIds.put(R.id.sixth_text, 18);
    sViewsWithIds.put(R.id.seventh_text, 19);
    sViewsWithIds.put(R.id.top_divider, 20);
    sViewsWithIds.put(R.id.bottom_divider, 21);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public RowPlanGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private RowPlanGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must match both the slot order above and the parameter order of the
    // OptionCardBinding constructor; a slot whose view is not of the cast type throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.RadioButton) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[21]
        );
    // Slot 0 is the root itself and is kept here rather than passed to the superclass; its tag is
    // cleared, and the root is then tagged with this binding so the binding can be found from the
    // view.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last, once every field is assigned, so the pass it requests sees a fully built
    // binding; it leaves only bit 0x1 set.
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
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and zeroed in one locked step, so an invalidateAll on another thread lands
      // either before the read or after the reset and is never half applied.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
