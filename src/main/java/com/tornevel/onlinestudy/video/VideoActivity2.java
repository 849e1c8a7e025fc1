/*
 * Plays a paid video whose path and title are read from static fields of PaidVideoListActvity,
 * decrypting the served stream with ARC4.
 */
package com.tornevel.onlinestudy.video;

import com.tornevel.onlinestudy.paidcontant.PaidVideoListActvity;

import fr.maxcom.libmedia.Licensing;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Plays an encrypted paid video.
 */
public class VideoActivity2 extends AVideoActivity {
    /**
     * {@inheritDoc}
     */
    @Override
    protected Cipher getCipher() throws GeneralSecurityException {
        /* Allow the media library in developer mode */
        Licensing.allow(this);
        // The licensing calls run each time getCipher is called, which onCreate does just before
        // starting the server.
        Licensing.setDeveloperMode(true);

        /* Create the Cipher object */
        Cipher cipher = Cipher.getInstance("ARC4");

        // The key bytes come from the literal in the platform default charset, so the file must
        // have been encrypted with the same bytes.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("YOUR_ARC4_KEY".getBytes(), "ARC4"));
        return cipher;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getPath() {
       return PaidVideoListActvity.path;
    }

    @Override
    protected String getName() {

        return PaidVideoListActvity.video_name;
    }
}
