/*
 * Binds the photo-upload placeholder layout to a single variable, a PhotoUploadPlaceholderProps
 * held in the field fragment. The constructor maps the inflated view tree into an array and hands
 * typed views to the superclass. It then clears the tags of the bound views and calls
 * invalidateAll, so the first pass fills every view. setFragment, or setVariable with the fragment
 * id, stores the props, sets a dirty bit and requests a rebind. executeBindings then snapshots and
 * clears mDirtyFlags under the lock. It reads the name, two guideline ratios, the placeholder
 * resource and the gender flag, and writes them to the guidelines, preview image, title,
 * instruction visibility and heading.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import com.zalvara.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvara.android.binding.ImageBindings;
import com.zalvara.android.feature.dr_photo_upload.presentation.dr_photo_upload.fragment.BindingAdaptersKt;
import com.zalvara.android.feature.dr_photo_upload.presentation.dr_photo_upload.fragment.PhotoUploadPlaceholderProps;
import com.sikhshaadi.android.R;

public class DrPhotoUploadBinding2 extends DrPhotoUploadBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the layout ids of views that have an id but no binding expression to their slot in the
     * bindings array, here slots 7 to 28. Slots 0 to 6 hold the root and the views that
     * mapBindings finds through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_root, 7);
        sViewsWithIds.put(R.id.guideline_start, 8);
        sViewsWithIds.put(R.id.guideline_end, 9);
        sViewsWithIds.put(R.id.backgroundBottom, 10);
        sViewsWithIds.put(R.id.containerUpperHalf, 11);
        sViewsWithIds.put(R.id.tv_heading, 12);
        sViewsWithIds.put(R.id.guideline_cl_photo_indication_container_left, 13);
        sViewsWithIds.put(R.id.guideline_cl_photo_indication_container_right, 14);
        sViewsWithIds.put(R.id.cl_photo_indication_container, 15);
        sViewsWithIds.put(R.id.iv_photo_indication_dislike, 16);
        sViewsWithIds.put(R.id.cl_photo_indication, 17);
        sViewsWithIds.put(R.id.guideline_iv_photo_indication_gender_top, 18);
        sViewsWithIds.put(R.id.iv_photo_indication_subtext_placeholder, 19);
        sViewsWithIds.put(R.id.guideline_cl_text_container_top, 20);
        sViewsWithIds.put(R.id.cl_text_container, 21);
        sViewsWithIds.put(R.id.tv_text_subtext, 22);
        sViewsWithIds.put(R.id.cl_add_photo, 23);
        sViewsWithIds.put(R.id.gallery, 24);
        sViewsWithIds.put(R.id.action_layout, 25);
        sViewsWithIds.put(R.id.facebook, 26);
        sViewsWithIds.put(R.id.camera, 27);
        sViewsWithIds.put(R.id.guideline_center, 28);
    }

    private final LinearLayout rootLayout;

    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll narrows it to 0x2.
     * Any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public DrPhotoUploadBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 29 is the size of the bindings array: slots 0 to 28, where 28 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, includes, sViewsWithIds));
    }

    private DrPhotoUploadBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot holding that view, in the order of the superclass constructor's
        // parameters. A wrong index either throws ClassCastException or gives a field the wrong
        // view. The 0 is the number of observable local fields, which is why onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[25]
                , (View) bindings[10]
                , (Button) bindings[27]
                , (ConstraintLayout) bindings[23]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[21]
                , (View) bindings[11]
                , (CardView) bindings[7]
                , (Button) bindings[26]
                , (Button) bindings[24]
                , (Guideline) bindings[28]
                , (Guideline) bindings[3]
                , (Guideline) bindings[13]
                , (Guideline) bindings[14]
                , (Guideline) bindings[20]
                , (Guideline) bindings[9]
                , (Guideline) bindings[18]
                , (Guideline) bindings[8]
                , (Guideline) bindings[1]
                , (ImageView) bindings[16]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[19]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[22]
        );
        // These views were located through their binding tags during mapBindings. Now that fields
        // hold them, the tags are reset to null.
        this.endGuideline.setTag(null);
        this.errorText.setTag(null);
        this.photoPreview.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.instructionText.setTag(null);
        this.startGuideline.setTag(null);
        this.titleText.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll comes after all field
        // assignments because the rebind it schedules reads those fields.
        setRootTag(root);
        invalidateAll();
    }

    // marks every binding as dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the "all" bit and 0x1 is the fragment bit; together they form the 0x3 mask
            // tested in executeBindings().
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // reports whether changes are still waiting to be applied
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setFragment and executeBindings use, so a flag set on
        // another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields there is nothing to track, so this always reports no
        // change.
        return false;
    }

    @Override
    public void setFragment(PhotoUploadPlaceholderProps fragment) {

        // Only the flag update is synchronized; the field itself is assigned outside the lock.
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    // applies the pending values of the fragment variable to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step means a setFragment that lands after this
            // point sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps every view in this pass bound to the same props object,
        // even if setFragment replaces it meanwhile.
        com.zalvara.android.feature.dr_photo_upload.presentation.dr_photo_upload.fragment.PhotoUploadPlaceholderProps fragmentProps = fragment;
        // These defaults apply when fragment is null. The title becomes null, both ratios 0f and
        // the placeholder resource 0. Because fragmentMaleProfile stays false, the female heading
        // is chosen and the instruction text stays VISIBLE.
        java.lang.String titleTextProps = null;
        float startGuidelineRatio = 0f;
        java.lang.String headingText = null;
        float endGuidelineRatio = 0f;
        int instructionVisibility = 0;
        boolean fragmentMaleProfile = false;
        int photoPreviewPlaceholderRes = 0;

        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2; after setFragment alone they
        // are 0x1, and 0x1 & 0x3 = 0x1. Either way every value is recomputed; only 0 skips the
        // block.
        if ((dirtyFlags & 0x3L) != 0) {

                if (fragmentProps != null) {
                    // read fragment.displayName
                    titleTextProps = fragmentProps.getDisplayName();
                    // read fragment.avatarSizeRatio
                    startGuidelineRatio = fragmentProps.getAvatarSizeRatio();
                    // read fragment.verticalOffset
                    endGuidelineRatio = fragmentProps.getVerticalOffset();
                    // read fragment.getPlaceholderRes()
                    photoPreviewPlaceholderRes = fragmentProps.getPlaceholderRes();
                    // read fragment.isMaleProfile()
                    fragmentMaleProfile = fragmentProps.isMaleProfile();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(fragmentMaleProfile) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // the bottom heading depends on the profile's gender
                headingText = fragmentMaleProfile ? String.format(errorText.getResources().getString(R.string.dr_photo_male_upload_bottom_heading)) : String.format(errorText.getResources().getString(R.string.dr_photo_female_upload_bottom_heading));
                // the instruction text is hidden for male profiles
                instructionVisibility = fragmentMaleProfile ? View.GONE : View.VISIBLE;
        }

        // All six view updates run together from the values computed above. With null props, both
        // guidelines get 0f, the preview gets resource 0 and the title gets null text.
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdaptersKt.updateGuideLineRatio(this.endGuideline, endGuidelineRatio);
                BindingAdaptersKt.updateGuideLineRatio(this.startGuideline, startGuidelineRatio);
                ImageBindings.setResourceOrClear(this.photoPreview, photoPreviewPlaceholderRes);
            TextViewBindingAdapter.setText(this.titleText, titleTextProps);
            this.instructionText.setVisibility(instructionVisibility);
            TextViewBindingAdapter.setText(this.errorText, headingText);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable. A
        // non-null value of another type fails the cast with ClassCastException, while null passes
        // and clears the props.
        if (BR.fragment == variableId) {
            setFragment((PhotoUploadPlaceholderProps) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
