/*
 * Shows a percentage line chart. It reads names from CHART_NAMES and a float array from
 * CHART_DATA, copies the array into a list and passes both to ChartStyler.drawFloatChart, where
 * 0.5 is drawn as 50%. Missing arguments give empty lists.
 */
package com.brinovio.spgl.ui.statistics.charts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.LineChartBinding

class LineChartFragment : Fragment() {
    
    private var _binding: LineChartBinding? = null
    /**
     * Usable only while the view exists; the !! throws once onDestroyView has run.
     */
    private val binding get() = this._binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this._binding = LineChartBinding.inflate(
            inflater, container, false
        )
        
        val names = arguments?.getStringArrayList(
            "CHART_NAMES"
        ) ?: arrayListOf()
        
        val data = arguments?.getFloatArray(
            "CHART_DATA"
        )?.toList() ?: listOf()
        
        ChartStyler.drawFloatChart(
            requireActivity(),
            binding.chartView,
            names,
            data
        )
        return binding.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        
        // Releases the views so the fragment keeps no reference to them after destruction.
        _binding = null
    }
}
