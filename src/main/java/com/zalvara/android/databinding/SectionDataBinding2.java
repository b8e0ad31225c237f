/*
 * Binds a SectionData object to a title TextView and a value TextView inside a LinearLayout root.
 * setSectionData, or setVariable with id 63, stores the object, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the
 * lock. When either bit is set, it reads title and value from the data and writes them through
 * TextViewBindingAdapter.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class SectionDataBinding2 extends SectionDataBaseBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * No id lookup: the two text views are found by their binding tags at slots 1 and 2.
   */
  private static final SparseIntArray VIEWS_WITH_IDS = null;

  // views
  private final LinearLayout container;
  // variables
  private long mDirtyFlags = -1L;

  public SectionDataBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the invalidate-all bit, distinct from the data bit 0x1, so the first pass
        // writes both views.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setSectionData(@Nullable com.zalvara.android.ui.profile.detail.data.SectionData SectionData) {
    this.sectionData = SectionData;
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
        // Zeroing under the lock lets a setSectionData arriving during the pass set a fresh bit
        // for the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.zalvara.android.ui.profile.detail.data.SectionData sectionData = this.sectionData;
    java.lang.String sectionDataValue = null;
    java.lang.String sectionDataTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // Example: after setSectionData(null) both strings stay null, so both text views are
        // cleared.
        if (sectionData != null) {
            // read sectionData.value
            sectionDataValue = sectionData.getValue();
            // read sectionData.title
            sectionDataTitle = sectionData.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // TextViewBindingAdapter.setText skips the write when the text is unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, sectionDataValue);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, sectionDataTitle);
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

  private SectionDataBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is passed as the value view and slot 1 as the title view, matching the base
    // constructor's order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.valueView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 63 casts the value to SectionData, so a value of another type throws ClassCastException;
    // other ids return false.
    if (63 == variableId) {
      setSectionData((com.zalvara.android.ui.profile.detail.data.SectionData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
