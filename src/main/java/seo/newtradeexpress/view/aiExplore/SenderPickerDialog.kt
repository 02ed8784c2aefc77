/*
 * Sender picker on EmailSelectPopup with a fixed title and false as its flag. On confirmation, the
 * first chosen email becomes the activity's sender and its address fills the sender line.
 */
package seo.newtradeexpress.view.aiExplore

import android.graphics.Color
import seo.newtradeexpress.bean.EmailBean

/**
 * 发件人邮箱选择弹框
 */
class SenderPickerDialog(
    private val host: SendEmailActivity, emailList: ArrayList<EmailBean>, selectedEmailList: ArrayList<EmailBean>
) : EmailSelectPopup(host, "选择发件人邮箱", false, emailList, selectedEmailList) {

    override fun onSelectionConfirmed(selectedList: ArrayList<EmailBean>) {
        super.onSelectionConfirmed(selectedList)
        if (selectedList.isNotEmpty()) {
            // Only the first entry is kept; an empty selection leaves the previous selectedSender
            // in place while showing the placeholder.
            host.selectedSender = selectedList[0]
            host.binding.senderText.text = host.selectedSender.email
            host.binding.senderText.setTextColor(Color.BLACK)
        } else {
            host.binding.senderText.text = "请选择"
            host.binding.senderText.setTextColor(Color.parseColor("#999999"))
        }
    }
}
