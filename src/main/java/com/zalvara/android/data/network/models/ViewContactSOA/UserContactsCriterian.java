package com.zalvara.android.data.network.models.ViewContactSOA;

import com.zalvara.android.data.network.models.DependancyModel.Criteria;

import com.google.gson.annotations.SerializedName;

/**
 * The condition on the user-contacts call that another batch call waits for.
 */
public class UserContactsCriterian {
    @SerializedName("criteria")
    private Criteria criteria;

    public Criteria getCriteria() {
        return criteria;
    }

    public void setCriteria(Criteria criteria) {
        this.criteria = criteria;
    }

}
