/*
 * Shows the replies under one comment as RecyclerView rows, filling avatar, nickname, reply
 * target, content, time and like state from each CommentBean. While expanded is false,
 * getItemCount caps the rows at two, so a parent sets expanded and calls notifyDataSetChanged to
 * show the rest. A tap on a row's answer view sends that reply's id to the ItemClickListener given
 * at construction. Each bind sets every optional view's visibility in both branches, because
 * holders are reused across rows.
 */
package com.brinovio.spgl.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.RecyclerView
import app.context.R
import app.bean.CommentBean
import app.ui.binding.ReplyItemBinding
import app.click.ItemClickListener
import com.bumptech.glide.Glide
import com.brinovio.spgl.utils.AppConfig
import com.brinovio.spgl.utils.TimeUtils

class AnswerAdapter(
    val context: Context, val data: MutableList<CommentBean>,
    private val answerListener: ItemClickListener<Int>) : RecyclerView.Adapter<AnswerAdapter.AnswerViewHolder>() {

    /**
     * getItemCount reads this on every refresh; it starts false, so a new adapter is collapsed.
     */
    var expanded = false
    override fun getItemCount(): Int {
        // Example: 5 replies give 2 rows while collapsed and 5 once expanded; 1 reply gives 1 row
        // either way.
        return if (!expanded && data.size >= 2) 2 else data.size
    }

    private fun onReplyClicked(adapter: AnswerAdapter, holder: AnswerViewHolder, item: CommentBean, it: View) {
        // The !! requires a non-null reply id; the tapped answer view is passed along with it.
        adapter.answerListener.onChildClick(holder.answer, item.id!!)
    }

    override fun onBindViewHolder(holder: AnswerViewHolder, i: Int) {
        holder.let { v ->
            data[i].let { item ->
                val returnedBitmap = BitmapFactory.decodeResource(context.resources, R.Drawable2.defaultAvatar)
                // The default avatar is decoded on each bind and made circular, then used as both
                // Glide's placeholder and its error image.
                val roundedBitmapDrawable =  RoundedBitmapDrawableFactory.create(context.resources, returnedBitmap).apply { isCircular = true }
                Glide.with(context).load(item.user?.imagePath              ?: "")
                    .placeholder(roundedBitmapDrawable).error(roundedBitmapDrawable)
                    .circleCrop().into(v.avatar)

                // 昵称
                v.alias.text = item.user?.nickName?:"-"

                // 评论的所有人是谁
                if ("${item.userId}".equals(AppConfig.getInstance().userInfo?.id)){
                    // The badge shows only when the reply's userId, turned into text, equals the
                    // id in AppConfig's current user info.
                    v.author.visibility = View.VISIBLE
                }else{
                    v.author.visibility = View.GONE
                }
                // A reply aimed at another user shows the reply marker plus that user's avatar,
                // nickname and badge; otherwise all four are hidden.
                if (item.toUser != null) {
                    v.replyText.visibility = View.VISIBLE
                    v.toAvatar.visibility = View.VISIBLE
                    Glide.with(context).load(item.toUser?.imagePath ?: "")
                        .placeholder(roundedBitmapDrawable).error(roundedBitmapDrawable)
                        .circleCrop().into(v.toAvatar)
                    v.toAlias.visibility = View.VISIBLE
                    v.toAlias.text = item.toUser?.nickName ?: "-"
                    if ("${item.toUser?.id}".equals(AppConfig.getInstance().userInfo?.id)){
                        v.toAuthor.visibility = View.VISIBLE
                    }else{
                        v.toAuthor.visibility = View.GONE
                    }
                }else{
                    v.replyText.visibility  = View.GONE
                    v.toAvatar.visibility = View.GONE
                    v.toAlias.visibility = View.GONE
                    v.toAuthor.visibility = View.GONE
                }

                v.content.text = item.content
                v.time.text = TimeUtils.convertIsoDate(item.createTime?:"")
                // Setting the listener on each bind replaces the one left from the row this holder
                // showed before.
                v.answer.setOnClickListener {
                    onReplyClicked(this@AnswerAdapter, holder, item, it)
                }
                // 点赞状态和数量
                if (item.isLike==true){
                    // A null isLike counts as not liked, and only one of the two icons is visible
                    // at a time.
                    v.isLike.visibility = View.VISIBLE
                    v.unLike.visibility = View.GONE
                }else{
                    v.isLike.visibility = View.GONE
                    v.unLike.visibility = View.VISIBLE
                }
                // A null likeNum shows as 0.
                v.likeNumber.text = "${item.likeNum?:0}"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): AnswerViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return ReplyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            AnswerViewHolder(it)
        }
    }

    /**
     * Caches the binding's views so binds do not look them up again.
     */
    inner class AnswerViewHolder(binding: ReplyItemBinding) : RecyclerView.ViewHolder(binding.root) {

        val avatar: ImageView = binding.avatar
        val alias: TextView = binding.alias
        val author: TextView = binding.author
        val replyText: TextView = binding.replyText
        val toAvatar: ImageView = binding.toAvatar
        val toAlias: TextView = binding.toAlias
        val toAuthor: TextView = binding.toAuthor
        val content: TextView = binding.content
        val time: TextView = binding.time
        val answer: TextView = binding.answer
        val isLike: ImageView = binding.isLike
        val unLike: ImageView = binding.unLike
        val likeNumber: TextView = binding.likeNumber

    }

}
