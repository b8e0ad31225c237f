/*
 * Binds a two-button accept/reject row. The constructor maps the root and both buttons, creates
 * two position-tagged listeners that point back at this binding, and invalidates everything.
 * executeBindings attaches the listeners only on a full invalidation. Taps arrive at onItemClick,
 * which dispatches by position to whichever handler is stored at that moment. Setting a handler
 * only stores it and marks a bit, because the listeners look the handler up at click time.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.ContactInfo;
import com.zalvara.android.ui.relationship.ExperimentViewState;

public class RelationshipActionBinding2 extends InboxCardAcceptedFreeBinding implements PositionClickListener.OnItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * With no id map, all three views are found by tag.
     */
    private static final SparseIntArray viewsWithIds = null;

    private final LinearLayout rootLayout;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    private long dirtyFlags = -1L;

    public RelationshipActionBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the accept button and 2 the reject button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private RelationshipActionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2]);
        this.acceptButton.setTag((Object) null);
        this.rejectButton.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.firstClickListener = new PositionClickListener(this, 1);
        // Positions 1 and 2 must match the cases in onItemClick.
        this.secondClickListener = new PositionClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-invalidate bit; bits 1 and 2 track the reject and accept handlers.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAcceptHandler(ContactInfo AcceptHandler) {
        this.acceptHandler = AcceptHandler;
        synchronized (this) {
            // executeBindings acts only on bit 4, so this bit changes no view; it keeps
            // hasPendingBindings true until the next pass.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setRejectHandler(ExperimentViewState RejectHandler) {
        this.rejectHandler = RejectHandler;
        synchronized (this) {
            // Like the accept bit, bit 1 only marks pending work; the stored handler is read when
            // a tap arrives.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(108);
        super.requestRebind();
    }

    // Position 1 is the accept button, position 2 the reject button
    @Override
    public final void onItemClick(int position, View view) {
        boolean coreFlagSet1 = false;
        boolean coreFlagSet2 = false;
        switch (position) {
            case 1:
                coreFlagSet1 = this.acceptHandler != null;
                // A missing handler turns the tap into a no-op. The field is read again on each
                // click, so a later setter call takes effect immediately.
                if (coreFlagSet1) {
                    this.acceptHandler.onAcceptClick();
                }
                break;
            case 2:
                coreFlagSet2 = this.rejectHandler != null;
                if (coreFlagSet2) {
                    this.rejectHandler.onRejectClick();
                }
                break;
            default:
                // Any other position is ignored.
                break;
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Listeners are attached only on a full invalidation. The constructor's call to
        // invalidateAll guarantees this on the first pass.
        if ((dirtyFlags & 4L) != 0L) {
            this.acceptButton.setOnClickListener(this.firstClickListener);
            this.rejectButton.setOnClickListener(this.secondClickListener);
        }

    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (102 == variableId) {
      setAcceptHandler((ContactInfo) variable);
    }
    else if (108 == variableId) {
      setRejectHandler((ExperimentViewState) variable);
    }
    else {
      // Unmatched ids return false so the caller knows the variable was not taken.
      variableSet = false;
    }
    return variableSet;
  }
}
