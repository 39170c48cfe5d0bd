// Stand-in for the data binding runtime's InverseBindingListener (androidx.databinding:databinding-runtime
// is served by no registry here): told when a two-way bound view's value changes.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
