/*
 * Binds a form layout to three variables: a title, a content flag and a form flag. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the object lock, and it touches only the views whose bit, or the
 * full-rebind bit, is set. The form flag drives the submit button's enabled state and label, the
 * title drives the helper text and its visibility, and the content flag shows or hides the content
 * layout.
 */
package com.zalvara.android.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AccountFormBinding extends FormInputBinding {

    /**
     * With no included layouts, mapBindings fills slots only from layout tags and the id table
     * below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids give slots 4 to 24; slots 0 to 3 are the tagged views bound here.
        sViewsWithIds.put(com.sikhshaadi.android.R.id.toolbar, 4);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.ll_content, 5);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.il_email, 6);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.et_email, 7);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.tv_login, 8);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.il_mobile_country, 9);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.et_mobile_country, 10);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.rl_mobile_number, 11);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.il_mobile_number, 12);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.et_mobile_number, 13);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.iv_tooltip_mobile, 14);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.il_dob_day, 15);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.et_dob_day, 16);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.il_dob_month, 17);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.et_dob_month, 18);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.il_dob_year, 19);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.et_dob_year, 20);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.il_living_in, 21);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.et_living_in, 22);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.tv_link, 23);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.iv_back, 24);
    }
    // views
    private final LinearLayout contentLayout;
    /**
     * contentLayout (slot 1) and helperText (slot 2) belong only to this binding; executeBindings
     * sets the content layout's visibility and the helper text's text and visibility.
     */
    private final TextView helperText;

    public AccountFormBinding(DataBindingComponent bindingComponent, View root) {
        // 25 slots: four tagged views plus twenty-one id-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass expects, and slot 0 is the NestedScrollView
     * root; a slot holding a different view type fails here with ClassCastException.
     */
    private AccountFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (AutoCompleteTextView) bindings[16]
            , (AutoCompleteTextView) bindings[18]
            , (AutoCompleteTextView) bindings[20]
            , (TextInputEditText) bindings[7]
            , (AutoCompleteTextView) bindings[22]
            , (AutoCompleteTextView) bindings[10]
            , (TextInputEditText) bindings[13]
            , (TextInputLayout) bindings[15]
            , (TextInputLayout) bindings[17]
            , (TextInputLayout) bindings[19]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[21]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[12]
            , (ImageView) bindings[24]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[5]
            , (NestedScrollView) bindings[0]
            , (RelativeLayout) bindings[11]
            , (Toolbar) bindings[4]
            , (TextView) bindings[23]
            , (TextView) bindings[8]
            );
        // btnSubmit is slot 3, assigned by the superclass.
        this.btnSubmit.setTag(null);
        // Clears the layout tag by which mapBindings found this view, so the tag does not stay on
        // the view.
        this.nestedScrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.helperText = (TextView) bindings[2];
        this.helperText.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full rebind bit; setIsEnabled, setTitle and setEnabled set 0x1, 0x2
                // and 0x4.
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row are bound in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-rebind bit left by invalidateAll, means executeBindings
        // has not run since the last change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(String Title) {
        // Stored before the bit is set; executeBindings reads this field only after taking the
        // flags.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The id given to notifyPropertyChanged is the same one setVariable maps to setTitle.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setIsEnabled(Boolean IsEnabled) {
        // isEnabled controls the button state and label.
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setRequired(Boolean Required) {
        // setRequired shares the form flag, writing mIsEnabled and bit 0x1, so a required value of
        // true puts the button in its loading state.
        setIsEnabled(Required);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by variable id, and an unknown id returns false and changes nothing; a value
        // of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (66 == variableId) {
            setIsEnabled((Boolean) variable);
        }
        else if (34 == variableId) {
            setTitle((String) variable);
        }
        else if (36 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No observable fields are registered (local field count 0), so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter called during binding sets
        // a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so every view written in this pass sees the same
        // value even if a setter runs meanwhile.
        Boolean isEnabled = this.mIsEnabled;
        String title = this.mTitle;
        Boolean enabled = this.mEnabled;
        boolean btnSubmitSetEnabledIsFormEnabled = false;
        String btnSubmitSetTextIfIsFormEnabledResourcesGetStringRString = null;
        // TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE
        int titleJavaLangObjectNullViewGONEViewVISIBLE = 0;
        // enabled ? View.VISIBLE : View.GONE
        int contentLayoutVisibility = 0;

        // Mask 0x9 is the form bit or the full-rebind bit. Example: setIsEnabled(TRUE) makes
        // isFormEnabled true, so the label comes from the loading string and the button is
        // disabled. A null or FALSE value unboxes to false, which gives the create-account label
        // and an enabled button.
        if ((dirtyFlags & 0x9L) != 0) {
                boolean isFormEnabled = ViewDataBinding.safeUnbox(isEnabled);
            if((dirtyFlags & 0x9L) != 0) {
                if(isFormEnabled) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                boolean isFormEnabledNot = !isFormEnabled;
                Resources resources;
                int textId;
                if(isFormEnabled) {
                    resources = btnSubmit.getResources();
                    textId = com.sikhshaadi.android.R.string.loading;
                }
                else {
                    resources = btnSubmit.getResources();
                    textId = com.sikhshaadi.android.R.string.create_account;
                }
                // The string is resolved through the button's own Resources.
                btnSubmitSetTextIfIsFormEnabledResourcesGetStringRString = resources.getString(textId);
                btnSubmitSetEnabledIsFormEnabled = ViewDataBinding.safeUnbox(isFormEnabledNot);
        }
        // Mask 0xa is the title bit or the full-rebind bit. Example: a null or "" title gives
        // View.GONE for the helper text, and "Hi" gives View.VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
                boolean titleEmpty = TextUtils.isEmpty(title);
            if((dirtyFlags & 0xaL) != 0) {
                if(titleEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                titleJavaLangObjectNullViewGONEViewVISIBLE = ((titleEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0xc is the content bit or the full-rebind bit. contentLayoutVisibility starts at 0,
        // the value of View.VISIBLE, so a true flag leaves the layout visible.
        if ((dirtyFlags & 0xcL) != 0) {
                boolean contentEnabled = ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0xcL) != 0) {
                if(contentEnabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // With enabled null or false the whole content layout is hidden.
                if (!contentEnabled) {
                    contentLayoutVisibility = View.GONE;
                }
        }
        // Views are written only after every value is computed, and each view only when its own
        // mask matched, so a title change never touches the button.
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnSubmit.setEnabled(btnSubmitSetEnabledIsFormEnabled);
            TextViewBindingAdapter.setText(this.btnSubmit, btnSubmitSetTextIfIsFormEnabledResourcesGetStringRString);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its current text already
            // matches.
            TextViewBindingAdapter.setText(this.helperText, title);
            this.helperText.setVisibility(titleJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1;
}
