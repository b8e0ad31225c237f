package com.zalvara.android.ui.custom;

import android.view.View;

import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.utils.constants.ActivityResponseConstants;

import java.util.List;

/**
 * The screen behind a list of profile cards: it opens the card tapped, tells the member the outcome
 * of a call or SMS sent from a card, and hands out the profiles that the cards show.
 */
public interface CardViewHelperInterface {

    void onItemClick(int position, View view);

    void indicateUserWithMsg(ActivityResponseConstants.SUBMIT_TYPE event);

    List<MiniProfileData> getListMiniData();
}
