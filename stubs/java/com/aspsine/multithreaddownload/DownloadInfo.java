// Stand-in for MultiThreadDownload (com.aspsine.multithreaddownload; not on Maven Central): only the members this app calls.
package com.aspsine.multithreaddownload;

import java.io.File;

/** State of one download, kept by tag. */
public class DownloadInfo {
    public static final int STATUS_WAITING = 0;
    public static final int STATUS_CONNECTING = 1;
    public static final int STATUS_DOWNLOADING = 3;
    public static final int STATUS_PAUSED = 4;
    public static final int STATUS_FAILED = 5;
    public static final int STATUS_COMPLETED = 6;
    public static final int STATUS_CANCELED = 7;

    private final String name;
    private final String uri;
    private final File dir;
    private volatile int progress;
    private volatile long length;
    private volatile long finished;
    private volatile int status = STATUS_WAITING;

    DownloadInfo(String name, String uri, File dir) {
        this.name = name;
        this.uri = uri;
        this.dir = dir;
    }

    public String getName() { return name; }
    public String getUri() { return uri; }
    public File getDir() { return dir; }
    public File getFile() { return new File(dir, name); }
    public int getProgress() { return progress; }
    public void setProgress(int progress) { this.progress = progress; }
    public long getLength() { return length; }
    void setLength(long length) { this.length = length; }
    public long getFinished() { return finished; }
    void setFinished(long finished) { this.finished = finished; }
    public int getStatus() { return status; }
    void setStatus(int status) { this.status = status; }
}
