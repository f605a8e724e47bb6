// Stand-in for the app-intro library's AppIntro activity (the library is not served here): a
// pager of slide fragments with skip, next and done buttons and page dots, as the app calls it.
package com.github.appintro

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.indicator.PagerIndicator
import app.intro.Choice
import kotlin.math.abs

abstract class AppIntro : AppCompatActivity() {
    lateinit var pager: AppIntroViewPager
    private val slides = mutableListOf<Fragment>()
    private lateinit var indicator: PagerIndicator
    private lateinit var skip: Button
    private lateinit var next: Button
    private lateinit var done: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pager = AppIntroViewPager(this).apply { id = View.generateViewId() }
        pager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int) = slides[position]
            override fun getCount() = slides.size
        }
        indicator = PagerIndicator(this)
        skip = button("SKIP") { onSkipPressed(current()) }
        next = button("NEXT") { pager.currentItem = pager.currentItem + 1 }
        done = button("DONE") { onDonePressed(current()) }
        val bar = LinearLayout(this).apply {
            addView(skip)
            addView(indicator.buildView(context), LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            addView(next)
            addView(done)
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(pager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(bar)
        })
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = show(position)
        })
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        indicator.setSlideCount(slides.size)
        show(pager.currentItem)
    }

    fun addSlide(fragment: Fragment) {
        slides += fragment
        pager.adapter?.notifyDataSetChanged()
    }

    open fun onDonePressed(currentFragment: Fragment?) {}

    open fun onSkipPressed(currentFragment: Fragment?) {}

    private fun current(): Fragment? = slides.getOrNull(pager.currentItem)

    private fun show(position: Int) {
        indicator.updateColors(position)
        val last = position == slides.size - 1
        next.visibility = if (last) View.GONE else View.VISIBLE
        done.visibility = if (last) View.VISIBLE else View.GONE
    }

    private fun button(text: String, click: () -> Unit) = Button(this).apply {
        this.text = text
        setOnClickListener { click() }
    }
}

/**
 * The intro's pager; every page transformer fades the pages as they slide.
 */
class AppIntroViewPager(context: Context) : ViewPager(context) {
    internal fun setAppIntroPageTransformer(choice: Choice) {
        // This stub ignores the choice and makes every page fade, whereas the library's call sets
        // a transformer that depends on the type it is given. Alpha is 1 minus the page's offset,
        // with the offset capped at 1: a page half off screen gets 0.5, and one a full page away
        // or more gets 0.
        setPageTransformer(true) { page, position -> page.alpha = 1 - abs(position).coerceAtMost(1f) }
    }
}
