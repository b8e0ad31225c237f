/*
 * Binds a profile section's footer: a title that shows the footer value and an action button that
 * shows its display text, each hidden when its text is null or empty. setSection and setListener
 * store into fields inherited from SectionBinding, set their dirty bits and request a rebind.
 * executeBindings rewrites the texts on a section change or full rebind, and attaches the click
 * callback only on a full rebind. A button click reaches onItemClick through
 * PositionClickListener, which reads the current section and listener and forwards the footer's
 * action.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.BR;
import com.zalvara.android.ui.profile.detail.data.Section;
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener;

public class IncludeSimpleFooterV2Binding extends SectionBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each listed id lands in the given array slot after slot 0, the root. Slots 1 to 4 feed
        // the superclass views, so the size 5 passed to mapBindings must exceed the largest index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.actionButton, 3);
        sViewsWithIds.put(R.id.divider_view, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback1;

    // The layout's views come as an array of roots, as the mapper hands them; the first is the root.
    public IncludeSimpleFooterV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root[0], mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeSimpleFooterV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (Button) bindings[3]
            , (View) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, separate from section (0x1) and listener (0x2), and
                // both branches of executeBindings test it.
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
        if (BR.section == variableId) {
            setSection((Section) variable);
        }
        else if (BR.listener == variableId) {
            setListener((SectionActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSection(@Nullable Section section) {
        this.section = section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    public void setListener(@Nullable SectionActionListener listener) {
        this.listener = listener;
        synchronized(this) {
            // No branch of executeBindings tests 0x2. onItemClick reads this.listener at click
            // time, so a listener change needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The footer's value and action; content_layout is the container that the including section fills.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvara.android.ui.profile.detail.data.Section section = this.section;
        String value = null;
        String action = null;
        // 0x5 means section (0x1) or full rebind (0x4). With a null section or footer both strings
        // stay null, so both texts are cleared and both views hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            if (section != null && section.getFooter() != null) {
                value = section.getFooter().getValue();
                action = section.getFooter().getActionDisplay();
            }
            this.titleView.setText(value);
            // Null and empty are treated alike: a value of "" sets the title to "" and GONE, while
            // "Edit" sets it and makes it VISIBLE.
            this.titleView.setVisibility(value == null || value.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
            this.actionButton.setText(action);
            this.actionButton.setVisibility(action == null || action.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the first pass after
        // construction or a full invalidation, not on each section change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.zalvara.android.ui.profile.detail.data.Section section = this.section;
                com.zalvara.android.ui.profile.detail.injection.SectionActionListener listener = this.listener;
                // Reads section and listener at click time, so the latest setter values count even
                // before a rebind. Nothing is sent unless the listener, section, footer and action
                // type are all present.
                if (listener != null && section != null && section.getFooter() != null && section.getFooter().getActionType() != null) {
                    // The third argument is always true here, and a missing display text is passed
                    // as "" rather than null.
                    listener.onSectionAction(section.getFooter().getActionType(), section.getFooter().getActionData(), true,
                            section.getFooter().getActionDisplay() == null ? "" : section.getFooter().getActionDisplay());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
