/*
 * Concrete binding for an incoming video-call screen, built on MeetIncomingCallBinding. The screen
 * shows the local and remote profile pictures, the remote name, an event line, and accept and
 * decline controls. A twelve-slot mapBindings pass fills slot 0 with the root ConstraintLayout and
 * slots 1–11 from the id table, and every slot, root included, is passed to the parent. With no
 * variables, the dirty flag only marks the first bind.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.CircleImageView;
import com.sikhshaadi.android.R;

public class VideoCallBinding2 extends MeetIncomingCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_local_user_profile_pic, 1);
        sViewsWithIds.put(R.id.iv_zalvara_meet, 2);
        sViewsWithIds.put(R.id.cv_remote_user_profile_pic, 3);
        sViewsWithIds.put(R.id.tv_remote_user_name, 4);
        sViewsWithIds.put(R.id.tv_av_remote_event, 5);
        sViewsWithIds.put(R.id.btn_decline_video_call, 6);
        sViewsWithIds.put(R.id.tv_decline, 7);
        sViewsWithIds.put(R.id.iv_call_primary_action, 8);
        sViewsWithIds.put(R.id.tv_accept, 9);
        sViewsWithIds.put(R.id.top_padding_guide, 10);
        sViewsWithIds.put(R.id.bottom_padding_guide, 11);
    }
    // variables
    private long mDirtyFlags = -1L;

    public VideoCallBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers the root slot plus the eleven mapped ids, whose highest index is 11; any new
        // id needs a slot number below the array size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VideoCallBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order; for example, bindings[11] from
        // bottom_padding_guide is passed first as a TextView, and bindings[0], the root, is passed
        // fourth.
        super(bindingComponent, root, 0
                , (TextView) bindings[11]
                , (View) bindings[6]
                , (CircleImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[8]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                );
        // rootLayout comes from the parent; its tag is cleared before setRootTag ties the root
        // view to this binding.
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
                // Called from the constructor, so a fresh binding reports pending bindings until
                // its first executeBindings.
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
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
