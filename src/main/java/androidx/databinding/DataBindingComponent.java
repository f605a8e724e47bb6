package androidx.databinding;

/**
 * The app's binding component. Every binding adapter the layouts use is static, so it declares no
 * instance adapters. The runtime library names this type but leaves it for the app to supply.
 */
public interface DataBindingComponent {
}
