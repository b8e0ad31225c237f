/*
 * Variant of NetworkHandler whose result type E differs from the call's body type T. Subclasses
 * must convert the body in onSuccess, and getResponse() runs the call and returns the converted
 * Resource.
 */
package com.zalvara.android.data.retrofitwrapper;

import com.evvitix.helpers.error.ExceptionMessagesKt;

import retrofit2.Call;
import retrofit2.Response;

public abstract class NetworkHandlerCustom<T, E> extends NetworkHandler<T> {
    /**
     * Hides the base class's response field, and the overridden callbacks write here.
     */
    public Resource<E> response;
    public NetworkHandlerCustom(Call<T> call) {
        super(call);
    }

    @Override
    public abstract void onSuccess(Response<T> response);

    public Resource<E> getResponse() {
        handle();
        // handle() sets the code only on the base field, so the HTTP code is copied here; it stays
        // -1 if the call threw.
        if (response!=null){
            response.setCode(code);
        }
        return response;
    }

    @Override
    public void onFail(Exception e) {
        response = Resource.Companion.error(ExceptionMessagesKt.messageFor(e), null);
    }

    @Override
    public void onUnSuccessful(Response<T> response) {
        this.response = Resource.Companion.unsuccessful(response.errorBody(), null);
    }
}
