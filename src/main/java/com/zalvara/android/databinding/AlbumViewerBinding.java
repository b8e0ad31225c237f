/*
 * Concrete binding for a layout that holds a ZoomImageViewPager, an image counter TextView, an
 * ImageButton and a CustomCTAView, with no variables or expressions to bind. The public
 * constructor has mapBindings walk the view tree into a five-slot array. The private constructor
 * casts those slots into AlbumActivityBinding's fields, and the dirty-flag methods only track
 * whether a rebind is pending.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class AlbumViewerBinding extends AlbumActivityBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; ids start at 1 because slot 0 holds the
     * root view.
     */
    private static final SparseIntArray viewsWithIds;

    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so every bit reads dirty, and hasPendingBindings stays true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.viewer, 1);
        viewsWithIds.put(R.id.textView_image_counter, 2);
        viewsWithIds.put(R.id.cancel, 3);
        viewsWithIds.put(R.id.actvityAlbum_ctaView, 4);
    }
    public AlbumViewerBinding(DataBindingComponent bindingComponent, View root) {
        // The count 5 must be one more than the highest slot in viewsWithIds (4), or slot 4 would
        // not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean  hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private AlbumViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked; slots are passed by
        // position, so their order must match the superclass constructor parameters.
        super(bindingComponent, root, 0
            , (com.zalvara.android.ui.relationship.views.CustomCTAView) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.zalvara.android.ui.custom.ZoomImageViewPager) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read on the root layout, then setRootTag links the root
        // view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
