// Stand-in for LibMedia (fr.maxcom); proprietary, not on Maven Central: only the members this app calls.
package fr.maxcom.http;

/** A local HTTP server that hands out URLs for local resources. */
public abstract class HttpServer {

    public abstract void start() throws java.io.IOException;

    public abstract void stop();

    /** URL serving the resource at path, or "" when there is no such resource. */
    public abstract String getURL(String path);
}
