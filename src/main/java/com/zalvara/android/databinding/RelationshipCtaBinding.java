/*
 * Binds a call-to-action block whose cancel and confirm buttons both forward to one AccessCtaState
 * handler. setRelationshipHandler stores the handler and marks bit 0x1. Only full invalidation
 * (0x2) makes executeBindings attach the two PositionClickListener instances. Taps return through
 * onItemClick, which calls cancel or confirm on the handler current at that moment.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.AccessCtaState;
import com.sikhshaadi.android.R;

public class RelationshipCtaBinding extends LayoutFreeMemberContactedRemBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdsByIndex;

    @NonNull
    private final View.OnClickListener confirmClickListener;

    @NonNull
    private final View.OnClickListener cancelClickListener;

    /**
     * Bits: 0x1 handler changed, 0x2 full invalidation. The initial -1 is overwritten by
     * invalidateAll during construction.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Ids map to slots 3 to 8. Slots 0 to 2 are found by the layout's binding tags, which is
        // why mapBindings is asked for 9 slots.
        viewIdsByIndex = new SparseIntArray();
        viewIdsByIndex.put(R.id.view_shadow_top_cta, 3);
        viewIdsByIndex.put(R.id.view_background, 4);
        viewIdsByIndex.put(R.id.button_third_cta, 5);
        viewIdsByIndex.put(R.id.btnWrite, 6);
        viewIdsByIndex.put(R.id.btnCallConsultant, 7);
        viewIdsByIndex.put(R.id.btnConnect, 8);
    }

    public RelationshipCtaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includedLayouts, viewIdsByIndex));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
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
    public void setRelationshipHandler(@Nullable AccessCtaState handler) {
        this.relationshipHandler = handler;
        synchronized (this) {
            // No branch in executeBindings tests 0x1, since the handler is read on each tap rather
            // than copied into a view.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int field) {
        return false;
    }

    /**
     * Id 1 is the cancel listener and id 2 the confirm listener, as set in the constructor. With a
     * null handler or another id the tap is dropped.
     */
    @Override
    public final void onItemClick(int position, View view) {
        boolean hasHandler;
        switch (position) {
            case 1:
                hasHandler = relationshipHandler != null;
                if (hasHandler) {
                    relationshipHandler.cancel();
                }
                break;
            case 2:
                hasHandler = relationshipHandler != null;
                if (hasHandler) {
                    relationshipHandler.confirm();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Snapshot and zero the flags under the lock, so a setter called during this pass still
        // leaves pending bits for the next one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 2L) != 0) {
            cancelButton.setOnClickListener(cancelClickListener);
            confirmButton.setOnClickListener(confirmClickListener);
        }
    }

    private RelationshipCtaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // The array slots are passed in the base class's parameter order, not index order. The
        // views at slots 3 to 8 come from the static id table.
        super(bindingComponent, view, 0,
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (Button) bindings[1],
                (Button) bindings[2],
                (Button) bindings[5],
                (LinearLayout) bindings[0],
                (View) bindings[4],
                (View) bindings[3]);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.ctaContainer.setTag(null);
        setRootTag(view);
        // Both listeners exist before invalidateAll, so the first pass attaches real listeners.
        // Their ids, not the order of assignment, decide which handler method runs.
        this.confirmClickListener = new PositionClickListener(this, 2);
        this.cancelClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

  /**
   * 106 matches the id setRelationshipHandler passes to notifyPropertyChanged, and other ids
   * return false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (106 == variableId) {
      setRelationshipHandler((AccessCtaState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
