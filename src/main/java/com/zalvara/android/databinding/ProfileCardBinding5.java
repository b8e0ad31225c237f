/*
 * Binds one boolean, visible, to the visibility of a card's image view. setVisible stores it, sets
 * bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings takes and clears the
 * flags under the lock and, if either bit was set, shows the image for true and sets it GONE for
 * false. The card, the border frame and the ProfileCardView come from id-mapped slots and are
 * passed to the superclass untouched.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.profile.card.ProfileCardView;

public class ProfileCardBinding5 extends AbstractProfileCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 2 to 4; slot 0 is the root layout and slot 1 the tagged image view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.sikhshaadi.android.R.id.cv_root, 2);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.profile_card, 3);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.fl_border, 4);
    }
    // views
    private final ConstraintLayout mRootLayout;

    public ProfileCardBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileCardBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the image view (slot 1) and the root (slot 0) had layout tags, so only their tags
        // are cleared below.
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (FrameLayout) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (ProfileCardView) bindings[3]
            );
        this.imageView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
    public void setVisible(boolean Visible) {
        // The parameter is a primitive boolean, so no null case reaches executeBindings through
        // this setter.
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setVisible call during binding
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visible = this.visible;
        boolean visibleNotGone = false;
        int visibleViewVISIBLEViewGONE = 0;

        // Mask 0x3 is the visible bit or the full-rebind bit; setVisible(true) picks View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (visible) {
                    visibleNotGone = true;
                    visibleViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    visibleNotGone = false;
                    // A false visible hides the image and frees its space.
                    visibleViewVISIBLEViewGONE = View.GONE;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(visibleNotGone) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setVisibility(visibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1;

  /**
   * safeUnbox turns a null Boolean into false, so setting this variable to null hides the image;
   * id 57 matches the id setVisible reports.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (57 == variableId) {
      setVisible(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
