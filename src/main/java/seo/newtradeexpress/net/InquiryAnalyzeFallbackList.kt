/*
 * Turns any error into a one-item list whose single InquiryAnalyzeBean is built from three nulls
 * and true.
 */
package seo.newtradeexpress.net

import seo.newtradeexpress.bean.InquiryAnalyzeBean

internal object InquiryAnalyzeFallbackList : (Throwable) -> ArrayList<InquiryAnalyzeBean> {
    override fun invoke(p1: Throwable): ArrayList<InquiryAnalyzeBean> {
        return arrayListOf(InquiryAnalyzeBean(null, null, null, true))
    }
}
