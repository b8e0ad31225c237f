/*
 * Binds a layout of three stacked ImageViews that has no variables. mapBindings finds the images
 * by id in slots 1 to 3 and they go to the base class, while the root FrameLayout in slot 0 is
 * kept here. The only binding work is clearing one dirty bit, and hasPendingBindings reports that
 * bit until the first executeBindings.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class ImageStackBinding extends BaseImageStackBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(com.sikhshaadi.android.R.id.img_stack_1, 1);
        VIEWS_WITH_IDS.put(com.sikhshaadi.android.R.id.img_stack_2, 2);
        VIEWS_WITH_IDS.put(com.sikhshaadi.android.R.id.img_stack_3, 3);
    }

    public ImageStackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the slot count: the root plus the three images listed in VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // When the constructor calls this, the starting -1 becomes 1, so a pass stays pending
            // until executeBindings resets it to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    private ImageStackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then replaces it with a tag pointing to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
