/*
 * Binds a row of two buttons that forward taps to a cancel handler and an accept handler. Setters
 * store each handler in a base-class field and mark a dirty bit. Views are touched only on full
 * invalidation, when executeBindings attaches two PositionClickListener instances. Each tap then
 * comes back through onItemClick, which calls whichever handler is set at that moment.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.RelationshipAcceptHandler;
import com.zalvara.android.ui.relationship.RelationshipCancelListener;

public class RelationshipActionBinding extends LayoutInboxCardMemberRemindBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdsByIndex;

    @NonNull
    private final LinearLayout buttonContainer;

    @NonNull
    private final View.OnClickListener cancelClickListener;

    @NonNull
    private final View.OnClickListener acceptClickListener;

    /**
     * Bits: 0x1 accept handler, 0x2 cancel handler, 0x4 full invalidation. The initial -1 is
     * replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // With no id table, every slot mapBindings fills comes from the layout's binding tags:
        // slot 0 is the LinearLayout root and slots 1 and 2 are the two buttons.
        viewIdsByIndex = null;
    }

    public RelationshipActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewIdsByIndex));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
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
    public void setCancelHandler(@Nullable RelationshipCancelListener handler) {
        this.cancelHandler = handler;
        synchronized (this) {
            // Bit 0x2 selects no branch in executeBindings, because the handler is read when the
            // cancel tap arrives.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setAcceptHandler(@Nullable RelationshipAcceptHandler handler) {
        this.acceptHandler = handler;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Id 1 comes from the cancel listener and id 2 from the accept listener. A null handler or any
     * other id does nothing.
     */
    @Override
    public final void onItemClick(int itemId, View view) {
        boolean hasListener;
        switch (itemId) {
            case 1:
                hasListener = this.cancelHandler != null;
                if (hasListener) {
                    cancelHandler.cancel();
                }
                break;
            case 2:
                hasListener = this.acceptHandler != null;
                if (hasListener) {
                    acceptHandler.accept();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock, so a setter running during this pass leaves fresh
        // bits for the next one.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Only the 0x4 bit sets listeners, so setting a handler alone leaves the buttons'
        // listeners untouched.
        if ((dirty & 4L) != 0) {
            cancelButton.setOnClickListener(cancelClickListener);
            acceptButton.setOnClickListener(acceptClickListener);
        }
    }

    private RelationshipActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        super(bindingComponent, view, 0,
                (Button) bindings[1],
                (Button) bindings[2]);
        this.cancelButton.setTag(null);
        this.acceptButton.setTag(null);
        this.buttonContainer = (LinearLayout) bindings[0];
        this.buttonContainer.setTag(null);
        setRootTag(view);
        // Created before invalidateAll so the first pass attaches non-null listeners. Ids 1 and 2
        // are what onItemClick switches on.
        this.cancelClickListener = new PositionClickListener(this, 1);
        this.acceptClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

  /**
   * 17 and 81 are the same ids the setters pass to notifyPropertyChanged. Other ids return false,
   * and a wrongly typed non-null value throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (17 == variableId) {
      setCancelHandler((RelationshipCancelListener) variable);
    }
    else if (81 == variableId) {
      setAcceptHandler((RelationshipAcceptHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
