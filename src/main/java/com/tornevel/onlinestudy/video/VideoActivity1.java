/*
 * Plays the bundled clear.mp4 asset without decryption and with an empty title.
 */
package com.tornevel.onlinestudy.video;

import javax.crypto.Cipher;

public class VideoActivity1 extends AVideoActivity {

    @Override
    protected String getPath() {
        return "asset://clear.mp4";
    }

    @Override
    protected String getName() {

        return "";
    }

    @Override
    protected Cipher getCipher() {
        return null;
    }
}
