// Stand-in for the span builder DSL that the app's files import as unnamed.* (SpanBuilder,
// SpanBuilderFactory, buildSpan, build), a library that no registry serves under that name. A
// SpanBuilder is the text itself (a SpannableStringBuilder): each styling call appends what its
// block appends and then spans that stretch of text with Android's own spans.
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View

class SpanBuilder : SpannableStringBuilder() {

    /** Runs block and spans what it appended with each of spans. */
    private fun spanned(vararg spans: Any, block: SpanBuilder.() -> Unit) {
        val start = length
        block()
        for (span in spans) {
            setSpan(span, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun text(text: CharSequence) {
        append(text)
    }

    operator fun CharSequence.unaryPlus() {
        append(this)
    }

    /** Groups what block appends; it adds no style of its own. */
    fun span(block: SpanBuilder.() -> Unit) = block()

    /** Groups what block appends; it adds no style of its own. */
    fun group(block: SpanBuilder.() -> Unit) = block()

    /** Groups what block appends; it adds no style of its own. */
    fun block(block: SpanBuilder.() -> Unit) = block()

    fun color(color: Int, block: SpanBuilder.() -> Unit) = spanned(ForegroundColorSpan(color), block = block)

    fun textColor(color: Int, block: SpanBuilder.() -> Unit) = spanned(ForegroundColorSpan(color), block = block)

    fun section(color: Int, block: SpanBuilder.() -> Unit) = spanned(ForegroundColorSpan(color), block = block)

    fun bold(block: SpanBuilder.() -> Unit) = spanned(StyleSpan(Typeface.BOLD), block = block)

    /** A Typeface style (bold unless given). */
    fun style(style: Int = Typeface.BOLD, block: SpanBuilder.() -> Unit) = spanned(StyleSpan(style), block = block)

    fun typeface(font: String, block: SpanBuilder.() -> Unit) = spanned(TypefaceSpan(font), block = block)

    fun fontFamily(family: String, block: SpanBuilder.() -> Unit) = spanned(TypefaceSpan(family), block = block)

    /** A size in percent of the text's own size. */
    fun size(percent: Int, block: SpanBuilder.() -> Unit) = spanned(RelativeSizeSpan(percent / 100f), block = block)

    /** An absolute size in dp. */
    fun size(dp: Float, block: SpanBuilder.() -> Unit) = spanned(AbsoluteSizeSpan(Math.round(dp), true), block = block)

    fun relativeSize(proportion: Float, block: SpanBuilder.() -> Unit) = spanned(RelativeSizeSpan(proportion), block = block)

    /** The opacity of the text, from 0 to 1. */
    fun alpha(alpha: Float, block: SpanBuilder.() -> Unit) = spanned(object : CharacterStyle() {
        override fun updateDrawState(tp: TextPaint) {
            tp.alpha = Math.round(alpha * 255)
        }
    }, block = block)

    /** A link: onClick on a tap, updateText to style it (a link's default style unless given). */
    fun clickable(onClick: () -> Unit, updateText: ((TextPaint) -> Unit)? = null, block: SpanBuilder.() -> Unit) =
        clickable({ _: ClickableSpan -> onClick() }, updateText, block)

    /** A link: clickAction on a tap, applyStyle to style it (a link's default style unless given). */
    fun clickable(clickAction: (ClickableSpan) -> Unit, applyStyle: ((TextPaint) -> Unit)? = null, block: SpanBuilder.() -> Unit) =
        spanned(object : ClickableSpan() {
            override fun onClick(widget: View) = clickAction(this)

            override fun updateDrawState(ds: TextPaint) {
                if (applyStyle == null) super.updateDrawState(ds) else applyStyle(ds)
            }
        }, block = block)

    /** A link: onClick on a tap, style to style it. */
    fun link(onClick: () -> Unit, style: (TextPaint) -> Unit, block: SpanBuilder.() -> Unit) =
        clickable(onClick, style, block)

    /**
     * The drawable as an icon in place of what block appends (one space when it appends nothing),
     * aligned by an ImageSpan alignment (ALIGN_BOTTOM, ALIGN_BASELINE).
     */
    fun iconSpan(context: Context, drawable: Int, alignment: Int, block: SpanBuilder.() -> Unit) {
        val start = length
        block()
        if (length == start) append(" ")
        setSpan(ImageSpan(context, drawable, alignment), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /** Appends text in color. */
    fun appendText(color: Int, text: CharSequence) = color(color) { append(text) }

    /** Appends text as a link: onClick on a tap, staticStyling to style it. */
    fun appendLink(onClick: () -> Unit, staticStyling: (TextPaint) -> Unit, text: CharSequence) =
        clickable(onClick, staticStyling) { append(text) }

    /** The text with its spans, apart from this builder. */
    fun build(): Spannable = SpannableString(this)

    fun toSpannable(): Spannable = build()
}

object SpanBuilderFactory {
    fun create(block: SpanBuilder.() -> Unit): SpanBuilder = SpanBuilder().apply(block)

    fun build(block: SpanBuilder.() -> Unit): SpanBuilder = SpanBuilder().apply(block)

    fun span(block: SpanBuilder.() -> Unit): SpanBuilder = SpanBuilder().apply(block)
}

fun buildSpan(block: SpanBuilder.() -> Unit): SpanBuilder = SpanBuilder().apply(block)

fun build(block: SpanBuilder.() -> Unit): SpanBuilder = SpanBuilder().apply(block)
