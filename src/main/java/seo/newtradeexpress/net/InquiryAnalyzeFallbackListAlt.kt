/*
 * Replaces any error with a one-item list holding an InquiryAnalyzeBean made from three nulls and
 * true.
 */
package seo.newtradeexpress.net

import seo.newtradeexpress.bean.InquiryAnalyzeBean

internal object InquiryAnalyzeFallbackListAlt : (Throwable) -> ArrayList<InquiryAnalyzeBean> {
    override fun invoke(p1: Throwable): ArrayList<InquiryAnalyzeBean> {
        return arrayListOf(InquiryAnalyzeBean(null, null, null, true))
    }
}
