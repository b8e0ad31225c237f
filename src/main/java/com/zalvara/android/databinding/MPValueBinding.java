/*
 * Binds a single TextView, which is the layout root, to the name of an MPValue suggestion.
 * setSuggestion, also reached through setVariable with id 63, stores the value, sets bit 0x1 and
 * requests a rebind. executeBindings reads the name when bit 0x1 or the invalidate-all bit 0x2 is
 * set and writes it to the text view.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.match_pool_screens_soa.model.MPValue;

public class MPValueBinding extends MPValueBaseBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * No id lookup is needed: the only view is the root at slot 0.
   */
  private static final SparseIntArray VIEWS_WITH_IDS = null;

  // variables
  private long mDirtyFlags = -1L;

  public MPValueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setSuggestion(MPValue suggestion) {
    this.suggestion = suggestion;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.zalvara.android.ui.match_pool_screens_soa.model.MPValue value = this.suggestion;
    java.lang.String valueName = null;

    if ((dirtyFlags & 0x3L) != 0) {


        // A null suggestion leaves valueName null, and TextView.setText(null) shows empty text.
        if (value != null) {
            // read value.name
            valueName = value.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.textViewDetailsTitle.setText(valueName);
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

  private MPValueBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 declares no observable fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[0]
        );
    this.textViewDetailsTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 63 casts the value to MPValue, so a value of another type throws ClassCastException;
    // other ids return false.
    if (63 == variableId) {
      setSuggestion((MPValue) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
