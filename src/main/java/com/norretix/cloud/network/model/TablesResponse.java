/*
 * Public fields Code and Data match the JSON names directly; other properties are ignored.
 */
package com.norretix.cloud.network.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TablesResponse {
    public int Code;
    public List<Table> Data;
}
