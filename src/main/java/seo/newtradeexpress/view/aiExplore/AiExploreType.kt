package seo.newtradeexpress.view.aiExplore

/**
 * The AI explore tools; each search screen and the keyword screen (AISearchHistoryActivity) are told
 * apart by it. Passed between screens as a Serializable extra.
 */
enum class AiExploreType {
    None,
    AiAutoRecommend,
    AiGetEnterprise,
    Sns,
    FbHomePage,
    InsHomePage,
    LinCompany,
    LinPosition,
    LinEmail,
    WhatsPhone,
    CustomsDataProduct,
    CustomsDataHSCODE,
    CustomsDataBuyer,
    CustomsDataSupplier,
    CustomsData
}
