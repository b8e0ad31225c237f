/*
 * Puts a string into the footer TextView of the country footer layout. setKeyValue stores it in
 * the inherited mKeyValue, sets bit 0x1, notifies observers and requests a rebind. invalidateAll
 * sets bit 0x2. executeBindings takes and clears both bits, then writes the stored string into
 * footer whenever either bit was set. The root FrameLayout is kept only to clear its tag.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvara.android.BR;

public class ListItemDelegateMatchPoolScreenCountryFooterBinding extends ListItemCountryFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both views are found through binding tags, so no id table is needed.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ListItemDelegateMatchPoolScreenCountryFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root FrameLayout at 0 and the footer TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemDelegateMatchPoolScreenCountryFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the footer TextView up to ListItemCountryFooterBinding, which exposes it as
        // footer.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // footer was located by its tag, which is cleared now that the superclass field holds it.
        this.footer.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass writes mKeyValue into footer even before any
        // setKeyValue call.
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
        // Only BR.keyValue is accepted, and the value is cast to String; a value of another type
        // throws ClassCastException.
        if (BR.keyValue == variableId) {
            setKeyValue((String) variable);
        }
        else {
            // For any other id the binding is untouched, and false tells the caller the variable
            // does not belong here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyValue(@Nullable String KeyValue) {
        this.mKeyValue = KeyValue;
        synchronized(this) {
            // OR keeps any invalidate bit already pending, so flags of 0x2 become 0x3 and a single
            // pass handles both.
            mDirtyFlags |= 0x1L;
        }
        // Announces the keyValue change before requesting the rebind.
        notifyPropertyChanged(BR.keyValue);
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
            // Reading and zeroing the flags in one locked step lets a setKeyValue during the pass
            // queue a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so this pass writes a single consistent value even if setKeyValue runs
        // concurrently.
        String keyValue = mKeyValue;

        // Example: flags of 0x1 after setKeyValue give 0x1 & 0x3 = 0x1, so footer is updated;
        // flags of 0 skip the write.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.footer, keyValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
