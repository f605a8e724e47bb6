/*
 * Abstract data-binding base for an account list item. It keeps the item's image, circular image,
 * status image and two text views as final fields. It declares abstract setters for an
 * AnaViewModel and a Hesap variable, backed by public fields that this class never assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tordafen.reports.home.AnaViewModel;
import com.tordafen.reports.home.model.Hesap;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AccountItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        // DEFAULT_VALUE is assigned in a static block rather than in its declaration, so it is not
        // a compile-time constant and is not inlined into classes that read it.
        DEFAULT_VALUE = 0;
    }

    public AnaViewModel viewModel;
    public Hesap hesap;

    public AccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , CircleImageView circleImageView
        , ImageView statusImage
        , TextView titleText
        , TextView valueText
        , View view2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.circleImageView = circleImageView;
        this.statusImage = statusImage;
        this.titleText = titleText;
        this.valueText = valueText;
    }
    public abstract void setViewModel(AnaViewModel viewModel);
    public abstract void setHesap(Hesap hesap);

    public final ImageView imageView;
    public final CircleImageView circleImageView;
    public final ImageView statusImage;
    public final TextView titleText;
    public final TextView valueText;
}
