package com.arcsoft.face;

/**
 * Stand-in for com.arcsoft.face.AgeInfo (the ArcSoft face engine, a vendor jar with native
 * libraries that no registry serves): the age found for one face. The stand-in engine never finds
 * one.
 */
public class AgeInfo {
}
