/*
 * Lists news entries, each with a tinted background drawable, a remote image, a title, a brief, a
 * date, and delete and detail actions. Delete first asks for confirmation in a dialog. It then
 * sends the item id through TradeApi and, on a result of 1, removes the entry from the adapter's
 * data and animates the removal. Detail opens WebActivity with the entry's urlPart.
 */
package seo.newtradeexpress.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel
import app.ui.binding.NewsItemBinding
import res.R
import seo.newtradeexpress.bean.NewsCellBean
import seo.newtradeexpress.net.SimpleObserver
import seo.newtradeexpress.net.TradeApi
import seo.newtradeexpress.util.AppConstants
import seo.newtradeexpress.view.WebActivity
import toast.ToastUtil

class NewsAdapter(
    val context: Context,
    var data: ArrayList<NewsCellBean>
) :
    RecyclerView.Adapter<NewsAdapter.NewsViewHolder>() {
    override fun getItemCount(): Int {

        return data.size;
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        holder.bind(context, position, data[position], this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val binding =
            NewsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return NewsViewHolder(binding)
    }

    class NewsViewHolder(
        val view: NewsItemBinding
    ) :
        RecyclerView.ViewHolder(view.root) {

        fun bind(context: Context, position: Int, item: NewsCellBean, adapter: NewsAdapter) {

            // mutate() gives this copy its own state, so the tint does not spread to other users
            // of the same drawable. The colour rotates by position; with 4 colours, position 5
            // uses index 1.
            val drawable = context.getDrawable(R.drawable.bg_little_round_rect)?.mutate()
            drawable?.setTint(
                context.resources.getColor(
                    AppConstants.colorResIds[position % AppConstants.colorResIds.size]
                )
            )

            // The load is skipped when picPath is null, and the placeholder is shown instead.
            item.picPath?.let {
                context.let {
                    Glide.with(it)
                        .load(item.picPath)
                        .apply(
                            RequestOptions()
                                .placeholder(R.mipmap.news_placeholder)
                                .error(R.mipmap.news_placeholder)
                        )
                        .into(view.image)
                }

            } ?: run {
                // Clearing cancels any earlier Glide request on this recycled view, so a late load
                // cannot replace the placeholder.
                Glide.with(context).clear(view.image)
                view.image.setImageResource(R.mipmap.news_placeholder)
            }

            view.title.text = item.title

            // Both null and empty briefs show the fallback text.
            if (item.briefIntroduce.isNullOrEmpty()) {
                view.brief.text = "暂无简介"
            } else {
                view.brief.text = item.briefIntroduce
            }

            // Keeps the first 10 characters of createTime; a shorter string makes substring throw.
            val substring = item.createTime.substring(0, 10)
            view.date.text = substring

            view.delete.setOnClickListener {
                val dialog = RxDialogSureCancel(context)
                dialog.setTitle("新闻删除")
                dialog.setContent("删除不可恢复，确定删除吗？")
                dialog.setSureListener {
                    // The item's id is the only thing sent; a result of 1 counts as success and
                    // any other value as failure.
                    TradeApi.getInstance().fetchIntegerResult(item.id,
                        object : SimpleObserver<Int> {
                            override fun onNext(t: Int) {
                                if (t == 1) {
                                    ToastUtil.success("删除成功！")
                                    // The bound position goes stale once earlier rows are removed
                                    val index = adapter.data.indexOfFirst { it === item }
                                    // If the entry is already gone, indexOfFirst returns -1 and
                                    // nothing is removed.
                                    if (index >= 0) {
                                        adapter.data.removeAt(index)
                                        adapter.notifyItemRemoved(index)
                                    }
                                } else {
                                    ToastUtil.error("删除失败！")
                                }

                                // The dialog closes after either outcome of onNext.
                                dialog.cancel()
                            }
                        })
                }

                dialog.setCancelListener {
                    dialog.cancel()
                }

                dialog.show()
            }

            view.detail.setOnClickListener {
                // Opens the detail page with a fixed title and the entry's urlPart.
                WebActivity.start(context,"新闻详情",item.urlPart)
            }
        }
    }
}
