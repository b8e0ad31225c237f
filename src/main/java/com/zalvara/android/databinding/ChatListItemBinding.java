/*
 * Binds one chat list row to a ProfileInfo view model: the avatar image with a gender placeholder,
 * a chat status icon, a call type icon, and a swap between the last message and a typing
 * indicator. setViewModel stores the model, marks bit 0x1 and schedules a rebind. executeBindings
 * takes and clears the dirty bits under the lock, reads each field once from the model, derives
 * visibilities and drawables, and pushes them into the views. invalidateAll sets bit 0x2 and also
 * runs from the constructor, so the first pass binds the row even when no model has been set.
 */
package com.zalvara.android.databinding;

import com.zalvara.android.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.binding.ImageBindings;
import com.zalvara.android.chat.inbox.presentation.item.mapper.ChatStatusIconMapper;
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ProfileInfo;
import com.zalvara.android.ui.chat.meet.receivers.CallType;
import com.zalvara.android.ui.profile.detail.data.ChatStatus;
import com.zalvara.android.ui.profile.detail.data.GenderEnum;
import com.sikhshaadi.android.R;

public class ChatListItemBinding extends ProfileChatListItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views are found by id rather than by binding tag; each value is the slot the view
        // occupies in the bindings array that the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listview_background, 6);
        sViewsWithIds.put(R.id.inner_row, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.ll_recent_member, 9);
        sViewsWithIds.put(R.id.img_sent_msg_status, 10);
        sViewsWithIds.put(R.id.ll_active_member, 11);
        sViewsWithIds.put(R.id.itemOnlineMember_txtOccupation, 12);
        sViewsWithIds.put(R.id.itemOnlineMember_txtAgeAndCity, 13);
        sViewsWithIds.put(R.id.container_online_dot, 14);
        sViewsWithIds.put(R.id.unreadMsgCound, 15);
        sViewsWithIds.put(R.id.timestamp, 16);
        sViewsWithIds.put(R.id.btn_start_zalvara_meet, 17);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ChatListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 18 is the slot count: 0 for the root, 1 to 5 for the views tagged for binding, and 6 to
        // 17 for the id-only views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ChatListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[17]
                , (android.widget.FrameLayout) bindings[14]
                , (com.zalvara.android.utils.CircleImageView) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[15]
        );
        this.avatar.setTag(null);
        this.statusIcon.setTag(null);
        this.callTypeIcon.setTag(null);
        // The root RelativeLayout is not among the parent's constructor arguments, so this class
        // holds it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.message.setTag(null);
        this.typing.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1; the 0x3 mask in executeBindings
            // still matches 0x2 alone, so everything is rebound anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange
            (int localFieldId
                    , Object object
                    , int fieldId) {
        return false;
    }


    // setters


    @Override
    public void setViewModel(@Nullable ProfileInfo viewModel) {
        // The field is written before the flag is set, so a rebind triggered by that flag sees the
        // new model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that its view model property changed, before the
        // rebind is requested.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // binding marks a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        ProfileInfo viewModel = this.viewModel;
        // viewModel.getGender()
        GenderEnum viewModelGender = null;
        // viewModel.isTyping()
        boolean viewModelIsTyping = false;
        // viewModel.getCallType()
        CallType viewModelCallType = null;
        // viewModel.getProfileImage()
        java.lang.String viewModelProfileImage = null;
        // viewModel.isActive()
        boolean viewModelIsActive = false;
        // viewModel.getChatStatus()
        ChatStatus viewModelChatStatus = null;
        // viewModel.getGender() == null ? View.INVISIBLE : View.VISIBLE
        int viewModelGenderNullViewINVISIBLEViewVISIBLE = 0;
        // viewModel.isTyping() ? View.VISIBLE : View.GONE
        int viewModelIsTypingViewVISIBLEViewGONE = 0;
        // viewModel.isTyping() ? View.GONE : View.VISIBLE
        int viewModelIsTypingViewGONEViewVISIBLE = 0;
        // viewModel.isActive() ? View.VISIBLE : View.GONE
        int viewModelIsActiveViewVISIBLEViewGONE = 0;
        // ChatStatusIconMapper.getIcon(viewModel.getChatStatus())
        java.lang.Integer chatStatusIcon = null;
        // viewModel.getGender() == GenderEnum.MALE ? R.drawable.inbox_male_pp : R.drawable.inbox_female_pp
        Drawable avatarPlaceholder = null;
        // viewModel.getCallType() == CallType.Video ? R.drawable.ic_video_call_white : R.drawable.ic_audio_call_online
        Drawable callTypeIcon = null;

        // Both the model bit and the invalidate bit lead here, so all derived values are
        // recomputed together. With a null model every input keeps its default: not typing, not
        // active, and null gender, call type, image and status.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelGender = viewModel.getGender();
                // getTyping, getIconType, getDisplayPicture and getShowCallIcon feed locals named
                // after other getters; go by these calls, not by the local names.
                viewModelIsTyping = viewModel.getTyping();
                viewModelCallType = viewModel.getIconType();
                viewModelProfileImage = viewModel.getDisplayPicture();
                viewModelIsActive = viewModel.getShowCallIcon();
                viewModelChatStatus = viewModel.getChatStatus();
            }
            // Both checks compare enum references, so a null gender counts as not male and picks
            // the female placeholder, and a null call type picks the audio icon.
            boolean viewModelGenderGenderEnumMALE = viewModelGender == GenderEnum.MALE;
            boolean viewModelCallTypeVideo = viewModelCallType == CallType.Video;

            // The two typing visibilities are opposites: typing true gives typing VISIBLE and
            // message GONE, and false gives the reverse.
            viewModelIsTypingViewVISIBLEViewGONE = viewModelIsTyping ? View.VISIBLE : View.GONE;
            viewModelIsTypingViewGONEViewVISIBLE = viewModelIsTyping ? View.GONE : View.VISIBLE;
            viewModelIsActiveViewVISIBLEViewGONE = viewModelIsActive ? View.VISIBLE : View.GONE;
            // The status is handed to the mapper as it is, which means null when there is no
            // model.
            chatStatusIcon = ChatStatusIconMapper.getIcon(viewModelChatStatus);
            avatarPlaceholder = AppCompatResources.getDrawable(avatar.getContext(),
                    viewModelGenderGenderEnumMALE ? R.drawable.inbox_male_pp : R.drawable.inbox_female_pp);
            // A null gender hides the avatar with INVISIBLE, which keeps its layout space, rather
            // than GONE.
            viewModelGenderNullViewINVISIBLEViewVISIBLE = viewModelGender == null ? View.INVISIBLE : View.VISIBLE;
            callTypeIcon = AppCompatResources.getDrawable(this.callTypeIcon.getContext(),
                    viewModelCallTypeVideo ? R.drawable.ic_video_call_white : R.drawable.ic_audio_call_online);
        }
        // Same mask as the block above, so views are only touched when the values were just
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatar.setVisibility(viewModelGenderNullViewINVISIBLEViewVISIBLE);
            // The same gender placeholder is passed for both drawable parameters of
            // loadImageWithCallback.
            ImageBindings.loadImageWithCallback(this.avatar, viewModelProfileImage, null, avatarPlaceholder, avatarPlaceholder, "top", null);
            ImageBindings.setResourceOrClear(this.statusIcon, chatStatusIcon);
            // Only the icon's visibility depends on the active flag; its drawable is set below
            // even while the icon is hidden.
            this.callTypeIcon.setVisibility(viewModelIsActiveViewVISIBLEViewGONE);
            ImageBindings.setDrawableOrClear(this.callTypeIcon, callTypeIcon);
            this.message.setVisibility(viewModelIsTypingViewGONEViewVISIBLE);
            this.typing.setVisibility(viewModelIsTypingViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // No included bindings exist here, so this flag alone decides.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that the variable does not belong to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((ProfileInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
