package com.brabelor.library.model.usercenter;

/**
 * A disease tag the doctor can pick as a specialty, and whether it is picked.
 */
public class DiseaseTagInfo {

    private String Title;
    private boolean IsChecked;

    public String getTitle() {
        return Title;
    }

    public boolean isChecked() {
        return IsChecked;
    }

    public void setChecked(boolean isChecked) {
        this.IsChecked = isChecked;
    }

    public DiseaseTagInfo(String title) {
        Title = title;
    }
}
