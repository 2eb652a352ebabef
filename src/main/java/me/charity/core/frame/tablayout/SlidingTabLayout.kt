/*
 * Keeps one TextView per page in a horizontal LinearLayout inside the scroll view, and keeps the
 * pager and the strip in step through one shared selected index. A tap or a write to currentTab
 * goes to the pager, whose onPageSelected callback then calls select; without a pager, select is
 * called directly. select restyles every title and scrolls the chosen one toward the middle.
 * onPageScrolled feeds the position and offset that onDraw uses to slide the indicator between
 * tabs during a swipe. Calling setViewPager again detaches the old pager's callback first.
 */
package me.charity.core.frame.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import app.tab.TabHeader

/**
 * A scrollable strip of tab titles bound to a ViewPager2: a tap selects the page, a page change
 * selects the tab. The selected title is drawn bold in a horizontal colour gradient with a short
 * gradient bar under it; the others in the unselected colour.
 */
class SlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val tabsContainer = LinearLayout(context)
    private val tabs = mutableListOf<TabHeader>()
    private var viewPager: ViewPager2? = null
    /**
     * The index styled as selected. scrollPosition and scrollOffset instead follow a swipe in
     * progress, and only the indicator reads them.
     */
    private var selected = 0
    private var scrollPosition = 0
    private var scrollOffset = 0f

    private var selectStartColor = Color.parseColor("#222222")
    private var selectEndColor = selectStartColor
    private var unselectColor = Color.parseColor("#999999")
    private var indicatorStartColor: Int? = null
    private var indicatorEndColor: Int? = null
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val indicatorRect = RectF()
    private val indicatorWidth = dp(16f)
    private val indicatorHeight = dp(3f)

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            scrollPosition = position
            scrollOffset = positionOffset
            invalidate()
        }

        override fun onPageSelected(position: Int) {
            select(position)
        }
    }

    /**
     * willNotDraw is cleared because a ViewGroup skips its own onDraw by default, and the
     * indicator is painted there. fillViewport stretches the row to the strip's width when the
     * titles are narrower.
     */
    init {
        isHorizontalScrollBarEnabled = false
        isFillViewport = true
        setWillNotDraw(false)
        addView(tabsContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    val tabCount: Int
        get() = tabs.size

    /** The tabs given to setViewPager (titles are wrapped as TabHeaders). */
    val tabList: List<TabHeader>
        get() = tabs.toList()

    /** Setting it moves the pager there with smooth scrolling. */
    var currentTab: Int
        get() = selected
        set(value) = setCurrentTab(value, true)

    /**
     * An index outside the tabs is ignored. With a pager, the selection comes back through
     * onPageSelected, so the tab follows the page; select is called here only when no pager is
     * bound.
     */
    fun setCurrentTab(index: Int, smoothScroll: Boolean) {
        if (index !in tabs.indices) return
        val pager = viewPager
        if (pager != null) {
            pager.setCurrentItem(index, smoothScroll)
        } else {
            select(index)
        }
    }

    fun setTextSelectGradientColor(@ColorRes startColor: Int, @ColorRes endColor: Int) {
        selectStartColor = ContextCompat.getColor(context, startColor)
        selectEndColor = ContextCompat.getColor(context, endColor)
        updateTabStyles()
    }

    fun setTextUnSelectColor(@ColorRes color: Int) {
        unselectColor = ContextCompat.getColor(context, color)
        updateTabStyles()
    }

    /** Without it the bar takes the selected text's colours. */
    fun setIndicatorGradientColor(@ColorRes startColor: Int, @ColorRes endColor: Int) {
        indicatorStartColor = ContextCompat.getColor(context, startColor)
        indicatorEndColor = ContextCompat.getColor(context, endColor)
        invalidate()
    }

    /**
     * Both overloads take a List, and the two erase to the same JVM signature, so this one needs
     * another JVM name.
     */
    @JvmName("setViewPagerTitles")
    fun setViewPager(viewPager: ViewPager2, titles: List<String>) {
        setViewPager(viewPager, titles.map { TitleTab(it) })
    }

    /** Call after the pager has its adapter; one tab per page. Calling again replaces the tabs. */
    fun setViewPager(viewPager: ViewPager2, tabs: List<TabHeader>) {
        this.viewPager?.unregisterOnPageChangeCallback(pageCallback)
        this.viewPager = viewPager
        this.tabs.clear()
        this.tabs.addAll(tabs)
        tabsContainer.removeAllViews()
        tabs.forEachIndexed { index, tab ->
            tabsContainer.addView(TextView(context).apply {
                text = tab.getTabTitle()
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                setPadding(dp(12f).toInt(), 0, dp(12f).toInt(), 0)
                setOnClickListener { setCurrentTab(index, true) }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        scrollPosition = viewPager.currentItem
        scrollOffset = 0f
        viewPager.registerOnPageChangeCallback(pageCallback)
        // The pager's current page is clamped to the tab range. With no tabs the range collapses
        // to 0..0, and select(0) finds no child, so nothing is styled or scrolled.
        select(viewPager.currentItem.coerceIn(0, (tabs.size - 1).coerceAtLeast(0)))
    }

    private fun select(index: Int) {
        selected = index
        scrollPosition = index
        scrollOffset = 0f
        updateTabStyles()
        // Posted so that tabs just added are laid out before their left and width are read. The
        // target puts the tab's centre at the strip's centre: a strip 400 wide with a tab at left
        // 500 and 100 wide scrolls to 350, placing the tab at 150 to 250.
        tabsContainer.getChildAt(index)?.let { tab ->
            post { smoothScrollTo(tab.left - (width - tab.width) / 2, 0) }
        }
        invalidate()
    }

    private fun updateTabStyles() {
        for (i in 0 until tabsContainer.childCount) {
            val title = tabsContainer.getChildAt(i) as TextView
            if (i == selected) {
                title.typeface = Typeface.DEFAULT_BOLD
                title.setTextColor(selectStartColor)
                // The gradient spans the measured width of the title text, and CLAMP holds the end
                // colour beyond it.
                val textWidth = title.paint.measureText(title.text.toString())
                title.paint.shader = LinearGradient(
                    0f, 0f, textWidth, 0f, selectStartColor, selectEndColor, Shader.TileMode.CLAMP
                )
            } else {
                title.typeface = Typeface.DEFAULT
                // Each title's paint is reused, so an unselected title must have its shader
                // cleared or it would keep the gradient.
                title.paint.shader = null
                title.setTextColor(unselectColor)
            }
            title.invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val current = tabsContainer.getChildAt(scrollPosition) ?: return
        var centre = (current.left + current.right) / 2f
        val next = tabsContainer.getChildAt(scrollPosition + 1)
        // During a swipe the centre moves linearly toward the next tab: centres 60 and 180 with
        // offset 0.25 give 60 + 120 × 0.25 = 90.
        if (next != null && scrollOffset > 0f) {
            centre += ((next.left + next.right) / 2f - centre) * scrollOffset
        }
        val bottom = (height - paddingBottom).toFloat()
        // The bar is 16 dp wide and 3 dp tall and sits on the bottom padding edge; a corner radius
        // of half its height makes its ends round.
        indicatorRect.set(centre - indicatorWidth / 2, bottom - indicatorHeight, centre + indicatorWidth / 2, bottom)
        // The shader is rebuilt on every draw because its x range follows the moving bar.
        indicatorPaint.shader = LinearGradient(
            indicatorRect.left, 0f, indicatorRect.right, 0f,
            indicatorStartColor ?: selectStartColor, indicatorEndColor ?: selectEndColor, Shader.TileMode.CLAMP
        )
        canvas.drawRoundRect(indicatorRect, indicatorHeight / 2, indicatorHeight / 2, indicatorPaint)
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private class TitleTab(private val title: String) : TabHeader {
        override fun getTabTitle(): String = title
    }
}
