// Stand-in for the data binding adapters library's CompoundButtonBindingAdapter
// (androidx.databinding:databinding-adapters is served by no registry here).
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
