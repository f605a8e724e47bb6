/*
 * Shows a horizontal row of dot images, one per slide, and tints the dot at the current index with
 * the selected color and the rest with the unselected color. buildView configures the layout and
 * returns the view itself. setSlideCount adds the dots and highlights index 0. The color setters
 * store the new color and retint through updateColors, using the stored index. setSlideCount must
 * run first, since updateColors reads children by position.
 */
package app.indicator

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.tordafen.reports.R

class PagerIndicator(context: Context) : LinearLayout(context), Indicator {
    /**
     * The color setters reuse this index to reapply tints without moving the selection.
     */
    private var currentIndex: Int = 0
    private var slideCount: Int = 0
    private var selectedColor: Int = ContextCompat.getColor(context, R.color.appintro_default_selected_color)
    private var unselectedColor: Int =
        ContextCompat.getColor(context, R.color.appintro_default_unselected_color)

    /**
     * The row fills the parent's height and is vertically centered, and gravity CENTER centers the
     * dots within it.
     */
    override fun buildView(context: Context): View {
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        params.gravity = Gravity.CENTER_VERTICAL
        setLayoutParams(params)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        return this
    }

    override fun setSlideCount(slideCount: Int) {
        this.slideCount = slideCount
        for (i in 0 until slideCount) {
            val image = ImageView(getContext())
            // Each dot gets its own drawable state, so tinting one dot leaves the others alone.
            image.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_appintro_indicator)?.mutate())
            val img: LayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // A single slide needs no indicator. INVISIBLE hides the dot but still reserves its
            // space in the layout.
            if (slideCount == 1) {
                image.visibility =
                    INVISIBLE
            }
            this.addView(image, img)
        }
        updateColors(0)
    }

    /**
     * With 3 dots and index 1, child 1 gets selectedColor and children 0 and 2 get
     * unselectedColor. An index outside 0 until slideCount leaves every dot unselected.
     */
    override fun updateColors(index: Int) {
        this.currentIndex = index
        for (i in 0 until slideCount) {
            val color: Int = if (i == index) getSelectedIndicatorColor() else getUnselectedIndicatorColor()
            // This cast assumes the first slideCount children are the ImageViews added by
            // setSlideCount.
            val image: ImageView = this.getChildAt(i) as ImageView
            val drawable = image.drawable
            DrawableCompat.setTint(drawable, color)
        }
    }

    override fun setSelectedIndicatorColor(selectedColor: Int) {
        this.selectedColor = selectedColor
        updateColors(currentIndex)
    }

    override fun setUnselectedIndicatorColor(unselectedColor: Int) {
        this.unselectedColor = unselectedColor
        updateColors(currentIndex)
    }

    override fun getSelectedIndicatorColor(): Int {
        return selectedColor
    }

    override fun getUnselectedIndicatorColor(): Int {
        return unselectedColor
    }
}
