// Stand-in for Textoo (org.bluecabin.textoo; not on Maven Central): only the members this app calls.
package org.bluecabin.textoo;

import android.widget.TextView;

public final class Textoo {
    private Textoo() { }
    public static TextViewConfigurator config(TextView textView) { return new TextViewConfigurator(textView); }
}
