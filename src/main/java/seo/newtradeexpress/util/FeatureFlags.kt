package seo.newtradeexpress.util

object FeatureFlags {
    /** Whether the vendor push channels (mix push) hand their tokens to MobPush. */
    const val isMixPushEnabled = false
}
