package seo.newtradeexpress.view.business

import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import seo.newtradeexpress.R
import seo.newtradeexpress.bean.NewsListBean
import seo.newtradeexpress.net.SimpleObserver

/**
 * 新闻列表回调观察者。
 * 功能：
 * 1. 将接口返回的数据写入列表并刷新界面。
 * @property page 当前页码。
 * @property activity 当前页面实例。
 */
class NewsListObserver(
    private val page:Int,
    private val activity: NewsCenterActivity
) : SimpleObserver<NewsListBean> {
    /**
     * onNext
     * 功能：
     * 1. 将新闻列表写入页面数据并刷新 UI。
     * @param data 新闻列表数据。
     * @return Unit 无返回值。
     * 说明：刷新状态依赖当前页码。
     */
    override fun onNext(data: NewsListBean) {
        // 回调成功
        if (page == 1) {
            // The observer checks the page captured when the request was made, not the activity's
            // current page. Page 1 replaces the list; later pages append to it.
            activity.newsList.clear()
            activity.findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        } else {
            activity.findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
        }
        activity.newsList.addAll(data.newsCellBeans)
        // Items are changed directly in activity.newsList, so the whole adapter is notified
        // afterwards.
        activity.findViewById<RecyclerView>(R.id.recyclerView)
            .adapter?.notifyDataSetChanged()
    }

    /**
     * onError
     * 功能：
     * 1. 请求失败时结束刷新或加载状态，并交由默认实现处理。
     * @param e 异常对象。
     * @return Unit 无返回值。
     */
    override fun onError(e: Throwable) {
        // 回调失败
        if (page == 1) {
            // Refresh or load-more is ended on failure as well, so the layout does not stay stuck
            // in its loading state.
            activity.findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
        } else {
            if (activity.page == page) activity.page--
            activity.findViewById<SmartRefreshLayout>(R.id.refresh).finishLoadMore()
        }
        super.onError(e)
    }
}
