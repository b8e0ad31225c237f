/*
 * Binds a loading placeholder card: a CardView root holding a constraint layout and three
 * placeholder views, with no variables. The static block gives four ids slots 1 to 4, and
 * mapBindings fills five slots. The rebind cycle only sets and clears one dirty flag.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class ShimmerPlaceholderBinding2 extends LoadingCarouselItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private long dirtyFlags = -1L;

    public ShimmerPlaceholderBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: the card root at slot 0 and the four ids from the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the pending flag.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.constraint_layout_main, 1);
        sViewsWithIds.put(R.id.shimmer_text_title, 2);
        sViewsWithIds.put(R.id.shimmer_text_title_sub, 3);
        sViewsWithIds.put(R.id.shimmer_bottom_cta, 4);
    }

    private ShimmerPlaceholderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the inner layout from slot 1, then the card root from slot 0,
        // the bottom view from slot 4 and the title views from slots 2 and 3.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (CardView) bindings[0], (View) bindings[4], (View) bindings[2], (View) bindings[3]);

        // Only the root card's tag is cleared; the other views are located by id.
        this.cardView.setTag(null);

        setRootTag(root);
        // Sets the flag so the first pass counts as pending.
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every id as set and stores nothing, since there are no variables.
    boolean variableSet = true;
    return variableSet;
  }
}
