/*
 * Binds a chat item showing a missed or cancelled video call, with an icon, a status and time, a
 * divider, a start-meet button and a block button. It has no variables. The root ConstraintLayout
 * is kept privately, and a second, inner ConstraintLayout container from slot 1 goes to the
 * superclass with the other views. Once built, the binding only cycles a lock-guarded dirty flag
 * through invalidateAll, executeBindings and hasPendingBindings.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sikhshaadi.android.R;

public class VideoChatStatusBinding extends LayoutChatPremiumNoAnswerOrCancelledMissedMeetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The inner container takes slot 1, which keeps it apart from the root in slot 0 even
        // though both are ConstraintLayouts.
        sViewsWithIds.put(R.id.video_chat_status_container, 1);
        sViewsWithIds.put(R.id.iv_video_call, 2);
        sViewsWithIds.put(R.id.tv_call_status, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.btn_start_a_meet, 6);
        sViewsWithIds.put(R.id.btn_block, 7);
    }

    // views
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public VideoChatStatusBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root plus the seven registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private VideoChatStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed to the superclass from the last slot backward: the block button (7), start meet
        // (6), the divider (5), then the icon (2), the status (3), the time (4) and the container
        // (1).
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[7]
            , (AppCompatButton) bindings[6]
            , (View) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (ConstraintLayout) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag after it has been resolved; setRootTag then attaches the
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No data is bound; this only ends the pending state.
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
    // Any variable id is accepted without effect.
    return variableSet;
  }
}
