/*
 * Wraps a Retrofit GET for lookup field options that sends a version query and caller-supplied
 * headers. It also keeps a float lookup version in default shared preferences under
 * version_api_lookup.
 */
package com.zalvara.android.data.network.soa_api.lookup;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.zalvara.android.data.network.soa_api.base.GenericData;
import com.zalvara.android.data.network.soa_api.lookup.models.LookupContainerModel;
import com.zalvara.android.di.InjectorHolder;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

public class LookupAPI {
  private static final String VERSION_LOOKUP_API = "version_api_lookup";
  
  ILookupAPI api;
  
  public LookupAPI() {
    // The Retrofit proxy is built from the app-wide injector when this object is constructed, so
    // the injector must be ready by then.
    this.api = InjectorHolder.getInjector().getRetrofit().create(ILookupAPI.class);
  }
  
  public static float getVersion(Context context) {
    // Returns -1.0 when no version has been stored yet.
    return PreferenceManager.getDefaultSharedPreferences(context).getFloat(VERSION_LOOKUP_API, -1.0F);
  }
  
  public static void setVersion(Context context, float version) {
    float f = getVersion(context);
    // Keeps the stored version from moving backwards: with 2.0 stored, 1.5 is ignored while 2.0 or
    // 3.0 is written. commit writes synchronously.
    if (version >= f) {
      PreferenceManager.getDefaultSharedPreferences(context).edit().putFloat(VERSION_LOOKUP_API, version).commit();
    } 
  }
  
  public Call<GenericData<LookupContainerModel>> getLookupApiDetails(String version, Map<String, String> headers) {
    return this.api.getLookUpApiDetails(version, headers);
  }
  
  protected static interface ILookupAPI {
    public static final String LOOK_UP_API = "api/lookup/fields-options";
    
    @GET("api/lookup/fields-options")
    Call<GenericData<LookupContainerModel>> getLookUpApiDetails(@Query("version") String version, @HeaderMap Map<String, String> headers);
  }
}
