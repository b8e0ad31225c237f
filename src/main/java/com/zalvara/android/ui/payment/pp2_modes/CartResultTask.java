package com.zalvara.android.ui.payment.pp2_modes;

import com.melvozo.helpers.arch.Status;
import com.zalvara.android.data.retrofitwrapper.Resource;

/**
 * Main-thread step: on success it reloads cart details, otherwise it shows a toast.
 */
class CartResultTask implements Runnable {

    final SubmitCartTask task;
    final Resource resource;

    CartResultTask(SubmitCartTask task, Resource resource){
        this.task = task;
        this.resource = resource;
    }

    @Override
    public void run() {
        if(resource!=null && resource.getStatus()==Status.SUCCESS) {
            // A success needs a "zalvara_care" entry in the map; a missing key throws here.
            task.presenter.fetchPaymentCartDetails(((String) task.map.get("zalvara_care")).equalsIgnoreCase("true"));
        }
        else {
            // A null resource fails the check above and falls through to the fallback toast.
            if(resource!=null && resource.getErrorModel()!=null){
                task.presenter.view.showToast(resource.getErrorModel().getMessage());
            }else{
                // Fallback text shown when the error carries no message.
                task.presenter.view.showToast("Failed to generate cart!");
            }
        }
    }
}
