/*
 * Concrete binding for an image-overlay layout with no binding variables or observed fields.
 * Whenever its single dirty bit is set, a bind picks a random index from 1 to 35 and loads the
 * matching drawable into the icon view with Glide. invalidateAll sets that bit and executeBindings
 * consumes it, so each invalidation followed by a bind can show a different image.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.tordafen.reports.R;
import com.bumptech.glide.Glide;

import java.util.NoSuchElementException;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

public class RandomImageBinding extends ImageOverlayBinding  {

    /**
     * Starting at -1 marks every bit pending until the constructor's invalidateAll narrows it to
     * 0x1; hasPendingBindings is true either way.
     */
    public long mDirtyFlags = -1;

    public RandomImageBinding(DataBindingComponent bindingComponent, View root) {
        // The two slots are 0 container layout and 1 icon image, with no includes and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private RandomImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the icon first and the container second, which is not the slot order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1],
                (RelativeLayout) bindings[0]);
        this.iconView.setTag(null);
        this.containerLayout.setTag(null);
        // The root is tagged with this binding under R.id.dataBinding so the binding can be found
        // again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change callback ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no binding variables, so every id is reported as unhandled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flag is taken and cleared under the lock before the image is chosen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ImageView iconView = this.iconView;
            // picks one of the drawables q1..q35 at random
            int index;
            try {
                // IntRange(1, 35) includes both ends, so each of the 35 values is possible.
                // nextInt throws IllegalArgumentException only for an empty range, and the catch
                // turns it into NoSuchElementException, as Kotlin's range random() does.
                index = RandomKt.nextInt(Random.Default, new IntRange(1, 35));
            } catch (IllegalArgumentException e) {
                throw new NoSuchElementException(e.getMessage());
            }
            int drawable;
            // The index selects the drawable with the same number; for example, 7 selects
            // R.drawable.q7.
            switch (index) {
                case 1: drawable = R.drawable.q1; break;
                case 2: drawable = R.drawable.q2; break;
                case 3: drawable = R.drawable.q3; break;
                case 4: drawable = R.drawable.q4; break;
                case 5: drawable = R.drawable.q5; break;
                case 6: drawable = R.drawable.q6; break;
                case 7: drawable = R.drawable.q7; break;
                case 8: drawable = R.drawable.q8; break;
                case 9: drawable = R.drawable.q9; break;
                case 10: drawable = R.drawable.q10; break;
                case 11: drawable = R.drawable.q11; break;
                case 12: drawable = R.drawable.q12; break;
                case 13: drawable = R.drawable.q13; break;
                case 14: drawable = R.drawable.q14; break;
                case 15: drawable = R.drawable.q15; break;
                case 16: drawable = R.drawable.q16; break;
                case 17: drawable = R.drawable.q17; break;
                case 18: drawable = R.drawable.q18; break;
                case 19: drawable = R.drawable.q19; break;
                case 20: drawable = R.drawable.q20; break;
                case 21: drawable = R.drawable.q21; break;
                case 22: drawable = R.drawable.q22; break;
                case 23: drawable = R.drawable.q23; break;
                case 24: drawable = R.drawable.q24; break;
                case 25: drawable = R.drawable.q25; break;
                case 26: drawable = R.drawable.q26; break;
                case 27: drawable = R.drawable.q27; break;
                case 28: drawable = R.drawable.q28; break;
                case 29: drawable = R.drawable.q29; break;
                case 30: drawable = R.drawable.q30; break;
                case 31: drawable = R.drawable.q31; break;
                case 32: drawable = R.drawable.q32; break;
                case 33: drawable = R.drawable.q33; break;
                case 34: drawable = R.drawable.q34; break;
                case 35: drawable = R.drawable.q35; break;
                case 36: drawable = R.drawable.q36; break;
                case 37: drawable = R.drawable.q37; break;
                case 38: drawable = R.drawable.q38; break;
                case 39: drawable = R.drawable.q39; break;
                case 40: drawable = R.drawable.q40; break;
                case 41: drawable = R.drawable.q41; break;
                case 42: drawable = R.drawable.q42; break;
                case 43: drawable = R.drawable.q43; break;
                case 44: drawable = R.drawable.q44; break;
                case 45: drawable = R.drawable.q45; break;
                case 46: drawable = R.drawable.q46; break;
                case 47: drawable = R.drawable.q47; break;
                case 48: drawable = R.drawable.q48; break;
                default: return;
            }
            // Glide loads the resource id into iconView asynchronously, so executeBindings returns
            // before the image is shown.
            Glide.with(iconView.getContext()).load(drawable).into(iconView);
        }
    }
}
