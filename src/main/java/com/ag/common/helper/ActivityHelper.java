/*
 * Keeps one process-wide stack of weak references to activities, in the order they were added, so
 * that code elsewhere can look up, count or finish screens by position or by class. Callers push
 * each activity with addActivity, and the finish and lookup methods then walk the same shared
 * stack, where index 0 is the earliest entry and the last index is the newest. Entries hold weak
 * references, so a collected activity leaves an entry whose get() returns null; every walk skips
 * such entries rather than failing on them. Finishing methods remove an entry before calling
 * finish() on it.
 */
package com.ag.common.helper;

import android.app.Activity;
import android.util.Log;

import com.ag.common.other.AGActivity;

import java.lang.ref.WeakReference;
import java.util.Stack;

public class ActivityHelper {
    //volatile修饰的成员变量在每次被线程访问时，都强迫从共享内存中重读该成员变量的值。而且，当成员变量发生变化时，会强迫线程将变化值回写到共享内存。这样在任何时刻，两个不同的线程总是看到某个成员变量的同一个值。
    private volatile static ActivityHelper instance;
    // Activity堆栈
    private Stack<WeakReference<Activity>> activityStack = new Stack<>();

    /**
     * The private constructor means getInstance is the only way to obtain the shared stack.
     */
    private ActivityHelper() {
    }

