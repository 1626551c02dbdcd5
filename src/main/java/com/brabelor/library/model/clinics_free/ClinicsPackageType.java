package com.brabelor.library.model.clinics_free;

/**
 * 单项服务的类型: text and voice, phone, or video. getType() is the PackageType the server exchanges.
 */
public enum ClinicsPackageType {

    ImageVoice("图文语音"),
    Phone("电话"),
    Video("视频");

    private final String type;

    ClinicsPackageType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
