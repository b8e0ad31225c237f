/*
 * Holds two string-to-string maps, topbanks and banks, that travel together as one Serializable
 * value. Only banks can be replaced through a setter.
 */
package com.zalvara.android.data.network.models;

import java.io.Serializable;
import java.util.HashMap;

public class BanksData implements Serializable {

    /**
     * Exposed through getTopbanks only, so once the object exists this map is read through that
     * getter.
     */
    private HashMap<String,String> topbanks;
    private HashMap<String,String> banks;

    public HashMap<String, String> getBanks() {
        return banks;
    }



    public HashMap<String, String> getTopbanks() {
        return topbanks;
    }

    public void setBanks(HashMap<String, String> banks) {
        this.banks = banks;
    }


    /**
     * A fixed version id, so Java serialization keeps accepting stored or passed instances while
     * this value stays the same; changing it makes older serialized forms fail to load.
     */
    private static final long serialVersionUID = 6679061618772124407L;
}
