/*
 * Callbacks for CollectionCentrePresenter: one receives the loaded centre list and one receives
 * the order bundle holding "url" and "postData".
 */
package com.zalvara.android.ui.payment.pp2_modes.collectioncentre;

import android.os.Bundle;

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CollectionCentre;

import java.util.List;

public interface CollectionCentreView {

    void showCollectionCentres(List<CollectionCentre> collectionCentres);

    void openPaymentPage(Bundle bundle);

}
