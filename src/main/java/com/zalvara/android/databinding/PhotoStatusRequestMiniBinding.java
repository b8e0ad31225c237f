/*
 * Binds the mini card's photo-request overlay. A status string, a selected flag and a profile
 * action listener set the status label text, the placeholder image and the visibility of an extra
 * text view. A click on the container reports a requestPhoto event. Each setter stores its value,
 * sets its own dirty bit (0x1, 0x2 or 0x4) and requests a rebind; invalidateAll sets 0x8, which
 * every check in executeBindings also includes. The click callback reads profileAction when the
 * click happens, so a later setProfileAction takes effect without attaching a new listener.
 */
package com.zalvara.android.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalvara.android.ui.clicks.PositionClickListener;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener;

/**
 * Implements the click callback itself, so one PositionClickListener can route clicks by source id
 * into onItemClick.
 */
public class PhotoStatusRequestMiniBinding extends PhotoStatusRequestMiniBinding2 implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photoImage, 1);
        sViewsWithIds.put(R.id.container, 2);
        // Index 4 is not listed here, yet the constructor reads bindings[4] as a TextView; the
        // five-slot count covers indices 0 to 4.
        sViewsWithIds.put(R.id.statusLabel, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final View.OnClickListener mCallback1;

    public PhotoStatusRequestMiniBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PhotoStatusRequestMiniBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Source id 1 is the value onItemClick switches on; the listener is created before
        // invalidateAll so that executeBindings has it to attach.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone marks a full rebind: each mask in executeBindings includes it, so all
                // four view updates run once after construction.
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
        if (BR.statusText == variableId) {
            setStatusText((String) variable);
        }
        else if (BR.selected == variableId) {
            // The cast is to Boolean, so null is accepted here and later unboxed to false.
            setSelected((Boolean) variable);
        }
        else if (BR.profileAction == variableId) {
            setProfileAction((SectionActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatusText(@Nullable String paramString) {
        this.statusText = paramString;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.statusText);
        super.requestRebind();
    }

    @Nullable
    private Boolean mSelected;

    public void setSelected(@Nullable Boolean paramBoolean) {
        this.mSelected = paramBoolean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    public void setProfileAction(@Nullable SectionActionListener paramSectionActionListener) {
        this.profileAction = paramSectionActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.profileAction);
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
        String statusText = this.statusText;
        Boolean selected = mSelected;
        SectionActionListener profileAction = this.profileAction;
        // 0x9 is the statusText bit 0x1 combined with the full-rebind bit 0x8. For example, after
        // only setStatusText, dirtyFlags is 0x1, so 0x1 & 0x9 is nonzero and the label updates
        // while the 0xa and 0xc checks are skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.statusLabel, statusText);
        }
        // selected: the profile is a man (MiniProfileCardView passes isMale).
        if ((dirtyFlags & 0xaL) != 0) {
            // A null or false selected picks the second drawable, because safeUnbox maps null to
            // false.
            this.photoImage.setImageResource(safeUnbox(selected)
                    ? R.drawable.wrapped_ic_male_round_placeholder : R.drawable.wrapped_ic_female_round_placeholder);
        }
        // Only the photo-not-added overlay gets a profile action: the photo request it offers.
        if ((dirtyFlags & 0xcL) != 0) {
            // A null listener hides the view with GONE, which removes it from layout rather than
            // only making it invisible.
            this.mboundView4.setVisibility(profileAction != null ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on the 0x8 pass, so it is set once per invalidateAll rather than on
            // every variable change.
            this.container.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // A null profileAction makes the click do nothing, and any source id other than 1
                // falls through the switch with no effect.
                SectionActionListener profileAction = this.profileAction;
                if (profileAction != null) {
                    profileAction.trackSectionEvent("requestPhoto");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
