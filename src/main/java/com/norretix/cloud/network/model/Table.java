/*
 * Public fields named exactly as the JSON properties, so Jackson binds them without @JsonProperty.
 */
package com.norretix.cloud.network.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Table {
    public String TableCode;
    public String TableName;
    public String TableGroupName;
}
