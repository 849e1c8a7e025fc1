/*
 * Helpers for the doubt tests, with no shared state. post sends a form request straight to the
 * stub server, acting as another device. findIn walks a shown view tree and returns the first view
 * whose resource entry name or text equals the given string. galleryImage writes a small PNG into
 * the app cache for the driver to offer as a gallery pick.
 */
package com.tornevel.onlinestudy.doubts;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.tornevel.stub.StubServer;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** What a user does on the doubt screens that the driver has no single command for. */
public final class DoubtSteps {
    /**
     * The private constructor means the class is used only through its static methods.
     */
    private DoubtSteps() {
    }

    /** Another phone's call to the server, e.g. a second user registering. */
    public static String post(StubServer server, String path, String form) throws IOException {
        // The path is joined to the stub's base URL by plain string concatenation.
        HttpURLConnection h = (HttpURLConnection) new URL(server.url() + path).openConnection();
        h.setDoOutput(true);
        h.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // getInputStream sends the written body and waits for the reply. For an HTTP error status
        // it throws IOException, so a refused call fails the calling test.
        h.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return new String(h.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    static View findIn(View v, String idOrText) {
        // isShown also checks the ancestors, so a view under a hidden parent, or one not attached
        // to a window, cuts off its whole subtree.
        if (!v.isShown()) {
            return null;
        }
        String id = null;
        if (v.getId() != View.NO_ID) {
            try {
                // Ids with no resource entry make this throw; the catch leaves id null, so only
                // the view's text is compared.
                id = v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException ignored) {
                // no name
            }
        }
        // Either the id name or the full text must match. contentEquals compares the whole text,
        // so a prefix of a label does not match.
        if (idOrText.equals(id) || v instanceof TextView && idOrText.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // The search is depth-first with children in order, so the first match in layout order
            // wins, and a matching parent is returned before its children.
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findIn(g.getChildAt(i), idOrText);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A photo in the phone's gallery, for the user to pick (AppDriver.pick). */
    static File galleryImage() throws IOException {
        // The file name is fixed, so each call overwrites the previous image.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "doubt-photo.png");
        // The image is 64 by 48 pixels, all one colour. The quality argument of 100 has no effect,
        // because PNG is lossless.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 136, 229));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
