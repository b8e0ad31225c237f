/*
 * Shows one status message in the single TextView of a ConstraintLayout root. setStatusMessage
 * stores the string in mStatusMessage, which is inherited from RelationStatusMessageBinding2, then
 * sets bit 0x1, notifies id 78 and requests a rebind. invalidateAll replaces the flags with 0x2.
 * executeBindings takes and clears the flags under the lock and writes the text when either bit is
 * set.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the relationship status message (second layout): one message text.
 */
public class SceneRelationStatusMessageV2Binding extends RelationStatusMessageBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public SceneRelationStatusMessageV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are two slots: the root at index 0 and the TextView at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SceneRelationStatusMessageV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marking everything dirty makes the first pass write the message, even if it is still null.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 78 is the id that setStatusMessage passes to notifyPropertyChanged. Other ids return false,
    // and a value that is not a String fails the cast.
    if (78 == variableId) {
      setStatusMessage((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStatusMessage(@Nullable String statusMessage) {
    this.mStatusMessage = statusMessage;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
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
    // 0x3 combines the message bit 0x1 with the invalidate bit 0x2. After only setStatusMessage
    // the flags are 0x1, and 0x1 & 0x3 is non-zero, so the text is rewritten.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, this.mStatusMessage);
    }
  }
}
