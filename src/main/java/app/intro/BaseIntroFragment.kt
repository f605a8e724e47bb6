/*
 * Builds one intro slide from its arguments bundle. It inflates the subclass's layout, fills the
 * title and description, sets the image and the background, and applies optional colour and font
 * overrides through style.
 */
package app.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.tordafen.reports.R

/**
 * One intro slide: the layout [getLayoutResId] with the title, text, image and colours given in
 * the arguments (a colour or font of 0 keeps the layout's own).
 */
abstract class BaseIntroFragment : Fragment() {
    abstract val getLayoutResId: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(getLayoutResId, container, false)
        // Throws when the fragment was created without arguments.
        val args = requireArguments()
        view.findViewById<TextView>(R.id.title).apply {
            text = args.getString("title")
            style(this, args.getInt("title_color"), args.getInt("title_typeface_res"))
        }
        view.findViewById<TextView>(R.id.description).apply {
            text = args.getString("desc")
            style(this, args.getInt("desc_color"), args.getInt("desc_typeface_res"))
        }
        view.findViewById<ImageView>(R.id.image).setImageResource(args.getInt("drawable"))
        // A background drawable wins over a colour. With bg_drawable 0 and bg_color set, the
        // colour applies. With both 0, the layout's background stays.
        when {
            args.getInt("bg_drawable") != 0 -> view.setBackgroundResource(args.getInt("bg_drawable"))
            args.getInt("bg_color") != 0 -> view.setBackgroundColor(args.getInt("bg_color"))
        }
        return view
    }

    /**
     * A missing key reads as 0 from getInt, so 0 means no override and the layout's own value
     * stays.
     */
    private fun style(text: TextView, color: Int, font: Int) {
        if (color != 0) text.setTextColor(color)
        if (font != 0) text.typeface = ResourcesCompat.getFont(requireContext(), font)
    }
}
