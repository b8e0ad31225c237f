/*
 * Binding for a profile-deleted dialog with a close button, a header block, a content area,
 * several text views and a reactivate button under a ConstraintLayout root. mapBindings fills nine
 * slots using the id map. The private constructor passes slots 1 to 8 to the base class in the
 * base class's own parameter order. No values are bound, so the dirty flag only tracks a requested
 * rebind, which executeBindings clears.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class ProfileDeletedBinding extends ReactivateDialogBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Eight ids map to slots 1 to 8; with the root at slot 0 that gives the 9 slots requested from
   * mapBindings.
   */
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    VIEWS_WITH_IDS.put(R.id.btnClose, 1);
    VIEWS_WITH_IDS.put(R.id.ll_header, 2);
    // This id comes from another library's resource class, so the layout must use that same id for
    // the lookup to find the view.
    VIEWS_WITH_IDS.put(in.dortarix.hypersdk.R.id.content, 3);
    VIEWS_WITH_IDS.put(R.id.tv_this_profile_deleted, 4);
    VIEWS_WITH_IDS.put(R.id.header, 5);
    VIEWS_WITH_IDS.put(R.id.subheader, 6);
    VIEWS_WITH_IDS.put(R.id.btn_reactivate, 7);
    VIEWS_WITH_IDS.put(R.id.tv_your_profile_msg, 8);
  }
  // views
  private final ConstraintLayout rootLayout;
  // variables
  private long mDirtyFlags = -1L;

  public ProfileDeletedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  private ProfileDeletedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: the reactivate button at slot
    // 7 is the second argument.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.Button) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (com.zalvara.android.utils.layouts.RoundedLayoutWithBorder) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        );
    // The root is kept privately, and its marker tag is cleared because the slot mapping is done.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The id and value are ignored; every call returns true.
    boolean variableSet = true;
    return variableSet;
  }
}
