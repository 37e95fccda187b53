package com.norretix.cloud.utils;

import java.text.NumberFormat;

public class TextFormatter {

    /**
     * Groups thousands and shows exactly {@code digits} decimals. NaN and infinity (a division by a
     * zero count) show as 0.
     */
    public static String getCurrencyText(double number, int digits) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMinimumFractionDigits(digits);
        format.setMaximumFractionDigits(digits);
        return format.format(Double.isNaN(number) || Double.isInfinite(number) ? 0 : number);
    }

    /**
     * A missing (null) number shows as 0.
     */
    public static String getCurrencyText(Double number, int digits) {
        return getCurrencyText(number == null ? 0 : number, digits);
    }
}
