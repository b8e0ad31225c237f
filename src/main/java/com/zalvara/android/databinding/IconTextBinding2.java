/*
 * Binds a row holding an icon and a TextView; the only bound value is a text string pushed into
 * the TextView. setText, or setVariable with id 33, stores the string, sets dirty bit 0x1,
 * notifies observers and schedules a rebind. executeBindings copies the flags and clears them,
 * then applies the text when bit 0x1 or the invalidate-all bit 0x2 is set.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class IconTextBinding2 extends IconTextBaseBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    // Only the icon is found by id, at slot 2; the text view at slot 1 is found by its binding
    // tag.
    VIEWS_WITH_IDS.put(R.id.iv_icon, 2);
  }
  // views
  private final LinearLayout rootLayout;
  // variables
  private long mDirtyFlags = -1L;

  public IconTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means invalidate all, separate from the text bit 0x1, so the first pass applies
        // the text even if setText was never called.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
      // Example: setVariable(33, "Hi") stores "Hi" and returns true; any other id returns false
      // and changes nothing.
      if (33 == variableId) {
          setText((String) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setText(String text) {
    this.mText = text;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying then zeroing under the lock means a setText that arrives during execution sets a
        // fresh bit for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String text = this.mText;

    // 0x3 is the text bit plus the invalidate-all bit; TextViewBindingAdapter.setText skips the
    // write when the text is unchanged.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
    }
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

  private IconTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
