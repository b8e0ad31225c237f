package com.zalvara.android.start;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;
import java.util.UUID;
import java.util.concurrent.Executor;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;

/**
 * Stands in, on this host, for Firebase instance ids and the push (FCM) registration that
 * Google Play services and Google's servers make on a device: here there is no FirebaseApp
 * configuration (google-services.json), no Play services and no network, so the library's
 * getInstance() throws and its tasks fail. As the service does, each install gets a random
 * instance id and a token issued for it, kept until deleteInstanceId(), after which new ones are
 * issued.
 */
@Implements(FirebaseInstanceId.class)
public class ShadowFirebaseInstanceId {

  private static final String METADATA = "com.google.firebase.iid.Metadata";
  private static FirebaseInstanceId instance;
  private String id;
  private String token;

  @Implementation
  protected void __constructor__(FirebaseApp app, @ClassName(METADATA) Object metadata,
      Executor background, Executor fileIo, Provider<?> userAgent, Provider<?> heartBeat,
      FirebaseInstallationsApi installations) {
  }

  @Implementation
  public static synchronized FirebaseInstanceId getInstance() {
    if (instance == null) {
      try {
        instance = Shadow.newInstance(FirebaseInstanceId.class,
            new Class<?>[] {FirebaseApp.class, Class.forName(METADATA), Executor.class, Executor.class,
                Provider.class, Provider.class, FirebaseInstallationsApi.class},
            new Object[7]);
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException(e);
      }
    }
    return instance;
  }

  @Implementation
  protected synchronized String getId() {
    if (id == null) {
      id = UUID.randomUUID().toString();
    }
    return id;
  }

  @Implementation
  protected synchronized String getToken() {
    if (token == null) {
      token = getId() + ":" + UUID.randomUUID().toString().replace("-", "");
    }
    return token;
  }

  @Implementation
  protected Task<InstanceIdResult> getInstanceId() {
    final String id = getId();
    final String token = getToken();
    return Tasks.forResult(new InstanceIdResult() {
      @Override
      public String getId() {
        return id;
      }

      @Override
      public String getToken() {
        return token;
      }
    });
  }

  @Implementation
  protected synchronized void deleteInstanceId() {
    id = null;
    token = null;
  }

  @Resetter
  public static synchronized void reset() {
    instance = null;
  }
}
