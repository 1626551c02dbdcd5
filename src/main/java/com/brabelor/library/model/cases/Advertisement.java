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

    public void setID(long iD) {
        this.ID = iD;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        this.Type = type;
    }

    public String getFaceImage() {
        return FaceImage;
    }

    public void setFaceImage(String faceImage) {
        this.FaceImage = faceImage;
    }

    public String getUrlData() {
        return UrlData;
    }

    public void setUrlData(String urlData) {
        this.UrlData = urlData;
    }

    public Advertisement() {
    }
}
