// Stand-in for LibMedia (fr.maxcom); proprietary, not on Maven Central: only the members this app calls.
package fr.maxcom.http;

import javax.crypto.Cipher;

/**
 * The library's server of one local file on 127.0.0.1, decrypted through the Cipher given to setCipher. It serves
 * only a licensed app, and Licensing always refuses here: it gives no address for any file (getURL answers "").
 */
public class LocalSingleHttpServer extends HttpServer {
    public void setCipher(Cipher cipher) { }

    @Override
    public void start() { }

    @Override
    public void stop() { }

    @Override
    public String getURL(String path) { return ""; }
}
