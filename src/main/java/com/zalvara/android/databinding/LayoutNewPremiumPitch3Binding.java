/*
 * Binds a large LinearLayout-rooted layout of image views, text views, buttons, a card, an
 * arc-shaped view and one included layout whose binding is nested here. Its only runtime work is
 * forwarding to that included photoStack binding at slot 17: invalidation, the pending check, the
 * lifecycle owner and execution all reach the child. Its own bits are 0x2 for a full refresh and
 * 0x1 for a whole-object change reported by the child. executeBindings clears both bits without
 * reading them and then runs the child's bindings. It accepts no variables.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.github.florent37.shapeofview.shapes.ArcView;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.ui.custom.morphButton.CircularProgressButton;

public class LayoutNewPremiumPitch3Binding extends NewPremiumPitch3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the 35 binding slots. The entry says that root slot 0
        // contains the layout_profile_pic_overlap layout and that its binding goes in slot 17,
        // which is why slot 17 is missing from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0,
            new String[] {"layout_profile_pic_overlap"},
            new int[] {17},
            new int[] {R.layout.layout_profile_pic_overlap});
        // Each id maps its view to one of slots 1 to 34, skipping 17. The private constructor
        // casts each slot to the type the superclass expects, so a view whose type changes in the
        // layout needs its cast changed too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arc_view, 1);
        sViewsWithIds.put(R.id.action_button, 2);
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.delete_action_view, 4);
        sViewsWithIds.put(R.id.share_button, 5);
        sViewsWithIds.put(R.id.home_button, 6);
        sViewsWithIds.put(R.id.magic_view, 7);
        sViewsWithIds.put(R.id.photo_view, 8);
        sViewsWithIds.put(R.id.accept_button, 9);
        sViewsWithIds.put(R.id.location, 10);
        sViewsWithIds.put(R.id.mdpref_view, 11);
        sViewsWithIds.put(R.id.verified_image, 12);
        sViewsWithIds.put(R.id.premium, 13);
        sViewsWithIds.put(R.id.lifestyle, 14);
        sViewsWithIds.put(R.id.placeholder7, 15);
        sViewsWithIds.put(R.id.background, 16);
        sViewsWithIds.put(R.id.name_text, 18);
        sViewsWithIds.put(R.id.sub, 19);
        sViewsWithIds.put(R.id.city_text, 20);
        sViewsWithIds.put(R.id.price, 21);
        sViewsWithIds.put(R.id.location_text, 22);
        sViewsWithIds.put(R.id.age_text, 23);
        sViewsWithIds.put(R.id.verified_text, 24);
        sViewsWithIds.put(R.id.height, 25);
        sViewsWithIds.put(R.id.background4, 26);
        sViewsWithIds.put(R.id.background3, 27);
        sViewsWithIds.put(R.id.background1, 28);
        sViewsWithIds.put(R.id.item_background, 29);
        sViewsWithIds.put(R.id.tv_footer, 30);
        sViewsWithIds.put(R.id.tv_mobile_no, 31);
        sViewsWithIds.put(R.id.connect_button, 32);
        sViewsWithIds.put(R.id.close_button, 33);
        sViewsWithIds.put(R.id.tv_connect_sent, 34);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutNewPremiumPitch3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private LayoutNewPremiumPitch3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Local field 0 is the included photoStack
        // binding, which is the case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (ArcView) bindings[1]
            , (CircularProgressButton) bindings[2]
            , (CardView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (Guideline) bindings[15]
            , (View) bindings[16]
            , (PhotoStackBindingBase) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (View) bindings[26]
            , (View) bindings[27]
            , (View) bindings[28]
            , (View) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (Button) bindings[32]
            , (ImageView) bindings[33]
            , (TextView) bindings[34]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.photoStack);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full refresh of this binding also covers the
        // included layout.
        photoStack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (photoStack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle as its parent.
        photoStack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhotoStack((PhotoStackBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhotoStack(PhotoStackBindingBase photoStack, int fieldId) {
        // Only BR._all, meaning the whole child changed, raises bit 0x1 and returns true; any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included binding's pending work runs on every pass, whichever of this binding's bits
        // were set.
        executeBindingsOn(photoStack);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
