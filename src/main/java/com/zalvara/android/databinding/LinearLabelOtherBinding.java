/*
 * Shows one string in textView. setText stores it in the inherited text field, marks bit 0x1 of
 * mDirtyFlags2 and requests a rebind. executeBindings then copies the string to textView through
 * TextViewBindingAdapter.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding that puts text into textView. It has the same structure as LinearLabelBinding, but its
 * dirty field is named mDirtyFlags2.
 */
public class LinearLabelOtherBinding extends ShowMoreBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final LinearLayout labelContainer;

  public LinearLabelOtherBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // With no id table, both views are found by binding tags: index 0 is the LinearLayout and
    // index 1 is the TextView handed to the superclass.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LinearLabelOtherBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );

    this.labelContainer = (LinearLayout) bindings[0];
    this.labelContainer.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind, so the first executeBindings after construction writes text
        // even if setText was never called, and it writes null in that case.
        mDirtyFlags2 = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags2 != 0;
    }
  }

  @Override
  public void setText(@Nullable String Text) {
    this.text = Text;
    synchronized(this) {
      mDirtyFlags2 |= 0x1L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // Returns true for every id without storing the variable, so the string reaches the view
      // only through setText.
      boolean variableSet = true;
          return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags2 = 0;
    synchronized(this) {
      dirtyFlags2 = mDirtyFlags2;
      mDirtyFlags2 = 0;
    }
    java.lang.String text = this.text;

    // Mask 0x3 covers bit 0x1 from setText and bit 0x2 from invalidateAll. For example, flags 0x2
    // give 0x2 & 0x3 = 2, so the view is written.
    if ((dirtyFlags2 & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
    }
  }
  // dirty flag
  private  long mDirtyFlags2 = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): text
      flag 1 (0x2L): null
    flag mapping end*/
}
