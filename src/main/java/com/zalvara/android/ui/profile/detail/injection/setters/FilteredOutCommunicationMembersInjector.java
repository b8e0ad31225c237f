/*
 * Fills two fields of a PartnerPreferenceWithDetailsViewHolder, the filtered-out communication use
 * case and the preference helper, through separate static setters that write each field directly.
 */
package com.zalvara.android.ui.profile.detail.injection.setters;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase;
import com.zalvara.android.ui.profile.detail.injection.setters.PartnerPreferenceWithDetailsDelegate.PartnerPreferenceWithDetailsViewHolder;

public final class FilteredOutCommunicationMembersInjector {
    /**
     * This is a plain field assignment with no null check, and a second call replaces the earlier
     * value. The two setters touch different fields, so their order does not matter.
     */
    public static void injectCommunicationFilter(PartnerPreferenceWithDetailsViewHolder partnerPreferenceWithDetailsViewHolder, FilteredOutCommunicationUseCase filteredOutCommunicationUseCase) {
        partnerPreferenceWithDetailsViewHolder.filteredOutCommunicationUseCase = filteredOutCommunicationUseCase;
    }

    public static void injectPreferenceHelper(PartnerPreferenceWithDetailsViewHolder partnerPreferenceWithDetailsViewHolder, IPreferenceHelper iPreferenceHelper) {
        partnerPreferenceWithDetailsViewHolder.preferenceHelper = iPreferenceHelper;
    }
}
