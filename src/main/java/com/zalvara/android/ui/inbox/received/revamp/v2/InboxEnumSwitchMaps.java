/*
 * Builds, once at class initialization, twelve int tables that turn constants of the inbox filter,
 * profile-type, refine-type and empty-navigation enums into small case numbers. Each table is
 * sized to its enum's values().length and indexed by ordinal(), so looking up any constant of that
 * enum stays in bounds. Constants a table does not assign keep Java's default of 0. The numbers
 * only mean something inside one table, so the same constant can get different numbers in two
 * tables.
 */
package com.zalvara.android.ui.inbox.received.revamp.v2;

import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel;
import com.zalvara.android.ui.inbox.refine.DeletedRefineType;
import com.zalvara.android.ui.inbox.refine.SentRefineType;
import com.zalvara.android.ui.inbox.stack.InboxEmptyNavigationUseCase;
import com.zalvara.android.ui.inbox.stack.StackInboxViewModel;
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants;

// Ordinal lookup tables used by switches over the inbox enums.
public final class InboxEnumSwitchMaps {
    /**
     * Each array is filled only by the static block below; index it with a constant's ordinal() to
     * get 1 or higher for a listed constant and 0 for any other.
     */
    public static final int[] deletedProfileTypeSwitchMap;
    public static final int[] deletedRefineTypeSwitchMap;
    public static final int[] filterAllSwitchMap;
    public static final int[] filterSwitchMap;
    public static final int[] inboxEmptyNavigationStatusSwitchMap;
    public static final int[] profileTypeSwitchMap;
    public static final int[] receivedProfileTypeSwitchMap;
    public static final int[] refineTypeAllSwitchMap;
    public static final int[] refineTypeExpiringSwitchMap;
    public static final int[] refineTypeSwitchMap;
    public static final int[] sentProfileTypeSwitchMap;
    public static final int[] sentRefineTypeSwitchMap;

