/*
 * Concrete binding for a contacted-reminder card that forwards clicks on its two buttons to the
 * current ContactedReminderViewState. Two PositionClickListener objects wrap this binding with
 * positions 1 and 2, and executeBindings attaches them to primaryButton and secondaryButton.
 * onItemClick then reads viewState at click time and calls cancel or onSecondaryClick.
 * setViewState and setVariable update the state and request a rebind; mDirtyFlags records what the
 * next pass must do.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.ContactedReminderViewState;
import com.sikhshaadi.android.R;

public class PremiumMemberContactedReminderActiveProfileView2Binding extends LayoutPremiumMemberContactedClickBinding implements PositionClickListener.OnItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These ids fill slots 3 to 7, the root is slot 0, and slots 1 and 2 hold the two tagged
    // views, eight slots in all.
    sViewsWithIds.put(R.id.view_background, 3);
    sViewsWithIds.put(R.id.button_third_cta, 4);
    sViewsWithIds.put(R.id.btnWrite, 5);
    sViewsWithIds.put(R.id.btnCallConsultant, 6);
    sViewsWithIds.put(R.id.btnConnect, 7);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @Nullable
  private final View.OnClickListener mCallback1;

  @Nullable
  private final View.OnClickListener mCallback2;

  private long mDirtyFlags = -1;

  public PremiumMemberContactedReminderActiveProfileView2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
  }

  private PremiumMemberContactedReminderActiveProfileView2Binding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    super(bindingComponent, view, 0, (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[5], (Button) bindings[1], (Button) bindings[2], (Button) bindings[4], (View) bindings[3]);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Position 1 is the value onItemClick's switch routes to cancel; position 2 routes to
    // onSecondaryClick.
    this.mCallback1 = new PositionClickListener(this, 1);
    this.mCallback2 = new PositionClickListener(this, 2);
    // Comes after both listeners exist, because the pass it schedules attaches mCallback1 and
    // mCallback2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long _flagSet = 0L;
    synchronized (this) {
      _flagSet = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // the click listeners are only attached on a full invalidation
    if ((_flagSet & 0x2L) != 0) {
      // setViewState sets only 0x1, and 0x1 & 0x2 = 0, so a new state does not reattach the
      // listeners. Reattaching is not needed, because onItemClick reads viewState when the click
      // happens.
      this.primaryButton.setOnClickListener(this.mCallback1);
      this.secondaryButton.setOnClickListener(this.mCallback2);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      {
        return mDirtyFlags != 0;
      }
    }
  }

  @Override
  public void setViewState(@Nullable ContactedReminderViewState viewState) {
    this.viewState = viewState;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies under property id 106, the same id setVariable accepts.
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int position, View view) {
    // viewState != null
    boolean viewStateJavaLangObjectNull = false;
    ContactedReminderViewState viewState = null;


    // Any position other than 1 or 2 falls through the switch and does nothing.
    switch(position) {
      case 1: {
        // read viewState
        viewState = this.viewState;
        // viewState != null
        viewStateJavaLangObjectNull = (viewState) != (null);
        // A click before any state is set, or after it is set to null, is ignored.
        if (viewStateJavaLangObjectNull) {
          viewState.cancel();
        }
        break;
      }
      case 2: {
        // read viewState
        viewState = this.viewState;
        // viewState != null
        viewStateJavaLangObjectNull = (viewState) != (null);
        if (viewStateJavaLangObjectNull) {
          viewState.onSecondaryClick();
        }
        break;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false. A value that is not a ContactedReminderViewState throws
    // ClassCastException.
    if (106 == variableId) {
      setViewState((ContactedReminderViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
