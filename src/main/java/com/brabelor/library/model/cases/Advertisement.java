package com.brabelor.library.model.cases;

/**
 * 广告. Type tells what it opens: "链接" a web page (UrlData), "病例" a case, "音频" an audio, "专家" an
 * expert (by ID); "图片" is a picture only.
 */
public class Advertisement {

    private long ID;
    private String Title;
    private String Type;
    private String FaceImage;
    private String UrlData;

    public long getID() {
        return ID;
    }

    public String getTitle() {
        return Title;
    }

    public String getType() {
        return Type;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public String getUrlData() {
        return UrlData;
    }

    public Advertisement() {
    }
}
