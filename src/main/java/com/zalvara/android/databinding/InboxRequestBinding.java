/*
 * Binds an inbox request card from three variables: a male flag, a footer and a section action
 * listener. Each setter stores its value, sets a dirty bit under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits and redraws only the groups they
 * cover: pronoun texts for the male bit, footer-driven visibility, icon and label for the footer
 * bit, and everything plus the click listeners for the full-rebind bit. Taps on the three buttons
 * come back through PositionClickListener as numbered calls to onItemClick, which reads the
 * current listener and footer at tap time.
 */
package com.zalvara.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.profile.detail.data.Footer;
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener;
import com.sikhshaadi.android.R;

/**
 * Binds an inbox request card whose visible views depend on the footer action type, with pronoun
 * text chosen by the male flag: a male member is shown a female profile's requests.
 */
public class InboxRequestBinding extends InboxRequestBaseBinding implements PositionClickListener.OnItemClickCallback {

    /**
     * With no included layouts and no id-only views, mapBindings finds all ten views by their
     * binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final RelativeLayout contentLayout;
    private final TextView verifyText;
    private final View.OnClickListener footerClickListener;
    private final View.OnClickListener phoneClickListener;
    private final CardView cardView;
    private final TextView phoneVerifyText;
    private final View.OnClickListener photoClickListener;
    private final TextView photoRequestText;
    private final LinearLayout actionLayout;
    /**
     * Bit 0x1 marks male changed, 0x2 footer, 0x4 listener, 0x8 a full rebind; larger bits are
     * only branch markers.
     */
    private long mDirtyFlags;
    private final TextView requestedText;

