/*
 * Carries one flag, true when the item list should be shown as a grid, in a mutable object with a
 * getter, a setter and a toString that prints the flag.
 */
package com.norretix.cloud.event;

public class ItemListTypeEvent {
    boolean isListTypeGrid;

    public ItemListTypeEvent(boolean isListTypeGrid) {
        this.isListTypeGrid = isListTypeGrid;
    }

    public boolean isListTypeGrid() {
        return isListTypeGrid;
    }

    public void setListTypeGrid(boolean listTypeGrid) {
        isListTypeGrid = listTypeGrid;
    }

    @Override
    public String toString() {
        return "ItemListTypeEvent{" +
                "isListTypeGrid=" + isListTypeGrid +
                '}';
    }
}
