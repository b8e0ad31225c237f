/*
 * Shows or hides a dotted divider from a nullable Boolean, inside a LinearLayout that also holds a
 * call button. setShowDottedLine and setUserType store their values, set bits 0x1 and 0x2, notify
 * listeners and ask for a rebind. invalidateAll sets bit 0x4. executeBindings takes and clears the
 * bits under the lock and sets the divider's visibility when its own bit or the full bit is
 * pending.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType;

public class ItemPremiumAccessPremiumAssistBinding extends LayoutItemPremiumAccessPremiumAssistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the button and the line take slots 1 and 2 and mapBindings gets a
        // count of 3.
        sViewsWithIds.put(R.id.btn_call, 1);
        sViewsWithIds.put(R.id.dotted_line, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemPremiumAccessPremiumAssistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPremiumAccessPremiumAssistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside the 0x5 mask, so the first pass sets the divider's visibility even
                // if setShowDottedLine was never called. The value is then null, which gives GONE.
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
        if (BR.showDottedLine == variableId) {
            // The cast throws ClassCastException on a non-Boolean value. null passes and hides the
            // line.
            setShowDottedLine((Boolean) variable);
        }
        else if (BR.userType == variableId) {
            setUserType((UserType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowDottedLine(@Nullable Boolean ShowDottedLine) {
        this.mShowDottedLine = ShowDottedLine;
        synchronized(this) {
            // Bit 0x1 marks showDottedLine and is one of the two bits that let executeBindings
            // touch the divider.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showDottedLine);
        super.requestRebind();
    }

    public void setUserType(@Nullable UserType UserType) {
        this.mUserType = UserType;
        synchronized(this) {
            // Bit 0x2 marks userType.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userType);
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
            // Clearing under the lock lets a setter that runs during the pass set new bits and
            // request another rebind.
            mDirtyFlags = 0;
        }
        Boolean showDottedLine = mShowDottedLine;
        // 0x5 is showDottedLine (0x1) or full (0x4). For example, 0x1 & 0x5 is 0x1, so the
        // visibility is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            // Boolean.TRUE.equals is false for both null and FALSE, so only an explicit TRUE shows
            // the line. GONE also frees the line's space.
            this.dottedLine.setVisibility(Boolean.TRUE.equals(showDottedLine) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
