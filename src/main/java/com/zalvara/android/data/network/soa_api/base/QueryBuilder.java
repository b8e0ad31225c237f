/*
 * Collects query parameters into a HashMap. Each setter writes one fixed key, so calling it again
 * replaces the earlier value. build() returns the live map, so setters called after build() still
 * change what the caller holds.
 */
package com.zalvara.android.data.network.soa_api.base;

import com.zalvara.android.data.network.models.request.api_options.Decorator;

import java.util.HashMap;
import java.util.Map;

public class QueryBuilder {

    public static final String QUERY_KEY_DECORATOR = "decorator";
    public static final String QUERY_KEY_TYPE = "type";


    public static final String TYPE_ACCEPTED_INTEREST = "accepted_interest";

    public Map<String, String> queryMap;
    public QueryBuilder() {
        queryMap = new HashMap<>();
    }

    public Map<String, String> build(){
        return queryMap;
    }

    /**
     * Stores decorator.toString() as the value, so a null decorator throws NullPointerException.
     */
    public void setDecorator(Decorator decorator){
        queryMap.put(QUERY_KEY_DECORATOR, decorator.toString());
    }

    public void setType(String type){
        queryMap.put(QUERY_KEY_TYPE, type);
    }
}
