// Stand-in for MPAndroidChart's YAxis: the left or right value axis of bar and line charts;
// without a fixed minimum it leaves 10% of the range free below and above the data.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT,
        RIGHT
    }

    /** position says which side the axis is on; both sides show the same range here. */
    public YAxis(AxisDependency position) {
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = Math.max(dataMax, min);
        float range = max - min;
        if (range == 0f) {
            max += 1f;
            if (!mCustomAxisMin) {
                min -= 1f;
            }
            range = max - min;
        }
        if (!mCustomAxisMin) {
            min -= range * 0.1f;
        }
        max += range * 0.1f;
        mAxisMinimum = min;
        mAxisMaximum = max;
    }
}
