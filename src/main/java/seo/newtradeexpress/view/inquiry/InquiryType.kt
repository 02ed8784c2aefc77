package seo.newtradeexpress.view.inquiry

/**
 * The kinds of record the inquiry lists show. type is the code sent to the server (Record/GetList,
 * RecordIsRead/Set) and passed to InquiryDetailActivity, which titles 0 to 3 as inquiry, E-mail,
 * Whatsapp and Skype.
 */
enum class InquiryType(val type: Int) {
    INQUIRY(0),
    EMAIL(1),
    WHATSAPP(2),
    SKYPE(3)
}
