package com.arcsoft.face;

/**
 * Stand-in for com.arcsoft.face.FaceSimilar (the ArcSoft face engine, a vendor jar with native
 * libraries that no registry serves): how alike two faces are, 0 to 1.
 */
public class FaceSimilar {

    private float mScore;

    public float getScore() {
        return mScore;
    }
}
