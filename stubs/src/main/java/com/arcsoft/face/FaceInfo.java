package com.arcsoft.face;

/**
 * Stand-in for com.arcsoft.face.FaceInfo (the ArcSoft face engine, a vendor jar with native
 * libraries that no registry serves): one face found in a picture. The stand-in engine never finds
 * one.
 */
public class FaceInfo {
}
