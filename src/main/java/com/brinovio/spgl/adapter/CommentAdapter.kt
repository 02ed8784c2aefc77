/*
 * Shows top-level comments in a RecyclerView and nests each comment's replies in a second list
 * driven by an AnswerAdapter. Binding a comment fills its header and like views, then rebuilds the
 * nested list and its show-more and show-less toggles, which flip the AnswerAdapter's expanded
 * flag. Taps leave through one ItemClickListener<IntArray> as a pair: the tapped comment or reply
 * id first, then the top-level comment's position. CommentViewHolder keeps the current
 * AnswerAdapter so refreshAdapter can redraw the replies.
 */
package com.brinovio.spgl.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.context.R
import app.bean.CommentBean
import app.ui.binding.CommentItemBinding
import app.click.ItemClickListener
import com.bumptech.glide.Glide
import com.brinovio.spgl.utils.AppConfig
import com.brinovio.spgl.utils.TimeUtils

class CommentAdapter(val context: Context,
                          val data: MutableList<CommentBean>,
                          private val answerListener: ItemClickListener<IntArray>) : RecyclerView.Adapter<CommentAdapter.CommentViewHolder>() {


    /**
     * Bridges AnswerAdapter's Int clicks to this adapter's IntArray listener by adding the parent
     * comment's position it was created with.
     */
    inner class ReplyClickListener(private val position: Int, private val adapter: CommentAdapter) : ItemClickListener<Int> {
        override fun onChildClick(view: View, data: Int) {
        //回复某一条回复
            val replyIdAndAnswer = intArrayOf(data, position)
            adapter.answerListener.onChildClick(view, replyIdAndAnswer)
        }
    }
    /**
     * Runs on every bind, so each bind gets a new layout manager, a new collapsed AnswerAdapter
     * and fresh toggle listeners.
     */
    private fun setupSubRecycler(holder: CommentViewHolder, sub: MutableList<CommentBean>?, position: Int) {
        // The cast below needs the nested list's item animator to be a SimpleItemAnimator, as
        // RecyclerView's default one is.
        holder.subRecycler.layoutManager = LinearLayoutManager(context)
        (holder.subRecycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // A null reply list becomes an empty one, giving zero rows.
        holder.adapter = AnswerAdapter(context, sub ?: mutableListOf(), ReplyClickListener(position, this@CommentAdapter))
        holder.subRecycler.adapter = holder.adapter

        holder.showMore.setOnClickListener {
            holder.adapter.expanded = true
            // notifyDataSetChanged makes getItemCount reread expanded; for example, 5 replies grow
            // from 2 rows to 5.
            holder.adapter.notifyDataSetChanged()
            holder.showMore.visibility = View.GONE
            holder.showLess.visibility = View.VISIBLE
        }

        holder.showLess.setOnClickListener {
            holder.adapter.expanded = false
            // Collapsing brings the list back to its first two replies.
            holder.adapter.notifyDataSetChanged()
            holder.showMore.visibility = View.VISIBLE
            holder.showLess.visibility = View.GONE
        }
    }

    private fun onAnswerClicked(item: CommentBean, i: Int, adapter: CommentAdapter, holder: CommentViewHolder, it: View) {
        // Same shape as ReplyClickListener's array: comment id, then its position; the !! requires
        // a non-null id.
        val commentIdAndAnswer = intArrayOf(item.id!!, i)
        adapter.answerListener.onChildClick(holder.answer, commentIdAndAnswer)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: CommentViewHolder, i: Int) {
        holder.let { v ->
            data[i].let { item ->
                val returnedBitmap = BitmapFactory.decodeResource(context.resources, R.Drawable2.defaultAvatar)
                val roundedBitmapDrawable =  RoundedBitmapDrawableFactory.create(context.resources, returnedBitmap).apply {
                    isCircular = true
                }
                Glide.with(context).load(item.user?.imagePath ?: "")
                    .placeholder(roundedBitmapDrawable).error(roundedBitmapDrawable)
                    .circleCrop().into(v.avatar)
                v.alias.text = item.user?.nickName?:"-"
                // The owner badge shows when userId, as text, equals the current user's id from
                // AppConfig.
                if ("${item.userId}".equals(AppConfig.getInstance().userInfo?.id)){
                    v.author.visibility = View.VISIBLE
                }else{
                    v.author.visibility = View.GONE
                }
                v.content.text = item.content
                v.time.text = TimeUtils.convertIsoDate(item.createTime?:"")
                // i is the position at bind time and is sent with the comment id.
                v.answer.setOnClickListener {
                    onAnswerClicked(item, i, this@CommentAdapter, holder, it)
                }
                // A null isLike counts as not liked; a null likeNum shows as 0.
                if (item.isLike==true){
                    v.isLike.visibility = View.VISIBLE
                    v.unLike.visibility = View.GONE
                }else{
                    v.isLike.visibility = View.GONE
                    v.unLike.visibility = View.VISIBLE
                }
                v.likeNumber.text = "${item.likeNum?:0}"
                //子评论
                setupSubRecycler(v, item.list, i)
                // A list with replies shows the nested list with show-less hidden, matching the
                // collapsed adapter just built.
                item.list?.let {
                    if(it.isNotEmpty()){
                        v.subRecycler.visibility = View.VISIBLE;
                        v.showLess.visibility = View.GONE;
                        // The collapsed list shows at most 2 replies, as in AnswerAdapter.getItemCount.
                        // Two or fewer replies get no toggle.
                        if(it.size<=2){
                            v.showMore.visibility = View.GONE
                        }else{
                            v.showMore.visibility = View.VISIBLE
                        }
                    }else{
                        // Empty and null reply lists both hide the nested list and both toggles.
                        v.subRecycler.visibility = View.GONE;
                        v.showLess.visibility = View.GONE;
                        v.showMore.visibility = View.GONE;
                    }
                }?: run {
                    v.subRecycler.visibility = View.GONE;
                    v.showLess.visibility = View.GONE;
                    v.showMore.visibility = View.GONE;
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): CommentViewHolder {
        return CommentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            CommentViewHolder(it)
        }
    }

    inner class CommentViewHolder(binding: CommentItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Set by setupSubRecycler on each bind; reading it before the first bind throws
         * UninitializedPropertyAccessException.
         */
        lateinit var adapter: AnswerAdapter
        val avatar: ImageView = binding.avatar
        val alias: TextView = binding.alias
        val author: TextView = binding.author
        val content: TextView = binding.content
        val time: TextView = binding.time

        val answer: TextView = binding.answer
        val isLike: ImageView = binding.isLike
        val unLike: ImageView = binding.unLike
        val likeNumber: TextView = binding.likeNumber
        val subRecycler: RecyclerView = binding.subRecycler //回复列表
        val showMore: LinearLayout = binding.showMore
        val showLess: LinearLayout = binding.showLess

        /**
         * The AnswerAdapter holds the comment's own reply list, so changes made to that list in
         * place show after this call.
         */
        fun refreshAdapter() {
            adapter.notifyDataSetChanged()
        }

    }
}
