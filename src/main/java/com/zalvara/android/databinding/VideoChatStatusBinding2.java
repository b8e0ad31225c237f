/*
 * Concrete binding for a video-chat status row, built on ChatPremiumMeetEndedBinding4, with a call
 * icon, status and time text, a divider, and buttons to start a meet or block. An eight-slot
 * mapBindings pass yields the root ConstraintLayout in slot 0, which is kept here, and slots 1–7
 * from the id table, which go to the parent. No variables exist, so binding only clears the
 * initial dirty bit.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sikhshaadi.android.R;

public class VideoChatStatusBinding2 extends ChatPremiumMeetEndedBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.video_chat_status_container, 1);
        sViewsWithIds.put(R.id.iv_video_call, 2);
        sViewsWithIds.put(R.id.tv_call_status, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.btn_start_a_meet, 6);
        sViewsWithIds.put(R.id.btn_block, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public VideoChatStatusBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VideoChatStatusBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not the slot order: block button (7) first, then
        // start-meet button (6), divider (5), icon (2), status (3), time (4) and container (1).
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[7]
                , (AppCompatButton) bindings[6]
                , (View) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (ConstraintLayout) bindings[1]
                );
        // Slot 0 is the root view itself; its layout tag is cleared, and setRootTag then stores
        // this binding on it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set from the constructor, so hasPendingBindings returns true until the first
                // executeBindings pass.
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
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only resets the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // No variables exist, so any id returns true and no view changes.
    return variableSet;
  }
}
