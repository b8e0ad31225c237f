/*
 * Binds a placeholder mini profile layout that has no variables. Ten views are found by id and
 * passed to the base class, and the root LinearLayout is kept here. The single dirty bit only
 * records that the first pass is pending: executeBindings clears it without touching any view, and
 * hasPendingBindings reports whether that pass has run yet.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class DummyMiniProfileBinding extends BaseMiniProfileBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so the
        // ids use slots 1 to 10 and the array needs 11 entries.
        VIEWS_WITH_IDS.put(com.sikhshaadi.android.R.id.dummy_mini_profile_two, 1);
        VIEWS_WITH_IDS.put(com.sikhshaadi.android.R.id.shimmer_text_area1_two, 2);
        VIEWS_WITH_IDS.put(com.sikhshaadi.android.R.id.shimmer_text_area2_two, 3);
        VIEWS_WITH_IDS.put(com.sikhshaadi.android.R.id.shimmer_text_area3_two, 4);
        VIEWS_WITH_IDS.put(com.sikhshaadi.android.R.id.dummy_mini_profile_bottom_two, 5);
        VIEWS_WITH_IDS.put(com.sikhshaadi.android.R.id.dummy_mini_profile, 6);
        VIEWS_WITH_IDS.put(com.sikhshaadi.android.R.id.shimmer_text_area1, 7);
        VIEWS_WITH_IDS.put(com.sikhshaadi.android.R.id.shimmer_text_area2, 8);
        VIEWS_WITH_IDS.put(com.sikhshaadi.android.R.id.shimmer_text_area3, 9);
        VIEWS_WITH_IDS.put(com.sikhshaadi.android.R.id.dummy_mini_profile_bottom, 10);
    }

    public DummyMiniProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding sets. Any non-zero value makes hasPendingBindings
            // return true.
            dirtyFlags = 0x1L;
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

    private DummyMiniProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: 6, 10, 5 and 1,
        // then the pairs 7/2, 8/3 and 9/4. Each pair puts a shimmer area next to its "_two"
        // counterpart.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker left by the layout, and setRootTag then tags
        // the root with this binding.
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
