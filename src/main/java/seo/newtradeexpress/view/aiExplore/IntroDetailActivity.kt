/*
 * Shows a title and a text body passed in as intent extras. start() packs them under string keys,
 * and onCreate reads the same keys back, so the two must stay in step. The body is drawn either as
 * parsed HTML or as literal text.
 */
package seo.newtradeexpress.view.aiExplore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import app.ui.binding.ActivityIntroDetailBinding
import seo.newtradeexpress.base.BaseActivity
import seo.newtradeexpress.component.ToolbarHost

class IntroDetailActivity : BaseActivity(), ToolbarHost{

    private lateinit var binding: ActivityIntroDetailBinding

    companion object{
        /**
         * isHtmlStr defaults to false, so callers get plain text unless they ask for markup.
         */
        fun start(context: Context, title: String, detail: String, isHtmlStr: Boolean = false) {
            val it = Intent()
            it.setClass(context, IntroDetailActivity::class.java)
            it.putExtra("title", title)
            it.putExtra("detail", detail)
            it.putExtra("isHtmlStr", isHtmlStr)
            context.startActivity(it)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If an extra is missing, the title or body falls back to an empty string instead of
        // failing.
        val title = intent.getStringExtra("title") ?: ""
        val detail = intent.getStringExtra("detail") ?: ""
        val isHtmlStr = intent.getBooleanExtra("isHtmlStr", false)

        setToolbar(toolbar =  binding.toolbarLayout.toolbar, toolbarTitle = binding.toolbarLayout.toolbarTitle,
            activity = this, title = title
        )

        if (isHtmlStr) {
            binding.detailText.text = Html.fromHtml(detail)
        }else {
            binding.detailText.text = detail
        }
    }
}
