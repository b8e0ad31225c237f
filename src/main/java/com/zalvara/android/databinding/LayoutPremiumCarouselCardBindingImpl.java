/*
 * Applies the card's bindable values to its views. Each setter stores a value, sets one dirty bit
 * and requests a rebind, and executeBindings later reads the accumulated bits to decide which
 * views to refresh. The bits are 0x1 for callback, 0x2 for photoUrl, 0x4 for title, 0x8 for
 * subtitle and 0x10 for gender, while invalidateAll raises 0x20 to force every update. Title and
 * subtitle are copied as text, and the photo is either set from a gender placeholder or loaded
 * with Picasso.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.sikhshaadi.android.R;
import com.squareup.picasso.Picasso;
import com.zalvara.android.BR;
import com.zalvara.android.binding.ImageLoadCallback;
import com.zalvara.android.ui.profile.detail.data.GenderEnum;
import com.zalvara.android.ui.relationship.views.CustomCTAView;

public class LayoutPremiumCarouselCardBindingImpl extends LayoutPremiumCarouselCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every child view here is id-mapped to slots 1 to 9, the order the private constructor
        // passes them to the base. None of them carries an expression, so only the root has its
        // tag cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_crown, 1);
        sViewsWithIds.put(R.id.iv_profile_photo, 2);
        sViewsWithIds.put(R.id.profile_card, 3);
        sViewsWithIds.put(R.id.progress_loader, 4);
        sViewsWithIds.put(R.id.relationship_cta_view, 5);
        sViewsWithIds.put(R.id.tv_premium_match_details, 6);
        sViewsWithIds.put(R.id.tv_premium_match_subtitle, 7);
        sViewsWithIds.put(R.id.tv_premium_match_title, 8);
        sViewsWithIds.put(R.id.tv_profile_membership, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutPremiumCarouselCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutPremiumCarouselCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (ProgressBar) bindings[4]
            , (CustomCTAView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit and appears in every mask checked in
                // executeBindings, so the first pass after construction sets title, subtitle and
                // photo even if no setter has run.
                mDirtyFlags = 0x20L;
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
        // Each known variable id is matched to its typed setter. A value of the wrong type fails
        // the cast with a ClassCastException, and an unknown id returns false so the caller can
        // tell it was not handled.
        if (BR.callback == variableId) {
            setCallback((ImageLoadCallback) variable);
        }
        else if (BR.photoUrl == variableId) {
            setPhotoUrl((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.gender == variableId) {
            setGender((GenderEnum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable ImageLoadCallback Callback) {
        // The field is assigned before the dirty bit is set, so a pass triggered by this change
        // reads the new value.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setPhotoUrl(@Nullable String PhotoUrl) {
        this.mPhotoUrl = PhotoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.photoUrl);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    public void setGender(@Nullable GenderEnum Gender) {
        // Gender has its own bit, 0x10, which only the photo mask 0x33 includes, so changing it
        // reloads the image with the matching placeholder and leaves the texts alone.
        this.mGender = Gender;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.gender);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every view update within one pass uses the same
        // values.
        ImageLoadCallback callback = mCallback;
        String photoUrl = mPhotoUrl;
        String title = mTitle;
        String subtitle = mSubtitle;
        GenderEnum gender = mGender;

        // Mask 0x24 is the title bit plus full invalidation. For example, after setTitle alone the
        // flags are 0x4, which passes here but fails 0x28 and 0x33, so only the title text is
        // rewritten.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.tvPremiumMatchTitle, title);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.tvPremiumMatchSubtitle, subtitle);
        }
        // Mask 0x33 combines callback 0x1, photoUrl 0x2, gender 0x10 and full invalidation 0x20,
        // so a title or subtitle change never reaches this block.
        if ((dirtyFlags & 0x33L) != 0) {
            // The photo is loaded again whenever its url, the callback or the gender changes; the
            // gender only picks the placeholder, shown while loading, on failure and without a url.
            int placeholder = gender == GenderEnum.MALE
                    ? R.drawable.ic_male_round_placeholder_150dp
                    : R.drawable.ic_female_round_placeholder_150dp;
            // onStart is reported before either branch, so the callback sees a start even when no
            // network load follows.
            if (callback != null) {
                callback.onStart();
            }
            // Without a url, the placeholder is shown at once and success is reported immediately,
            // so the callback still gets a completing call after onStart.
            if (photoUrl == null) {
                this.ivProfilePhoto.setImageResource(placeholder);
                if (callback != null) {
                    callback.onSuccess();
                }
            } else {
                // With a url, Picasso shows the placeholder during the load and again on error,
                // and it reports the result to the callback it is given.
                Picasso.with(this.ivProfilePhoto.getContext()).load(photoUrl)
                        .placeholder(placeholder).error(placeholder)
                        .into(this.ivProfilePhoto, callback);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): photoUrl
        flag 2 (0x3L): title
        flag 3 (0x4L): subtitle
        flag 4 (0x5L): gender
        flag 5 (0x6L): null
    flag mapping end*/
    //end flag mapping
}