    /**
     * 获取单例实例
     */
    public static ActivityHelper getInstance() {
        // Double-checked locking: the outer check avoids taking the class lock once the instance
        // exists, and the inner check stops two threads that both saw null from each creating a
        // separate stack.
        if (instance == null) {
            //加同步安全
            synchronized (ActivityHelper.class) {
                if (instance == null) {
                    //线程1在这里执行完，会将instance立即指向这块对象的内存地址，线程1还未正式初始化之前，线程2判断instance已经不是null了，也会单例提前返回去。
                    instance = new ActivityHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 退出应用程序
     */
    public void forceExitApp() {
        // Every tracked activity is finished and the stack emptied before the process is
        // terminated with exit code 0.
        finishAllActivity();
        System.exit(0);
    }

    /**
     * 清空堆栈
     */
    public void clearStack() {
        // Only references are dropped here; no activity is finished.
        if (activityStack != null) {
            if (!activityStack.isEmpty()) {
                activityStack.clear();
            }
        }
    }

    public int getStackCount() {
        return activityStack == null ? 0 : activityStack.size();
    }

    private final String TAG = "ActivityHelper";

    /**
     * 添加Activity到堆栈
     */
    public synchronized void addActivity(Activity activity) {
        // Wrapping in a WeakReference lets a destroyed activity be garbage collected even if it is
        // never removed from the stack.
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        Log.i(TAG, activity.getClass().getName() + " -- add activity into stack");
        activityStack.add(weakReference);
    }

    /**
     * 结束当前Activity(堆栈中最后一个压入的)
     */
    public synchronized void finishActivity() {
        if (activityStack == null || activityStack.isEmpty())
            return;
        // Only the newest entry is considered; if its referent was collected or is already
        // finishing, the method returns and that entry stays in the stack.
        WeakReference<Activity> activity = activityStack.lastElement();
        if (activity == null || activity.get() == null || activity.get().isFinishing()) {
            return;
        }
        Log.i(TAG, activity.getClass().getName() + " -- finish activity");
        activityStack.removeElementAt(activityStack.size() - 1);
        activity.get().finish();
        AGActivity.rightOut(activity.get());
    }

    /**
     * 结束指定的Activity
     */
    public synchronized void finishActivity(Activity activity) {
        // Matching is by runtime class, not by instance, and the walk runs from the newest entry
        // downward, so only the most recently added live, non-finishing activity of that class is
        // finished.
        if (activityStack == null || activityStack.isEmpty())
            return;
        /* 此key是从远到近的 */
        for (int key = activityStack.size() - 1; key >= 0; key--) {
            WeakReference<Activity> item = activityStack.get(key);
            if (item != null && item.get() != null && !item.get().isFinishing() && item.get().getClass().equals(activity.getClass())) {
                Log.i(TAG, item.getClass().getName() + " -- finish activity");
                /* 先移除再关闭 */
                activityStack.remove(item);
                item.get().finish();
                AGActivity.rightOut(item.get());
                break;
            }
        }
    }

    /**
     * 结束最后一个指定的Activity(同一二级Activity存在多个时使用)
     */
    public synchronized void finishActivity2(Activity activity) {
        // Same search as finishActivity(Activity), the newest live, non-finishing entry of the
        // argument's class, but without the AGActivity.rightOut call after finish().
        if (activityStack == null || activityStack.isEmpty())
            return;
        /* 此key是从远到近的 */
        for (int key = activityStack.size() - 1; key >= 0; key--) {
            WeakReference<Activity> item = activityStack.get(key);
            if (item != null && item.get() != null && !item.get().isFinishing() && item.get().getClass().equals(activity.getClass())) {
                Log.i(TAG, item.getClass().getName() + " -- finish activity");

                /* 先移除再关闭 */
                activityStack.remove(item);
                item.get().finish();
                break;
            }
        }
    }

    /**
     * 结束指定的Activity
     */
    public synchronized void finishActivity(Class<? extends Activity> clazz) {
        // Walks from the newest entry down and finishes only the first live, non-finishing
        // activity whose class equals clazz exactly; subclasses do not match.
        if (activityStack == null || activityStack.isEmpty())
            return;
        /* 此key是从远到近的 */
        for (int key = activityStack.size() - 1; key >= 0; key--) {
            WeakReference<Activity> item = activityStack.get(key);
            if (item != null && item.get() != null && !item.get().isFinishing() && item.get().getClass().equals(clazz)) {
                Log.i(TAG, item.getClass().getName() + " -- finish activity");
                /* 先移除再关闭 */
                activityStack.remove(item);
                item.get().finish();
                AGActivity.rightOut(item.get());
                break;
            }
        }
    }

    /**
     * 获取最后一个Activity(堆栈中最后一个压入的)
     */
    public synchronized Activity getLastActivity() {
        // May return null even on a non-empty stack, when the newest referent has been collected.
        if (activityStack != null && !activityStack.isEmpty())
            return activityStack.lastElement().get();
        return null;
    }

    /**
     * 获取第一个Activity(堆栈中第一个压入的，主页)
     */
    public synchronized Activity getFirstActivity() {
        if (activityStack != null && !activityStack.isEmpty())
            return activityStack.firstElement().get();
        return null;
    }

    /**
     * 获取指定存在的Activity
     */
    public synchronized Activity getExistActivity(
            Class<? extends Activity> clazz) {
        // Iteration runs from index 0 upward, so the earliest-added live activity of the class is
        // returned, and finishing activities are included.
        if (activityStack != null && !activityStack.isEmpty()) {
            for (WeakReference<Activity> it : activityStack) {
                if (it == null || it.get() == null)
                    continue;
                if (it.get().getClass().equals(clazz))
                    return it.get();
            }
        }
        return null;
    }

    /**
     * 获取指定存在的运行中的Activity(用于判断是否只允许存在一个)
     */
    public boolean getExistRunningActivity(
            Class<? extends Activity> clazz) {
        // Unlike getExistActivity, activities that are already finishing are not counted.
        if (activityStack == null || activityStack.isEmpty())
            return false;
        for (WeakReference<Activity> it : activityStack) {
            if (it != null && it.get() != null && it.get().getClass().equals(clazz)
                    && !it.get().isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        if (activityStack == null || activityStack.isEmpty())
            return;
        // Activities are finished from newest to oldest; afterwards the whole stack is cleared,
        // including entries whose referents were already collected or finishing.
        for (int key = activityStack.size() - 1; key >= 0; key--) {
            WeakReference<Activity> item = activityStack.get(key);
            if (item != null && item.get() != null && !item.get().isFinishing())
                item.get().finish();
        }
        activityStack.clear();
        Log.i(TAG, "finish all activity");
    }

    /**
     * 从栈顶起结束指定层数的Activity(栈底的Activity保留)
     */
    public void finishActivityByLevel(int level) {
        if (activityStack == null || activityStack.isEmpty())
            return;
        // The loop stops before index 0, so the bottom entry always survives. Only the first level
        // iterations remove anything; with 5 entries and level 2, indices 4 and 3 are removed and
        // finished, and indices 2 to 0 stay.
        for (int key = activityStack.size() - 1, count = 0; key > 0; key--, count++) {
            if (count < level) {
                WeakReference<Activity> item = activityStack.get(key);
                activityStack.remove(key);
                if (item != null && item.get() != null)
                    item.get().finish();
            }
        }
    }

    /**
     * 结束除指定Activity外的其他Activity(栈底的Activity保留)
     */
    public void finishOtherActivity(Class<? extends Activity> clazz) {
        if (activityStack == null || activityStack.isEmpty())
            return;
        // Index 0 is never visited, and entries that match clazz, are collected or are already
        // finishing are left in the stack.
        for (int key = activityStack.size() - 1; key > 0; key--) {
            WeakReference<Activity> item = activityStack.get(key);
            if (item != null && item.get() != null && !item.get().isFinishing() && !item.get().getClass().equals(clazz)) {
                activityStack.remove(key);
                item.get().finish();
            }
        }
    }

    /**
     * 获取指定的Activity下标
     */
    public int getActivityIndex(Class<? extends Activity> clazz) {
        if (activityStack != null && !activityStack.isEmpty()) {
            // Searches from the bottom, so the index of the earliest live match is returned, or -1
            // when none exists.
            for (int key = 0; key < activityStack.size(); key++) {
                WeakReference<Activity> item = activityStack.get(key);
                if (item != null && item.get() != null && item.get().getClass().equals(clazz)) {
                    return key;
                }
            }
        }
        return -1;
    }

    /**
     * 结束堆栈中指定activity及其之后的所有的activity
     */
    public void finishAfterActivity(Class<? extends Activity> clazz) {
        if (null == activityStack || activityStack.isEmpty())
            return;
        int index = getActivityIndex(clazz);// 获取指定的Activity下标
        if (index < 0)
            return;
        // 倒序结束
        for (int key = activityStack.size() - 1; key >= index; key--) {
            WeakReference<Activity> item = activityStack.get(key);
            if (item != null && item.get() != null && !item.get().isFinishing()) {
                activityStack.remove(key);
                item.get().finish();
            }
        }
    }

    /**
     * 结束堆栈中指定activity之后的所有的activity
     *
     * @param include 为true时保留指定的activity，为false时指定的activity也一并结束
     */
    public void finishAfterActivity(boolean include, Class<? extends Activity> clazz) {
        if (null == activityStack || activityStack.isEmpty())
            return;
        int index = getActivityIndex(clazz);// 获取指定的Activity下标
        if (index < 0)
            return;
        // Shifting the index up by one keeps the matched activity. For [A, B, C] with clazz B and
        // include true, only C is finished.
        if (include) {
            index = index + 1;
        }
        // When the match is the newest entry and include is true, nothing lies above it, so the
        // method returns.
        if (index > activityStack.size() - 1)
            return;
        for (int key = activityStack.size() - 1; key >= index; key--) {
            WeakReference<Activity> item = activityStack.get(key);
            if (item != null && item.get() != null && !item.get().isFinishing()) {
                activityStack.remove(key);
                item.get().finish();
            }
        }
    }

    /**
     * 获取上一个Activity
     */
    public Activity getPreviousActivity() {
        if (activityStack.isEmpty())
            return null;
        // With a single entry, index 0 is used, so the only activity is returned; for 3 entries
        // index 1 is returned.
        int currentIndex = 0;
        if (activityStack.size() != 1)
            currentIndex = activityStack.size() - 2;
        return activityStack.get(currentIndex).get();
    }
}
