/*
 * Binds a section object into the root LinearLayout of a list section layout, given as an array of
 * roots. Construction maps one slot and hands it to ProfileSectionBinding, then uses the inherited
 * rootLayout: its tag is cleared, the root is linked and invalidateAll runs. setCallback and
 * setSection store into inherited fields, raise their bits and request a rebind. executeBindings
 * passes rootLayout and the stored section to SectionBinders.bindImageTextItems when the section
 * bit or the full-rebind bit is set.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.binding.SectionBinders;
import com.zalvara.android.BR;
import com.zalvara.android.ui.profile.detail.data.Section;
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener;

public class IncludeSimpleListSectionDataAstroV2Binding extends ProfileSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // The layout's views come as an array of roots, as the mapper hands them; the first is the root.
    public IncludeSimpleListSectionDataAstroV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root[0], mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IncludeSimpleListSectionDataAstroV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, distinct from the two variable bits. The first pass
                // after construction therefore calls bindImageTextItems even if no section was
                // set, passing null.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the callback and section ids are accepted; any other id returns false without
        // touching state.
        if (BR.callback == variableId) {
            setCallback((SectionActionListener) variable);
        }
        else if (BR.section == variableId) {
            setSection((Section) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable SectionActionListener callback) {
        this.mCallback = callback;
        // 0x1 marks the callback, but executeBindings masks with 0x6, so a callback change alone
        // schedules a pass that binds nothing.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    public void setSection(@Nullable Section section) {
        this.mSection = section;
        synchronized(this) {
            // 0x2 marks the section, one of the two bits that lead to bindImageTextItems.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The astro section's rows, each with its icon, in the root; the callback is for the section's
     * actions, which this part of the layout does not offer. No binding of this layout is made where
     * list_item_delegate_astro_v3 includes it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x6 means section (0x2) or full rebind (0x4); for example, flags 0x1 give 0x1 & 0x6 = 0
        // and skip the call. mCallback is not read in this pass.
        if ((dirtyFlags & 0x6L) != 0) {
            SectionBinders.bindImageTextItems(this.rootLayout, mSection);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
