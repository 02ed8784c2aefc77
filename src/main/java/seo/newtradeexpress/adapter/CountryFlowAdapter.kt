/*
 * Lists per-country traffic rows in one of two layouts, chosen by the simple flag: a compact info
 * row, or a ranked row with medal images, a progress bar and counts. onCreateViewHolder and
 * onBindViewHolder both branch on the same flag, so each holder matches the cast used when
 * binding. In both layouts the last row hides its divider.
 */
package seo.newtradeexpress.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.ui.binding.InfoRowBinding
import app.ui.binding.ProgressRowBinding
import java.util.ArrayList
import res.AppResources
import seo.newtradeexpress.bean.CountryFlowBean

class CountryFlowAdapter(
    val context: Context,
    var data: ArrayList<CountryFlowBean>,
    private val simple: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // viewType is not used. The casts below hold because simple is fixed at construction and
        // also decides which holder onCreateViewHolder built.
        if (simple) {
            (holder as SimpleFlowViewHolder).bind(data[position], position == data.size - 1)
        } else {
            (holder as TopRankViewHolder).bind(context, position, data[position], position == data.size - 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return if (simple) {
            SimpleFlowViewHolder(InfoRowBinding.inflate(inflater, parent, false))
        } else {
            TopRankViewHolder(ProgressRowBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Glide loads the medal drawables into iconImage, and only for positions 0 to 2.
     */
    class TopRankViewHolder(val binding: ProgressRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context, position: Int, item: CountryFlowBean, last: Boolean) {
            // The first three ranks show an image, the others their number
            when (position) {
                // Each branch sets both visibilities, because a recycled holder may still carry
                // the state of a row with a different rank.
                0 -> {
                    binding.iconImage.setVisibility(View.VISIBLE)
                    binding.subtitleText.setVisibility(View.GONE)
                    Glide.with(context).load(AppResources.DrawableRes.rankFirst).into(binding.iconImage)
                }

                1 -> {
                    binding.iconImage.setVisibility(View.VISIBLE)
                    binding.subtitleText.setVisibility(View.GONE)
                    Glide.with(context).load(AppResources.DrawableRes.rankSecond).into(binding.iconImage)
                }

                2 -> {
                    binding.iconImage.setVisibility(View.VISIBLE)
                    binding.subtitleText.setVisibility(View.GONE)
                    Glide.with(context).load(AppResources.DrawableRes.rankThird).into(binding.iconImage)
                }

                else -> {
                    binding.iconImage.setVisibility(View.GONE)
                    binding.subtitleText.setVisibility(View.VISIBLE)
                    // Ranks shown are 1-based, so position 3 displays "4".
                    binding.subtitleText.setText((position + 1).toString())
                }
            }
            // countPoint is shown as text unchanged, while the numeric point drives the bar below.
            binding.countText.setText(item.countryName)
            // point is scaled by 100 and truncated, so 0.456 becomes 45.
            binding.progressBar.progress = (item.point * 100).toInt()
            binding.timeText.setText(item.countPoint)
            binding.titleText.setText(item.ipValue.toString())
            binding.statusText.setText(item.pvValue.toString())
            // INVISIBLE rather than GONE keeps the layout space the divider takes up.
            binding.divider.visibility = if (last) View.INVISIBLE else View.VISIBLE
        }
    }

    class SimpleFlowViewHolder(val binding: InfoRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CountryFlowBean, last: Boolean) {
            binding.titleText.setText(item.countryName)
            binding.labelText.setText(item.pvValue.toString())
            binding.valueText.setText(item.ipValue.toString())
            binding.divider.visibility = if (last) View.INVISIBLE else View.VISIBLE
        }
    }
}
