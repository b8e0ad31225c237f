package com.zalvara.android.ui.complete_your_profile;

import android.os.Bundle;
import android.text.TextUtils;
import com.zalvara.android.data.network.models.Education;

import com.zalvara.android.data.network.models.profile.Profession;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.MemberPreferenceEntry;
import com.zalvara.android.ui.complete_your_profile.employer.EmployerCardDataFactory;
import com.zalvara.android.ui.complete_your_profile.employment.EmploymentCardDataFactory;
import com.zalvara.android.ui.complete_your_profile.model.CompleteProfileCarouselCard;
import com.zalvara.android.ui.complete_your_profile.model.NoEducationDetailsCardData;
import com.zalvara.android.ui.complete_your_profile.model.NoEmploymentDetailsCardData;
import com.zalvara.android.ui.shared.list.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the cards for the profile sections that the member has left empty (college, employment,
 * employer) into a list, as one carousel; and writes a search result into the card that asked
 * for it.
 */
public class CompleteYourProfileHelper {

    private final IPreferenceHelper preferenceHelper;
    private CompleteProfileCarouselCard carousel;

    public CompleteYourProfileHelper(IPreferenceHelper preferenceHelper) {
        this.preferenceHelper = preferenceHelper;
    }

    /**
     * Forgets the carousel, so the next addCards builds it again from the stored profile.
     */
    public void reset() {
        carousel = null;
    }

    /**
     * Appends the carousel to items when at least one section is empty; nothing otherwise.
     */
    public void addCards(List<ListItem> items) {
        if (carousel == null) {
            carousel = new CompleteProfileCarouselCard(buildCards());
        }
        if (!carousel.cards.isEmpty() && !items.contains(carousel)) {
            items.add(carousel);
        }
    }

    private List<CompleteProfileCard> buildCards() {
        List<CompleteProfileCard> cards = new ArrayList<>();
        MemberPreferenceEntry memberInfo = preferenceHelper.getMemberInfo();
        // The college of the member's education, as the profile's save keeps it; the card starts
        // from the college that waits for screening, if any.
        Education education = memberInfo.getEducationDetails();
        if (TextUtils.isEmpty(education == null ? null : education.getCollege1())) {
            cards.add(new NoEducationDetailsCardData(memberInfo.getCollege1()));
        }
        Profession profession = memberInfo.getProfession();
        String workingWith = profession == null ? null : profession.getWorkingWith();
        String occupation = profession == null ? null : profession.getOccupation();
        boolean working = !NoEmploymentDetailsCardData.NOT_WORKING.equals(workingWith);
        if (TextUtils.isEmpty(workingWith) || (working && TextUtils.isEmpty(occupation))) {
            cards.add(new EmploymentCardDataFactory().create(preferenceHelper));
        }
        if (working && (profession == null || TextUtils.isEmpty(profession.getEmployer()))) {
            cards.add(new EmployerCardDataFactory().create(preferenceHelper));
        }
        return cards;
    }

    /**
     * Writes the search's selection (extras of SearchActivity's result: "type", "selection_text",
     * "selected_id") into card. An occupation's selected id is its industry.
     */
    public static void handleSearchResult(Bundle extras, CompleteProfileCard card) {
        if (extras == null || card == null) {
            return;
        }
        String type = extras.getString("type");
        if (type == null) {
            return;
        }
        card.setData(type, extras.getString("selection_text"));
        if ("industry_occupation".equals(type)) {
            card.setData("id", extras.getString("selected_id"));
        }
    }
}
