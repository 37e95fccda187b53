/*
 * String constants naming a preferences file and the keys for language and store list sort order.
 */
package com.norretix.cloud;

public class Constants {
    public static final String PREF_NAME = "imu_kiosk_pref";
    public static final String PREF_LANGUAGE = "language";

    public static final String PREF_STORE_LIST_SORT_TYPE = "store_list_sort_type";
}
