/*
 * Binds a three-button action layout and routes the buttons' clicks to an AcceptedAccessViewState
 * handler. The constructor creates three PositionClickListeners that call back into onItemClick
 * with positions 1 to 3. invalidateAll marks bit 0x2 so that executeBindings attaches them to the
 * buttons. setHandler, reached directly or through setVariable, stores the handler and marks bit
 * 0x1. The handler is read only when a click arrives, so it can be replaced at any time without
 * reattaching listeners.
 */
package com.zalvara.android.databinding;

import com.zalvara.android.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.AcceptedAccessViewState;

public class ConsultantActionsBinding extends MemberAcceptedFreeAccessBinding4
    implements PositionClickListener.OnItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEWS_WITH_IDS;

  private final View.OnClickListener mCallback37;

  private final View.OnClickListener mCallback38;

  private final View.OnClickListener mCallback39;

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    INCLUDES = null;
    // Each id gets a fixed slot in the array that mapBindings fills; for example, btnWrite lands
    // in slot 5, which the constructor passes to the superclass as its third TextView.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.view_background, 4);
    VIEWS_WITH_IDS.put(R.id.btnWrite, 5);
    VIEWS_WITH_IDS.put(R.id.btnCallConsultant, 6);
    VIEWS_WITH_IDS.put(R.id.btnConnect, 7);
  }

  public ConsultantActionsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array size, covering slots 0 through 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
  }

  private ConsultantActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.Button) bindings[3]
        , (android.view.View) bindings[4]
        );
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.thirdButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    this.mCallback37 = new PositionClickListener(this, 1);
    this.mCallback38 = new PositionClickListener(this, 2);
    this.mCallback39 = new PositionClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the one executeBindings checks before attaching the click listeners.
        mDirtyFlags = 0x2L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
  @Override
  public void setHandler(@Nullable AcceptedAccessViewState Handler) {
    this.handler = Handler;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Listeners are attached only after a full invalidation; a handler change sets just 0x1, which
    // needs no rebinding because onItemClick reads the handler at click time.
    if ((dirtyFlags & 0x2L) != 0) {
            this.firstButton.setOnClickListener(mCallback37);
            this.secondButton.setOnClickListener(mCallback38);
            this.thirdButton.setOnClickListener(mCallback39);
    }
  }

  @Override
  public final void onItemClick(int position, View view) {
      // A null handler makes the click a no-op, and a position outside 1 to 3 matches no case.
      switch(position) {
        case 1: {
        AcceptedAccessViewState Handler = this.handler;
        if (Handler != null) {
            Handler.onExtraActionClick();
        }
        break;
        }
        case 2: {
        AcceptedAccessViewState Handler = this.handler;
        if (Handler != null) {
            Handler.onPrimaryActionClick();
        }
        break;
        }
        case 3: {
            AcceptedAccessViewState Handler = this.handler;
            if (Handler != null) {
                Handler.onSecondaryActionClick();
            }
            break;
        }
    }
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.handler == variableId) {
            setHandler((AcceptedAccessViewState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
