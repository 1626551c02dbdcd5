package com.arcsoft.face;

/**
 * Stand-in for com.arcsoft.face.GenderInfo (the ArcSoft face engine, a vendor jar with native
 * libraries that no registry serves): the gender found for one face. The stand-in engine never
 * finds one.
 */
public class GenderInfo {
}
