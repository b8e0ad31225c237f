/*
 * Fills the about row from a Section: the title goes to an inner TextView with no id, and the
 * non-null row values, joined as paragraphs, go to the expandable text view. setSection raises bit
 * 0x1 and invalidateAll sets 0x2, and each then requests a rebind. executeBindings later takes and
 * clears these bits under the object lock and redraws both views if either bit is set. The
 * constructor maps five slots, three of them by id.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.custom.ExpandableTextView3;
import com.zalvara.android.ui.profile.detail.data.Section;

public class ListItemDelegateAboutV3BindingImpl extends ListItemDelegateAboutV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 4 are left to the views
        // found by their layout tags, which is why five slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expandable_layout, 1);
        sViewsWithIds.put(R.id.imageView_arrow, 2);
        sViewsWithIds.put(R.id.text_view_view_about_us, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ListItemDelegateAboutV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemDelegateAboutV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 follow the id table above, so a slot change there must be matched in these
        // casts.
        super(bindingComponent, root, 0
            , (ExpandableTextView3) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // This runs after the field initializer and replaces the all-ones dirty value with 0x2, so
        // the first pass runs even if no section is ever set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.section == variableId) {
            setSection((Section) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSection(@Nullable Section section) {
        // The section is stored before the bit is raised, so a pass that sees bit 0x1 reads the
        // new section.
        this.mSection = section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.section);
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
            // Copies and clears the flags in one locked step. A setSection that arrives during
            // this pass raises its bit again for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvara.android.ui.profile.detail.data.Section section = mSection;
        String title = null;
        StringBuilder about = new StringBuilder();
        // For example, setSection alone leaves 0x1 and construction leaves 0x2. Both overlap 0x3,
        // while 0 skips every view update.
        if ((dirtyFlags & 0x3L) != 0) {
            if (section != null) {
                title = section.getTitle();
                // The section's text rows, one paragraph each.
                if (section.getData() != null) {
                    for (com.zalvara.android.ui.profile.detail.data.SectionData row : section.getData()) {
                        if (row.getValue() == null) continue;
                        // For the values "A", null, "B", the null is skipped and the result is
                        // "A\n\nB". The separator is added only once some text exists, so no
                        // leading blank line appears.
                        if (about.length() > 0) about.append("\n\n");
                        about.append(row.getValue());
                    }
                }
            }
            // With a null section the title is null and the about text is empty, so both views are
            // cleared instead of keeping the previous section.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, title);
            this.expandableLayout.setText(about.toString());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
