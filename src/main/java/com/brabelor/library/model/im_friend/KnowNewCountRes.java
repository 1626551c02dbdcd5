package com.brabelor.library.model.im_friend;

/**
 * Number of new "people you may know".
 */
public class KnowNewCountRes {

    private int Count;

    public int getCount() {
        return Count;
    }

    public KnowNewCountRes() {
    }
}
