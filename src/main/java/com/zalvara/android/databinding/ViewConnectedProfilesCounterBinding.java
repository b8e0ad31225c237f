/*
 * Binds the connected-profiles counter layout: a FrameLayout root with a TextSwitcher, its two
 * texts and a counter message, all passed to TextSwitcherBinding. The layout declares no
 * variables, so rebinding only clears the single dirty bit and writes nothing to any view.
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
 * Binding of the connected profiles counter: a text switcher with its two texts.
 */
public class ViewConnectedProfilesCounterBinding extends TextSwitcherBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 must follow the constructor's casts, and those must follow the parameter order
    // of the superclass constructor.
    sViewsWithIds.put(R.id.switcher, 1);
    sViewsWithIds.put(R.id.first_text, 2);
    sViewsWithIds.put(R.id.second_text, 3);
    sViewsWithIds.put(R.id.tv_counter_msg, 4);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewConnectedProfilesCounterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ViewConnectedProfilesCounterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed as the switcher, then first text, second text and counter message, in that order.
    super(bindingComponent, root, 0
        , (android.widget.TextSwitcher) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root's mapping tag once it is held in mboundView0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues one pass; with no variables it only resets the dirty flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit; it just marks that a pass is due.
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
    // The layout declares no variables to match the id against.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (count 0), so there is never a change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Only the flag reset happens here, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
}
