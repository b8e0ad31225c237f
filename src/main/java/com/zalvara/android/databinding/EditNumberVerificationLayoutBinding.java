/*
 * Concrete binding for the number verification layout. It maps eleven views by id and binds two
 * string variables, the mobile number and the country code, into the two edit fields. Each setter
 * stores its value in the inherited field, sets its dirty bit, notifies observers and requests a
 * rebind. executeBindings then snapshots and clears the bits and writes only the fields whose own
 * bit, or the invalidate-all bit, is set. The bits are 0x1 for the number, 0x2 for the country
 * code and 0x4 for invalidateAll.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;

public class EditNumberVerificationLayoutBinding extends EditNumberVerificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eleven ids take slots 1 to 11 after the root in slot 0, so mapBindings is asked for 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_verify, 1);
        sViewsWithIds.put(R.id.edt_mobile_number, 2);
        sViewsWithIds.put(R.id.edt_country_code, 3);
        sViewsWithIds.put(R.id.enter_number_lyt, 4);
        sViewsWithIds.put(R.id.phone_label, 5);
        sViewsWithIds.put(R.id.phone_search_icon, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.ll_skip, 8);
        sViewsWithIds.put(R.id.otp_label, 9);
        sViewsWithIds.put(R.id.tv_error, 10);
        sViewsWithIds.put(R.id.tv_error_description, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public EditNumberVerificationLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EditNumberVerificationLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (AppCompatEditText) bindings[2]
            , (AppCompatEditText) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (ScrollView) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and both masks in executeBindings include it, so
                // a full rebind rewrites both fields. Plain assignment drops any pending setter
                // bits, which loses nothing because 0x4 already covers both fields.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false, so the caller can tell that this layout has no such variable.
        // A value of the wrong type fails the String cast with a ClassCastException.
        if (BR.mobileNumber == variableId) {
            setMobileNumber((String) variable);
        }
        else if (BR.countryCode == variableId) {
            setCountryCode((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null value is stored as is and later passed to setText, which shows an empty field.
     */
    public void setMobileNumber(@Nullable String mobileNumber) {
        this.mobileNumber = mobileNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding as an Observable, then schedules the write to the
        // view rather than doing it now.
        notifyPropertyChanged(BR.mobileNumber);
        super.requestRebind();
    }

    public void setCountryCode(@Nullable String countryCode) {
        this.countryCode = countryCode;
        synchronized(this) {
            // Uses OR so that a pending number change is kept when the country code changes before
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.countryCode);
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
            // Reads and clears the flags under the lock, so a setter called during the pass marks
            // a fresh change instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout shows the number and its country code in the two fields.
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 is the number bit plus the invalidate-all bit. For example, after setCountryCode
            // alone the flags are 0x2; 0x2 & 0x5 is 0, so the number field is left untouched.
            this.edtMobileNumber.setText(mobileNumber);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 combines the country code bit with invalidate-all. After setMobileNumber alone,
            // 0x1 & 0x6 is 0 and this write is skipped.
            this.edtCountryCode.setText(countryCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
