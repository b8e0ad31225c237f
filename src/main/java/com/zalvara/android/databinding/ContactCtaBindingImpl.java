package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.CtaAnimationState;
import com.zalvara.android.ui.relationship.CtaLayoutCallbacks;
import com.zalvara.android.ui.relationship.ExperimentViewState;
import com.zalvara.android.ui.relationship.ProfileActionsListener;
import com.zalvara.android.ui.widgets.MaterialLinearLayout;
import com.sikhshaadi.android.R;

/**
 * Implementation of the contact CTA. Four click ids route to different variables: 1 to request, 2
 * to viewModel, 3 to user and 4 to friend.
 */
public class ContactCtaBindingImpl extends ContactCtaBinding implements PositionClickListener.OnItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 9 hold views that have ids but no expressions. Slots 1, 2 and 4 are tagged
        // views the layout binds itself.
        sViewsWithIds.put(R.id.tv_view_contact, 6);
        sViewsWithIds.put(R.id.tvMessage, 7);
        sViewsWithIds.put(R.id.tv_whatsapp, 8);
        sViewsWithIds.put(R.id.ctaWhatsapp, 9);
    }
    // 0x1: status, 0x2: friend, 0x4: viewModel, 0x8: request, 0x10: user, 0x20: click listeners
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final MaterialButton requestButton;
    @NonNull
    private final ImageButton userButton;
    @Nullable
    private final android.view.View.OnClickListener callClickListener;
    @Nullable
    private final android.view.View.OnClickListener actionClickListener;
    @Nullable
    private final android.view.View.OnClickListener userClickListener;
    @Nullable
    private final android.view.View.OnClickListener requestClickListener;

    public ContactCtaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus indexes 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContactCtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[5]
            , (FrameLayout) bindings[9]
            , (ImageButton) bindings[3]
            , (MaterialLinearLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        this.callButton.setTag(null);
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.requestButton = (MaterialButton) bindings[2];
        this.requestButton.setTag(null);
        this.userButton = (ImageButton) bindings[4];
        this.userButton.setTag(null);
        setRootTag(root);
        // callButton gets id 4, so its clicks call friend.onViewContactClick(), not a method on request.
        callClickListener = new PositionClickListener(this, 4);
        actionClickListener = new PositionClickListener(this, 2);
        userClickListener = new PositionClickListener(this, 3);
        requestClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x20 so the next pass attaches all four click listeners.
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
    public void setFriend(@Nullable ProfileActionsListener Friend) {
        this.mFriend = Friend;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The property ids are 19 for friend, 20 for status, 22 for viewModel, 99 for request and
        // 109 for user. They must match the generated BR ids.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable java.lang.String Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ExperimentViewState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setRequest(@Nullable CtaLayoutCallbacks Request) {
        this.mRequest = Request;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int flag, android.view.View view) {
        switch(flag) {
            case 4: {
                // localize variables for thread safety
                // friend
                ProfileActionsListener friendI = mFriend;
                // friend != null
                boolean friendIJavaLangObjectNull = false;



                friendIJavaLangObjectNull = (friendI) != (null);
                if (friendIJavaLangObjectNull) {




                    friendI.onViewContactClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ExperimentViewState viewModelI = mViewModel;
                // viewModel != null
                boolean viewModelIJavaLangObjectNull = false;



                viewModelIJavaLangObjectNull = (viewModelI) != (null);
                if (viewModelIJavaLangObjectNull) {




                    viewModelI.onWhatsappClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // user
                CtaAnimationState userI = mUser;
                // user != null
                boolean userIJavaLangObjectNull = false;



                userIJavaLangObjectNull = (userI) != (null);
                if (userIJavaLangObjectNull) {




                    userI.onIconClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // request
                CtaLayoutCallbacks requestI = mRequest;
                // request != null
                boolean requestIJavaLangObjectNull = false;



                requestIJavaLangObjectNull = (requestI) != (null);
                if (requestIJavaLangObjectNull) {




                    requestI.onButtonClick();
                }
                break;
            }
        }
    }
    @Override
    public void setUser(@Nullable CtaAnimationState User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // status is read after the flags are captured, so a setStatus that arrives after this
        // point triggers a later pass.
        java.lang.String status = mStatus;
        if ((dirtyFlags & 0x20L) != 0) {

            this.callButton.setOnClickListener(callClickListener);
            this.actionButton.setOnClickListener(actionClickListener);
            this.requestButton.setOnClickListener(requestClickListener);
            this.userButton.setOnClickListener(userClickListener);
        }
        // 0x21 is the status bit together with the listener bit, so the text is set on the initial
        // full pass and after each setStatus. A null status is passed straight to setText.
        if ((dirtyFlags & 0x21L) != 0) {

            this.statusText.setText(status);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
