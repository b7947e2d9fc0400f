// Stand-in for androidx.viewbinding (not served here): the interface and the one lookup the bindings call.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
