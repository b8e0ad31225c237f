/*
 * Shows one SectionData as two texts. setSection, or setVariable with id 63, stores the section,
 * sets dirty bit 0x1 and requests a rebind. executeBindings then reads the title and value from
 * the section and writes them to titleView and valueView.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.profile.detail.data.SectionData;
import com.sikhshaadi.android.R;

public class SectionDataBinding3 extends SectionTextRowBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // view_bottom_horizontal is found by id and placed at index 3. Indices 0 to 2, the root
    // LinearLayout and the two TextViews, come from binding tags.
    sViewsWithIds.put(R.id.view_bottom_horizontal, 3);
  }

  private final LinearLayout rootContainer;

  public SectionDataBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SectionDataBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives bindings[2] and then bindings[1] as its two TextViews, followed by
    // the divider view at index 3.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (View) bindings[3]
        );

    this.rootContainer = (LinearLayout) bindings[0];
    this.rootContainer.setTag(null);
    this.titleView.setTag(null);
    this.valueView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces the first executeBindings to write both views, with null text if no
        // section has been set.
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
  public void setSection(@Nullable SectionData Section) {
    this.section = Section;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The literal 63 is the same id that setVariable accepts, so notifications and setVariable use
    // one key.
    notifyPropertyChanged(63);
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
    java.lang.String androidXDatabindingViewDataBindingSectionInt0 = null;
    java.lang.String sectionTitle = null;
    // section is read once into a local, so both getters below use the same object even if
    // setSection runs meanwhile.
    SectionData section = this.section;

    // When section is null, the locals stay null and both views receive null text.
    if ((dirtyFlags & 0x3L) != 0) {
        if (section != null) {
          // read section.title
          sectionTitle = section.getTitle();
          // read section.value
          androidXDatabindingViewDataBindingSectionInt0 = section.getValue();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // titleView receives section.getTitle() and valueView section.getValue().
      this.titleView.setText(sectionTitle);
      this.valueView.setText(androidXDatabindingViewDataBindingSectionInt0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): section
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 63 is accepted; any other id returns false and leaves section unchanged.
    if (63 == variableId) {
      setSection((SectionData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
