/*
 * Binds a phone verification layout with no bound variables or expressions: a root
 * ConstraintLayout with close and verify buttons, an image, title and message texts and a do-later
 * text. mapBindings fills a seven-slot array from the id table, with slot 0 as the root. The
 * private constructor passes slots 1 to 6 to the base class in the order the base class's
 * parameters need. The dirty flag only gates the first pass of executeBindings, which clears it
 * and sets nothing.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class PhoneVerifyBinding extends PhoneVerifyBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;


    public PhoneVerifyBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 7, includes, viewIds));
    }


    private PhoneVerifyBinding(DataBindingComponent bindings, View root, Object[] bindingViews) {
        // Arguments follow the base class's order, not slot order: the verify button at slot 5 is
        // the second argument, and the title at slot 3 comes last.
        super(bindings, root, 0, (ImageView) bindingViews[1], (AppCompatButton) bindingViews[5],
                (ImageView) bindingViews[2], (TextView) bindingViews[6], (TextView) bindingViews[4],
                (TextView) bindingViews[3]);
        this.rootLayout = (ConstraintLayout) bindingViews[0];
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
        // Bit 1 is the only flag, so hasPendingBindings is true from here until executeBindings
        // runs.
        synchronized (this) {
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
        // Each slot number must match the index the private constructor reads and casts; changing
        // one without the other casts the wrong view.
        viewIds.put(R.id.btn_close, 1);
        viewIds.put(R.id.iv_phone_verify, 2);
        viewIds.put(R.id.tv_title, 3);
        viewIds.put(R.id.tv_message, 4);
        viewIds.put(R.id.btn_verify, 5);
        viewIds.put(R.id.tv_do_this_later, 6);
        includes = null;
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
