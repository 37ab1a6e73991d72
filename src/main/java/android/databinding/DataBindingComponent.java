package android.databinding;

/**
 * The component interface the data binding runtime expects the app to provide; no layout here
 * uses a BindingAdapter with an instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
