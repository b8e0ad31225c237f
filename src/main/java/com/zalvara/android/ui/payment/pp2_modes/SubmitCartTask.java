/*
 * Runs the cart submit off the main thread: it calls the repository synchronously with the member
 * login and the request map, then posts a CartResultTask holding itself and the returned resource
 * to the main executor.
 */
package com.zalvara.android.ui.payment.pp2_modes;

import com.zalvara.android.data.network.soa_api.pages.payment.SubmitCartResponse;
import com.zalvara.android.data.retrofitwrapper.Resource;

import java.util.Map;

class SubmitCartTask implements Runnable{
    final PaymentCartPresenter presenter;
    final Map map;

    SubmitCartTask(PaymentCartPresenter presenter, Map map){
        this.presenter = presenter;
        this.map = map;
    }

    @Override
    public void run() {
        // The member login is passed here as an argument and also sits in the map under
        // "memberlogin", where onResult put it.
        Resource<SubmitCartResponse> cartResponse  = presenter.cartRepository.submitCart(presenter.preferences.getMemberLogin(), map);
        presenter.executors.mainThread().execute(new CartResultTask(this, cartResponse));
    }

}
