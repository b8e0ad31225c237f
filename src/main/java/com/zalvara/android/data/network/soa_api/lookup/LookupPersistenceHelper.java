/*
 * Stores lookup data that comes either from the server or from a bundled JSON resource. Photo
 * privacy options go into a local database table, video settings go into app preferences as JSON,
 * and the version kept by LookupAPI both gates and closes each save. saveFromLocalJSon parses the
 * raw resource into the same GenericData wrapper the network call returns and hands its payload to
 * save, so both sources share one path.
 */
package com.zalvara.android.data.network.soa_api.lookup;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvara.android.data.Dao.AbstractDao;
import com.zalvara.android.data.Dao.LookupPrivacyOptionDao;
import com.zalvara.android.data.network.soa_api.base.GenericData;
import com.zalvara.android.data.network.soa_api.lookup.models.GenericLookup;
import com.zalvara.android.data.network.soa_api.lookup.models.LookupContainerModel;
import com.zalvara.android.data.network.soa_api.lookup.models.PrivacyOptions;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.ui.chat.chat.db.DatabaseManager;
import com.zalvara.android.ui.chat.meet.model.VideoSettingsConfig;
import com.sikhshaadi.android.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LookupPersistenceHelper {
  private static final String TAG = "LookupPersistenceHelper";
  
  private final AppPreferenceHelper appPreferenceHelper;
  
  private final Context context;
  
  public LookupPersistenceHelper(Context context) {
    this.context = context;
    this.appPreferenceHelper = new AppPreferenceHelper(context);
  }
  
  public void save(LookupContainerModel model) {
    // Proceeds only when the model's version is strictly newer than the stored one. With nothing
    // stored (-1.0), version "1.0" passes; with 1.0 stored, "1.0" returns at once. A null version
    // makes parseFloat throw.
    if (!(LookupAPI.getVersion(this.context) < Float.parseFloat(model.getVersion())))
      return; 
    PrivacyOptions privacyOptions = model.getPrivacy_options();
    if (privacyOptions == null)
      return; 
    List<GenericLookup<List<String>>> list = privacyOptions.getPhoto();
    ArrayList<GenericLookup<String>> arrayList = new ArrayList<>();
    // Each photo option is flattened to the first string of its value list, keeps its display
    // value, and is tagged tag_photo.
    for (GenericLookup<List<String>> lookup : list) {
      arrayList.add(new GenericLookup<>(lookup.getValue().get(0), lookup.getDisplay_value(), "tag_photo"));
    } 
    boolean saved = false;
    try {
      AbstractDao<GenericLookup<String>, Long> dao = new LookupPrivacyOptionDao(DatabaseManager.getInstance().getDB(), LookupPrivacyOptionDao.class);
      // The table is cleared and refilled so it holds only this model's photo options. Any
      // exception leaves saved false, so the version is not advanced.
      dao.deleteAll();
      dao.insertOrIgnoreInTx(arrayList, true);
      saved = true;
    } catch (Exception exception) {}
    VideoSettingsConfig videoSettingsConfig = privacyOptions.getVideoSettings();
    // Video settings are written whether or not the database step succeeded.
    if (videoSettingsConfig != null) {
      String str = (new Gson()).toJson(videoSettingsConfig);
      this.appPreferenceHelper.setVideoSettingConfig(str);
    } 
    // The version is stored last, and only once the options are saved, so a crash or a failed
    // database write earlier in this method leaves the old version and the save will be retried.
    if (saved && model.getVersion() != null) {
      Context context = this.context;
      float f = Float.parseFloat(model.getVersion());
      LookupAPI.setVersion(context, f);
    } 
  }
  
  public void saveFromLocalJSon() {
    Resources resources = this.context.getResources();
    InputStream inputStream = resources.openRawResource(R.raw.lookup_data);
    InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
    Gson gson = new Gson();
    Type type = (new TypeToken<GenericData<LookupContainerModel>>() {}).getType();
    // The stream is closed once parsing ends.
    GenericData<LookupContainerModel> genericData;
    try {
      genericData = gson.fromJson(inputStreamReader, type);
    } finally {
      try {
        inputStreamReader.close();
      } catch (IOException ignored) {}
    }
    LookupContainerModel lookupContainerModel = genericData.getData();
    if (lookupContainerModel != null)
      save(lookupContainerModel); 
  }
}
