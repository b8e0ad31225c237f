/*
 * Concrete binding for a shimmer placeholder row that maps seven id'd views and the root into the
 * base class and binds nothing else. Its dirty mask moves between 1 after invalidateAll and 0
 * after executeBindings, and hasPendingBindings reports exactly that.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvara.android.ui.widgets.MaterialLinearLayout;
import com.sikhshaadi.android.R;

public class InboxShimmerItemBinding extends InboxShimmerBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Seven ids take slots 1 to 7 and the root takes slot 0, which is why mapBindings is asked for
    // eight slots.
    sViewsWithIds.put(R.id.shimmer_cta2, 1);
    sViewsWithIds.put(R.id.shimmer_cta3, 2);
    sViewsWithIds.put(R.id.shimmer_pic, 3);
    sViewsWithIds.put(R.id.shimmer_name, 4);
    sViewsWithIds.put(R.id.shimmer_info_1, 5);
    sViewsWithIds.put(R.id.shimmer_cta, 6);
    sViewsWithIds.put(R.id.guideline23, 7);
  }

  @NonNull
  private final MaterialLinearLayout rootLayout;

  private long mDirtyFlags = -1;

  public InboxShimmerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
  }

  private InboxShimmerItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The base constructor order is guideline, cta, cta2, cta3, info_1, name, pic, so slots go in
    // as 7, 6, 1, 2, 5, 4, 3. A cast throws if a view at that id changes type.
    super(bindingComponent, view, 0, (Guideline) bindings[7], (View) bindings[6], (ShimmerFrameLayout) bindings[1], (ShimmerFrameLayout) bindings[2], (View) bindings[5], (View) bindings[4], (ShimmerFrameLayout) bindings[3]);
    this.rootLayout = (MaterialLinearLayout) bindings[0];
    // Clears the root's binding tag; the other views were found through their ids.
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // There are no expressions to evaluate, so the pass only resets the mask.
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
