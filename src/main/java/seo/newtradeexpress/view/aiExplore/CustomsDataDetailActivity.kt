/*
 * Displays one customs record read-only. start serializes a CustomsDataBean into the intent,
 * onCreate reads it back, and populateDetail copies its fields into the form's text views. Every
 * field goes through StringUtil.orPlaceholder before display.
 */
package seo.newtradeexpress.view.aiExplore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brinovio.spgl.utils.TimeUtils
import app.ui.binding.FormBinding
import seo.newtradeexpress.base.BaseActivity
import seo.newtradeexpress.bean.CustomsDataBean
import seo.newtradeexpress.component.ToolbarHost
import seo.newtradeexpress.util.StringUtil

class CustomsDataDetailActivity : BaseActivity(), ToolbarHost {
    private lateinit var binding: FormBinding

    companion object Launcher {
        fun start(context: Context, detailBean: CustomsDataBean) {
            val intent = Intent()
            intent.setClass(context, CustomsDataDetailActivity::class.java)
            // The key must match the one read in onCreate; the bean travels as a Serializable
            // extra.
            intent.putExtra("detailBean", detailBean)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbarBinding = binding.inner
        val toolbar = toolbarBinding.toolbar
        val toolbarTitle = toolbarBinding.toolbarTitle
        // The title is fixed here rather than read from the intent.
        setToolbar(toolbar, toolbarTitle, this, "数据详情")

        // The non-null cast requires the extra, so this screen must be opened through start.
        val detailBean = intent.getSerializableExtra("detailBean") as CustomsDataBean
        populateDetail(detailBean)
    }

    /**
     * Copies each bean field into its own view, and buyers fills both startText and subtitleText.
     * arrivalDate is defaulted to empty text when null, then reformatted from the
     * yyyy-MM-dd'T'HH:mm:ss pattern to yyyy-MM-dd before the placeholder step.
     */
    private fun populateDetail(detailBean: CustomsDataBean) {
        binding.startText.setText(StringUtil.orPlaceholder(detailBean.buyers))
        binding.valueText.setText(StringUtil.orPlaceholder(detailBean.originOfCountry))
        binding.endText.setText(StringUtil.orPlaceholder(detailBean.loading))
        binding.actionText.setText(StringUtil.orPlaceholder(detailBean.unloading))

        // 供应商
        binding.infoText.setText(StringUtil.orPlaceholder(detailBean.suppliers))
        // 供应商联系方式
        binding.hintText.setText(StringUtil.orPlaceholder(detailBean.supContact))

        // 买家
        binding.subtitleText.setText(StringUtil.orPlaceholder(detailBean.buyers))
        // 买家联系方式
        binding.titleText.setText(StringUtil.orPlaceholder(detailBean.buyContact))

        // 到达日期
        binding.noteText.setText(
            StringUtil.orPlaceholder(TimeUtils.convertDate(detailBean.arrivalDate ?: "", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"))
        )
        // 重量
        binding.counterText.setText(StringUtil.orPlaceholder(detailBean.weight))
        // 重量单位
        binding.footerText.setText(StringUtil.orPlaceholder(detailBean.weightUnit))

        // 备注
        binding.labelText.setText(StringUtil.orPlaceholder(detailBean.remark))
    }
}
