package com.tornevel.onlinestudy.ui.model;

/**
 * One video file found in the "tornevel video" download folder (DownloadedVideoActivity): its
 * full path, its file name and the name of the folder holding it.
 */
public class LocalVideodownload {

    private String filePath;
    private String name;
    private String parentFileName;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentFileName() {
        return parentFileName;
    }

    public void setParentFileName(String parentFileName) {
        this.parentFileName = parentFileName;
    }
}
