/*
 * Binds the contact-detail layout. Nineteen id-mapped views (close and contact buttons, text
 * fields and Groups) are handed to LayoutViewContactDetailBinding. Five String variables fill the
 * telephone, contacts-available, convenient-time, email and contact-person texts. Each setter
 * stores its value, sets its own bit (0x1, 0x2, 0x4, 0x8 and 0x10, in that order), notifies
 * observers and requests a rebind. executeBindings then writes only the texts whose own bit, or
 * the full-rebind bit 0x20, is set. The buttons and Groups are only mapped; this binding never
 * sets their visibility or listeners.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;

public class ViewContactDetailBinding extends LayoutViewContactDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 19 must match the casts in the private constructor one for one; a mismatch
        // hands the superclass the wrong view or throws a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_view_contact_btn_close, 1);
        sViewsWithIds.put(R.id.layout_view_contact_txt_membership_info, 2);
        sViewsWithIds.put(R.id.layout_view_contact_txt_mobile_number, 3);
        sViewsWithIds.put(R.id.layout_view_contact_btn_mobile, 4);
        sViewsWithIds.put(R.id.layout_view_contact_btn_message, 5);
        sViewsWithIds.put(R.id.layout_view_contact_btn_whatsapp, 6);
        sViewsWithIds.put(R.id.group_contact_all, 7);
        sViewsWithIds.put(R.id.group_message_only, 8);
        sViewsWithIds.put(R.id.layout_view_contact_txt_telephone, 9);
        sViewsWithIds.put(R.id.layout_view_contact_btn_telephone, 10);
        sViewsWithIds.put(R.id.layout_view_contact_group_telephone, 11);
        sViewsWithIds.put(R.id.layout_view_contact_txt_contacts_available, 12);
        sViewsWithIds.put(R.id.layout_view_contact_group_contacts_available, 13);
        sViewsWithIds.put(R.id.layout_view_contact_txt_convenient_time, 14);
        sViewsWithIds.put(R.id.layout_view_contact_group_convenient_time, 15);
        sViewsWithIds.put(R.id.layout_view_contact_txt_email, 16);
        sViewsWithIds.put(R.id.layout_view_contact_group_email, 17);
        sViewsWithIds.put(R.id.layout_view_contact_txt_contact_person, 18);
        sViewsWithIds.put(R.id.layout_view_contact_group_contact_person, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewContactDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root ConstraintLayout at 0 plus the nineteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewContactDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the superclass constructor's parameters, since each cast
        // is positional.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (Group) bindings[7]
            , (Group) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (Group) bindings[11]
            , (TextView) bindings[12]
            , (Group) bindings[13]
            , (TextView) bindings[14]
            , (Group) bindings[15]
            , (TextView) bindings[16]
            , (Group) bindings[17]
            , (TextView) bindings[18]
            , (Group) bindings[19]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag after it has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the full-rebind bit, so the first pass writes all five texts, null values
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies above the five variable bits and is included in every mask in
                // executeBindings.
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
        // Each BR id goes to its setter. An unknown id returns false, and a non-String value fails
        // its cast.
        if (BR.telephone == variableId) {
            setTelephone((String) variable);
        }
        else if (BR.contactsAvailable == variableId) {
            setContactsAvailable((String) variable);
        }
        else if (BR.convenientTime == variableId) {
            setConvenientTime((String) variable);
        }
        else if (BR.email == variableId) {
            setEmail((String) variable);
        }
        else if (BR.contactPerson == variableId) {
            setContactPerson((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTelephone(@Nullable String Telephone) {
        // Stored before the bit is set, so the pass that sees 0x1 reads this value.
        this.mTelephone = Telephone;
        synchronized(this) {
            // Bit 0x1, tested by the 0x21 mask for the telephone text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.telephone);
        super.requestRebind();
    }

    public void setContactsAvailable(@Nullable String ContactsAvailable) {
        this.mContactsAvailable = ContactsAvailable;
        synchronized(this) {
            // Bit 0x2, tested by the 0x22 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contactsAvailable);
        super.requestRebind();
    }

    public void setConvenientTime(@Nullable String ConvenientTime) {
        this.mConvenientTime = ConvenientTime;
        synchronized(this) {
            // Bit 0x4, tested by the 0x24 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.convenientTime);
        super.requestRebind();
    }

    public void setEmail(@Nullable String Email) {
        this.mEmail = Email;
        synchronized(this) {
            // Bit 0x8, tested by the 0x28 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.email);
        super.requestRebind();
    }

    public void setContactPerson(@Nullable String ContactPerson) {
        this.mContactPerson = ContactPerson;
        synchronized(this) {
            // Bit 0x10, the highest variable bit, tested by the 0x30 mask.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.contactPerson);
        // Tells observers of the bindable property. The text itself changes only when the
        // requested rebind runs.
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
            // Taken and cleared under the lock, so a setter running during the pass keeps its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so all five texts in this pass use the same
        // values.
        String telephone = mTelephone;
        String contactsAvailable = mContactsAvailable;
        String convenientTime = mConvenientTime;
        String email = mEmail;
        String contactPerson = mContactPerson;
        // Each mask is one variable's bit OR 0x20. Example: setEmail alone leaves flags at 0x8;
        // 0x8 & 0x28 is nonzero, so only the email text is written, while 0x8 & 0x21, 0x22, 0x24
        // and 0x30 are all zero.
        if ((dirtyFlags & 0x21L) != 0) {
            this.layoutViewContactTxtTelephone.setText(telephone);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.layoutViewContactTxtContactsAvailable.setText(contactsAvailable);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.layoutViewContactTxtConvenientTime.setText(convenientTime);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.layoutViewContactTxtEmail.setText(email);
        }
        // 0x30 is 0x10 (contact person) OR the full-rebind bit 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
            this.layoutViewContactTxtContactPerson.setText(contactPerson);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
