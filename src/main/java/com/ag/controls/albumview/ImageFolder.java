package com.ag.controls.albumview;

/**
 * One folder of the album: its directory, its first image (the cover) and how many images it
 * holds. The "all images" entry has a display string as its dir and allImages set.
 */
public class ImageFolder {

    private String mDir;
    private String mFirstImagePath;
    private String mName;
    private int mCount;
    private boolean mAllImages;

    public String getDir() {
        return mDir;
    }

    /**
     * Also sets the name: the last part of the path ("/sdcard/DCIM/Camera" gives "Camera"), or
     * the whole dir when it has no separator.
     */
    public void setDir(String dir) {
        this.mDir = dir;
        if (dir == null) {
            this.mName = null;
        } else {
            int index = dir.lastIndexOf('/');
            this.mName = index >= 0 ? dir.substring(index + 1) : dir;
        }
    }

    public String getFirstImagePath() {
        return mFirstImagePath;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.mFirstImagePath = firstImagePath;
    }

    public String getName() {
        return mName;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        this.mCount = count;
    }

    public boolean isAllImages() {
        return mAllImages;
    }

    public void setAllImages(boolean allImages) {
        this.mAllImages = allImages;
    }
}
