/*
 * Edits one text field of the user profile. The caller passes a title, the current value and a
 * field key, and submitting posts the key with the typed value through TradeApi.postKeyValue. A
 * flag of 1 sets RESULT_EDIT_OK and closes the screen, which is what makes ChatSettingActivity and
 * InfoSettingActivity reload the profile. Any other flag or an error keeps the screen open and
 * shows an error toast.
 */
package seo.newtradeexpress.view.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.binding.InfoEditBinding
import res.R
import seo.newtradeexpress.base.BaseActivity
import seo.newtradeexpress.net.SimpleObserver
import seo.newtradeexpress.net.TradeApi
import seo.newtradeexpress.net.UserField
import seo.newtradeexpress.util.LoadingDialogHelper
import toast.ToastUtil

class InfoEditActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: InfoEditBinding

    companion object Launcher {
        /**
         * These are public because callers compare them in onActivityResult to decide whether to
         * reload.
         */
        const val REQUEST_EDIT_INFO = 1022
        const val RESULT_EDIT_OK = 1023
        const val EXTRA_VALUE = "VALUE_KEY"
        const val EXTRA_KEY = "KEY_KEY"
        private const val EXTRA_TITLE = "TITLE_KEY"

        /**
         * Takes an Activity, not a Context, because the editor is started for a result; key.value
         * is stored as a String extra and read back in submitEdit.
         */
        fun start(context: Activity, title: String, default: String, key: UserField) {
            val intent = Intent()
            intent.setClass(context, InfoEditActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_VALUE, default)
            intent.putExtra(EXTRA_KEY, key.value)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivityForResult(intent, REQUEST_EDIT_INFO)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InfoEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        // Falls back to a generic title and an empty field when the extras are absent.
        binding.titleText.text = intent.getStringExtra(EXTRA_TITLE) ?: "修改"
        binding.valueInput.setText(intent.getStringExtra(EXTRA_VALUE) ?: "")

        binding.backButton.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)
    }

    private fun submitEdit() {
        // Without the key extra there is nothing to post, so the method returns before the loading
        // dialog is shown.
        val key = intent.getStringExtra(EXTRA_KEY) ?: return
        val value = binding.valueInput.text.toString()
        LoadingDialogHelper.showLoading(this)
        TradeApi.getInstance().postKeyValue(key, value, object: SimpleObserver<Int> {
            override fun onNext(flag: Int) {
                if(flag == 1) {
                    val intent = Intent()
                    // The result is set before onBackPressed so it is delivered when this activity
                    // finishes; the empty Intent keeps the caller's data non-null.
                    setResult(RESULT_EDIT_OK, intent)
                    LoadingDialogHelper.dismissLoading()
                    onBackPressed()
                } else {
                    // Any flag other than 1 counts as failure, and the typed input stays in the
                    // field for another try.
                    LoadingDialogHelper.dismissLoading()
                    val msg = getString(R.string.network_error)
                    ToastUtil.showError(msg)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                LoadingDialogHelper.dismissLoading()
                val msg = getString(R.string.network_error)
                ToastUtil.showError(msg)
            }


        });
    }

    /**
     * Dispatches on fixed resource ids, so the buttons act only if they carry btn_back and
     * btn_submit.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_back -> {
                onBackPressed()
            }
            R.id.btn_submit -> {
                submitEdit()
            }
        }
    }
}