    public InboxRequestBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns one slot per bound view, ten here, which the private constructor
        // casts by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private InboxRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
        );
        // Starts with every bit set; invalidateAll below narrows this to the full-rebind bit
        // before the first pass.
        this.mDirtyFlags = -1L;
        this.cardView = (CardView) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view, so it is not
        // mapped again.
        this.cardView.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.photoRequestText = (TextView) bindings[2];
        this.photoRequestText.setTag(null);
        this.phoneVerifyText = (TextView) bindings[3];
        this.phoneVerifyText.setTag(null);
        this.actionLayout = (LinearLayout) bindings[5];
        this.actionLayout.setTag(null);
        this.requestedText = (TextView) bindings[6];
        this.requestedText.setTag(null);
        this.verifyText = (TextView) bindings[8];
        this.verifyText.setTag(null);
        this.photoButton.setTag(null);
        this.footerButton.setTag(null);
        this.phoneButton.setTag(null);
        setRootTag(root);
        // listeners
        this.photoClickListener = new PositionClickListener(this, 2);
        this.phoneClickListener = new PositionClickListener(this, 3);
        this.footerClickListener = new PositionClickListener(this, 1);
        // Schedules the first full pass; only passes carrying the full-rebind bit attach the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops no pending work because every mask in
            // executeBindings includes 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setListener(SectionActionListener Listener) {
        // No mask in executeBindings tests 0x4, so a new listener redraws nothing; the click
        // handlers read it when a tap happens.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setFooter(Footer Footer) {
        this.mFooter = Footer;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setMale(Boolean Male) {
        this.mMale = Male;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean male = this.mMale;
        Footer footer = this.mFooter;
        String verifyTextString = null;
        String requestedTextString = null;
        String photoRequestTextString = null;
        String phoneVerifyTextString = null;
        String footerActionDisplay = null;
        Drawable footerActionDrawable = null;
        int contentLayoutVisibility = 0;
        int photoRequestTextVisibility = 0;
        int phoneVerifyTextVisibility = 0;
        int actionLayoutVisibility = 0;

        // 0x9 is the male bit 0x1 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null male unboxes to false, so the text then uses "He".
            boolean isMale = ViewDataBinding.safeUnbox(male);
            if ((dirtyFlags & 0x9L) != 0) {
                if (isMale) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                }
            }
            // the pronoun fills the placeholder of each string
            verifyTextString = String.format(verifyText.getResources().getString(R.string.inbox_verify_number), isMale ? "She" : "He");
            requestedTextString = String.format(requestedText.getResources().getString(R.string.inbox_requested), isMale ? "She" : "He");
            photoRequestTextString = String.format(photoRequestText.getResources().getString(R.string.inbox_requested), isMale ? "She" : "He");
            phoneVerifyTextString = String.format(phoneVerifyText.getResources().getString(R.string.inbox_verify_number), isMale ? "She" : "He");
        }

        // 0xa is the footer bit 0x2 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            String footerActionType = null;
            // A null footer leaves the type and label null, so all three type checks stay false.
            if (footer != null) {
                // read footer.actionType
                footerActionType = footer.getActionType();
                // read footer.actionDisplay
                footerActionDisplay = footer.getActionDisplay();
            }
            boolean footerActionTypePhoneRequest = false;
            boolean footerActionTypePhoneAndPhotoRequest = false;
            boolean footerActionTypePhotoRequest = false;
            if (footerActionType != null) {
                // Matching ignores case, so a type of PHOTOREQUEST counts as photoRequest.
                footerActionTypePhoneRequest = footerActionType.equalsIgnoreCase("phoneRequest");
                footerActionTypePhoneAndPhotoRequest = footerActionType.equalsIgnoreCase("phoneAndPhotoRequest");
                footerActionTypePhotoRequest = footerActionType.equalsIgnoreCase("photoRequest");
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= footerActionTypePhoneRequest ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (footerActionTypePhoneAndPhotoRequest) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (footerActionTypePhotoRequest) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
            }
            // Trace: photoRequest shows photoRequestText and contentLayout with the camera icon.
            // phoneRequest shows phoneVerifyText and contentLayout with the shield icon.
            // phoneAndPhotoRequest shows actionLayout, hides contentLayout and both request texts,
            // and uses the shield icon. Any other or null type keeps only contentLayout visible,
            // with the shield icon.
            phoneVerifyTextVisibility = (footerActionTypePhoneRequest) ? View.VISIBLE : View.GONE;
            actionLayoutVisibility = (footerActionTypePhoneAndPhotoRequest) ? View.VISIBLE : View.GONE;
            contentLayoutVisibility = (footerActionTypePhoneAndPhotoRequest) ? View.GONE : View.VISIBLE;
            footerActionDrawable = (footerActionTypePhotoRequest) ? AppCompatResources.getDrawable(this.footerButton.getContext(), R.drawable.ic_profile_details_camera_blue) : AppCompatResources.getDrawable(this.footerButton.getContext(), R.drawable.ic_profile_details_shield_blue);
            photoRequestTextVisibility = (footerActionTypePhotoRequest) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.contentLayout.setVisibility(contentLayoutVisibility);
            this.photoRequestText.setVisibility(photoRequestTextVisibility);
            this.phoneVerifyText.setVisibility(phoneVerifyTextVisibility);
            this.actionLayout.setVisibility(actionLayoutVisibility);
            // The label comes from the footer's display text, so a null footer clears the button
            // text while keeping the shield icon.
            TextViewBindingAdapter.setDrawableStart(this.footerButton, footerActionDrawable);
            TextViewBindingAdapter.setText(this.footerButton, footerActionDisplay);
        }
        // Text is rebound on a male change or a full rebind, independent of the footer bits.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.photoRequestText, photoRequestTextString);
            TextViewBindingAdapter.setText(this.phoneVerifyText, phoneVerifyTextString);
            TextViewBindingAdapter.setText(this.requestedText, requestedTextString);
            TextViewBindingAdapter.setText(this.verifyText, verifyTextString);
        }
        // Listeners are attached only when the full-rebind bit is set; they stay attached across
        // later partial passes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.photoButton.setOnClickListener(this.photoClickListener);
            this.footerButton.setOnClickListener(this.footerClickListener);
            this.phoneButton.setOnClickListener(this.phoneClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any pending bit counts, including the listener bit that triggers no view update.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 5, 30 and 53 route to the listener, footer and male setters. Any other id returns
        // false, so the caller knows this layout lacks that variable, and a value of the wrong
        // type fails the cast.
        boolean variableSet = true;
        if (5 == variableId) {
            setListener((SectionActionListener) variable);
        }
        else if (30 == variableId) {
            setFooter((Footer) variable);
        }
        else if (53 == variableId) {
            setMale((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero local fields, so no observable change arrives here and false is
        // always returned.
        return false;
    }

    // 1: footer action, 2: photo request, 3: phone request
    @Override
    public final void onItemClick(int flag, View callbackArg_0) {
        // localize variables for thread safety
        SectionActionListener actionsAny0 = this.mListener;
        Footer footer = this.mFooter;


        switch (flag) {
            // Photo and phone clicks send fixed types and need only the listener; the footer click also
            // needs a non-null footer.
            case 2: {
                if (actionsAny0 != null) {
                    actionsAny0.trackSectionEvent("photoRequest");
                }
                break;
            }
            // The event carries the footer's own action type, which may be null when the footer
            // holds none.
            case 1: {
                if (actionsAny0 != null && footer != null) {
                    actionsAny0.trackSectionEvent(footer.getActionType());
                }
                break;
            }
            case 3: {
                if (actionsAny0 != null) {
                    actionsAny0.trackSectionEvent("phoneRequest");
                }
                break;
            }
        }
    }
}
