// Stand-in for the DataBindingComponent interface that the data binding compiler generates: the
// bindings only pass it along (no instance binding adapters are used).
package androidx.databinding;

public interface DataBindingComponent {
}
