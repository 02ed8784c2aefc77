/*
 * Shows a menu of unit-conversion tools: length, area, volume and mass, plus an exchange screen.
 * Each menu view shares one click listener, the activity itself, which opens the matching screen
 * by the view's id.
 */
package seo.newtradeexpress.view.business

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import seo.newtradeexpress.R
import seo.newtradeexpress.component.ToolbarHost
import seo.newtradeexpress.view.business.unitsConversion.AreaActivity
import seo.newtradeexpress.view.business.unitsConversion.LengthActivity
import seo.newtradeexpress.view.business.unitsConversion.MassActivity
import seo.newtradeexpress.view.business.unitsConversion.VolumeActivity

class UnitsConversionActivity : AppCompatActivity(), ToolbarHost, View.OnClickListener {
    /**
     * Each getter looks its view up again every time, so it only works after setContentView.
     */
    private val length: View get() = findViewById(R.id.length)
    private val area: View get() = findViewById(R.id.area)
    private val volume: View get() = findViewById(R.id.volume)
    private val mass: View get() = findViewById(R.id.mass)
    private val exchange: View get() = findViewById(R.id.exchange)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_units_conversion)
        setToolbar(findViewById(R.id.toolbar), findViewById(R.id.toolbar_title), this, "单位换算")
        setupClickListeners()
    }

    private fun setupClickListeners() {
        length.setOnClickListener(this)
        area.setOnClickListener(this)
        volume.setOnClickListener(this)
        mass.setOnClickListener(this)
        exchange.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A tap on a view that has no case here does nothing. VolumeActivity is opened through
        // launch, and the other screens through start.
        when (v?.id) {
            R.id.length -> LengthActivity.start(this)
            R.id.area -> AreaActivity.start(this)
            R.id.volume -> VolumeActivity.launch(this)
            R.id.mass -> MassActivity.start(this)
            R.id.exchange -> ExchangeActivity.start(this)
        }
    }
}
