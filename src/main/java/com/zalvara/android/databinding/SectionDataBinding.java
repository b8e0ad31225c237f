/*
 * Concrete binding for one label-and-value row with an optional icon, driven by a single
 * SectionData variable. setData stores the data and sets bit 1, and invalidateAll sets bit 2. When
 * either bit is pending, executeBindings reads the title, value and icon, then writes the icon
 * visibility, the value text through TextBindings.setValueWithIcon, and the label. A null data
 * object binds null strings throughout and hides the icon.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.binding.TextBindings;
import com.zalvara.android.ui.profile.detail.data.SectionData;
import com.sikhshaadi.android.R;

public class SectionDataBinding extends SectionImageTextRowBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    static {
        // No views are found by id; all four slots come from view tags, which the constructor then
        // clears.
        viewIdMap = null;
    }
// views
    private final ConstraintLayout container;
    private final android.widget.TextView valueText;
// variables
    private long mDirtyFlags = -1L;

    /**
     * Four slots: 0 the root ConstraintLayout, 1 the icon, 2 the label, 3 the value text.
     */
    public SectionDataBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(
                        bindingComponent,
                        root,
                        4,
                        includes,
                        viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 means a full rebind; setData sets bit 1, and executeBindings() handles the two the same way.
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public void setData(SectionData data) {
        this.sectionData = data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 63 is the data variable's id, also matched in setVariable.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SectionData data = this.sectionData;

        java.lang.String title = null;
        java.lang.String value = null;
        java.lang.String icon = null;
        int iconVisibility = 0;

        // With data null, all three strings stay null and iconVisibility becomes View.GONE.
        if ((dirtyFlags & 3) != 0) {

            if (data != null) {
                // read sectionData.title
                title = data.getTitle();
            }
            if (data != null) {
                // read sectionData.value
                value = data.getValue();
            }
            if (data != null) {
                // read sectionData.icon
                icon = data.getIcon();
            }
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= icon == null ? 8L : 4L;
            }
            // the icon is hidden when there is none
            iconVisibility = icon == null ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 3) != 0) {
            this.icon.setVisibility(iconVisibility);
            // The colour is resolved from R.color.grey_18 on every pass and passed with both the
            // value and the icon string, so the helper sees the text and whether an icon exists.
            TextBindings.setValueWithIcon(this.valueText, value, icon, ViewDataBinding.getColorFromResource(this.valueText, R.color.grey_18));
            // Called directly on the TextView, so a null title shows as empty text.
            this.label.setText(title);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction until the first pass, because the constructor ends with
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    private SectionDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 go to the superclass as the icon and the label; slots 0 and 3 are kept
        // here.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.icon.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.valueText = (TextView) bindings[3];
        this.valueText.setTag(null);
        this.label.setTag(null);

        setRootTag(root);
        // Must follow every field assignment, because the first bind writes the icon, label and
        // value text.
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than 63 returns false.
    if (63 == variableId) {
      setData((SectionData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
