/*
 * Callbacks the presenter uses to show the option list, show or hide progress, and close the
 * screen with a result.
 */
package com.zalvara.android.ui.photo.setting;

import com.zalvara.android.data.network.soa_api.lookup.models.GenericLookup;
import com.zalvara.android.ui.base.ResultListener;

import java.util.List;

import retrofit2.Response;

public interface PhotoVisibilityView extends ResultListener<PhotoVisibilitySettingPresenter> {

    void finishWithError(Response response);

    void hideProgress();

    void showPrivacyOptions(List<GenericLookup<String>> options, int selectedIndex);

    /**
     * Same as showPrivacyOptions, but also hides the More row because every option is already
     * listed.
     */
    void showPrivacyOptionsHidingMore(List<GenericLookup<String>> options, int selectedIndex);

    void showProgress();

    void finishWithResult(boolean b);
}
