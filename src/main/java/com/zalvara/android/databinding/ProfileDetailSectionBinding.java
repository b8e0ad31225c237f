/*
 * Binds a SectionData to a row of two texts and a check box. The section's value goes to
 * titleText, its title to subtitleText, and its match flag to the check box. executeBindings takes
 * the dirty flags and clears them under the lock, then reads mSection and applies the three values
 * when bit 1 or the invalidate bit 2 is set.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvara.android.ui.profile.detail.data.SectionData;
import com.sikhshaadi.android.R;

public class ProfileDetailSectionBinding extends SectionCheckboxItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1;


    public ProfileDetailSectionBinding(DataBindingComponent bindings, View root) {
        // Five slots: the root at 0, the two texts and the check box at 1 to 3 from binding tags,
        // and the divider view at 4 from the id table.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 5, includes, viewIds));
    }


    private ProfileDetailSectionBinding(DataBindingComponent bindings, View root, Object[] bindingViews) {
        // The divider at slot 4 goes to the base class but gets no tag reset, since it is found by
        // id rather than by tag.
        super(bindings, root, 0, (TextView) bindingViews[2], (TextView) bindingViews[1], (View) bindingViews[4], (CheckBox) bindingViews[3]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (RelativeLayout) bindingViews[0];
        this.rootLayout.setTag(null);
        this.selectCheckBox.setTag(null);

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
            // Bit 2 makes the next pass apply the section, because mask 3 includes it.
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
    protected void executeBindings() {
        long dirtyFlags;
        String title = null;
        SectionData sectionData = null;
        String value = null;
        boolean castResult = false;
        Boolean match = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        sectionData = this.mSection;

        if ((dirtyFlags & 3) != 0) {
            // With a null section all three values stay null, so both texts get null.
            if (sectionData != null) {
                title = sectionData.getTitle();
                match = sectionData.getMatch();
                value = sectionData.getValue();
            }
            // safeUnbox maps a null match to false, so a section without a match flag shows the
            // box unchecked.
            castResult = ViewDataBinding.safeUnbox(match);
        }

        if ((dirtyFlags & 3) != 0) {
            // The section's value fills titleText and its title fills subtitleText.
            TextViewBindingAdapter.setText(this.titleText, value);
            TextViewBindingAdapter.setText(this.subtitleText, title);
            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, castResult);
        }
    }

    static {
        // Only the divider line is looked up by id; the other slots rely on binding tags.
        viewIds.put(R.id.profiledetailsline, 4);
        includes = null;
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
