/*
 * Binds the new-user meet settings layout and its one variable, heading, which is written into the
 * text view at slot 3. setVariable routes id 42 to setHeading. That method stores the string in
 * the superclass field heading, sets bit 0x1, notifies property 42 and requests a rebind.
 * invalidateAll uses bit 0x2, and executeBindings sets the text when either bit is set.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Binding of the meet settings screen for new users: the heading shows the member's name.
 */
public class MeetSettingsNewUsersBinding2 extends MeetSettingsNewUsersBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action_button, 1);
    sViewsWithIds.put(R.id.listcontainer, 2);
    // Slot 3 is missing because that view carries the heading expression and is found by its
    // binding tag. Slot 0 is the root, and the total is 5 slots.
    sViewsWithIds.put(R.id.title_view, 4);
  }

  @NonNull
  private final android.widget.TextView headingView;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public MeetSettingsNewUsersBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MeetSettingsNewUsersBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0], the root LinearLayout, is what the superclass receives as radioButtonContainer.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.radioButtonContainer.setTag(null);
    // The same slot-3 view that went to the superclass is kept here as the view that
    // executeBindings writes to.
    this.headingView = (android.widget.TextView) bindings[3];
    this.headingView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 42 is the id that setHeading announces. Any other id returns false.
    if (42 == variableId) {
      setHeading((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeading(@Nullable String heading) {
    this.heading = heading;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 0x3 matches a heading change (0x1) or a full invalidation (0x2). For example,
    // setHeading after the first pass leaves flags at 0x1, 0x1 & 0x3 = 0x1, and the new heading is
    // written.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headingView, this.heading);
    }
  }
}
