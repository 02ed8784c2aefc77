/*
 * Marketing tab built from a settings-style layout. It inflates the binding, sets the toolbar and
 * action bar, and sends clicks from three views to a single onClick. onClick dispatches on the
 * view id: the content row opens BusinessActivity, the footer opens SEOToolActivity, and any other
 * id does nothing.
 */
package seo.newtradeexpress.view.marketing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.SettingsItemBinding
import res.R
import seo.newtradeexpress.base.DisposableFragment
import seo.newtradeexpress.bean.InquiryCellBean
import seo.newtradeexpress.component.ToolbarHost

class MarketingFragment : DisposableFragment(), ToolbarHost, View.OnClickListener {
    private lateinit var binding: SettingsItemBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SettingsItemBinding.inflate(inflater, container, false)
        setToolbar(binding.includedBar.toolbar,
            binding.includedBar.titleText, this, "营销")
        // The `as` cast throws ClassCastException if the host activity is not an
        // AppCompatActivity.
        configureActionBar(activity as AppCompatActivity)
        bindClickListeners(binding)
        return binding.root
    }

    /**
     * The parameter shadows the property. Inside apply the views are the receiver, so
     * this@MarketingFragment is needed to pass the fragment as the listener.
     */
    private fun bindClickListeners(binding: SettingsItemBinding) {
        binding.apply {
            contentLayout.setOnClickListener(this@MarketingFragment)
            footerLayout.setOnClickListener(this@MarketingFragment)
            actionButton.setOnClickListener(this@MarketingFragment)
        }
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch.
        when (v?.id) {
            R.id.item_content_layout -> {
                BusinessActivity.launch(requireContext())
            }
            R.id.footer_layout -> {
                // SEO工具
                SEOToolActivity.launch(requireContext())
            }
        }
    }

    val inquiryCells = ArrayList<InquiryCellBean>()
}
