/*
 * Concrete binding for an inbox info-status card that writes the message string into infoText and
 * tracks pending work as a bit mask in mDirtyFlags. invalidateAll and setMessage set bits and
 * request a rebind. executeBindings later takes and clears the mask under the object's lock, and
 * it writes the text only when a relevant bit is set. setVariable routes generic BR ids to the
 * typed setters.
 */
package com.zalvara.android.databinding;

import com.zalvara.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvara.android.ui.relationship.InfoStatusViewState;
import com.zalvara.android.ui.widgets.MaterialConstraintLayout;
import com.sikhshaadi.android.R;

public class InboxCardInfoStatusV2Binding extends InfoStatusCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 of the bindings array is the root and slot 1 is the tagged info text, so these two
    // ids fill slots 2 and 3, four slots in all.
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.img_alert, 3);
  }

  @NonNull
  private final MaterialConstraintLayout rootLayout;

  /**
   * -1 has every bit set, so hasPendingBindings reports true until the constructor's invalidateAll
   * replaces the value with 8.
   */
  private long mDirtyFlags = -1;

  public InboxCardInfoStatusV2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
  }

  private InboxCardInfoStatusV2Binding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, view, 0, (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
    this.rootLayout = (MaterialConstraintLayout) bindings[0];
    // Clears the tags the layout used to locate these views during mapping.
    this.rootLayout.setTag(null);
    this.infoText.setTag(null);
    setRootTag(view);
    // Runs the first pass with the full mask, so infoText receives the initial message.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x8 is the full-invalidation bit. Plain assignment drops earlier bits, but 0x8 alone
      // already passes the 0xA test in executeBindings.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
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
  public void setViewState(@Nullable InfoStatusViewState viewState) {
    this.viewState = viewState;
  }

  @Override
  public void setMessage(@Nullable String value) {
    this.message = value;
    synchronized (this) {
      // Bit 0x2 marks a message change; OR keeps any other pending bits.
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners under property id 80 before asking for the rebind.
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  public void setFlag(@Nullable Boolean value) {
  }

  @Override
  protected void executeBindings() {
    long _flagSet = 0L;
    synchronized (this) {
      // Copying and zeroing together under the lock means a setter running after this point sets
      // fresh bits and causes another pass instead of being lost.
      _flagSet = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String messageJavaLangString = this.message;

    // the text is rebound when the message changed or everything was invalidated
    if ((_flagSet & 0xAL) != 0) {
      // 0xA is 0x2 | 0x8. After setMessage alone the mask is 0x2, and 0x2 & 0xA = 0x2, so the text
      // is set.
      TextViewBindingAdapter.setText(this.infoText, messageJavaLangString);
    }
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each branch casts the value, so a wrong-typed value for a known id throws
        // ClassCastException. An unknown id makes the method return false.
        if (BR.viewState == variableId) {
            setViewState((InfoStatusViewState) variable);
        }
        else if (BR.message == variableId) {
            setMessage((String) variable);
        }
        else if (BR.flag == variableId) {
            setFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
