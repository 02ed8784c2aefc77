// Stand-in for MPAndroidChart's ValueFormatter (3.1): turns chart values into the text drawn for
// axis labels and entry values; subclasses override getFormattedValue(float).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter implements IAxisValueFormatter {

    /** The 3.0-style call; answers getFormattedValue(value). */
    @Deprecated
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** Text of an axis label; the charts call this for every label they draw. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
