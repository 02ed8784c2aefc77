/*
 * Receiver picker built on EmailSelectPopup with a fixed title and true as its flag, where the
 * sender picker passes false. On confirmation it writes the chosen list back into
 * SendEmailActivity and redraws the receiver line.
 */
package seo.newtradeexpress.view.aiExplore

import android.graphics.Color
import seo.newtradeexpress.bean.EmailBean

/**
 * 收件人邮箱选择弹框
 */
class ReceiverPickerDialog(
    private val host: SendEmailActivity, emailList: ArrayList<EmailBean>, selectedEmailList: ArrayList<EmailBean>
) : EmailSelectPopup(host, "选择收件人邮箱", true, emailList, selectedEmailList) {

    override fun onSelectionConfirmed(selectedList: ArrayList<EmailBean>) {
        super.onSelectionConfirmed(selectedList)
        // The activity keeps this very list object, and sendEmail later builds its request from
        // it.
        host.selectedReceiverEmailList = selectedList

        if (selectedList.isNotEmpty()) {
            val text = ArrayList<String>()
            host.selectedReceiverEmailList.forEach { email ->
                email.isSelected = true
                val name = if (email.name.isNullOrEmpty()) "无名称" else email.name
                text += "$name~${email.email ?: ""}"
            }
            host.binding.receiverText.text = text.joinToString(",")
            host.binding.receiverText.setTextColor(Color.BLACK)
        } else {
            // An empty confirmation restores the grey 请选择 placeholder.
            host.binding.receiverText.text = "请选择"
            host.binding.receiverText.setTextColor(Color.parseColor("#999999"))
        }
    }
}
