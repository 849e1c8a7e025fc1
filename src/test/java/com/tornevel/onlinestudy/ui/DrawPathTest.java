/*
 * Records one stroke on a MyPath, writes the path to bytes with Java object serialization, reads
 * it back and checks that the copy is not empty, so strokes lost in serialization would fail the
 * test.
 */
package com.tornevel.onlinestudy.ui;

import static org.junit.Assert.assertFalse;

import com.tornevel.onlinestudy.ui.drawBook.MyPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/** A drawn path kept as its recorded strokes (the app itself is not started). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DrawPathTest {
    @Test
    public void aPathReadBackDrawsItsStrokes() throws Exception {
        MyPath path = new MyPath();
        path.moveTo(10, 10);
        path.lineTo(40, 30);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(path);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            // The path read back was never drawn on in this process, so it is non-empty only if
            // its strokes came through the byte stream.
            assertFalse(((MyPath) in.readObject()).isEmpty());
        }
    }
}
