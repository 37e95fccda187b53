/*
 * Jackson model of one store. Code and name can also be set in code, but currencyDigits has only a
 * getter, so only parsed JSON fills it.
 */
package com.norretix.cloud.network.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Store {
    @JsonProperty("StoreCode")
    private String storeCode;
    @JsonProperty("StoreName")
    private String storeName;
    /**
     * The number of decimals for this store's amounts; if absent from the JSON, it stays 0.
     */
    @JsonProperty("CurrencyDigits")
    private int currencyDigits;

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getCurrencyDigits() {
        return currencyDigits;
    }
}
