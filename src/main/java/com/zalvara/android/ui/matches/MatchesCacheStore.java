/*
 * Saves banner profiles to the local database and reads banner and mini profiles back from it,
 * building a fresh DAO from DatabaseManager's database on every call. The methods handle failure
 * differently: caching and the match loader log the error and carry on, the banner loader returns
 * null, and the inbox loader lets the exception reach the caller.
 */
package com.zalvara.android.ui.matches;

import com.zalvara.android.data.Dao.BannerProfileTableModelDao;
import com.zalvara.android.data.Dao.MiniProfileDataDao;
import com.zalvara.android.data.network.models.BannerProfileData;
import com.zalvara.android.data.network.models.MiniProfileData;
import com.zalvara.android.ui.chat.chat.db.DatabaseManager;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Cache store for saving and retrieving banner and mini profiles from db
 */
public class MatchesCacheStore {

    private final Logger log = Logger.getLogger(MatchesCacheStore.class.getName());


    public void cacheBannerProfiles(List<BannerProfileData> bannerProfileResponse) {

        try {

            BannerProfileTableModelDao bannerProfileTableModelDao = new BannerProfileTableModelDao(
                    DatabaseManager.getInstance().getDB(), BannerProfileTableModelDao.class);

            // An empty list skips the insert entirely, and a null list throws inside the try,
            // where the error is only logged.
            if (!bannerProfileResponse.isEmpty()) {
                bannerProfileTableModelDao.insertInTx(bannerProfileResponse, true);
            }
        } catch (Exception e) {
            log.log(Level.SEVERE, "Error while caching Banner Profile db data", e);
        }
    }


    public List<BannerProfileData> loadBannerProfiles() {

        // Stays null if building the DAO or running the query fails, so callers must check for
        // null and cannot rely on getting an empty list.
        List<BannerProfileData> profilesFromBannerTable = null;
        try {
            BannerProfileTableModelDao profileTableModelDao = new BannerProfileTableModelDao(DatabaseManager.getInstance().getDB(),
                    BannerProfileTableModelDao.class);

            profilesFromBannerTable = new ArrayList<BannerProfileData>(profileTableModelDao.queryDeep());
        } catch (Exception e) {
            log.log(Level.SEVERE, "Error while retriving Banner db data", e);
        }

        return profilesFromBannerTable;
    }

    /**
     * Unlike the other loaders, this one does not catch anything, so any database or DAO error
     * propagates to the caller.
     */
    public List<MiniProfileData> loadInboxMiniProfiles(int id) throws Exception {

        MiniProfileDataDao miniProfileDataDao = new MiniProfileDataDao(DatabaseManager.getInstance().getDB(),
                MiniProfileDataDao.class);
        List<MiniProfileData> profilesFromBannerTable = new ArrayList<MiniProfileData>(miniProfileDataDao.getMiniPrifleDataINInboxTableOfType(id));

        return profilesFromBannerTable;
    }

    public List<MiniProfileData> loadMatchMiniProfiles(int fixedInboxType) {

        // Starts as an empty list, so a failed query still returns a non-null, empty result.
        List<MiniProfileData> profilesFromBannerTable = new ArrayList<>();
        try {
            MiniProfileDataDao miniProfileDataDao = new MiniProfileDataDao(DatabaseManager.getInstance().getDB(),
                    MiniProfileDataDao.class);
            profilesFromBannerTable = new ArrayList<>(miniProfileDataDao.getMiniPrifleDataINMatchesTableOfType(fixedInboxType));
        } catch (Exception e) {
            log.log(Level.SEVERE, "Error while retriving db data", e);
        }


        return profilesFromBannerTable;
    }


}
