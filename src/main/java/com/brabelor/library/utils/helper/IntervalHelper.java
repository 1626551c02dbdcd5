/*
 * Runs at most one one-second timer for the whole process. While it runs, each tick posts a
 * MedicineTimerEvent to the default EventBus on the main thread. medicineTimer starts the timer
 * only when no live subscription exists, and destroyMedicineTimer stops it, so the two calls must
 * be paired.
 */
package com.brabelor.library.utils.helper;

import com.brabelor.library.model.eventbus.MedicineEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 定时器辅助：药品“备货中”到货倒计时每秒发一次 {@link MedicineEvent.MedicineTimerEvent}。
 * 只保留一个定时器，重复开启不会叠加。
 */
public class IntervalHelper {

    /**
     * volatile so that the double-checked lazy setup in getInstance hands other threads a fully
     * built instance.
     */
    private static volatile IntervalHelper sInstance;

    private Subscription mMedicineSubscription;

    private IntervalHelper() {
    }

    public static IntervalHelper getInstance() {
        if (sInstance == null) {
            synchronized (IntervalHelper.class) {
                if (sInstance == null) {
                    sInstance = new IntervalHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * 开启药品倒计时（每秒一次）
     */
    public void medicineTimer() {
        if (mMedicineSubscription != null && !mMedicineSubscription.isUnsubscribed()) {
            return;
        }
        // The first tick comes one second after subscribing and the tick count is ignored; an
        // error is only printed, and the subscription then reads as unsubscribed, so a later call
        // starts a new timer.
        mMedicineSubscription = Observable.interval(1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> EventBus.getDefault().post(new MedicineEvent.MedicineTimerEvent()),
                        Throwable::printStackTrace);
    }

    /**
     * 结束药品倒计时
     */
    public void destroyMedicineTimer() {
        if (mMedicineSubscription != null && !mMedicineSubscription.isUnsubscribed()) {
            mMedicineSubscription.unsubscribe();
        }
        // Cleared even when already unsubscribed, so the next medicineTimer call always creates a
        // new subscription.
        mMedicineSubscription = null;
    }
}