    static {
        // Five Filter constants are numbered 1 to 5 in the order listed; Filter.all is left out,
        // so filterSwitchMap[Filter.all.ordinal()] stays 0.
        filterSwitchMap = new int[InboxReceivedRefineSortingViewModel.Filter.values().length];
        filterSwitchMap[InboxReceivedRefineSortingViewModel.Filter.by_filtered_out.ordinal()] = 1;
        filterSwitchMap[InboxReceivedRefineSortingViewModel.Filter.by_premium.ordinal()] = 2;
        filterSwitchMap[InboxReceivedRefineSortingViewModel.Filter.by_phone_verified.ordinal()] = 3;
        filterSwitchMap[InboxReceivedRefineSortingViewModel.Filter.by_online.ordinal()] = 4;
        filterSwitchMap[InboxReceivedRefineSortingViewModel.Filter.by_photo.ordinal()] = 5;
        // received_premium gets 1 here but 2 in receivedProfileTypeSwitchMap below, so numbers
        // from one table cannot be compared with another; received_inbox, received_matching and
        // received_expiring stay 0 in this table.
        profileTypeSwitchMap = new int[ProfileTypeConstants.values().length];
        profileTypeSwitchMap[ProfileTypeConstants.received_premium.ordinal()] = 1;
        profileTypeSwitchMap[ProfileTypeConstants.received_phone_verified.ordinal()] = 2;
        profileTypeSwitchMap[ProfileTypeConstants.received_online.ordinal()] = 3;
        profileTypeSwitchMap[ProfileTypeConstants.received_with_photo.ordinal()] = 4;
        profileTypeSwitchMap[ProfileTypeConstants.received_filtered_out.ordinal()] = 5;
        // Covers a different set of received_ constants than profileTypeSwitchMap;
        // received_phone_verified, received_online and received_with_photo read 0 here.
        receivedProfileTypeSwitchMap = new int[ProfileTypeConstants.values().length];
        receivedProfileTypeSwitchMap[ProfileTypeConstants.received_inbox.ordinal()] = 1;
        receivedProfileTypeSwitchMap[ProfileTypeConstants.received_premium.ordinal()] = 2;
        receivedProfileTypeSwitchMap[ProfileTypeConstants.received_matching.ordinal()] = 3;
        receivedProfileTypeSwitchMap[ProfileTypeConstants.received_expiring.ordinal()] = 4;
        receivedProfileTypeSwitchMap[ProfileTypeConstants.received_filtered_out.ordinal()] = 5;
        // Same enum as filterSwitchMap, but Filter.all takes 1, which moves every other constant;
        // for example by_filtered_out is 1 in filterSwitchMap and 6 here.
        filterAllSwitchMap = new int[InboxReceivedRefineSortingViewModel.Filter.values().length];
        filterAllSwitchMap[InboxReceivedRefineSortingViewModel.Filter.all.ordinal()] = 1;
        filterAllSwitchMap[InboxReceivedRefineSortingViewModel.Filter.by_premium.ordinal()] = 2;
        filterAllSwitchMap[InboxReceivedRefineSortingViewModel.Filter.by_online.ordinal()] = 3;
        filterAllSwitchMap[InboxReceivedRefineSortingViewModel.Filter.by_phone_verified.ordinal()] = 4;
        filterAllSwitchMap[InboxReceivedRefineSortingViewModel.Filter.by_photo.ordinal()] = 5;
        filterAllSwitchMap[InboxReceivedRefineSortingViewModel.Filter.by_filtered_out.ordinal()] = 6;
        // Maps five RefineType constants; all, preferred and expiring are not assigned and read 0
        // in this table.
        refineTypeSwitchMap = new int[StackInboxViewModel.RefineType.values().length];
        refineTypeSwitchMap[StackInboxViewModel.RefineType.premium.ordinal()] = 1;
        refineTypeSwitchMap[StackInboxViewModel.RefineType.filtered.ordinal()] = 2;
        refineTypeSwitchMap[StackInboxViewModel.RefineType.online.ordinal()] = 3;
        refineTypeSwitchMap[StackInboxViewModel.RefineType.phone_verfied.ordinal()] = 4;
        refineTypeSwitchMap[StackInboxViewModel.RefineType.with_photo.ordinal()] = 5;
        // Numbers the three SentRefineType constants used here 1 to 3; any other constant of that
        // enum reads 0.
        sentRefineTypeSwitchMap = new int[SentRefineType.values().length];
        sentRefineTypeSwitchMap[SentRefineType.all.ordinal()] = 1;
        sentRefineTypeSwitchMap[SentRefineType.viewed.ordinal()] = 2;
        sentRefineTypeSwitchMap[SentRefineType.not_viewed.ordinal()] = 3;
        // Uses the same numbers for all, premium, filtered and preferred as
        // refineTypeExpiringSwitchMap; online, phone_verfied, with_photo and expiring stay 0 here.
        refineTypeAllSwitchMap = new int[StackInboxViewModel.RefineType.values().length];
        refineTypeAllSwitchMap[StackInboxViewModel.RefineType.all.ordinal()] = 1;
        refineTypeAllSwitchMap[StackInboxViewModel.RefineType.premium.ordinal()] = 2;
        refineTypeAllSwitchMap[StackInboxViewModel.RefineType.filtered.ordinal()] = 3;
        refineTypeAllSwitchMap[StackInboxViewModel.RefineType.preferred.ordinal()] = 4;
        // Numbers four DeletedRefineType constants 1 to 4, in step with the four deleted constants
        // in deletedProfileTypeSwitchMap below.
        deletedRefineTypeSwitchMap = new int[DeletedRefineType.values().length];
        deletedRefineTypeSwitchMap[DeletedRefineType.all.ordinal()] = 1;
        deletedRefineTypeSwitchMap[DeletedRefineType.decline_by_me.ordinal()] = 2;
        deletedRefineTypeSwitchMap[DeletedRefineType.decline_by_them.ordinal()] = 3;
        deletedRefineTypeSwitchMap[DeletedRefineType.deleted.ordinal()] = 4;
        // Only the three sent_ constants are set, so every received_ and deleted constant of
        // ProfileTypeConstants reads 0 in this table.
        sentProfileTypeSwitchMap = new int[ProfileTypeConstants.values().length];
        sentProfileTypeSwitchMap[ProfileTypeConstants.sent_inbox.ordinal()] = 1;
        sentProfileTypeSwitchMap[ProfileTypeConstants.sent_viewed_by_profile.ordinal()] = 2;
        sentProfileTypeSwitchMap[ProfileTypeConstants.sent_unviewed_by_profile.ordinal()] = 3;
        deletedProfileTypeSwitchMap = new int[ProfileTypeConstants.values().length];
        deletedProfileTypeSwitchMap[ProfileTypeConstants.deleted_inbox.ordinal()] = 1;
        deletedProfileTypeSwitchMap[ProfileTypeConstants.deleted_by_member.ordinal()] = 2;
        deletedProfileTypeSwitchMap[ProfileTypeConstants.deleted_by_profile.ordinal()] = 3;
        deletedProfileTypeSwitchMap[ProfileTypeConstants.deleted.ordinal()] = 4;
        // A Status constant not listed among these three NAVIGATE_TO_ entries reads 0.
        inboxEmptyNavigationStatusSwitchMap = new int[InboxEmptyNavigationUseCase.Status.values().length];
        inboxEmptyNavigationStatusSwitchMap[InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_ACCEPTED.ordinal()] = 1;
        inboxEmptyNavigationStatusSwitchMap[InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_REQUESTED.ordinal()] = 2;
        inboxEmptyNavigationStatusSwitchMap[InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_RECEIVED.ordinal()] = 3;
        // Extends the refineTypeAllSwitchMap numbering by giving expiring 5, so all, premium,
        // filtered and preferred get the same numbers in both tables.
        refineTypeExpiringSwitchMap = new int[StackInboxViewModel.RefineType.values().length];
        refineTypeExpiringSwitchMap[StackInboxViewModel.RefineType.all.ordinal()] = 1;
        refineTypeExpiringSwitchMap[StackInboxViewModel.RefineType.premium.ordinal()] = 2;
        refineTypeExpiringSwitchMap[StackInboxViewModel.RefineType.filtered.ordinal()] = 3;
        refineTypeExpiringSwitchMap[StackInboxViewModel.RefineType.preferred.ordinal()] = 4;
        refineTypeExpiringSwitchMap[StackInboxViewModel.RefineType.expiring.ordinal()] = 5;
    }
}
