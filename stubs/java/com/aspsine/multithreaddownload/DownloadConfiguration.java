// Stand-in for MultiThreadDownload (com.aspsine.multithreaddownload; not on Maven Central): only the members this app calls.
package com.aspsine.multithreaddownload;

public class DownloadConfiguration {
    private int maxThreadNum = 10;
    private int threadNum = 1;

    public int getMaxThreadNum() { return maxThreadNum; }

    /** Most downloads running at once. */
    public void setMaxThreadNum(int maxThreadNum) {
        if (maxThreadNum < 1) throw new IllegalArgumentException("maxThreadNum < 1");
        this.maxThreadNum = maxThreadNum;
    }

    public int getThreadNum() { return threadNum; }

    public void setThreadNum(int threadNum) {
        if (threadNum < 1) throw new IllegalArgumentException("threadNum < 1");
        this.threadNum = threadNum;
    }
}
