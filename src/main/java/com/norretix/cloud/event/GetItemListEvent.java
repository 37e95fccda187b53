package com.norretix.cloud.event;

import java.util.List;
import java.util.Map;

/**
 * Event carrying the item list of one menu group; the list may be null.
 */
public class GetItemListEvent {
    String groupCode;
    List<Map<String, String>> itemList;

    public GetItemListEvent(String groupCode, List<Map<String, String>> itemList) {
        this.groupCode = groupCode;
        this.itemList = itemList;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public List<Map<String, String>> getItemList() {
        return itemList;
    }
}
