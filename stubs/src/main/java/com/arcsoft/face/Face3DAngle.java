package com.arcsoft.face;

/**
 * Stand-in for com.arcsoft.face.Face3DAngle (the ArcSoft face engine, a vendor jar with native
 * libraries that no registry serves): the head angles found for one face. The stand-in engine never
 * finds one.
 */
public class Face3DAngle {
}
