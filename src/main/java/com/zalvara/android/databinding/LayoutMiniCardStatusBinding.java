/*
 * Shows one status string in tvStatus, a TextView inside a root FrameLayout. The class declares
 * its own variable and its own inflate overloads. setStatusText stores the text, ORs in 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings clears the flags under the lock
 * and copies mStatusText into tvStatus when either bit is present. So the first pass after
 * construction writes the current text, which is null if none was set.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvara.android.BR;
import com.sikhshaadi.android.R;

/**
 * Binding for layout_mini_card_status: a mini card's relationship status line.
 */
public class LayoutMiniCardStatusBinding extends ViewDataBinding {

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
    private final FrameLayout mboundView0;
    /**
     * Public so callers can reach the TextView directly. Text written here directly is replaced at
     * the next rebind that has 0x1 or 0x2 set.
     */
    @NonNull
    public final TextView tvStatus;
    /**
     * Only executeBindings reads this. Assigning it directly, without setStatusText, marks nothing
     * dirty, so nothing changes until some other rebind.
     */
    @Nullable
    protected String mStatusText;

    public LayoutMiniCardStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: the FrameLayout root at index 0 and tvStatus at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutMiniCardStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvStatus = (TextView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both tags are cleared after mapBindings has used them. setRootTag then marks the root
        // with this binding.
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LayoutMiniCardStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component for the layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutMiniCardStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout params and the inflated view is not
        // added to it.
        return ViewDataBinding.<LayoutMiniCardStatusBinding>inflateInternal(inflater, R.layout.layout_mini_card_status, root, attachToRoot, component);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is in the 0x3 mask, so a full invalidation always rewrites the text.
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
        // Any other variable id returns false. A non-String value for statusText fails the cast.
        if (BR.statusText == variableId) {
            setStatusText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Nullable
    public String getStatusText() {
        return mStatusText;
    }

    public void setStatusText(@Nullable String StatusText) {
        this.mStatusText = StatusText;
        synchronized(this) {
            // 0x1 also lies in the 0x3 mask, so the next pass shows the new text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.statusText);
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
            // Copies and clears under the lock, so a setStatusText during this pass sets 0x1 for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The text is read after the flags are taken. A setStatusText that lands after this read
        // sets 0x1 again and gets its own pass.
        String statusText = mStatusText;

        // 0x3 is 0x1 | 0x2. Example: after construction the flags are 0x2, so tvStatus gets
        // mStatusText. A later setStatusText("x") sets 0x1, and the next pass writes "x".
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, statusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
