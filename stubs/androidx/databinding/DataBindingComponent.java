// Stand-in for the data binding runtime's DataBindingComponent (androidx.databinding:databinding-runtime
// is served by no registry here). This app's binding adapters are all static, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
