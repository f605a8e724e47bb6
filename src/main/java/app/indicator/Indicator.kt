/*
 * Contract for the intro's page-dot view: build it, set the slide count, and recolour the dots for
 * the selected index with the selected and unselected colours.
 */
package app.indicator

import android.content.Context
import android.view.View

/**
 * The page dots under the intro's slides.
 */
interface Indicator {
    fun buildView(context: Context): View
    fun setSlideCount(slideCount: Int)
    fun updateColors(index: Int)
    fun setSelectedIndicatorColor(selectedColor: Int)
    fun setUnselectedIndicatorColor(unselectedColor: Int)
    fun getSelectedIndicatorColor(): Int
    fun getUnselectedIndicatorColor(): Int
}
