/*
 * Binds a SectionData's title to a single text view. setSection stores the section, sets bit 0x1
 * and requests a rebind; invalidateAll sets 0x2, and executeBindings writes the title whenever
 * either bit was set. There are no id-mapped views, so the root layout (slot 0) and the title text
 * view (slot 1) both come from layout tags.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.profile.detail.data.SectionData;

public class SectionBinding2 extends AbstractSectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;

    public SectionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SectionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSection(SectionData Section) {
        // The section is not observed, so a changed title inside the same object shows only after
        // setSection or invalidateAll is called again.
        this.section = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        SectionData section = this.section;
        String sectionGetTitle = null;

        // A null section leaves the title null, and TextView.setText(null) then shows empty text,
        // clearing any earlier title.
        if ((dirtyFlags & 0x3L) != 0 && section != null) {
                sectionGetTitle = section.getTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setText(sectionGetTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1;

  /**
   * Id 63 is also the id setSection reports to notifyPropertyChanged; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (63 == variableId) {
      setSection((SectionData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
