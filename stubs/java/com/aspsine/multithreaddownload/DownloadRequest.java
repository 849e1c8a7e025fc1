// Stand-in for MultiThreadDownload (com.aspsine.multithreaddownload; not on Maven Central): only the members this app calls.
package com.aspsine.multithreaddownload;

import java.io.File;

public class DownloadRequest {
    private final String uri;
    private final File folder;
    private final CharSequence title;
    private final CharSequence description;

    private DownloadRequest(Builder b) {
        uri = b.uri;
        folder = b.folder;
        title = b.title;
        description = b.description;
    }

    public String getUri() { return uri; }
    public File getFolder() { return folder; }

    /** File name inside the folder. */
    public CharSequence getTitle() { return title; }
    public CharSequence getDescription() { return description; }

    public static class Builder {
        private String uri;
        private File folder;
        private CharSequence title;
        private CharSequence description;

        public Builder setUri(String uri) { this.uri = uri; return this; }
        public Builder setFolder(File folder) { this.folder = folder; return this; }
        public Builder setTitle(CharSequence title) { this.title = title; return this; }
        public Builder setDescription(CharSequence description) { this.description = description; return this; }

        public DownloadRequest build() {
            if (uri == null || folder == null || title == null) throw new IllegalStateException("uri, folder and title are required");
            return new DownloadRequest(this);
        }
    }
}
