/*
 * Supplies the concrete FragmentDrV2Binding for a layout with an app bar, coordinator layouts,
 * card views, a RecyclerView and a title TextView, and carries three variables: drVisible, title
 * and borderType. Each setter stores its value in the superclass field, sets its own dirty bit,
 * notifies observers of its BR id and requests a rebind. executeBindings then takes a snapshot of
 * the bits and writes the title to the view when the title bit or the full-invalidation bit is
 * set. The bits are 0x1 for drVisible, 0x2 for title, 0x4 for borderType and 0x8 for a full
 * invalidation.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.florent37.shapeofview.shapes.DiagonalView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.profile.card.v2.ProfileDetailsDrCardView2;
import com.zalvara.android.ui.profile.detail.data.BorderType;
import com.zalvara.android.ui.relationship.views.ProfileDetailCTAView;

public class FragmentDrV2Binding2 extends FragmentDrV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.bottom_collapsible_area, 2);
        sViewsWithIds.put(R.id.bottom_coordinator, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.coordinator_layout, 5);
        sViewsWithIds.put(R.id.dr_card, 6);
        sViewsWithIds.put(R.id.left_frame, 7);
        sViewsWithIds.put(R.id.right_frame, 8);
        sViewsWithIds.put(R.id.diagonal_view, 9);
        sViewsWithIds.put(R.id.linearLayout, 10);
        sViewsWithIds.put(R.id.dr_card_view, 11);
        sViewsWithIds.put(R.id.ctaView, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.title_view, 14);
        sViewsWithIds.put(R.id.divider, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView14;

    public FragmentDrV2Binding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 and fifteen id views at 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDrV2Binding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (View) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (CollapsingToolbarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[8]
            , (DiagonalView) bindings[9]
            , (LinearLayout) bindings[10]
            , (ProfileDetailsDrCardView2) bindings[11]
            , (ProfileDetailCTAView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (TextView) bindings[14]
            , (View) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView14 and the superclass's slot-14 field refer to the same TextView; this private
        // handle is the one executeBindings writes to.
        this.mboundView14 = (TextView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only 0x8, which executeBindings treats as covering the
                // title.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.drVisible == variableId) {
            // The cast unboxes the value, so drVisible must be a non-null Boolean.
            setDrVisible((boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.borderType == variableId) {
            setBorderType((BorderType) variable);
        }
        else {
            // An id not handled here returns false, so the caller can tell the variable was not
            // set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrVisible(@Nullable boolean drVisible) {
        this.drVisible = drVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn of the change through BR.drVisible, while the view
        // update waits for the rebind.
        notifyPropertyChanged(BR.drVisible);
        super.requestRebind();
    }

    public void setTitle(@Nullable String title) {
        // The field is written before the dirty bit, so the scheduled pass reads the new title.
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    public void setBorderType(@Nullable BorderType borderType) {
        this.borderType = borderType;
        synchronized(this) {
            // executeBindings never tests bit 0x4, so a borderType change causes a pass but
            // changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.borderType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The title heads the page in title_view. drVisible and borderType reach no view of this layout, and no
        // screen inflates fragment_dr_v2 or sets them (the recommendations pages use fragment_profile_detail_pager_dr_v2).
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a setter running after the copy
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xa is 0x8 | 0x2. After setTitle alone the flags are 0x2, and 0x2 & 0xa is nonzero, so
        // the text is set. After setDrVisible alone they are 0x1, which gives 0, so the text is
        // left as it is. The first pass, after the constructor's invalidateAll, sees 0x8 and
        // writes the title.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
