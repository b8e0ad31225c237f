/*
 * Binds a two-button status card: showButtons chooses the title string, label fills the caption
 * string, and clicks on the two buttons reach an AccessCtaState handler through
 * PositionClickListener. Each setter ORs its own bit into mDirtyFlags (showButtons 0x1, handler
 * 0x2, label 0x4) and requests a rebind, while invalidateAll sets 0x8. executeBindings snapshots
 * and clears the flags under the lock, then recomputes and applies only the values whose own bit
 * or the full-refresh bit is set.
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

import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.AccessCtaState;

public class MemberStatusBinding extends MemberContactedFreeAccessBinding implements PositionClickListener.OnItemClickCallback {
  @NonNull
  private final ConstraintLayout rootLayout;

  private final View.OnClickListener mCallback3;

  private final View.OnClickListener mCallback2;

  public MemberStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 5 slots, 0 to 4; with VIEWS_WITH_IDS null, no view is looked up by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
  }

  private MemberStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (Button) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.captionText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new PositionClickListener(this, 2);
    mCallback2 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit; the masks 0x9 and 0xc in executeBindings both include it,
        // so one invalidation recomputes the title and caption and also attaches the listeners.
        mDirtyFlags = 0x8L;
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
  public void setShowButtons(@Nullable Boolean ShowButtons) {
    this.mShowButtons = ShowButtons;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 53, 67 and 106 are the ids setVariable dispatches on; a change here must be mirrored there.
    notifyPropertyChanged(53);
    super.requestRebind();
  }
  @Override
  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }
  @Override
  public void setHandler(@Nullable AccessCtaState Handler) {
    this.mHandler = Handler;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    java.lang.Boolean showButtons = this.mShowButtons;
    java.lang.String label = this.mLabel;
    java.lang.String titleTextAndroidStringTxt = null;
    java.lang.String captionTextAndroidStringDashMember = null;

    // 0x9 means showButtons changed (0x1) or a full refresh is due. safeUnbox turns a null
    // showButtons into false, so null picks txt_as_he_is just as false does; true picks
    // txt_as_she_is.
    if ((dirtyFlags & 0x9L) != 0) {
        boolean showButtons1 = androidx.databinding.ViewDataBinding.safeUnbox(showButtons);
        if(showButtons1) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
        titleTextAndroidStringTxt = titleText.getResources().getString(showButtons1 ? R.string.txt_as_she_is : R.string.txt_as_he_is);
    }
    // 0xc means label changed (0x4) or a full refresh is due; the result is kept so the apply step
    // below uses the same test. The label is passed as a format argument to dash_member.
    long captionDirtyFlags = dirtyFlags & 0xcL;
    if (captionDirtyFlags != 0) {
            captionTextAndroidStringDashMember = captionText.getResources().getString(R.string.dash_member, label);
    }
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstButton.setOnClickListener(mCallback3);
            this.secondButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, titleTextAndroidStringTxt);
        }
        if (captionDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(captionText, captionTextAndroidStringDashMember);
    }
  }
@Override
  public final void onItemClick(int position, View view) {
      // With no handler set, a click does nothing; position 1 is the second button and position 2
      // the first.
      switch(position) {
        case 1: {
        AccessCtaState Handler = this.mHandler;
        if (Handler != null) {
            Handler.onSecondaryActionClick();
        }
        break;
        }
        case 2: {
        AccessCtaState Handler = this.mHandler;
        if (Handler != null) {
            Handler.onPrimaryActionClick();
        }
        break;
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEWS_WITH_IDS = null;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (53 == variableId) {
      setShowButtons((Boolean) variable);
    }
    else if (67 == variableId) {
      setLabel((String) variable);
    }
    else if (106 == variableId) {
      setHandler((AccessCtaState) variable);
    }
    else {
      // Unknown ids return false; a value of the wrong type for a known id fails the cast with
      // ClassCastException.
      variableSet = false;
    }
    return variableSet;
  }
}
