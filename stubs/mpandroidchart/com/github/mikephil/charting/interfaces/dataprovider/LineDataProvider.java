// Stand-in for MPAndroidChart's LineDataProvider: a chart that can hand out its LineData
// (passed to IFillFormatter).
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {

    LineData getLineData();
}
