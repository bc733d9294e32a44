/*
 * Stand-in for androidx.databinding.DataBindingComponent (data binding runtime, not served by any
 * registry). The app's binding adapters are all static, so the component holds no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
