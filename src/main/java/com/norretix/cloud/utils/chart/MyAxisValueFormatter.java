/*
 * Formats chart axis values as grouped whole numbers.
 */
package com.norretix.cloud.utils.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

/**
 * Labels an amount axis with grouped whole numbers, e.g. 1,500,000.
 */
public class MyAxisValueFormatter implements IAxisValueFormatter {
    /**
     * Rounds half-even to no decimals, e.g. 2.5 gives 2 and 3.5 gives 4. The grouping mark comes
     * from the default locale.
     */
    private final DecimalFormat format = new DecimalFormat("#,##0");

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return format.format(value);
    }
}
