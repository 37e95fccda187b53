/*
 * Jackson model of the login reply: Code, Message and Data map to the fields by their
 * @JsonProperty names. Data carries the employee code and name plus the store list.
 */
package com.norretix.cloud.network.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Extra JSON properties are skipped instead of failing the parse, here and in Data.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Login {
    @JsonProperty("Code")
    private int code;
    @JsonProperty("Message")
    private String message;
    /**
     * A reply without Data leaves this null, so callers must check it before getData().getStore().
     */
    @JsonProperty("Data")
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Data {
        @JsonProperty("EmpCode")
        private String empCode;
        @JsonProperty("EmpName")
        private String empName;
        /**
         * A missing Store property leaves this null rather than an empty list.
         */
        @JsonProperty("Store")
        private List<Store> store;

        public String getEmpCode() {
            return empCode;
        }

        public String getEmpName() {
            return empName;
        }

        public List<Store> getStore() {
            return store;
        }
    }
}
