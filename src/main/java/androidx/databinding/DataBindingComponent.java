package androidx.databinding;

/**
 * The app's binding component, generated per app by the data-binding compiler. Every adapter the
 * layouts call is static, so it declares no getters.
 */
public interface DataBindingComponent {
}
