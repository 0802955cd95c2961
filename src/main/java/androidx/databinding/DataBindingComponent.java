package androidx.databinding;

/**
 * Stands in for the interface that the data-binding compiler writes into every app. The app
 * declares no instance binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}
