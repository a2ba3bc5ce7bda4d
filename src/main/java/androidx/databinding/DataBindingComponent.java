package androidx.databinding;

/**
 * The app's binding component. The data-binding compiler adds a getter here for each class that
 * holds instance (non-static) binding adapters; this app's adapters are all static, so it has none.
 */
public interface DataBindingComponent {
}
