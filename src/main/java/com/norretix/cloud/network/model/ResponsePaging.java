/*
 * Extends the envelope with Total and After. Data is typed D through Response, and Total is typed
 * T.
 */
package com.norretix.cloud.network.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResponsePaging<D, T> extends Response<D> {
    @JsonProperty("Total")
    private T total;
    /**
     * Always read as a string, whatever After holds.
     */
    @JsonProperty("After")
    private String after;

    public T getTotal() {
        return total;
    }

    public String getAfter() {
        return after;
    }
}
