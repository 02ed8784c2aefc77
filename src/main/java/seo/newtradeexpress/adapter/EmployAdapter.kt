/*
 * Lists per-user counts in five-column rows, each with a tinted divider. Callers can swap the
 * backing list through the setter and read it back through the getter.
 */
package seo.newtradeexpress.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FiveTextRowBinding
import seo.newtradeexpress.bean.EmployBean
import seo.newtradeexpress.util.AppConstants

class EmployAdapter(val context: Context, private var data: ArrayList<EmployBean>) :
    RecyclerView.Adapter<EmployAdapter.EmployViewHolder>() {

    class EmployViewHolder(val view: FiveTextRowBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun bind(item: EmployBean, i: Int) {
            // mutate() gives this row's divider its own drawable state, so tinting it does not
            // recolor other dividers loaded from the same resource. Colors cycle by position: with
            // five entries in hexColors, position 7 uses index 2.
            val background = view.dividerView.background.mutate()
            background.setTint(Color.parseColor(AppConstants.hexColors[i % AppConstants.hexColors.size]))

            view.subtitleText.text = item.userName
            view.valueText.text = item.xpN.toString()
            view.titleText.text = item.cpN.toString()
            view.detailText.text = item.xwN.toString()
            view.statusText.text = item.zsN.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): EmployViewHolder {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        //先获取binding对象，findViewById的方式会让代码特别冗余
        val binding: FiveTextRowBinding =
            FiveTextRowBinding.inflate(inflater, parent, false)


        return EmployViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: EmployViewHolder, i: Int) {
        holder.bind(data[i], i);
    }

    override fun getItemCount(): Int = data.size

    /**
     * Only replaces the reference and makes no notify call, so rows already on screen stay as they
     * were until the adapter is notified.
     */
    fun setEmployList(employList: ArrayList<EmployBean>) {
        this.data = employList
    }

    fun getEmployList(): ArrayList<EmployBean> = data
}
