/*
 * Fills the whole view with a left-to-right orange gradient each time it is drawn. The view keeps
 * no state, so the result depends only on its current width and height.
 */
package seo.newtradeexpress.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class MyGradientView : View {
    constructor(context: Context?) : super(context)
    constructor(context: Context?,attrs: AttributeSet?) : super(context,attrs)
    constructor(context: Context?,attrs: AttributeSet?,defStyle: Int) : super(context,attrs,defStyle)

    /**
     * The lint warning is silenced because a new Paint and a new LinearGradient are built on every
     * onDraw call.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //渐变色
        val startColor = Color.parseColor("#FF600F")
        val middleColor = Color.parseColor("#FF8E2B")
        val colorTwo = Color.parseColor("#FF9232")
        val colorThree = Color.parseColor("#FF9638")

        val paint = Paint() //创建画笔

        //着色器进行渲染，水平方向 LinearGradient
        paint.shader = LinearGradient(0f, 0f, width.toFloat(), 0f,
            intArrayOf(startColor, middleColor,colorTwo,colorThree), floatArrayOf(0f,0.5f,0.7f,1f), Shader.TileMode.CLAMP)
        // The gradient runs from x=0 to the full width with stops at 0, 0.5, 0.7 and 1. For a 400
        // px wide view, the four colours sit at x=0, 200, 280 and 400. The rectangle spans the
        // full height, so the colour varies only across the width.
        canvas.drawRect(0f, 0f, width.toFloat(),height.toFloat(), paint)
    }
}
