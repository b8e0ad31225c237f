/*
 * Runs Facebook login through the Facebook SDK, then either fetches the user's albums from the
 * Graph API or reports the login to the app server. The login callback is registered on
 * callbackManager, which receives results only when the host activity passes its activity results
 * to it. If albums are found, they are parsed with Gson and opened in FacebookPhotoAlbumsActivity
 * with request code 1003. A Graph error or no albums shows a dialog whose OK button calls
 * NoAlbumsListener. A connect status containing "101" logs the user out.
 */
package com.zalvara.android.ui.photo.facebook;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.gson.Gson;
import com.zalvara.android.data.network.RetroFitRestClient;
import com.zalvara.android.data.network.models.FacebookModel;
import com.zalvara.android.data.parcelable_object.FacebookAlbumModel;
import com.zalvara.android.ui.photo.common.ActivityBundleBridge;
import com.zalvara.android.utils.ZalvaraUtils;
import com.sikhshaadi.android.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FacebookLoginManager {
    /**
     * Token of the last successful login. It is null until then, and buildRequestParams sends it
     * as the accessToken parameter.
     */
    public String accessToken;
    Context context;
    /**
     * Last status stored by the server check. It stays null until a response with a body arrives,
     * which is why the error paths test for null before looking for "101".
     */
    String connectStatus;
    public CallbackManager callbackManager;
    /**
     * When true at login success, the album fetch runs instead of the server check. It is reset
     * before the fetch, so later logins go back to the server check.
     */
    public boolean fetchAlbumsPending = false;

    NoAlbumsListener listener;

    public interface NoAlbumsListener {
        void onNoAlbumsConfirmed();
    }

    String eventRef, eventLocation;


    /**
     * The activity is read from the weak reference and then held as a strong Context for the
     * manager's lifetime. It must still be alive at construction.
     */
    public FacebookLoginManager(WeakReference<Activity> res, NoAlbumsListener listener, String eventRef, String eventloc ) {
        this.listener = listener;
        this.eventRef =  eventRef;
        this.eventLocation = eventloc;

        context = res.get();
        FacebookSdk.sdkInitialize(res.get());
        String userId = "" + FacebookSdk.getApplicationId();
        callbackManager = CallbackManager.Factory.create();

        // LoginManager is a single shared instance, so registering here routes its results through
        // this instance's callbackManager to the callback below.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        accessToken = loginResult.getAccessToken().getToken();

                        String userId = loginResult.getAccessToken().getUserId();
                        String usrToken = loginResult.getAccessToken().getToken();
                        String msg = "fblogin User ID:" + userId + "\nAuth Token: " +
                                accessToken;

                        // A pending album request takes precedence. Otherwise the fresh token is
                        // reported to the server through checkFaceDetailsStatus.
                        if(fetchAlbumsPending){
                            fetchAlbumsPending = false;
                            fetchAlbums();
                        }else{
                            checkFaceDetailsStatus();
                        }

                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        String msg = "error " + exception;
                        // An error logs the user out only when an earlier server check stored a
                        // status containing "101". Otherwise an authorization error clears the
                        // SDK's current session, if there is one, so a later attempt starts
                        // afresh.
                        if (connectStatus != null && connectStatus.contains("101")) {
                            ZalvaraUtils.logout(context);

                        } else if (exception instanceof FacebookAuthorizationException) {

                            if (AccessToken.getCurrentAccessToken() != null) {
                                LoginManager.getInstance().logOut();
                            }
                        }
                    }
                });
    }

    private void checkFaceDetailsStatus() {
        // Asynchronous Retrofit call, so its callbacks run after the login callback has returned.
        Call<FacebookModel> call = RetroFitRestClient.getClient().loadFaceDetails(buildRequestParams());
        call.enqueue(new Callback<FacebookModel>() {
            public void onResponse(Call<FacebookModel> call, Response<FacebookModel> response) {
                FacebookModel fbdata = response.body();
                if (fbdata == null) {
                    return;
                }
                connectStatus = fbdata.getData().getFacebook_connect_status();
                connectStatus = fbdata.getStatus();

                // The status is used without a null check. An empty or non-2xx response has
                // already returned above.
                if (connectStatus.equals("200")) {
                    // On status "200", a title-less dialog built from fb_dialog is shown and then
                    // closed after 5000 ms.
                    final Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.fb_dialog);
                    dialog.show();
                    // The Timer runs its task on its own thread. Cancelling it inside the task
                    // ends that thread after the single dismissal.
                    final Timer t = new Timer();
                    t.schedule(new TimerTask() {
                        public void run() {
                            dialog.dismiss(); // when the task active then close the dialog
                            t.cancel(); // also stop the timer thread
                        }
                    }, 5000); // close the dialog after 5 seconds
                } else if (connectStatus.contains("101")) {
                    ZalvaraUtils.logout(context);
                }
            }

            // A network failure logs the user out only if an earlier check already stored a status
            // containing "101".
            public void onFailure(Call<FacebookModel> call, Throwable t) {
                if (connectStatus != null && connectStatus.contains("101")) {
                    ZalvaraUtils.logout(context);
                }
            }
        });
    }

    /**
     * Puts the login token and a fixed "page" value into a map. The map then goes through
     * ZalvaraUtils.addDefaultParameter with the context, and the request sends whatever that
     * returns.
     */
    private Map<String, String> buildRequestParams() {
        Map<String, String> mParams = new HashMap<>();
        mParams.put("accessToken", this.accessToken);
        mParams.put("page","bothpartypay");
        return ZalvaraUtils.addDefaultParameter(context, mParams);
    }

    /**
     * Requests the first ten albums of the logged-in user, starting at offset 0. Each album comes
     * with id, name, count, cover picture, and up to ten photos carrying picture, album and
     * images. The request reads AccessToken.getCurrentAccessToken(), which a successful login
     * sets.
     */
    private void fetchAlbums(){
        Bundle params = new Bundle();
        params.putString("fields", "id,name,count,picture,photos.limit(10){picture,album,images}");
        params.putString("offset", String.valueOf(0));
        params.putString("limit", String.valueOf(10));
        GraphRequest request = new GraphRequest(
                AccessToken.getCurrentAccessToken(),
                "/"+ AccessToken.getCurrentAccessToken().getUserId()+"/albums",
                null,
                HttpMethod.GET,
                new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(GraphResponse response) {
                        String respStr = "Facebook Albums: " + response.toString();

                        try {
                            // There are three outcomes. A Graph error shows the no-albums dialog,
                            // as does an empty "data" array, while a non-empty array opens the
                            // album screen.
                            if (response.getError() != null) {
                                showNoAlbumsDialog();
                            }
                            else if (response.getJSONObject().getJSONArray("data").length() > 0) {
                                try {
                                    JSONObject albumObject = response.getJSONObject();
                                    if (albumObject != null) {
                                        Intent intent = new Intent(context, FacebookPhotoAlbumsActivity.class);
                                        Bundle bundle = new Bundle();

                                        Bundle eventBundle = new Bundle();

                                        String strJson = "Facebook Albums json: " + albumObject.toString();
                                        // The whole response object, not just its "data" array, is
                                        // mapped onto FacebookAlbumModel.
                                        FacebookAlbumModel albumModel = new Gson().fromJson(albumObject.toString(), FacebookAlbumModel.class);

                                        // The model and both event strings go into bundle, which
                                        // is passed to ActivityBundleBridge.save along with the
                                        // intent. The intent's own extras carry only the two event
                                        // strings.
                                        bundle.putParcelable("FB_ALBUM_MODEL",albumModel);
                                        bundle.putString("EVENT_REF",eventRef);
                                        bundle.putString("EVENT_LOC",eventLocation);

                                        eventBundle.putString("EVENT_REF",eventRef);
                                        eventBundle.putString("EVENT_LOC",eventLocation);
                                        intent.putExtras(eventBundle);
                                        new ActivityBundleBridge(context).save(bundle, intent);

                                        ((Activity) context).startActivityForResult(intent, 1003);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            }
                            else {
                                showNoAlbumsDialog();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
        request.setParameters(params);
        request.executeAsync();
    }

    /**
     * Styled with MyDialog and has only an OK button. NoAlbumsListener is called only when that
     * button is pressed, because no cancel or dismiss listener is set.
     */
    private void showNoAlbumsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context,R.style.MyDialog);
        builder.setMessage(context.getResources().getString(R.string.noAlbumDialog));
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                listener.onNoAlbumsConfirmed();
            }
        });
        builder.show();
    }

}
