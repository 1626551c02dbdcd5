/*
 * Tracks the time spent on one order's consultation and reports it to the server per consultation
 * type. init starts two interval streams: a one-second timer that feeds a listener on the main
 * thread, and an upload stream that sends mDelaySecond seconds for the current type every
 * mDelaySecond seconds. When the type changes or the session finishes, the seconds since the last
 * upload are sent for the old type before the upload stream restarts or stops, so each slice is
 * counted for the type active at the time. finishTime also resets the order fields and drops the
 * listener.
 */
package com.brabelor.library.utils.helper;

import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.ClinicsTimeType;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClinicsTimeHelper {
    private volatile static ClinicsTimeHelper instance = null;
    private ITimerResultListener    iTimerResultListener;
    private Subscription            mUploadSubscription;
    private Subscription            mTimerSubscription;
    private long                    mOrderID;
    private ClinicsTimeType         mTimeType = ClinicsTimeType.ImageText;
    /**
     * Upload period in seconds, and the cap for a partial upload in getSecond.
     */
    private int                     mDelaySecond = 30;
    private int                     mTotalSecond;
    /**
     * Time of the last upload or upload-stream start; getSecond measures the partial slice from
     * it.
     */
    private Date                    mLastDate;

    private ClinicsTimeHelper() {

    }

    public static ClinicsTimeHelper getInstance() {

        if (instance == null) {
            synchronized (ClinicsTimeHelper.class) {
                if (instance == null) {
                    instance = new ClinicsTimeHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化设置 订单时 重置
     */
    public void init(long orderID, ITimerResultListener listener){
        mOrderID = orderID;
        iTimerResultListener = listener;
        mTimeType = ClinicsTimeType.ImageText;
        startTimerSubscription();
        // The timer starts only if the listener is non-null, but the upload stream starts either
        // way.
        startUploadSubscription();
    }

    /**
     * 重新上传
     */
    public void reUploadTime(){
        uploadTime(mTimeType,getSecond());
    }

    /**
     * 启动30秒上传
     */
    private void startUploadSubscription(){
        stopUploadSubscription();
        mLastDate = new Date();
        // Each tick resets mLastDate before uploading a full period, so a later partial upload
        // counts only the seconds after this tick.
        mUploadSubscription =  Observable.interval(mDelaySecond, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new ProgressSubscriber<Long>(l -> {
                    mLastDate = new Date();
                    uploadTime(mTimeType,mDelaySecond);
                },s->{

                },null));
    }

    /**
     * 停止上传
     */
    private void stopUploadSubscription(){
        if(mUploadSubscription!=null&&!mUploadSubscription.isUnsubscribed()){
            mUploadSubscription.unsubscribe();
            mUploadSubscription = null;
        }
    }

    /**
     * 上传时间
     */
    private void uploadTime(ClinicsTimeType type,int second){
        ServiceFactory.getInstance().getRxCLinicsHttp().addOrderTime(mOrderID,
                type.getType(), second, new ProgressSubscriber<>(json -> {

                }, s -> {

                }, null));
    }

    /**
     * 改变 问诊方式
     */
    public void changeClinicsTimeType(ClinicsTimeType type){
        // Acts only while uploading and only when the type really changes. The partial time goes
        // to the old type before mTimeType is switched, and the restart resets mLastDate.
        if(mUploadSubscription!=null&&!mUploadSubscription.isUnsubscribed()&&type!=null&&type!=mTimeType){
            stopUploadSubscription();
            uploadTime(mTimeType,getSecond());
            mTimeType = type;
            startUploadSubscription();
        }
    }

    /**
     * 结束时间统计,并清除缓存数据
     */
    public void finishTime(){
        // Guarded by the upload stream, so a second call, or a call before init, uploads nothing.
        if(mUploadSubscription!=null&&!mUploadSubscription.isUnsubscribed()){
            stopTimerSubscription();
            stopUploadSubscription();
            uploadTime(mTimeType,getSecond());
            resetTimeParams();
            iTimerResultListener = null;
        }
    }

    public void resetTimeParams(){
        mOrderID = 0;
        mTimeType = ClinicsTimeType.ImageText;
        mLastDate = null;
        mTotalSecond = 0;
    }

    /**
     * 获取时间
     *
     * @return 秒
     */
    private int getSecond(){
        Date currentDate = new Date();
        int second = 0;
        if(mLastDate!=null){
            // Clamped to the range 1 to mDelaySecond, e.g. 45 s since the last tick gives 30 and 0
            // s gives 1, so each upload is at least one second.
            second = (int)((currentDate.getTime()-mLastDate.getTime())/1000);
        }
        if(second<=0){
            second = 1;
        }else if(second>mDelaySecond){
            second = mDelaySecond;
        }
        return second;
    }


    private void startTimerSubscription(){
        if(iTimerResultListener==null){
            return;
        }
        stopTimerSubscription();
        mTimerSubscription = Observable.interval(1,TimeUnit.SECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<Long>(l -> {
                    // interval emits 0 after the first second, so the value passed is one less
                    // than the elapsed seconds, e.g. 4 after five seconds.
                    mTotalSecond = l.intValue();
                    iTimerResultListener.onResult(l.intValue());
                },s->{

                },null));
    }

    private void stopTimerSubscription(){
        if(mTimerSubscription!=null&&!mTimerSubscription.isUnsubscribed()){
            mTimerSubscription.unsubscribe();
            mTimerSubscription = null;
            mTotalSecond = 0;
        }
    }

    public int getTotalSecond(){
        return mTotalSecond;
    }

    public long getOrderID() {
        return mOrderID;
    }

    public interface ITimerResultListener{
        void onResult(int second);
    }
}
