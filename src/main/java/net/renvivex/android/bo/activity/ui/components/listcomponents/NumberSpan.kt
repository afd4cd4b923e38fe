/*
 * A leading-margin span that draws "N. " before the first line of a list item, matching the text
 * size of any AbsoluteSizeSpan on the item's first visible character. The margin width reuses the
 * number width measured during the last drawLeadingMargin call. Before any draw, it falls back to
 * the gap width. An empty trailing item gets neither margin nor number.
 */
package net.renvivex.android.bo.activity.ui.components.listcomponents

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.LeadingMarginSpan

import kotlin.math.roundToInt

class NumberSpan(
    nr: Int,
    gapWidth: Int,
    isEmpty: Boolean,
    isFirst: Boolean,
    isLast: Boolean
) : LeadingMarginSpan.Standard(gapWidth) {

    private val mNr:Int
    private var mWidth:Float = 0f
    private val mIgnoreSpan:Boolean
    private val mGapWidth:Int
    init {
        this.mNr = nr
        this.mGapWidth = gapWidth
        // True only for an empty item that is last but not first, e.g. isEmpty=true, isLast=true,
        // isFirst=false. A sole empty item, which is both first and last, still draws.
        this.mIgnoreSpan = isEmpty && isLast && !isFirst
    }
   val value : Boolean?
       get() {
             return  true
        }

    /**
     * Margin is the measured number width plus 2 px, rounded, and never below the gap. For
     * example, mWidth 23.4 gives 25, but with gapWidth 30 the result is 30.
     */
    override fun getLeadingMargin(first: Boolean): Int {
        return if (mIgnoreSpan) {
            0
        } else {
            (mWidth + 2).roundToInt().coerceAtLeast(mGapWidth)
        }
    }

    override fun drawLeadingMargin(c: Canvas,
                                   p: Paint,
                                   x: Int,
                                   dir: Int,
                                   top: Int,
                                   baseline: Int,
                                   bottom: Int,
                                   text: CharSequence,
                                   start: Int,
                                   end: Int,
                                   first: Boolean,
                                   l: Layout) {
        val str = mNr.toString() + "." + " "

        // Draw the number only for the first line of the span
        val spanned = text as Spanned
        // Only the line where this span begins gets a number. Continuation lines and later
        // paragraphs inside the span get indentation only.
        if (mIgnoreSpan || spanned.getSpanStart(this) != start) return

        // The Paint is shared with the rest of the layout's drawing, so its style and size are
        // saved here and restored at the end.
        val oldStyle = p.style

        val textSize = p.textSize

        // Set style to fill

        p.style = Paint.Style.FILL

        var newSize = determineTextSize(spanned, start, end, textSize)

        p.textSize = newSize


        // Measured after the size change so the next getLeadingMargin fits the number as actually
        // drawn.
        mWidth = p.measureText("$mNr. ")

        c.drawText(str, x.toFloat(), baseline.toFloat(), p)

        // Restore style
        p.style = oldStyle
        p.textSize = textSize
    }

    /**
     * If several AbsoluteSizeSpans cover the first visible character, the last one returned wins.
     * Its size value is used unconverted, and with no such span the paint's size is kept.
     */
    private fun determineTextSize(spanned: Spanned, start: Int, end: Int, defaultTextSize: Float) : Float {
        val firstVisibleCharIndex = firstVisibleCharIndex(spanned, start, end)
        if (firstVisibleCharIndex >= 0) {
            val sizeSpans = spanned.getSpans(
                firstVisibleCharIndex,
                firstVisibleCharIndex,
                AbsoluteSizeSpan::class.java)

            if (sizeSpans.isNotEmpty()) {
                return sizeSpans[sizeSpans.size - 1].size.toFloat()
            }
        }

        return defaultTextSize
    }

    /**
     * Scans start until end, skipping zero-width spaces and byte-order marks. It returns -1 when
     * the range is empty or holds only those characters.
     */
    private fun firstVisibleCharIndex(spanned: Spanned, start:Int , end:Int) : Int {
        for (i in start until end) {
            if (isVisibleChar(spanned[i])) {
                return i
            }
        }
        return -1
    }

    private fun isVisibleChar(c: Char) : Boolean { return  !(c == '\u200B' || c == '\uFEFF') }
}
