package com.brabelor.library.model.eventbus;

/**
 * Posted when a screen comes back to the front; carries the name of that screen.
 */
public class ActivityResumeRefreshEvent {
    public String mActivityName;

    public ActivityResumeRefreshEvent(String activityName) {
        mActivityName = activityName;
    }
}
