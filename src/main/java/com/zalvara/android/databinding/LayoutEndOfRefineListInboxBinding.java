/*
 * Concrete binding for the end-of-refine-list inbox row. It maps an icon, two text views and a
 * button into the base class, and since it has no bound variables, its bind pass only clears the
 * dirty mask.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvara.android.ui.widgets.MaterialConstraintLayout;
import com.sikhshaadi.android.R;

public class LayoutEndOfRefineListInboxBinding extends EndOfRefineListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Four ids take slots 1 to 4 and the root takes slot 0, for the five slots requested from
    // mapBindings.
    sViewsWithIds.put(R.id.iv_tick, 1);
    sViewsWithIds.put(R.id.txtRefineViewedAllRequests, 2);
    sViewsWithIds.put(R.id.txtCheckOutRemainingRequests, 3);
    sViewsWithIds.put(R.id.btnSeeAllRequests, 4);
  }

  @NonNull
  private final MaterialConstraintLayout rootLayout;

  /**
   * -1 keeps hasPendingBindings true until invalidateAll overwrites it with 1 during construction.
   */
  private long mDirtyFlags = -1;

  public LayoutEndOfRefineListInboxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
  }

  private LayoutEndOfRefineListInboxBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slots go to the base constructor as 4, 1, 3, 2: the button, the icon, then the
    // remaining-requests and viewed-all text views.
    super(bindingComponent, view, 0, (MaterialButton) bindings[4], (AppCompatImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    this.rootLayout = (MaterialConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only bit used; executeBindings resets it to 0.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
          return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      {
        return mDirtyFlags != 0;
      }
    }
  }
}
