/*
 * Binds the status icon of a chat message row. setChatMessage, or setVariable with BR.chatMessage,
 * stores the MemberMessageState, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * reads the message status, maps it through MessageStatusMapper and hands the result to
 * statusIcon. The dirty flags are read and written under the instance lock, so a bit set by a
 * setter is not lost between the read and the reset in executeBindings.
 */
package com.zalvara.android.databinding;

import com.zalvara.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.binding.ImageBindings;
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus;
import com.zalvara.android.chat.delegates.MemberMessageState;
import com.zalvara.android.injection.profile.chat.status.MessageStatusMapper;

import in.dortarix.hypersdk.R;

public class ChatMeMessageBinding extends ChatMessageBaseBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids listed here land at indices 2 to 4 of the bindings array; indices 0 and 1 hold the root
    // FrameLayout and statusIcon.
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(com.sikhshaadi.android.R.id.label_me, 3);
    sViewsWithIds.put(com.sikhshaadi.android.R.id.time_me, 4);
  }

  private final FrameLayout containerLayout;

  public ChatMeMessageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ChatMeMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the RelativeLayout, the label text, the status ImageView and the time
    // text, in that order.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        );

    this.containerLayout = (FrameLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.statusIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full rebind, so the next executeBindings passes the 0x3 test even
        // if no message has been set.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setChatMessage(@Nullable MemberMessageState ChatMessage) {
    this.chatMessage = ChatMessage;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies with the property id that setVariable registers the setter under.
    notifyPropertyChanged(BR.chatMessage);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer chatMessageStatusIconInt0 = null;
    MessageStatus chatMessageStatus = null;
    MemberMessageState chatMessage = this.chatMessage;

    // Mask 0x3 fires on either a new message (0x1) or a full invalidation (0x2). For example,
    // flags 0x1 give 0x1 & 0x3 = 1, so the icon is recomputed.
    if ((dirtyFlags & 0x3L) != 0) {
        if (chatMessage != null) {
          // read chatMessage.status
          chatMessageStatus = chatMessage.getStatus();
        }
      // map is called even when chatMessage is null, and in that case it receives a null status.
      chatMessageStatusIconInt0 = MessageStatusMapper.map(chatMessageStatus);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageBindings.setResourceOrClear(this.statusIcon, chatMessageStatusIconInt0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): chatMessage
      flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.chatMessage returns false, so the caller learns the variable was
        // not taken.
        boolean variableSet = true;
        if (BR.chatMessage == variableId) {
            setChatMessage((MemberMessageState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
