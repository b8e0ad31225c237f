/*
 * Binds the login scene layout to the views that LoginSceneBinding's constructor takes: form
 * inputs, buttons, labels, layout containers and a loading bar. A static table gives thirty-seven
 * view ids slots 1 through 37 of the array that mapBindings builds from the root; slot 0 is the
 * ConstraintLayout root. The private constructor casts every slot to its view type and passes the
 * views in slot order, then tags the root and starts a first pass. No variables or observed fields
 * exist, so each rebind only clears the dirty flag.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.custom.morphButton.CircularProgressButton;

public class LoginSceneBinding2 extends LoginSceneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 37 and each one appears once. They index the array that
        // mapBindings returns, so adding a view needs three changes: a new slot here, a size of at
        // least that slot plus one at the mapBindings call, and a cast at the same position in the
        // constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submit_button, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.form_container, 4);
        sViewsWithIds.put(R.id.header_layout, 5);
        sViewsWithIds.put(R.id.parent_layout, 6);
        sViewsWithIds.put(R.id.footer_layout, 7);
        sViewsWithIds.put(R.id.spacer_layout, 8);
        sViewsWithIds.put(R.id.logo_image, 9);
        sViewsWithIds.put(R.id.icon_image, 10);
        sViewsWithIds.put(R.id.subtitle_text, 11);
        sViewsWithIds.put(R.id.password_input, 12);
        sViewsWithIds.put(R.id.email_edit, 13);
        sViewsWithIds.put(R.id.mobile_edit, 14);
        sViewsWithIds.put(R.id.confirm_password_input, 15);
        sViewsWithIds.put(R.id.login_button, 16);
        sViewsWithIds.put(R.id.otp_group, 17);
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.bottom_layout, 19);
        sViewsWithIds.put(R.id.overlay_layout, 20);
        sViewsWithIds.put(R.id.loading_bar, 21);
        sViewsWithIds.put(R.id.scroll_view, 22);
        sViewsWithIds.put(R.id.email_input_layout, 23);
        sViewsWithIds.put(R.id.password_input_layout, 24);
        sViewsWithIds.put(R.id.hint_text, 25);
        sViewsWithIds.put(R.id.note_text, 26);
        sViewsWithIds.put(R.id.forgot_text, 27);
        sViewsWithIds.put(R.id.signup_text, 28);
        sViewsWithIds.put(R.id.terms_text, 29);
        sViewsWithIds.put(R.id.help_text, 30);
        sViewsWithIds.put(R.id.error_text, 31);
        sViewsWithIds.put(R.id.country_text, 32);
        sViewsWithIds.put(R.id.extra_text, 33);
        sViewsWithIds.put(R.id.info_text, 34);
        sViewsWithIds.put(R.id.caption_text, 35);
        sViewsWithIds.put(R.id.version_text, 36);
        sViewsWithIds.put(R.id.divider_view, 37);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LoginSceneBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the highest slot, 37, plus one for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private LoginSceneBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot table. For example, submit_button is slot 1 and arrives as a
        // CircularProgressButton, password_input is slot 12 and arrives as a TextInputEditText,
        // and divider_view at slot 37 is typed only as View. If the layout's view at a slot has a
        // different type, the cast throws.
        super(bindingComponent, root, 0
            , (CircularProgressButton) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (TextInputEditText) bindings[12]
            , (EditText) bindings[13]
            , (EditText) bindings[14]
            , (TextInputEditText) bindings[15]
            , (Button) bindings[16]
            , (Group) bindings[17]
            , (Guideline) bindings[18]
            , (LinearLayout) bindings[19]
            , (FrameLayout) bindings[20]
            , (ProgressBar) bindings[21]
            , (ScrollView) bindings[22]
            , (TextInputLayout) bindings[23]
            , (TextInputLayout) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (View) bindings[37]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the marker that mapBindings used to find the root, before setRootTag stores this
        // binding on the root so it can be looked up later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction, invalidateAll is the only place this class sets a flag. Any
                // non-zero value makes hasPendingBindings report true until executeBindings resets
                // it.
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
        // No variables are declared, so every id, known or not, is reported as set and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because the superclass was given a local field count of 0,
        // so no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only clears the flags, under the same lock that
        // invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
