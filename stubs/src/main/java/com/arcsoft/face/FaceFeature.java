package com.arcsoft.face;

/**
 * Stand-in for com.arcsoft.face.FaceFeature (the ArcSoft face engine, a vendor jar with native
 * libraries that no registry serves): the feature data extracted from one face. The stand-in engine
 * never finds one.
 */
public class FaceFeature {
}
