/*
 * Supplies an intro slide fragment tied to a fixed layout resource. Its factory packs every text,
 * colour, typeface and image setting into the fragment's arguments Bundle under fixed string keys.
 */
package app.intro

import android.os.Bundle

import com.tordafen.reports.R

class IntroFragment : BaseIntroFragment() {
   override val getLayoutResId = R.layout.appintro_fragment_intro

   companion object Factory {
      // Builds a slide whose texts, colours, typefaces and images are passed as arguments
      fun newInstance(
          title: CharSequence? = null,
          desc: CharSequence? = null,
          drawable: Int = 0,
          bgColor: Int = 0,
          titleColor: Int = 0,
          descColor: Int = 0,
          titleTypefaceRes: Int = 0,
          descTypefaceRes: Int = 0,
          bgDrawable: Int = 0
      ): IntroFragment {
         // Settings go into arguments rather than constructor parameters because Android keeps a
         // fragment's arguments Bundle across recreation.
         return IntroFragment().apply {
            arguments = Bundle().apply {
               // A null title stays null in the Bundle, while a non-null CharSequence is flattened
               // to a plain String, which drops any styling spans; desc is handled the same way.
               putString("title", title?.toString())
               // The string typeface keys are always stored as null, so typefaces reach the slide
               // only as resource ids.
               putString("title_typeface", null)
               putInt("title_typeface_res", titleTypefaceRes)
               putInt("title_color", titleColor)
               putString("desc", desc?.toString())
               putString("desc_typeface", null)
               putInt("desc_typeface_res", descTypefaceRes)
               putInt("desc_color", descColor)
               putInt("drawable", drawable)
               putInt("bg_color", bgColor)
               putInt("bg_drawable", bgDrawable)
            }
         }
      }
   }
}
