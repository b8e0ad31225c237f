/*
 * Resolves the eight views of the message layout, the root by position and the other seven by id,
 * and writes a Section into them. setListener and setSection each store their value, set a dirty
 * bit (0x1 and 0x2) and request a rebind. executeBindings takes and clears the bits under the lock
 * and refreshes the views only when the section bit is set. The title goes to tvSectionTitle, and
 * the non-null values of the section's data, joined by newlines, go to the expander.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;

/**
 * Maps the views of list_item_section_message_state onto ListItemSectionMessageStateBinding.
 */
public class ListItemSectionMessageStateBindingImpl extends ListItemSectionMessageStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry sends the view with that id to the given slot of the bindings array. The
        // slots must match the casts in the constructor, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_section_message_title, 1);
        sViewsWithIds.put(R.id.view_full_message, 2);
        sViewsWithIds.put(R.id.about_us_expander, 3);
        sViewsWithIds.put(R.id.arrow_icon, 4);
        sViewsWithIds.put(R.id.text_view_view_about_us, 5);
        sViewsWithIds.put(R.id.view_locked_message, 6);
        sViewsWithIds.put(R.id.upgrade_button, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemSectionMessageStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemSectionMessageStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zalvara.android.ui.custom.ExpandableTextView3) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 sets the listener, section and full-refresh bits at once, so the 0x2 test in
                // executeBindings passes on the first pass.
                mDirtyFlags = 0x7L;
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
        if (BR.listener == variableId) {
            setListener((com.zalvara.android.ui.profile.detail.injection.SectionActionListener) variable);
        }
        else if (BR.section == variableId) {
            setSection((com.zalvara.android.ui.profile.detail.data.Section) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.zalvara.android.ui.profile.detail.injection.SectionActionListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setSection(@Nullable com.zalvara.android.ui.profile.detail.data.Section section) {
        this.mSection = section;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the section bit triggers work. A listener change on its own sets 0x1 and leaves the
        // views unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: data values "Hi", null, "There" become "Hi\nThere", because null values are
            // skipped and a newline is added only once the text already holds something. A null
            // data list gives empty text, and a null section clears both views.
            if (mSection != null) { tvSectionTitle.setText(mSection.getTitle()); StringBuilder text = new StringBuilder(); if (mSection.getData() != null) { for (com.zalvara.android.ui.profile.detail.data.SectionData item : mSection.getData()) { if (item.getValue() == null) continue; if (text.length() > 0) text.append('\n'); text.append(item.getValue()); } } aboutUsExpander.setText(text); } else { tvSectionTitle.setText(null); aboutUsExpander.setText(null); }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
