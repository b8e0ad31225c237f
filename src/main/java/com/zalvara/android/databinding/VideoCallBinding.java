/*
 * Binds a call screen whose root is a MotionLayout holding seventeen id-registered views,
 * including guides, a background and overlay, a minimize button, an event row, the remote user's
 * picture and name, a call status, a view-profile button, mute, primary-action and speaker toggles
 * and their labels. It has no variables or observed fields. The constructor resolves eighteen
 * slots, passes all of them to the superclass and marks the binding dirty. Binding passes only
 * clear that lock-guarded flag, so these views are driven through the superclass fields rather
 * than expressions.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvara.android.ui.chat.meet.ui.CheckableImageView;
import com.zalvara.android.utils.CircleImageView;
import com.sikhshaadi.android.R;

public class VideoCallBinding extends ZalvaraVoiceCallScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers follow registration order: the top guide is slot 1 and the bottom guide
        // slot 17, while the root MotionLayout always takes slot 0.
        sViewsWithIds.put(R.id.top_padding_guide, 1);
        sViewsWithIds.put(R.id.iv_remote_user_profile_pic_background, 2);
        sViewsWithIds.put(R.id.background_overlay, 3);
        sViewsWithIds.put(R.id.iv_minimize_call, 4);
        sViewsWithIds.put(R.id.ll_remote_av_events_container, 5);
        sViewsWithIds.put(R.id.iv_remote_audio_event, 6);
        sViewsWithIds.put(R.id.tv_av_remote_event, 7);
        sViewsWithIds.put(R.id.cv_remote_user_profile_pic, 8);
        sViewsWithIds.put(R.id.tv_remote_user_name, 9);
        sViewsWithIds.put(R.id.tv_call_status, 10);
        sViewsWithIds.put(R.id.itv_view_profile, 11);
        sViewsWithIds.put(R.id.iv_audio_mute, 12);
        sViewsWithIds.put(R.id.tv_mute_label, 13);
        sViewsWithIds.put(R.id.iv_call_primary_action, 14);
        sViewsWithIds.put(R.id.iv_toggle_speaker, 15);
        sViewsWithIds.put(R.id.tv_speaker_label, 16);
        sViewsWithIds.put(R.id.bottom_padding_guide, 17);
    }

    private long mDirtyFlags = -1L;

    public VideoCallBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the root plus the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private VideoCallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from the slot order. The overlay (3) comes first and the
        // bottom guide (17) second, while the root MotionLayout (0) is passed last. The three
        // CheckableImageView toggles come from slots 12, 14 and 15.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (TextView) bindings[17]
            , (CircleImageView) bindings[8]
            , (MaterialButton) bindings[11]
            , (CheckableImageView) bindings[12]
            , (CheckableImageView) bindings[14]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (CheckableImageView) bindings[15]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (MotionLayout) bindings[0]);
        // The root is reached through the inherited motionLayout field, because no private root
        // field is kept.
        this.motionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Every id is reported as set and nothing is stored.
    return variableSet;
  }
}
