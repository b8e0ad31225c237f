/*
 * Binds the call-feedback dialog layout to one variable, a CallType. The constructor maps 15 slots
 * and passes the typed views to the superclass. It tags two reason chips with string resources and
 * keeps the root and header icon in private fields before invalidating. setCallType, or
 * setVariable with the callType id, stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings then decides whether the call is Video. From that it shows or hides the two
 * chips and picks the header drawable.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import com.zalvara.android.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.chat.meet.receivers.CallType;
import com.zalvara.android.binding.ImageBindings;
import com.sikhshaadi.android.R;

public class FeedbackDialogBinding extends AbstractFeedbackDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 4 to 14 are the id'd views without expressions. Slot 0 is the root, and slots 1 to
        // 3 are the two chips and the icon, found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_feedback_container, 4);
        sViewsWithIds.put(R.id.iv_close_dialog, 5);
        sViewsWithIds.put(R.id.textView59, 6);
        sViewsWithIds.put(R.id.ratingBar, 7);
        sViewsWithIds.put(R.id.tv_current_rating, 8);
        sViewsWithIds.put(R.id.tv_feedback_problem_question, 9);
        sViewsWithIds.put(R.id.feedback_chip_container, 10);
        sViewsWithIds.put(R.id.chip_audio_q, 11);
        sViewsWithIds.put(R.id.chip_poor_network, 12);
        sViewsWithIds.put(R.id.chip_call_disconnect, 13);
        sViewsWithIds.put(R.id.btnSubmit, 14);
    }

    private final FrameLayout rootLayout;
    private final ImageView feedbackIcon;

    private long mDirtyFlags = -1L;

    public FeedbackDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the array size, covering slots 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, sViewsWithIds));
    }

    private FeedbackDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order. For example, slot 2 goes into the
        // third position and slot 1 into the sixth, which become chipSecondReason and
        // chipFifthReason.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[14]
                , (com.google.android.material.chip.Chip) bindings[11]
                , (com.google.android.material.chip.Chip) bindings[2]
                , (com.google.android.material.chip.Chip) bindings[13]
                , (com.google.android.material.chip.Chip) bindings[12]
                , (com.google.android.material.chip.Chip) bindings[1]
                , (ConstraintLayout) bindings[10]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (RatingBar) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        // Unlike the other tagged views, these two chips get a string resource as their tag
        // instead of null. Any code reading a chip's tag receives that text. It is set only once,
        // here in the constructor.
        this.chipSecondReason.setTag(this.chipSecondReason.getResources().getString(R.string.meet_feedback_video_quality));
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The header icon is bound here but not exposed by the superclass, so only executeBindings
        // reaches it.
        this.feedbackIcon = (ImageView) bindings[3];
        this.feedbackIcon.setTag(null);
        this.chipFifthReason.setTag(this.chipFifthReason.getResources().getString(R.string.meet_feedback_audio_video_quality));
        setRootTag(root);
        invalidateAll();
    }

    // marks every binding as dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // reports whether changes are still waiting to be applied
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCallType(CallType callType) {

        // As with the other setters, only the flag update is locked; the field is assigned outside
        // it.
        this.callType = callType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    // applies the pending call type to the chips and the header icon
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and zeroing together means a setCallType that arrives afterwards
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults hold when callType is null. isVideoCall stays false, so the chips become
        // GONE and the audio header icon is chosen.
        boolean isVideoCall = false;
        int chipVisibility = 0;
        Drawable feedbackIconDrawable = null;
        // Reads the field once so every view in this pass agrees on the same value.
        com.zalvara.android.ui.chat.meet.receivers.CallType callType = this.callType;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: Video gives isVideoCall true, VISIBLE chips and the meet logo. Any
                // other value, or null, gives GONE chips and the audio icon.
                if (callType != null) {
                    // read CallType.Video == callType
                    isVideoCall = (callType == com.zalvara.android.ui.chat.meet.receivers.CallType.Video);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isVideoCall) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // the quality chips are shown only for video calls
                chipVisibility = isVideoCall ? View.VISIBLE : View.GONE;

                // video calls use the meet logo, audio calls the audio header icon
                feedbackIconDrawable = isVideoCall ? AppCompatResources.getDrawable(this.feedbackIcon.getContext(), R.drawable.zalvara_meet_feedback_logo_background) : AppCompatResources.getDrawable(this.feedbackIcon.getContext(), R.drawable.ic_audio_header_call_rating);
        }

        // Both chips share one visibility value, and the drawable is fetched fresh from the icon's
        // context on every pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.chipSecondReason.setVisibility(chipVisibility);
            this.chipFifthReason.setVisibility(chipVisibility);
            ImageBindings.setDrawableOrClear(this.feedbackIcon, feedbackIconDrawable);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A non-null value that is not a CallType fails the cast with
        // ClassCastException.
        if (BR.callType == variableId) {
            setCallType((CallType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
