/*
 * Generic reply envelope whose Data type is chosen by T where it is parsed; unknown properties are
 * ignored.
 */
package com.norretix.cloud.network.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Response<T> {
    /**
     * Read from the JSON property Code; if it is absent, the value stays 0.
     */
    @JsonProperty("Code")
    private int retCode;
    @JsonProperty("Message")
    private String message;
    @JsonProperty("Data")
    private T data;

    public int getRetCode() {
        return retCode;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
