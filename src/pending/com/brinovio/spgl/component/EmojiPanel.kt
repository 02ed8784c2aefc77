/*
 * Wires an emoji picker in the activity's layout to an EmojiEditText, made of a ViewPager of emoji
 * pages, a SmartTabLayout of icon tabs and a delete button. Every view is found with
 * activity.findViewById during construction, so the activity's content view must already contain
 * emoji_container, emoji_pager, emoji_tabs and emoji_delete. The panel implements
 * EmojiSelectListener and hands itself to the pager adapter; onEmojiSelected inserts the emoji
 * text at the cursor or over the selection. The tab factory fills emojiIcons as tabs are built,
 * and the page listener later swaps the selected drawable onto the current tab.
 */
package com.brinovio.spgl.component

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import br.com.edsilfer.emojilibrary.model.Emoji
import br.com.edsilfer.emojilibrary.view.EmojiEditText
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.brinovio.spgl.base.BaseActivity
import listener.EmojiSelectListener
import pager.EmojiPagerAdapter
import res.R
import kotlin.math.max
import kotlin.math.min

class EmojiPanel(
    private val activity: BaseActivity,
    private val input: EmojiEditText
) : EmojiSelectListener {

    /**
     * The property initializer runs before init, so this lookup happens first and the view must
     * already exist when the panel is created.
     */
    val container: RelativeLayout = activity.findViewById(R.id.emoji_container)
    private var deleteButton: ImageView? = null
    /**
     * Slots 0 to 5 hold tab icons as the factory creates them, and each slot stays null until its
     * tab is built.
     */
    private val emojiIcons = arrayOfNulls<ImageView>(6)

    init {
        setupViewPager()
        setupDeleteButton()
    }

    private fun createTabIconFactory(inflater: LayoutInflater): (ViewGroup, Int, PagerAdapter) -> View {
        // SmartTabLayout calls this once per tab with its position. Icons for positions 0 to 5 are
        // also stored for highlighting. Position 6 gets an image but is never stored. Any higher
        // position is returned with no image set.
        return { container, position, _ ->
            val icon = inflater.inflate(R.layout.emoji_tab_icon, container, false) as ImageView
            when (position) {
                0 -> {
                    emojiIcons[0] = icon
                    icon.setImageResource(R.drawable.emoji_tab_0)
                }
                1 -> {
                    emojiIcons[1] = icon
                    icon.setImageResource(R.drawable.emoji_tab_1)
                }
                2 -> {
                    emojiIcons[2] = icon
                    icon.setImageResource(R.drawable.emoji_tab_2)
                }
                3 -> {
                    emojiIcons[3] = icon
                    icon.setImageResource(R.drawable.emoji_tab_3)
                }
                4 -> {
                    emojiIcons[4] = icon
                    icon.setImageResource(R.drawable.emoji_tab_4)
                }
                5 -> {
                    emojiIcons[5] = icon
                    icon.setImageResource(R.drawable.emoji_tab_5)
                }
                6 -> {
                    icon.setImageResource(R.drawable.emoji_tab_6)
                }
            }
            icon
        }
    }

    private fun setupViewPager() {
        val myPageAdapter = EmojiPagerAdapter(activity.supportFragmentManager)
        myPageAdapter.setEmojiPanel(this)
        val vp = activity.findViewById<ViewPager>(R.id.emoji_pager)
        vp.adapter = myPageAdapter

        val tabs = activity.findViewById<SmartTabLayout>(R.id.emoji_tabs)
        val inflater = LayoutInflater.from(activity)
        val iconFactory = createTabIconFactory(inflater)
        tabs.setCustomTabView(iconFactory)

        // onPageScrolled reports the leftmost visible page, so during a swipe the highlight tracks
        // that page rather than the target. Page 6 matches no branch, so the icons keep their
        // previous state.
        tabs.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // 高亮当前页对应的标签图标
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                when (position) {
                    0 -> applyTab0Icons()
                    1 -> applyTab1Icons()
                    2 -> applyTab2Icons()
                    3 -> applyTab3Icons()
                    4 -> applyTab4Icons()
                    5 -> applyTab5Icons()
                }
            }
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageSelected(position: Int) {}
        })

        // Tabs are built when the pager is attached, so the icon factory and the listener are set
        // before this call.
        tabs.setViewPager(vp)
    }

    private fun setupDeleteButton() {
        deleteButton = activity.findViewById<View>(R.id.emoji_delete) as ImageView
        deleteButton!!.setOnClickListener {
            // A single ACTION_DOWN delete key event is dispatched, so the input deletes as if
            // backspace were pressed; no ACTION_UP follows.
            val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
            input.dispatchKeyEvent(event)
        }
    }

    /**
     * Each applyTabN method resets all six icons and gives slot N its selected drawable. The !! on
     * every slot means tabs 0 to 5 must all have been created before any page scroll.
     */
    private fun applyTab5Icons() {
        emojiIcons[0]!!.setImageResource(R.drawable.emoji_tab_0)
        emojiIcons[1]!!.setImageResource(R.drawable.emoji_tab_1)
        emojiIcons[2]!!.setImageResource(R.drawable.emoji_tab_2)
        emojiIcons[3]!!.setImageResource(R.drawable.emoji_tab_3)
        emojiIcons[4]!!.setImageResource(R.drawable.emoji_tab_4)
        emojiIcons[5]!!.setImageResource(R.drawable.emoji_tab_5_selected)
    }

    private fun applyTab4Icons() {
        emojiIcons[0]!!.setImageResource(R.drawable.emoji_tab_0)
        emojiIcons[1]!!.setImageResource(R.drawable.emoji_tab_1)
        emojiIcons[2]!!.setImageResource(R.drawable.emoji_tab_2)
        emojiIcons[3]!!.setImageResource(R.drawable.emoji_tab_3)
        emojiIcons[4]!!.setImageResource(R.drawable.emoji_tab_4_selected)
        emojiIcons[5]!!.setImageResource(R.drawable.emoji_tab_5)
    }

    private fun applyTab1Icons() {
        emojiIcons[0]!!.setImageResource(R.drawable.emoji_tab_0)
        emojiIcons[1]!!.setImageResource(R.drawable.emoji_tab_1_selected)
        emojiIcons[2]!!.setImageResource(R.drawable.emoji_tab_2)
        emojiIcons[3]!!.setImageResource(R.drawable.emoji_tab_3)
        emojiIcons[4]!!.setImageResource(R.drawable.emoji_tab_4)
        emojiIcons[5]!!.setImageResource(R.drawable.emoji_tab_5)
    }

    private fun applyTab3Icons() {
        emojiIcons[0]!!.setImageResource(R.drawable.emoji_tab_0)
        emojiIcons[1]!!.setImageResource(R.drawable.emoji_tab_1)
        emojiIcons[2]!!.setImageResource(R.drawable.emoji_tab_2)
        emojiIcons[3]!!.setImageResource(R.drawable.emoji_tab_3_selected)
        emojiIcons[4]!!.setImageResource(R.drawable.emoji_tab_4)
        emojiIcons[5]!!.setImageResource(R.drawable.emoji_tab_5)
    }

    private fun applyTab2Icons() {
        emojiIcons[0]!!.setImageResource(R.drawable.emoji_tab_0)
        emojiIcons[1]!!.setImageResource(R.drawable.emoji_tab_1)
        emojiIcons[2]!!.setImageResource(R.drawable.emoji_tab_2_selected)
        emojiIcons[3]!!.setImageResource(R.drawable.emoji_tab_3)
        emojiIcons[4]!!.setImageResource(R.drawable.emoji_tab_4)
        emojiIcons[5]!!.setImageResource(R.drawable.emoji_tab_5)
    }

    private fun applyTab0Icons() {
        emojiIcons[0]!!.setImageResource(R.drawable.emoji_tab_0_selected)
        emojiIcons[1]!!.setImageResource(R.drawable.emoji_tab_1)
        emojiIcons[2]!!.setImageResource(R.drawable.emoji_tab_2)
        emojiIcons[3]!!.setImageResource(R.drawable.emoji_tab_3)
        emojiIcons[4]!!.setImageResource(R.drawable.emoji_tab_4)
        emojiIcons[5]!!.setImageResource(R.drawable.emoji_tab_5)
    }

    // emoji 点击回调
    override fun onEmojiSelected(emoji: Emoji?) {
        // selectionStart is negative when the field has no cursor, and then the text from j() is
        // appended at the end. A null emoji throws at the !! in either branch.
        if (input.selectionStart < 0) {
            this.input.append(emoji!!.j())
        } else {
            val editable = this.input.text
            if (null != editable) {
                // Start and end can come in either order depending on selection direction, so min
                // and max give a valid range. For a selection from 5 back to 2, characters 2 to 5
                // are replaced. When start equals end, the emoji is simply inserted at the cursor.
                val start= input.selectionStart
                val end =input.selectionEnd
                editable.replace(
                    min(start, end),
                    max(start, end),
                    emoji!!.j(),
                    0,
                    emoji.j().length
                )
            }
        }
    }
}
