/*
 * Binds a ToolbarText to the title and subtitle text views of a toolbar layout. Setting the
 * variable or invalidating marks a dirty bit and asks for a rebind. The later pass copies the bits
 * and clears them under the lock, then writes both strings and the subtitle's visibility. The
 * toolbar and the container are exposed untouched for the host to fill.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvara.android.BR;
import com.zalvara.android.ui.matches.revamp.ToolbarText;
import com.sikhshaadi.android.R;

/**
 * Binding for activity_matches_2: the toolbar with its title and subtitle, above the frame that
 * holds the matches list.
 */
public class ActivityMatches2Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2, the title and subtitle views, are not in this id map; 0 is the root, and
        // 3 and 4 come from their ids.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.fl_container, 4);
    }
    // views
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final Toolbar toolbar;
    // variables
    @Nullable
    protected ToolbarText mToolbarText;

    public ActivityMatches2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMatches2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.flContainer = (FrameLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        // The initializer's all-ones flags become 0x2 here, so the first pass writes whatever
        // ToolbarText is set, or clears both views if none is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and setToolbarText uses 0x1; executeBindings
                // acts on either bit.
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
        // A value that is not a ToolbarText throws ClassCastException, and any other id returns
        // false and leaves the binding unchanged.
        if (BR.toolbarText == variableId) {
            setToolbarText((ToolbarText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarText(@Nullable ToolbarText ToolbarText) {
        this.mToolbarText = ToolbarText;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarText);
        super.requestRebind();
    }

    @Nullable
    public ToolbarText getToolbarText() {
        return mToolbarText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever arrives here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step lets setters run again while the views are
            // being written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String toolbarTextTitle = null;
        String toolbarTextSubtitle = null;
        int subtitleVisibility = 0;
        ToolbarText toolbarText = mToolbarText;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null ToolbarText leaves both strings null, so both views are cleared and the
                // subtitle is hidden.
                if (toolbarText != null) {
                    toolbarTextTitle = toolbarText.getTitle();
                    toolbarTextSubtitle = toolbarText.getSubtitle();
                }
                // A toolbar without a subtitle shows the title alone.
                subtitleVisibility = ((toolbarTextSubtitle == null) ? (View.GONE) : (View.VISIBLE));
        }
        // Uses the same mask as above: the values are worked out first and written to the views
        // here.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, toolbarTextTitle);
            TextViewBindingAdapter.setText(this.mboundView2, toolbarTextSubtitle);
            // Only null hides the subtitle; an empty string keeps it VISIBLE with no text. For
            // example, after setToolbarText with a null subtitle the flags are 0x1, 0x1 & 0x3 is
            // nonzero, and the view becomes GONE.
            this.mboundView2.setVisibility(subtitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
