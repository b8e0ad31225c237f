/*
 * Connects the call screen layout to ZalvaraMeetCallScreenBinding. mapBindings walks the root and
 * fills a 31-slot array using the id-to-index table. The private constructor passes slots 1 to 30
 * to the parent in order and keeps slot 0 as the FrameLayout root. The layout binds no variables,
 * so no method here changes a view. The only state is mDirtyFlags, which invalidateAll raises,
 * executeBindings clears and hasPendingBindings reads, each under the object's lock.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ca.views.CSSurfaceViewRenderer;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.chat.meet.ui.CheckableImageView;
import com.zalvara.android.ui.chat.meet.ui.ImageTextView;
import com.zalvara.android.utils.CircleImageView;

public class ZalvaraMeetCallScreenBinding2 extends ZalvaraMeetCallScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index fixes the cast applied to that slot below; for example R.id.btnEndCall at 6
        // becomes a Button, and R.id.localVideoView at 21 becomes a CSSurfaceViewRenderer. Adding
        // a view needs a new index here, a larger count in mapBindings and a cast at the same
        // position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status, 1);
        sViewsWithIds.put(R.id.base, 2);
        sViewsWithIds.put(R.id.avatar, 3);
        sViewsWithIds.put(R.id.actionTxtView, 4);
        sViewsWithIds.put(R.id.btnMicMute, 5);
        sViewsWithIds.put(R.id.btnEndCall, 6);
        sViewsWithIds.put(R.id.btnSpeaker, 7);
        sViewsWithIds.put(R.id.cameraRotateIcon, 8);
        sViewsWithIds.put(R.id.ivCallBack, 9);
        sViewsWithIds.put(R.id.ivMicCall, 10);
        sViewsWithIds.put(R.id.ivcallEndVideo, 11);
        sViewsWithIds.put(R.id.ivcallVideoCall, 12);
        sViewsWithIds.put(R.id.overlayIcon, 13);
        sViewsWithIds.put(R.id.ivMicbackground, 14);
        sViewsWithIds.put(R.id.ivmuteStatus, 15);
        sViewsWithIds.put(R.id.muteStatus, 16);
        sViewsWithIds.put(R.id.bottomCallSection, 17);
        sViewsWithIds.put(R.id.layoutControlOvellay, 18);
        sViewsWithIds.put(R.id.localVideoWindow, 19);
        sViewsWithIds.put(R.id.loadingContainer, 20);
        sViewsWithIds.put(R.id.localVideoView, 21);
        sViewsWithIds.put(R.id.localVideoWindowEnglishCall, 22);
        sViewsWithIds.put(R.id.remoteVideoView, 23);
        sViewsWithIds.put(R.id.profileName, 24);
        sViewsWithIds.put(R.id.tvCallDuration, 25);
        sViewsWithIds.put(R.id.tvCallerInfo, 26);
        sViewsWithIds.put(R.id.tvCallingStatus, 27);
        sViewsWithIds.put(R.id.tvVideoCallMessage, 28);
        sViewsWithIds.put(R.id.vsName, 29);
        sViewsWithIds.put(R.id.vsUserStatus, 30);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ZalvaraMeetCallScreenBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the root at slot 0 plus the 30 ids in the table, so the count must be at least the
        // highest index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ZalvaraMeetCallScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts go by position against the parent's parameters. A view whose layout type
        // differs from its cast throws ClassCastException as soon as the binding is built.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (MotionLayout) bindings[2]
            , (CircleImageView) bindings[3]
            , (ImageTextView) bindings[4]
            , (CheckableImageView) bindings[5]
            , (Button) bindings[6]
            , (CheckableImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (CheckableImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (FrameLayout) bindings[19]
            , (View) bindings[20]
            , (CSSurfaceViewRenderer) bindings[21]
            , (View) bindings[22]
            , (CSSurfaceViewRenderer) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (ViewSwitcher) bindings[29]
            , (ViewSwitcher) bindings[30]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is only requested after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since no variable has a bit of its own.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, which is held only for the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-bits initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
