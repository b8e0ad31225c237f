/*
 * Builds three int tables, once when the class is initialized, that turn an enum constant's
 * ordinal into a small case number: one for InboxRefineTitleProvider.SupportedVersions and two for
 * ProfileTypeConstants. Each table is sized by values().length, so every ordinal has a slot. Slots
 * not assigned below keep Java's default 0, which matches no numbered case in a switch using the
 * table. The two ProfileTypeConstants tables share their first eight assignments, held in local
 * variables, and differ from case 9 on.
 */
package com.zalvara.android.ui.inbox.received;

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants;

/**
 * Ordinal lookup tables for switches over refine versions and profile types.
 */
public final class InboxRefineSwitchMap {
  /**
   * Version table: V1 maps to 1 and V2 to 2, and any other version constant reads 0.
   */
  public static final int[] $SwitchMap$com$zalvara$android$ui$inbox$received$InboxRefineTitleProvider$SupportedVersions = new int[InboxRefineTitleProvider.SupportedVersions.values().length];
  /**
   * Declared without a value and allocated in the static block before any entry is written into
   * it.
   */
  public static final int[] $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants;
  /**
   * Second ProfileTypeConstants table, with the same numbering as the first for cases 1 to 8, then
   * its own cases 9 to 11.
   */
  public static final int[] $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$;

  static {
    $SwitchMap$com$zalvara$android$ui$inbox$received$InboxRefineTitleProvider$SupportedVersions[InboxRefineTitleProvider.SupportedVersions.V1.ordinal()] = 1;
    $SwitchMap$com$zalvara$android$ui$inbox$received$InboxRefineTitleProvider$SupportedVersions[InboxRefineTitleProvider.SupportedVersions.V2.ordinal()] = 2;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants = new int[ProfileTypeConstants.values().length];
    // Each constant is kept in a local so the same eight can be reused when the second table is
    // filled further down.
    ProfileTypeConstants received_inbox = ProfileTypeConstants.received_inbox;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[received_inbox.ordinal()] = 1;
    ProfileTypeConstants sent_inbox = ProfileTypeConstants.sent_inbox;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[sent_inbox.ordinal()] = 2;
    ProfileTypeConstants deleted_inbox = ProfileTypeConstants.deleted_inbox;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[deleted_inbox.ordinal()] = 3;
    ProfileTypeConstants accepted_inbox = ProfileTypeConstants.accepted_inbox;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[accepted_inbox.ordinal()] = 4;
    ProfileTypeConstants received_premium = ProfileTypeConstants.received_premium;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[received_premium.ordinal()] = 5;
    ProfileTypeConstants received_matching = ProfileTypeConstants.received_matching;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[received_matching.ordinal()] = 6;
    ProfileTypeConstants received_expiring = ProfileTypeConstants.received_expiring;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[received_expiring.ordinal()] = 7;
    ProfileTypeConstants received_filtered_out = ProfileTypeConstants.received_filtered_out;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[received_filtered_out.ordinal()] = 8;
    // From here on this table takes different constants than the second one. For example,
    // sent_viewed_by_profile reads 9 here but 0 in the second table, so it reaches the default
    // branch there.
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[ProfileTypeConstants.sent_viewed_by_profile.ordinal()] = 9;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[ProfileTypeConstants.sent_unviewed_by_profile.ordinal()] = 10;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[ProfileTypeConstants.deleted_by_member.ordinal()] = 11;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[ProfileTypeConstants.deleted_by_profile.ordinal()] = 12;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[ProfileTypeConstants.deleted.ordinal()] = 13;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[ProfileTypeConstants.accepted_request.ordinal()] = 14;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[ProfileTypeConstants.accepted_phone.ordinal()] = 15;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[ProfileTypeConstants.accepted_photo.ordinal()] = 16;
    // Allocated as a fresh array, so only the assignments that follow set its entries.
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$ = new int[ProfileTypeConstants.values().length];
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[received_inbox.ordinal()] = 1;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[sent_inbox.ordinal()] = 2;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[deleted_inbox.ordinal()] = 3;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[accepted_inbox.ordinal()] = 4;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[received_premium.ordinal()] = 5;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[received_matching.ordinal()] = 6;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[received_expiring.ordinal()] = 7;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[received_filtered_out.ordinal()] = 8;
    // Case numbers 9 to 11 here belong to received_online, received_phone_verified and
    // received_with_photo, not to the constants that hold 9 to 11 in the first table.
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[ProfileTypeConstants.received_online.ordinal()] = 9;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[ProfileTypeConstants.received_phone_verified.ordinal()] = 10;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[ProfileTypeConstants.received_with_photo.ordinal()] = 11;
  }
}
