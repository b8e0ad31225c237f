/*
 * Builds the binding for card_banner_personalized from an inflated view tree. The public
 * constructor has mapBindings collect the root and eight views by ID into a nine-slot array. The
 * private constructor hands slots 1 to 8 to the superclass and keeps slot 0 as the root. The
 * layout binds no variables, so the dirty flag only records that a first pass is still pending,
 * and executeBindings just clears it.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Maps the views of card_banner_personalized onto CardBannerPersonalizedBinding.
 */
public class CardBannerPersonalizedBindingImpl extends CardBannerPersonalizedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view ID to its slot in the bindings array; slot 0 belongs to the root,
        // so the values run from 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_banner_personalized_img_avatar, 1);
        sViewsWithIds.put(R.id.card_banner_personalized_txt_name, 2);
        sViewsWithIds.put(R.id.card_banner_personalized_slide_view, 3);
        sViewsWithIds.put(R.id.card_banner_personalized_txt_contact_title, 4);
        sViewsWithIds.put(R.id.card_banner_personalized_txt_contact, 5);
        sViewsWithIds.put(R.id.card_banner_personalized_fade_view, 6);
        sViewsWithIds.put(R.id.card_banner_personalized_txt_offer, 7);
        sViewsWithIds.put(R.id.card_banner_personalized_btn_view_plans, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CardBannerPersonalizedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the array length: the root at index 0 plus the eight ID entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CardBannerPersonalizedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[7]
            , (Button) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag puts this binding on the root in
        // place of the layout tag left by inflation, so later lookups from the root view find this
        // object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned, so the scheduled rebind sees a complete
        // binding; it also replaces the all-ones start value of the dirty flag with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction only 1 (here) and 0 (in executeBindings) are written;
                // hasPendingBindings treats any non-zero value as pending.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
