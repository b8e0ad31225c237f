/*
 * Fills the view fields of FilteredOutContentBinding with four views found by id, keeps the root
 * LinearLayout and holds one variable, accessCtaState, which the overridden getter returns. The
 * setter stores the value, sets bit 0x1 under the lock, notifies BR.accessCtaState and requests a
 * rebind. invalidateAll sets bit 0x2, and executeBindings takes and zeroes both bits.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.AccessCtaState;

public class LayoutMemberFilteredContacted6Binding extends FilteredOutContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map to slots checkBox 1, avatar_image 2, name_text 3 and statusText 4, with the
        // root at 0; the casts in the private constructor depend on this order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkBox, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.name_text, 3);
        sViewsWithIds.put(R.id.statusText, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutMemberFilteredContacted6Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and the four views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutMemberFilteredContacted6Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the views in the order check box, image, name, status; putting a
        // view of another type in a slot throws at its cast, while swapping slots 3 and 4 only
        // swaps the two text fields.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, kept apart from bit 0x1 of accessCtaState.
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
        // Any other id returns false; a value that is not an AccessCtaState throws
        // ClassCastException at the cast.
        if (BR.accessCtaState == variableId) {
            setAccessCtaState((AccessCtaState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Nullable
    private AccessCtaState mAccessCtaState;

    @Nullable
    @Override
    public AccessCtaState getAccessCtaState() {
        // Returns the last value passed to setAccessCtaState, or null before any call, whether or
        // not a rebind has run since.
        return mAccessCtaState;
    }

    public void setAccessCtaState(@Nullable AccessCtaState accessCtaState) {
        this.mAccessCtaState = accessCtaState;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit, so a set right after construction still
            // leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.accessCtaState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The row's two lines and the tooltip of its check box are set by the callers (FilteredOutViewFactory,
        // the inbox cards); the access state holds no text or flag that the row shows.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so hasPendingBindings is false
            // once the pass starts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
