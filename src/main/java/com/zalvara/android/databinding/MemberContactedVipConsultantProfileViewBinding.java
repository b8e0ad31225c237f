/*
 * Binds a contact call-to-action block to an AccessCtaState and an isConsultant flag, on top of a
 * superclass that holds its caption, subtitle, action button, footer text and divider. mapBindings
 * finds six slots by id, the root at 0 and those five views at 1 to 5, and the footer text is also
 * kept in a field of this class. Setters set dirty bit 0x1 (isConsultant) or 0x2 (state) and
 * invalidateAll sets 0x4; executeBindings sets the action button's label and visibility on any of
 * these and attaches listeners only on 0x4. Taps route through PositionClickListener ids 1 and 2
 * into onItemClick.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.BR;
import com.zalvara.android.ui.relationship.AccessCtaState;

public class MemberContactedVipConsultantProfileViewBinding extends MemberContactedVipBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 5; slot 0 is the root, so the constructor asks for six.
        sViewsWithIds.put(R.id.captionText, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.actionButton, 3);
        sViewsWithIds.put(R.id.footerText, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView footerText;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public MemberContactedVipConsultantProfileViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MemberContactedVipConsultantProfileViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (Button) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 also goes to the superclass; this field is the one executeBindings uses for the
        // footer's listener.
        this.footerText = (TextView) bindings[4];
        setRootTag(root);
        // Id 1 goes on the action button and id 2 on the footer text, matching the switch in
        // onItemClick.
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 test, so the first pass sets the label and visibility
                // as well as the listeners.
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
        // Any id other than isConsultant or accessCtaState returns false.
        if (BR.isConsultant == variableId) {
            setIsConsultant((Boolean) variable);
        }
        else if (BR.accessCtaState == variableId) {
            setAccessCtaState((AccessCtaState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsConsultant(@Nullable Boolean isConsultant) {
        this.mIsConsultant = isConsultant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isConsultant);
        super.requestRebind();
    }

    public void setAccessCtaState(@Nullable AccessCtaState accessCtaState) {
        this.mAccessCtaState = accessCtaState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.accessCtaState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The handler is read at click time; with none set a click does nothing.
        AccessCtaState state = mAccessCtaState;
        if (state == null) return;
        switch (id) {
            // Example: tapping the footer text sends id 2 and calls cancel; the action button
            // sends id 1.
            case 1: state.onViewContactClick(); break;
            case 2: state.cancel(); break;
        }
    }

    @Override
    protected void executeBindings() {
        // hasPhoneAccess (set without a dirty bit) is read with the rest on each pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccessCtaState state = mAccessCtaState;
        // Example: isConsultant true labels the button Contact_consultant; false or null
        // (safeUnbox gives false) labels it cta_event_view_contact. A null mHasPhoneAccess
        // likewise hides the button.
        if ((dirtyFlags & 0x7L) != 0) {
            // A consultant's profile is reached through the consultant; the action still views the contact.
            actionButton.setText(ViewDataBinding.safeUnbox(mIsConsultant) ? actionButton.getResources().getString(R.string.Contact_consultant) : actionButton.getResources().getString(R.string.cta_event_view_contact));
            actionButton.setVisibility(ViewDataBinding.safeUnbox(mHasPhoneAccess) ? View.VISIBLE : View.GONE);
        }
        // Listeners are set only on a full rebind since they are fixed objects that do not depend
        // on either variable.
        if ((dirtyFlags & 0x4L) != 0) {
            actionButton.setOnClickListener(mCallback1);
            footerText.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
