package com.brabelor.library.model.eventbus;

import java.util.List;

/**
 * 擅长疾病事件.
 */
public class SpecializesDiseaseEvent {

    /**
     * A disease tag was picked in the search.
     */
    public static class DiseaseTagAddEvent {
        public String mTag;

        public DiseaseTagAddEvent(String tag) {
            mTag = tag;
        }
    }

    /**
     * The doctor's own specialty text was edited.
     */
    public static class DiseaseCustomerEvent {
        public String mTitle;

        public DiseaseCustomerEvent(String title) {
            mTitle = title;
        }
    }

    /**
     * The chosen disease tags.
     */
    public static class DiseaseTagListEvent {
        public List<String> mTagList;

        public DiseaseTagListEvent(List<String> tagList) {
            mTagList = tagList;
        }
    }
}
