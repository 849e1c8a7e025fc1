// Stand-in for Textoo (org.bluecabin.textoo; not on Maven Central): only the members this app calls.
package org.bluecabin.textoo;

import android.view.View;

public interface LinksHandler {
    /** True when the click was handled; false lets the link open as usual. */
    boolean onClick(View view, String url);
}
