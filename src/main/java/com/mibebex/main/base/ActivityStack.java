/*
 * A process-wide singleton list that BaseActivity keeps in step with activity lifecycles, so code
 * can close screens without holding them. Every finish method removes the activity from the list
 * at once and calls finish only if it is not already finishing, so the later removal in onDestroy
 * finds nothing. The bulk methods loop over a copy, since finishActivity changes the list while
 * they run.
 */
package com.mibebex.main.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, oldest first. BaseActivity adds each one when it is created and
 * removes it when it is destroyed, so the last one is the activity in front.
 */
public class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();
    /**
     * Holds strong references until removal, so an activity finished outside this class stays
     * listed until its onDestroy.
     */
    private final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    void addActivity(Activity activity) {
        activities.add(activity);
    }

    void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** The activity in front, or null when none is open. */
    public Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Closes the activity in front. */
    public void popActivity() {
        Activity current = getCurrentActivity();
        if (current != null) {
            finishActivity(current);
        }
    }

    public void finishActivity(Activity activity) {
        activities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public void finishActivityByClass(Class<?> type) {
        for (Activity activity : new ArrayList<>(activities)) {
            // Exact class match, so subclasses of type are not closed.
            if (activity.getClass() == type) {
                finishActivity(activity);
            }
        }
    }

    public void finishAllActivities() {
        for (Activity activity : new ArrayList<>(activities)) {
            finishActivity(activity);
        }
    }

    /** Closes every activity but the one in front. */
    public void finishOtherActivities() {
        Activity current = getCurrentActivity();
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != current) {
                finishActivity(activity);
            }
        }
    }
}
