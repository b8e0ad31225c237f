/*
 * ListItem carrying only a help number string, which stays null until setHelpNumber is called and
 * is stored exactly as given.
 */
package com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.thankyoupage;

import com.zalvara.android.ui.shared.list.ListItem;

public class ThankYouFooterData implements ListItem{
    private String helpNumber;

    public String getHelpNumber() {
        return helpNumber;
    }

    public void setHelpNumber(String helpNumber) {
        this.helpNumber = helpNumber;
    }
}
