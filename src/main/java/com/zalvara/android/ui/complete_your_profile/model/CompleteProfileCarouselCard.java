/*
 * Wraps a list of profile-completion cards into one list item of type profile_complete_cards.
 * Because it is also a CompleteProfileCard, a carousel can sit among the other cards.
 */
package com.zalvara.android.ui.complete_your_profile.model;

import com.zalvara.android.ui.complete_your_profile.CompleteProfileCard;
import com.zalvara.android.ui.shared.list.ListItem;

import java.util.List;

public class CompleteProfileCarouselCard implements ListItem, CompleteProfileCard{
    private static final String TYPE = "profile_complete_cards";
    public List<CompleteProfileCard> cards;

    /**
     * Keeps the caller's list by reference, so later changes to that list show through cards.
     */
    public CompleteProfileCarouselCard(List<CompleteProfileCard> cards ) {
        this.cards = cards;
    }

    @Override
    public String getData(String key) {
        // Holds no keyed data: every key reads as null, and setData below stores nothing.
        return null;
    }

    @Override
    public void setData(String key, String value) {
    }

    @Override
    public String getType() {
        return TYPE;
    }

}
