/*
 * Binds a profile photo section that shows a title, a placeholder image chosen by gender and a
 * request-photo button. Three setters (title, flag and profile status) each set their own dirty
 * bit and request a rebind, and executeBindings applies only the parts whose bits are set. The
 * button's click goes through a PositionClickListener back into onItemClick, which reports a
 * section event to the current status listener. The constructor maps five views, creates that
 * listener and invalidates.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvara.android.binding.ImageBindings;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener;
import com.sikhshaadi.android.R;

public class ProfilePhotoBinding extends PhotoStatusRequestBinding implements PositionClickListener.OnItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Created once in the constructor with id 1 and attached to the button on a full-invalidation
     * pass.
     */
    private final View.OnClickListener clickListener;

    /**
     * Bits: 1 the flag, 2 the title, 4 the status listener, 8 a full invalidation; 16 and 32
     * record which placeholder branch was taken.
     */
    private long dirtyFlags = -1L;

    public ProfilePhotoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone refreshes every view, because masks 9 and 10 both include it.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // 33 is the id that setVariable maps to setTitle.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setFlag(Boolean aBoolean) {
        this.flag = aBoolean;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 53 is the id that setVariable maps to setFlag.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setProfileStatus(SectionActionListener profileStatus) {
        this.profileStatus = profileStatus;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        // Bit 4 matches no mask in executeBindings, so no view is rebound; the listener is read at
        // click time instead.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        SectionActionListener profileDetailSectionActionListener = this.profileStatus;
        // With no listener set, a click does nothing; position and view don't affect the event
        // name.
        if (profileDetailSectionActionListener != null) {
            profileDetailSectionActionListener.trackSectionEvent("requestPhoto");
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean male;
        Drawable android_content_Context_R_drawable_wrapped_ic_male_round_placeholder;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean itsMan = this.flag;
        String title = this.title;
        // Mask 9 is the flag bit plus the full-invalidation bit.
        long dirtyFlags2 = dirtyFlags & 9L;
        Drawable drawableOrClear = null;
        if (dirtyFlags2 != 0) {
            // safeUnbox turns a null Boolean into false, so a missing flag shows the female
            // placeholder.
            male = ViewDataBinding.safeUnbox(itsMan);
            if (dirtyFlags2 != 0) {
                dirtyFlags |= male ? 32L : 16L;
            }
        } else {
            male = false;
        }
        if (dirtyFlags2 != 0) {
            // For example, flag true with dirty 1 gives 1 & 9 = 1 and loads the male placeholder
            // into photoImage, while the title is left alone because 1 & 10 = 0.
            if (male) {
                android_content_Context_R_drawable_wrapped_ic_male_round_placeholder = AppCompatResources.getDrawable(this.photoImage.getContext(), R.drawable.wrapped_ic_male_round_placeholder);
            } else {
                android_content_Context_R_drawable_wrapped_ic_male_round_placeholder = AppCompatResources.getDrawable(this.photoImage.getContext(), R.drawable.wrapped_ic_female_round_placeholder);
            }
            drawableOrClear = android_content_Context_R_drawable_wrapped_ic_male_round_placeholder;
        }
        long j = dirtyFlags & 10;
        // The click listener never changes after construction, so it is attached only on a full
        // invalidation.
        if ((dirtyFlags & 8) != 0) {
            this.btReqPhoto.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 9) != 0) {
            ImageBindings.setDrawableOrClear(this.photoImage, drawableOrClear);
        }
        // Mask 10 covers the title bit and the full-invalidation bit.
        if (j != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The guideline in slot 4 is the only view found by id.
        sparseIntArray.put(R.id.guideline16, 4);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    private ProfilePhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the button, 4 the guideline, 1 the image, 0 the root and 2 the title text.
        super(bindingComponent, root, 0, (Button) bindings[3], (Guideline) bindings[4], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        this.btReqPhoto.setTag(null);
        this.photoImage.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        // Must be assigned here because the field is final and executeBindings reads it on the
        // first pass.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids return false; a value of the wrong type fails its cast.
    if (33 == variableId) {
      setTitle((String) variable);
    }
    else if (53 == variableId) {
      setFlag((Boolean) variable);
    }
    else if (64 == variableId) {
      setProfileStatus((SectionActionListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
