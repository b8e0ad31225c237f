/*
 * Concrete binding for the actor rating layout, built on one walk of the view tree. The public
 * constructor calls mapBindings with five slots, which collects each view whose id is listed in
 * viewIdIndex plus the tagged root. The private constructor casts those slots into the parent
 * class's image, scroll view, rating bar, frame and text fields. The layout declares no variables
 * or observed fields, so its one dirty bit only records that a rebind is due; executeBindings
 * clears it and binds nothing.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class ActorRatingBinding extends CustomerSatisfactionFreeFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        // Indexes 1 to 4 name the slot each id fills in the bindings array. Slot 0 is kept for the
        // root scroll view, so the size passed to mapBindings is one more than the highest index.
        viewIdIndex.put(R.id.img_actor, 1);
        viewIdIndex.put(R.id.rating_bar, 2);
        viewIdIndex.put(R.id.txt_rating, 3);
        viewIdIndex.put(R.id.scene_root_bottom, 4);
    }

    public ActorRatingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdIndex));
    }

    private ActorRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.core.widget.NestedScrollView) bindings[0], (android.widget.RatingBar) bindings[2], (android.widget.FrameLayout) bindings[4], (android.widget.TextView) bindings[3]);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
