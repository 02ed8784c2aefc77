// Stand-in for MPAndroidChart's BarData: the bar data sets of a BarChart, the bar width, and
// grouping of several sets side by side.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {

    private float barWidth = 0.85f;

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    /** Width of one bar in x units. */
    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }

    /**
     * Places the sets side by side: group i holds entry i of every set and is
     * (barWidth + barSpace) * sets + groupSpace wide; groups follow each other from fromX.
     * The entries' x values are rewritten. Needs at least two sets, like the library.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int sets = mDataSets.size();
        if (sets <= 1) {
            throw new RuntimeException("BarData needs to hold at least 2 BarDataSets to allow grouping.");
        }
        int groups = 0;
        for (IBarDataSet set : mDataSets) {
            groups = Math.max(groups, set.getEntryCount());
        }
        float groupWidth = sets * (barWidth + barSpace) + groupSpace;
        for (int i = 0; i < groups; i++) {
            float start = fromX + i * groupWidth + groupSpace / 2f;
            for (int k = 0; k < sets; k++) {
                IBarDataSet set = mDataSets.get(k);
                if (i < set.getEntryCount()) {
                    float x = start + k * (barWidth + barSpace) + barSpace / 2f + barWidth / 2f;
                    set.getEntryForIndex(i).setX(x);
                }
            }
        }
        notifyDataChanged();
    }
}
