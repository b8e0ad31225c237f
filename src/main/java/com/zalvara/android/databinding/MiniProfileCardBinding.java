/*
 * Binding whose whole layout is a single MiniProfileCardView at slot 0, which it hands to the base
 * class as profileCard. No values are bound: invalidateAll sets one dirty bit and requests a
 * rebind, executeBindings only clears it, and hasPendingBindings reports whether it is still set.
 * setVariable stores nothing and returns true for every id.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.profile.card.MiniProfileCardView;

public class MiniProfileCardBinding extends MiniProfileCardBaseBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEWS_WITH_IDS = null;

  private long mDirtyFlags = -1L;

  public MiniProfileCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit marks a pending pass; executeBindings updates no views, so clearing the
        // bit is the whole pass.
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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

  private MiniProfileCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MiniProfileCardView) bindings[0]
        );
    // The card is also the root, so its marker tag is cleared before setRootTag stores this
    // binding on it.
    this.profileCard.setTag(null);
    setRootTag(root);
    // invalidate all to run up bindings.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
