/*
 * Concrete binding for the matches carousel layout, built on ProgressRecyclerBinding. A five-slot
 * mapBindings pass over the view tree supplies the title text, frame, progress bar and recycler
 * view to the parent, while slot 0 is kept here as the root LinearLayout. No variables are
 * declared, so binding only clears a single initial dirty bit.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sikhshaadi.android.R;

public class MatchesCarouselBinding extends ProgressRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views without binding expressions still need an entry here to be captured by
        // mapBindings; a view with no entry would leave no slot filled for it.
        sViewsWithIds.put(R.id.txt_matches_carousal_title, 1);
        sViewsWithIds.put(R.id.fl_parent, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public MatchesCarouselBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MatchesCarouselBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot order: frame (2), progress
        // bar (3), recycler (4), then title (1).
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (ProgressBar) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll runs from the constructor, so hasPendingBindings reports true
                // until the first executeBindings pass clears the bit.
                mDirtyFlags = 0x1L;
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // With no variables declared, any id is accepted and ignored.
    boolean variableSet = true;
    return variableSet;
  }
}
