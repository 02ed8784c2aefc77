/*
 * Shows the logged-in account's user name under a toolbar titled 账号注销; the name is read from
 * SpStore once, in onCreate.
 */
package seo.newtradeexpress.view.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import seo.newtradeexpress.R
import seo.newtradeexpress.base.BaseActivity
import seo.newtradeexpress.component.ToolbarHost
import seo.newtradeexpress.util.SpStore

/**
 * 账号注销: shows the account the settings screen's deletion row is about.
 */
class AccountCancelActivity : BaseActivity(), ToolbarHost {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AccountCancelActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before the toolbar and text views are looked up, or findViewById would
        // find nothing.
        setContentView(R.layout.activity_account_cancel)
        setToolbar(findViewById(R.id.toolbar), findViewById(R.id.toolbar_title), this, "账号注销")
        // With no stored login bean, or a null username, the field is left blank rather than
        // showing null.
        findViewById<TextView>(R.id.accountText).text = SpStore.getLoginBean(this)?.username ?: ""
    }
}
