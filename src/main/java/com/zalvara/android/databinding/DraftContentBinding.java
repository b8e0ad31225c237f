/*
 * Binds a card layout holding a title, description, content text and edit button. The public
 * constructor locates the views through mapBindings. The private constructor passes them to the
 * base class and schedules a first binding pass. executeBindings writes to no view and only clears
 * the pending flag.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class DraftContentBinding extends DraftCardBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdsByIndex;

    @NonNull
    private final CardView cardView;

    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Indices 1 to 4 tie these ids to slots in the array mapBindings returns. Slot 0 holds the
        // root card, which gives the 5 slots requested below.
        viewIdsByIndex = new SparseIntArray();
        viewIdsByIndex.put(R.id.tv_draft_title, 1);
        viewIdsByIndex.put(R.id.tv_draft_description, 2);
        viewIdsByIndex.put(R.id.tv_draft_content, 3);
        viewIdsByIndex.put(R.id.btn_edit, 4);
    }

    public DraftContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includedLayouts, viewIdsByIndex));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used here. Any nonzero value keeps hasPendingBindings true
            // until executeBindings zeroes it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            dirtyFlags = 0L;
        }
    }

    private DraftContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatButton) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]);
        this.cardView = (CardView) bindings[0];
        // Clears the tag the layout used so mapBindings could find this view.
        this.cardView.setTag(null);
        setRootTag(view);
        // Marks the binding dirty so a first pass is scheduled.
        invalidateAll();
    }
}
