package com.brabelor.library.model.common;

import com.brabelor.library.model.learning.LearningSecretaryInfo;

import java.util.List;

/**
 * One page of the secretary articles, and whether the doctor subscribes to any secretary column.
 */
public class SecretaryPager {

    private boolean HasSubscribe;
    private List<LearningSecretaryInfo> Data;

    public boolean isHasSubscribe() {
        return HasSubscribe;
    }

    public List<LearningSecretaryInfo> getData() {
        return Data;
    }

    public SecretaryPager() {
    }
}
