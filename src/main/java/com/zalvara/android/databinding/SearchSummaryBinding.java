/*
 * Binds a search summary layout, with no bound variables: a root LinearLayout with two text views
 * and a modify-search button. mapBindings fills a four-slot array from the id table. The private
 * constructor passes the button at slot 3 first, then the texts at slots 1 and 2, to the base
 * class. Dirty state is a single bit that invalidateAll sets and executeBindings clears without
 * updating any view.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class SearchSummaryBinding extends SimpleButtonTextBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;


    public SearchSummaryBinding(DataBindingComponent bindings, View root) {
        // Four slots: the root at 0 plus the three ids in the static table.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, includes, viewIds));
    }


    private SearchSummaryBinding(DataBindingComponent bindings, View root, Object[] bindingViews) {
        super(bindings, root, 0, (Button) bindingViews[3], (TextView) bindingViews[1], (TextView) bindingViews[2]);
        this.rootLayout = (LinearLayout) bindingViews[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings zeroes it.
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Indexes must agree with the casts in the private constructor; slot 3 must stay a Button.
        viewIds.put(R.id.textView1, 1);
        viewIds.put(R.id.textView2, 2);
        viewIds.put(R.id.modifysearchbtn, 3);
        includes = null;
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
