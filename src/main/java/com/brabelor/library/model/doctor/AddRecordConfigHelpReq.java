/*
 * Write-only request sending a practice record help question with one picture, both held as
 * strings and set through setters.
 */
package com.brabelor.library.model.doctor;

/**
 * 备案帮助 request: the question and a picture.
 */
public class AddRecordConfigHelpReq {

    private String Content;
    private String Image;

    public void setContent(String content) {
        this.Content = content;
    }

    public void setImage(String image) {
        this.Image = image;
    }

    public AddRecordConfigHelpReq() {
    }
}
