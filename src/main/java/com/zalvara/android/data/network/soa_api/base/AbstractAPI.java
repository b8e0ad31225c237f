/*
 * Base for API wrappers: the constructor asks the injected Retrofit to implement interface T and
 * keeps the result in api for subclasses to call.
 */
package com.zalvara.android.data.network.soa_api.base;

import com.zalvara.android.di.InjectorHolder;

public class AbstractAPI<T> {

    protected final T api;

    public <V extends Class<T>> AbstractAPI(V clazz, boolean withLogs){
        if(withLogs){
            api = InjectorHolder.getInjector().retrofit().create(clazz);
        }else {
            api = InjectorHolder.getInjector().retrofit().create(clazz);
        }
    }
}
