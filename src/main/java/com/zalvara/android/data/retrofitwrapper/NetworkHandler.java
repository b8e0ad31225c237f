/*
 * Runs a Retrofit Call synchronously and turns the outcome into a Resource. A 2xx response becomes
 * a success holding the body, any other response becomes an unsuccessful result holding the error
 * body, and a thrown exception becomes an error. handle() chooses the callback, and subclasses
 * override the callbacks to shape the result.
 */
package com.zalvara.android.data.retrofitwrapper;

import com.evvitix.helpers.error.ExceptionMessagesKt;

import retrofit2.Call;
import retrofit2.Response;

public class NetworkHandler<T> {
    /**
     * Stays -1 when execute() throws before any response arrives.
     */
    int code = -1;
    Call<T> call;
    public Resource<T> response;

    public NetworkHandler(Call<T> call) {
        this.call = call;
    }

    public Resource<T> handle() {
        try {
            Response<T> response = call.execute();
            code = response.code();
            if (response.isSuccessful()) {
                onSuccess(response);
            } else {
                onUnSuccessful(response);
            }
            if (this.response!=null){
                this.response.setCode(response.code());
            }
        } catch (Exception e) {
            e.printStackTrace();
            onFail(e);
        }
        return response;
    }

    public void onFail(Exception e) {
        response = Resource.Companion.error(ExceptionMessagesKt.messageFor(e), null);
    }


    public void onSuccess(Response<T> response) {
        this.response = Resource.Companion.success(response.body());
    }

    public void onUnSuccessful(Response<T> response) {
        this.response = Resource.Companion.unsuccessful(response.errorBody(), null);
    }
}
