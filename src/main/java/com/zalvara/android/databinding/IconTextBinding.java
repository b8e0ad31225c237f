/*
 * Concrete binding for an icon-and-status-text layout that binds one String variable, status, to
 * the status label. setStatus stores the value, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, then
 * writes the label when either bit was pending.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class IconTextBinding extends PhotoStatusBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // The icon is found by id into slot 2; slots 0 and 1 are found through view tags, which
        // the constructor clears afterwards.
        viewIdMap.put(R.id.iv_icon, 2);
    }

    // views
    private final android.widget.LinearLayout container;

    // variables
    private long mDirtyFlags = -1L;

    public IconTextBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root LinearLayout, 1 the status label, 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 33 is the status variable's id, the same id setStatus passes to notifyPropertyChanged;
        // other ids return false.
        if (33 == variableId) {
            setStatus((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops a pending 0x1 bit, but executeBindings still writes the current
            // statusText because it tests both bits.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setStatus(String status) {
        this.statusText = status;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String status = this.statusText;

        // Mask 0x3 covers 0x1 from setStatus and 0x2 from invalidateAll; a null status is passed
        // to setText as is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusLabel, status);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the constructor's
            // invalidateAll leaves 0x2 set.
            return this.mDirtyFlags != 0;
        }
    }

    private IconTextBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Zero local fields, consistent with onFieldChange returning false, since no observable
        // object is watched.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);

        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.statusLabel.setTag(null);

        setRootTag(root);
        // Called last so the first bind sees every field assigned.
        invalidateAll();
    }
}
