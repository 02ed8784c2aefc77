package seo.newtradeexpress.base

import app.flutter.plugin.CustomDialogPlugin
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import io.flutter.embedding.engine.FlutterEngine

/**
 * The container the app opens its Flutter pages in. The app's own plugin (flutter_custom_dialog)
 * is registered on the engine here.
 */
class BaseFlutterBoostActivity : FlutterBoostActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        flutterEngine.plugins.add(CustomDialogPlugin())
    }
}
