/*
 * Contract OnBoardingActivity uses for its profile data. loadSuggestions fills the list
 * synchronously; sendConnects or sendNewConnects serve the connect button depending on the design
 * flag; sendConfirmedConnects serves the connect-all sheet.
 */
package com.zalvara.android.ui.on_boarding;

import com.zalvara.android.data.network.models.MiniProfileData;

import java.util.ArrayList;
import java.util.List;

public interface OnBoardingDataSource {
    List<MiniProfileData> sendConnects(List<MiniProfileData> sendConnects, boolean enabled);

    ArrayList<MiniProfileData> loadSuggestions();

    void sendConfirmedConnects(List<MiniProfileData> sendConnects, boolean b);

    List<MiniProfileData> sendNewConnects(List<MiniProfileData> sendConnects, boolean enabled);


}
