/*
 * Shows a SectionData's value as the text of a single TextView that is also the layout's root.
 * setSection stores the section, sets dirty bit 1 and schedules a rebind, and invalidateAll sets
 * bit 2. executeBindings clears the flags under the lock and sets the text when either bit is set.
 * setVariable routes variable id 63 to setSection and returns false for any other id.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.profile.detail.data.SectionData;

public class SectionTextBinding extends SectionChipsRowV2Binding {
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Null because the root is the only mapped view; mapBindings needs one slot for it.
     */
    private static final SparseIntArray viewIds;

    private long dirtyFlags = -1;


    public SectionTextBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 1, includes, viewIds));
    }


    private SectionTextBinding(DataBindingComponent bindings, View root, Object[] bindingViews) {
        // Slot 0 is both the root and the text view passed to the base class.
        super(bindings, root, 0, (TextView) bindingViews[0]);
        this.chipsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes the next pass set the text, because mask 3 includes it.
            this.dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void setSection(SectionData arg) {

        this.mSection = arg;
        synchronized (this) {
            // OR keeps a pending invalidate bit 2 alongside the section bit.
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        String chips = null;
        SectionData sectionData;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        sectionData = this.mSection;

        if ((dirtyFlags & 3) != 0) {
            // A null section leaves chips null, so the text view is emptied.
            if (sectionData != null) {
                chips = sectionData.getValue();
            }
        }

        if ((dirtyFlags & 3) != 0) {
            // Example: setSection with a section whose value is a string sets bit 1, 1 & 3 is
            // non-zero, and the view shows that string.
            this.chipsView.setText(chips);
        }
    }

    static {
        includes = null;
        viewIds = null;
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (63 == variableId) {
      setSection((SectionData) variable);
    }
    else {
      // Other ids leave mSection unchanged.
      variableSet = false;
    }
    return variableSet;
  }
}
