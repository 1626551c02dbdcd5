package com.brabelor.library.modules.album;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What AlbumHelper found on the device: every image, the folders that hold them ("all images"
 * first) and the image count.
 */
public class AlbumInfo {

    private int mTotalCount;
    private List<ImageFolder> mAllImageFolders = new ArrayList<>();
    private List<String> mAllImgs = new ArrayList<>();
    private Map<String, String> mImgDirs = new HashMap<>();

    public int getTotalCount() {
        return mTotalCount;
    }

    public void setTotalCount(int totalCount) {
        this.mTotalCount = totalCount;
    }

    public List<ImageFolder> getAllImageFolders() {
        return mAllImageFolders;
    }

    public void setAllImageFolders(List<ImageFolder> allImageFolders) {
        this.mAllImageFolders = allImageFolders;
    }

    public List<String> getAllImgs() {
        return mAllImgs;
    }

    public void setAllImgs(List<String> allImgs) {
        this.mAllImgs = allImgs;
    }

    /**
     * The directory of each image (a content:// uri does not name it).
     */
    public Map<String, String> getImgDirs() {
        return mImgDirs;
    }
}
