/*
 * Fills a section row from a Section: a title TextView, a LinearLayout of image-text rows and a
 * footer action Button. Dirty bits are 0x1 for contactDetail, 0x2 for listener, 0x4 for section
 * and 0x8 for the whole binding. executeBindings redraws the title, rows and button when bit 0x4
 * or 0x8 is set, and attaches the button's click callback only on a whole-binding pass. A click
 * reaches onItemClick with source id 1. onItemClick reads the current section and listener and
 * calls onSectionAction with the footer's action.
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
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.binding.SectionBinders;
import com.zalvara.android.BR;
import com.zalvara.android.ui.profile.detail.data.Section;
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener;
import java.lang.Boolean;

/**
 * Maps the views of list_item_delegate_simple_list_v3 onto ListItemDelegateSimpleListBinding, and marks the bindings dirty when a variable is set.
 */
public class ListItemDelegateSimpleListV3Binding extends ListItemDelegateSimpleListBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final View.OnClickListener mCallback1;

    public ListItemDelegateSimpleListV3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks for 4 views with no ids: the root, the title text, the row container
        // and the button, at indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemDelegateSimpleListV3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Created with this binding as the callback and source id 1, the id that onItemClick
        // handles.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks the whole binding; 0x1, 0x2 and 0x4 belong to contactDetail, listener
                // and section.
                mDirtyFlags = 0x8L;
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
        // Ids this layout does not declare return false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.contactDetail == variableId) {
            setContactDetail((Boolean) variable);
        }
        else if (BR.listener == variableId) {
            setListener((SectionActionListener) variable);
        }
        else if (BR.section == variableId) {
            setSection((Section) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContactDetail(@Nullable Boolean contactDetail) {
        this.mContactDetail = contactDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contactDetail);
        super.requestRebind();
    }

    /**
     * No mask in executeBindings tests bit 0x2, so a new listener redraws nothing. onItemClick
     * reads mListener when the click happens, so the new listener still receives the next click.
     */
    public void setListener(@Nullable SectionActionListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * Bit 0x4 lies inside the 0xc mask, so a new section rewrites the title, the rows and the
     * action button.
     */
    public void setSection(@Nullable Section section) {
        this.mSection = section;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * contactDetail (the contact details section) changes no view: its rows and its footer's
     * action bind as those of the other sections do.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvara.android.ui.profile.detail.data.Section section = mSection;
        // title and action stay null when the section is null, and action stays null when the
        // section has no footer; null clears the texts and hides the button.
        String title = null;
        String action = null;
        // 0xc is section (0x4) plus the whole-binding bit (0x8). Example: after setSection alone
        // dirtyFlags is 0x4, and 0x4 & 0xc = 0x4, so this block runs while the 0x8 block below is
        // skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            if (section != null) {
                title = section.getTitle();
                if (section.getFooter() != null) action = section.getFooter().getActionDisplay();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            // Runs even when section is null; bindImageTextRows receives it as is.
            SectionBinders.bindImageTextRows(this.mboundView2, section);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, action);
            // Hidden for a null or empty action text, so a footer with no display text shows no
            // button, even when it has an action type.
            this.mboundView3.setVisibility(action == null || action.isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a whole-binding pass. The handler reads section and listener at
            // click time, so changing either needs no new listener here.
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Reads the fields at click time, so the values set last are used even while a
                // rebind is still pending.
                com.zalvara.android.ui.profile.detail.data.Section section = mSection;
                com.zalvara.android.ui.profile.detail.injection.SectionActionListener listener = mListener;
                // Nothing is sent unless the listener, the section, its footer and the footer's
                // action type are all non-null; the action data may still be null.
                if (listener != null && section != null && section.getFooter() != null && section.getFooter().getActionType() != null) {
                    // The third argument is always true, and a null display text is sent as the
                    // empty string.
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
