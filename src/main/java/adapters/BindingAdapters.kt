@file:JvmName("BindingAdapters")

package adapters

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The binding adapters the layouts call: visibility, and images loaded through Glide.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun loadImage(view: ImageView, url: String?, placeholder: Drawable?) {
    Glide.with(view).load(url).placeholder(placeholder).into(view)
}

fun loadCircleImage(view: CircleImageView, url: String?, placeholder: Drawable?) {
    // CircleImageView draws no transition, so the image is set without one.
    Glide.with(view).load(url).placeholder(placeholder).dontAnimate().into(view)
}
