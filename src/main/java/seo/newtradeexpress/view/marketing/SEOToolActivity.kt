/*
 * Shows keyword results as wrapping chips and switches between a hint panel and a result panel.
 * The search button calls search only when the input is non-empty. search refills the adapter's
 * data and reveals the result panel. Clearing the input brings the hint panel back. keywordAdapter
 * is nullable and is only created in initRecyclerView, so search skips the list update while it is
 * null.
 */
package seo.newtradeexpress.view.marketing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import app.ui.binding.SeoToolBinding
import seo.newtradeexpress.adapter.TextListAdapter
import seo.newtradeexpress.component.ToolbarHost

class SEOToolActivity : AppCompatActivity(), ToolbarHost {

    private lateinit var binding: SeoToolBinding
    private var keywordAdapter: TextListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SeoToolBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.includedBar.toolbar, binding.includedBar.toolbarTitle,
            this, "SEO工具")
        setupViews()
    }

    private fun setupViews() {
        with(binding) {
            searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Only emptying the field changes the panels. Typing new text keeps the old
                    // results visible until the button is pressed again.
                    if (s == null || TextUtils.isEmpty(s.toString())) {
                        hintLayout.visibility = View.VISIBLE
                        resultLayout.visibility = View.GONE
                    }
                }
            })

            searchButton.setOnClickListener {
                // TextUtils.isEmpty treats null and "" as empty. Whitespace such as " " still
                // passes and is searched.
                if (!TextUtils.isEmpty(searchInput.text)) {
                    search(searchInput.text.toString())
                }
            }
        }

        initRecyclerView()
    }

    private fun initRecyclerView() {
        val layoutManager = FlexboxLayoutManager(this)
        // ROW with WRAP lays items left to right and starts a new line when one is full, so items
        // of different widths pack like tags.
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        binding.keywordList.layoutManager = layoutManager
        keywordAdapter = TextListAdapter(this, ArrayList())
        binding.keywordList.adapter = keywordAdapter
    }

    private fun search(keyword: String) {
        val list = arrayListOf("123", "asdf", "fdjghdfg", "dfg23", "sdf43 xc", "的gijuijg8dasdl",
            "443udrgy7ertjk", "ug87e7834kfcb")

        // The local val lets Kotlin smart-cast the mutable property to non-null.
        val kAdapter = keywordAdapter
        if (kAdapter != null) {
            // The adapter's own data list is cleared and refilled, then notifyDataSetChanged
            // redraws every item.
            kAdapter.data.clear()
            kAdapter.data.addAll(list)
            kAdapter.notifyDataSetChanged()
        }

        // Runs even when the adapter is null, so the result panel can be shown without any items.
        with(binding) {
            hintLayout.visibility = View.GONE
            resultLayout.visibility = View.VISIBLE
        }
    }

    companion object Launcher {
        /**
         * The flags reuse an existing instance in the task instead of opening a duplicate.
         */
        fun launch(context: Context) {
            Intent().let {
                it.setClass(context, SEOToolActivity::class.java)
                it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(it)
            }
        }
    }
}
