package seo.newtradeexpress.base

import com.idlefish.flutterboost.containers.FlutterBoostActivity

/**
 * The container the app opens its Flutter pages in.
 */
class BaseFlutterBoostActivity : FlutterBoostActivity()
