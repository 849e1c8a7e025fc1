// Stand-in for MultiThreadDownload (com.aspsine.multithreaddownload; not on Maven Central): only the members this app calls.
package com.aspsine.multithreaddownload;

public class DownloadException extends Exception {
    public static final int EXCEPTION_HTTP = 1;
    public static final int EXCEPTION_IO = 2;

    private final int errorCode;

    public DownloadException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() { return errorCode; }
}
