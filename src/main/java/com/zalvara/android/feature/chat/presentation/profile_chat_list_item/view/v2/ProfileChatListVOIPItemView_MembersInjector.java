/*
 * Offers a single static setter that writes the CallTypeMapper into the row's field; the private
 * constructor stops anyone from creating an instance.
 */
package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.v2;

import com.zalvara.android.chat.calltype.CallTypeMapper;

/** Sets the fields of ProfileChatListVOIPItemView that the component injects. */
public final class ProfileChatListVOIPItemView_MembersInjector {
  private ProfileChatListVOIPItemView_MembersInjector() {
  }

  public static void injectCallTypeMapper(ProfileChatListVOIPItemView instance,
      CallTypeMapper callTypeMapper) {
    instance.callTypeMapper = callTypeMapper;
  }
}
