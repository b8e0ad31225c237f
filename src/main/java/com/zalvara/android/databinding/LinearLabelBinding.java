/*
 * Shows one string in a label. setKeyValue, or setVariable with BR.keyValue, stores it and sets
 * dirty bit 0x1. requestRebind then schedules executeBindings, which writes the stored string to
 * labelView through TextViewBindingAdapter.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.BR;

/**
 * Binding that puts keyValue into labelView inside a LinearLayout root.
 */
public class LinearLabelBinding extends ListItemShowMoreBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final LinearLayout labelContainer;

  public LinearLabelBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // sViewsWithIds is null because both views are found by binding tags; the count 2 gives index
    // 0 to the LinearLayout and index 1 to labelView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LinearLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );

    this.labelContainer = (LinearLayout) bindings[0];
    this.labelContainer.setTag(null);
    // Clearing the tags removes the binding markers that mapBindings used to find these views.
    this.labelView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setKeyValue(@Nullable String KeyValue) {
    this.mKeyValue = KeyValue;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.keyValue);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.keyValue == variableId) {
      setKeyValue((String) variable);
    }
    else {
      // Any id other than BR.keyValue is refused with false, and mKeyValue is left unchanged.
      variableSet = false;
    }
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String labelText = this.mKeyValue;

    // Bit 0x1 (a new keyValue) or bit 0x2 (a full invalidation) triggers the write; when the flags
    // are 0, the view is not touched. A null keyValue is passed on to setText as it is.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): keyValue
      flag 1 (0x2L): null
    flag mapping end*/
}
