/*
 * Holds a single empty marker class whose type is its whole message.
 */
package com.brabelor.library.model.eventbus;

public class SufferInfoEvent {

    public static class FurtherPlanAddEvent
    {
    }
}
