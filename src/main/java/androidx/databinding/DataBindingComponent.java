package androidx.databinding;

/**
 * The app's binding component. Every @BindingAdapter here is a static (top-level) function, so
 * the component has no getters.
 */
public interface DataBindingComponent {
}
