// Stand-in for MPAndroidChart's IAxisValueFormatter (3.0 style): turns an axis value into text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}
