package com.brabelor.library.model.eventbus;

import com.brabelor.library.model.enums.MainTabPosition;

/**
 * Clears the red dot of one tab of the main screen.
 */
public class MainTabClearEvent {
    public MainTabPosition mTabPosition;

    public MainTabClearEvent(MainTabPosition position) {
        mTabPosition = position;
    }
}
