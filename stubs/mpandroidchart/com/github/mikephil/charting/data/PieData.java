// Stand-in for MPAndroidChart's PieData: the single data set of a PieChart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one pie data set, none for null; a highlight's x picks the slice by index.
 */
public class PieData extends ChartData<IPieDataSet> {

    public PieData(IPieDataSet dataSet) {
        super(single(dataSet));
    }

    private static List<IPieDataSet> single(IPieDataSet dataSet) {
        List<IPieDataSet> list = new ArrayList<>();
        if (dataSet != null) {
            list.add(dataSet);
        }
        return list;
    }

    public IPieDataSet getDataSet() {
        return mDataSets.isEmpty() ? null : mDataSets.get(0);
    }

    /** A pie highlight's x is the slice index. */
    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        IPieDataSet set = getDataSet();
        int index = (int) highlight.getX();
        if (set == null || index < 0 || index >= set.getEntryCount()) {
            return null;
        }
        return set.getEntryForIndex(index);
    }
}
