/*
 * Binds a Section to the interests layout: its title goes into a TextView, and the section itself
 * goes to SectionBinders.bindInterests for a nested LinearLayout. setSection stores the value,
 * sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2. executeBindings takes and clears
 * both bits under the lock, then updates the two views when either bit was set.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.binding.SectionBinders;
import com.zalvara.android.BR;
import com.zalvara.android.ui.profile.detail.data.Section;

public class ListItemDelegateInterestsV3BindingImpl extends ListItemDelegateInterestsV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes or id map are needed, since all three views are found through their tags.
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

    public ListItemDelegateInterestsV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the title at 1 and the interests container at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemDelegateInterestsV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange never fires; only setSection or
        // invalidateAll trigger a rebind, not changes inside a Section.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag was only a marker for mapBindings, so it is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2 in place of the all-ones initializer and schedules the first
        // pass, which binds the title and interests even if no section was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; 0x1 belongs to the section variable.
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
        // Only BR.section is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.section == variableId) {
            setSection((Section) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSection(@Nullable Section section) {
        this.mSection = section;
        synchronized(this) {
            // OR-ing keeps a pending invalidate bit: with 0x2 already set, the flags become 0x3
            // and one pass covers both.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the section property changed before the rebind is
        // requested.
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
            // Taking and clearing the flags in one locked step means a setSection during the pass
            // sets a fresh bit and queues another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalvara.android.ui.profile.detail.data.Section section = mSection;
        // Example: after setSection alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // views update; with no bits set, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null section passes null as the title rather than dereferencing it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, section == null ? null : section.getTitle());
            // The section is forwarded even when null; what that means is up to bindInterests.
            SectionBinders.bindInterests(this.mboundView2, section);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
