/*
 * A concrete binding for the mini profile card that turns three variables into view updates. Each
 * setter stores its value, sets its own dirty bit, notifies observers and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * inputs changed: showCta drives one icon's visibility, delegate drives the texts, and delegate or
 * statusModel drive the photo load. invalidateAll sets a fourth bit that every mask includes,
 * which forces all three updates.
 */
package com.zalvara.android.databinding;

import android.text.TextUtils;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalvara.android.binding.ImageBindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.binding.ImageLoadCallback;
import com.zalvara.android.ui.matches.more.delegates.MiniProfileCardData;
import com.zalvara.android.ui.relationship.views.CustomCTAView;

public class ProfileCardMiniBinding2 extends ProfileCardMiniBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 15 hold the views passed to the superclass; slot 0 is the root FrameLayout,
        // which is why mapBindings is asked for 16 slots.
        sViewsWithIds.put(R.id.ctaView, 1);
        sViewsWithIds.put(R.id.flAvatar, 2);
        sViewsWithIds.put(R.id.flPlaceholder, 3);
        sViewsWithIds.put(R.id.flBadge, 4);
        sViewsWithIds.put(R.id.imgAvatar, 5);
        sViewsWithIds.put(R.id.ivBadgeVerified, 6);
        sViewsWithIds.put(R.id.ivBadgeWow, 7);
        sViewsWithIds.put(R.id.ivPlaceholder, 8);
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.tvAgeHeight, 10);
        sViewsWithIds.put(R.id.tvHeight, 11);
        sViewsWithIds.put(R.id.tvCity, 12);
        sViewsWithIds.put(R.id.profileCardMain, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.statusTv, 15);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ProfileCardMiniBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ProfileCardMiniBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomCTAView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass for the initial null variables, giving a hidden icon, null
        // texts, a hidden status line and a photo load with a null path and the female
        // placeholder.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 is showCta, 0x2 delegate, 0x4 statusModel and 0x8 everything.
                // Setting 0x8 alone is enough, because each mask in executeBindings contains it.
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
        // Matches the id against the three variables this layout declares and returns false for
        // any other id. A value of the wrong type makes the cast throw ClassCastException.
        if (BR.showCta == variableId) {
            setShowCta((Boolean) variable);
        }
        else if (BR.delegate == variableId) {
            setDelegate((MiniProfileCardData) variable);
        }
        else if (BR.statusModel == variableId) {
            setStatusModel((ImageLoadCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowCta(@Nullable Boolean showCta) {
        // The field is written before the flag, so the pass that follows reads the new value; the
        // other two setters keep the same order.
        this.mShowCta = showCta;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showCta);
        super.requestRebind();
    }

    public void setDelegate(@Nullable MiniProfileCardData delegate) {
        this.mDelegate = delegate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.delegate);
        super.requestRebind();
    }

    public void setStatusModel(@Nullable ImageLoadCallback statusModel) {
        this.mStatusModel = statusModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.statusModel);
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
            // Flags are copied and cleared in one locked step, so a setter that runs during the
            // pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showCta = mShowCta;
        MiniProfileCardData delegate = mDelegate;
        ImageLoadCallback statusModel = mStatusModel;
        String displayName = null;
        String ageHeightText = null;
        String casteText = null;
        String locationInfo = null;
        String photoDisplayStatus = null;
        String imagePath = null;
        boolean male = false;
        // showCta: the profile joined recently (MiniProfileCardView.setVariables); its badge shows.
        if ((dirtyFlags & 0x9L) != 0) {
            this.shortlistIcon.setVisibility(safeUnbox(showCta) ? View.VISIBLE : View.GONE);
        }
        // Mask 0xa means delegate or a full invalidate. For example, setDelegate alone leaves the
        // flags at 0x2: 0x2 & 0x9 is 0, so the icon is untouched, while 0x2 & 0xa and 0x2 & 0xe
        // are nonzero, so the texts and the photo update.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null delegate every text stays null, and setText receives null for each view.
            if (delegate != null) {
                displayName = delegate.getDisplayName();
                ageHeightText = delegate.getAgeHeightMotherTongueText();
                casteText = delegate.getCasteText();
                locationInfo = delegate.getLocationInfo();
                photoDisplayStatus = delegate.getPhotoDisplayStatus();
            }
            TextViewBindingAdapter.setText(this.nameText, displayName);
            TextViewBindingAdapter.setText(this.ageText, ageHeightText);
            TextViewBindingAdapter.setText(this.heightText, casteText);
            TextViewBindingAdapter.setText(this.locationText, locationInfo);
            TextViewBindingAdapter.setText(this.statusText, photoDisplayStatus);
            // TextUtils.isEmpty treats null and an empty string alike, so the status line shows
            // only when there is status text.
            this.statusText.setVisibility(TextUtils.isEmpty(photoDisplayStatus) ? View.GONE : View.VISIBLE);
        }
        // The photo loads with the card as its load callback (statusModel: the loader's spinner).
        if ((dirtyFlags & 0xeL) != 0) {
            // Mask 0xe reloads the photo when delegate, statusModel or everything changes, since
            // both the image path and the callback feed the load. setStatusModel alone (0x4)
            // reloads it without touching the texts.
            if (delegate != null) {
                imagePath = delegate.getImagePath();
                male = delegate.isMale();
            }
            // male starts false, so a null delegate gets the female placeholder; the same drawable
            // is passed twice to the load.
            android.graphics.drawable.Drawable placeholder = ContextCompat.getDrawable(getRoot().getContext(),
                    male ? R.drawable.wrapped_ic_male_round_placeholder : R.drawable.wrapped_ic_female_round_placeholder);
            ImageBindings.loadImageWithCallback(this.photoView, imagePath, statusModel, placeholder, placeholder, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
