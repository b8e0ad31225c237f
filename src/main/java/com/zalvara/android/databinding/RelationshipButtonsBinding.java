/*
 * Binds a row of two buttons to a RelationshipItemAction and an ExperimentViewState. Each setter
 * stores its variable, sets a dirty bit, notifies observers and requests a rebind. executeBindings
 * attaches two PositionClickListener instances when the full-invalidation bit is set. A click then
 * comes back through onItemClick with that listener's position, and the position picks which
 * variable handles it. The dirty bits are 0x1 for the callbacks, 0x2 for the item and 0x4 for a
 * full invalidation.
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
import com.zalvara.android.ui.relationship.ExperimentViewState;
import com.zalvara.android.ui.relationship.RelationshipItemAction;

public class RelationshipButtonsBinding extends RelationshipButtonsBaseBinding implements PositionClickListener.OnItemClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Null, so no slot is filled by id. The three views are found through the tags that the
   * constructor later clears.
   */
  private static final SparseIntArray sViewsWithIds = null;
  
  private final LinearLayout mboundView0;
  
  private final View.OnClickListener mCallback24;
  
  private final View.OnClickListener mCallback23;
  
  /**
   * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;
  
  public RelationshipButtonsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 0x4, which is the bit executeBindings checks before attaching the listeners.
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public void setRelationItem(RelationshipItemAction RelationItem) {
    this.relationItem = RelationItem;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    // 102 is the id that setVariable routes to this setter. Notifying it lets observers of this
    // binding react to the change.
    notifyPropertyChanged(102);
    super.requestRebind();
  }
  
  @Override
  public void setRelationCallbacks(ExperimentViewState RelationCallbacks) {
    this.relationCallbacks = RelationCallbacks;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    // 108 is the id that setVariable routes to this setter.
    notifyPropertyChanged(108);
    super.requestRebind();
  }
  
  @Override
  public final void onItemClick(int position, View view) {
    // The variable is read at click time, so a setter called after binding takes effect without
    // reattaching any listener. A null variable turns the click into a no-op, and any position
    // other than 1 or 2 does nothing.
    boolean CallbacksJavaLangObjectNull;
    switch (position) {
      case 2:
        ExperimentViewState callbacks = this.relationCallbacks;
        CallbacksJavaLangObjectNull = (callbacks != null) ? true : false;
        if (CallbacksJavaLangObjectNull)
          callbacks.onWhatsappClick(); 
        break;
      case 1:
        RelationshipItemAction item = this.relationItem;
        CallbacksJavaLangObjectNull = (item != null) ? true : false;
        if (CallbacksJavaLangObjectNull)
          item.onPrimaryClick(); 
        break;
    } 
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }
  
  private RelationshipButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields, which matches onFieldChange always returning false. Slot 1 becomes
    // firstButton and slot 2 becomes secondButton.
    super(bindingComponent, root, 0, (Button)bindings[1], (Button)bindings[2]);
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.mboundView0 = (LinearLayout)bindings[0];
    // Clearing the tags used by mapBindings, together with setRootTag, lets the library find this
    // binding again from its root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Position 2 is attached to secondButton and leads to onWhatsappClick. Position 1 goes to
    // firstButton and onPrimaryClick.
    this.mCallback24 = new PositionClickListener(this, 2);
    this.mCallback23 = new PositionClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so a setter that runs during this pass
      // sets bits for the next pass instead of having them lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    // click listeners are attached only on a full invalidation
    if ((dirtyFlags & 0x4L) != 0L) {
      this.firstButton.setOnClickListener(this.mCallback23);
      this.secondButton.setOnClickListener(this.mCallback24);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // For example, setVariable(108, state) calls setRelationCallbacks and returns true. Any id
    // other than 102 or 108 returns false and stores nothing. A wrong type for a matching id
    // throws ClassCastException.
    if (102 == variableId) {
      setRelationItem((RelationshipItemAction) variable);
    }
    else if (108 == variableId) {
      setRelationCallbacks((ExperimentViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
