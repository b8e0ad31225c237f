/*
 * Binds a Boolean to the checked state of the more-matches switch in a toolbar layout, whose views
 * go to SwitchToolbarBinding. Two variables can be set, each with its own dirty bit, and a third
 * bit stands for a full rebind. The pass copies and clears the flags under the lock. It touches
 * the switch only when the notification bit or the full bit is set and a value is present.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;

public class ActivityMoreMatchesToggleBinding extends SwitchToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        // Slot 0 is the root; slots 1 to 3 are the toolbar, the content layout and the switch, in
        // the order the superclass constructor takes them.
        sViewsWithIds.put(R.id.switch_more_matches, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMoreMatchesToggleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMoreMatchesToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Toolbar) bindings[1]
            , (LinearLayout) bindings[2]
            , (SwitchCompat) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initializer's all-ones flags become 0x4, so the first pass applies
        // notificationEnabled if it is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; 0x1 belongs to setNotificationEnabled and 0x2 to
                // setPrivacy.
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
        if (BR.notificationEnabled == variableId) {
            // A value that is not a Boolean throws ClassCastException, and an unknown id returns
            // false.
            setNotificationEnabled((Boolean) variable);
        }
        else if (BR.privacy == variableId) {
            setPrivacy((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotificationEnabled(@Nullable Boolean NotificationEnabled) {
        this.mNotificationEnabled = NotificationEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notificationEnabled);
        super.requestRebind();
    }

    public void setPrivacy(@Nullable Boolean Privacy) {
        this.mPrivacy = Privacy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.privacy);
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
        // The mask 0x5 below covers the notification bit and the full bit. For example,
        // setNotificationEnabled(true) gives flags 0x1, and 0x1 & 0x5 is 0x1, so the switch is
        // checked. With a null value the switch keeps its current state, so setting null never
        // unchecks it.
        Boolean notificationEnabled = mNotificationEnabled;
        // the switch shows whether more matches are on
        if ((dirtyFlags & 0x5L) != 0 && notificationEnabled != null) {
            // Null is already ruled out above, so safeUnbox just returns the value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchMoreMatches,
                androidx.databinding.ViewDataBinding.safeUnbox(notificationEnabled));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
