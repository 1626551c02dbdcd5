/*
 * Process-wide holder for nineteen Rx*Http request objects, one per business area. getInstance
 * creates the single factory with double-checked locking. Each getter then locks the factory,
 * creates its object on the first call and returns that same object on every later call, so all
 * callers share one instance per area. Nothing is ever released or replaced.
 */
package com.brabelor.library.dao.factory;

import com.brabelor.library.rxjava.http.RxAccountHttp;
import com.brabelor.library.rxjava.http.RxAudioHttp;
import com.brabelor.library.rxjava.http.RxCLinicsHttp;
import com.brabelor.library.rxjava.http.RxCaseHttp;
import com.brabelor.library.rxjava.http.RxClinicsFreeHttp;
import com.brabelor.library.rxjava.http.RxClinicsMallHttp;
import com.brabelor.library.rxjava.http.RxCommonHttp;
import com.brabelor.library.rxjava.http.RxDoctorHttp;
import com.brabelor.library.rxjava.http.RxFoundHttp;
import com.brabelor.library.rxjava.http.RxIMFriendHttp;
import com.brabelor.library.rxjava.http.RxLIMHttp;
import com.brabelor.library.rxjava.http.RxLuckDrawHttp;
import com.brabelor.library.rxjava.http.RxMavinHttp;
import com.brabelor.library.rxjava.http.RxMedicineHttp;
import com.brabelor.library.rxjava.http.RxPattientHttp;
import com.brabelor.library.rxjava.http.RxPrescriptionHttp;
import com.brabelor.library.rxjava.http.RxShareHttp;
import com.brabelor.library.rxjava.http.RxShopHttp;
import com.brabelor.library.rxjava.http.RxUserHttp;

/**
 * 请求对象工厂：每个业务模块一个 Rx*Http，第一次使用时创建，之后一直复用
 */
public class ServiceFactory {

    /**
     * volatile makes the fully built factory visible to threads that skip the lock in getInstance.
     */
    private static volatile ServiceFactory mInstance;

    private RxUserHttp mRxUserHttp;
    private RxAccountHttp mRxAccountHttp;
    private RxAudioHttp mRxAudioHttp;
    private RxCLinicsHttp mRxCLinicsHttp;
    private RxCaseHttp mRxCaseHttp;
    private RxClinicsFreeHttp mRxClinicsFreeHttp;
    private RxCommonHttp mRxCommonHttp;
    private RxDoctorHttp mRxDoctorHttp;
    private RxFoundHttp mRxFoundHttp;
    private RxIMFriendHttp mRxIMFriendHttp;
    private RxLuckDrawHttp mRxLuckDrawHttp;
    private RxMavinHttp mRxMavinHttp;
    private RxMedicineHttp mRxMedicineHttp;
    private RxPattientHttp mRxPattientHttp;
    private RxShareHttp mRxShareHttp;
    private RxShopHttp mRxShopHttp;
    private RxLIMHttp mLIMHttp;
    private RxClinicsMallHttp mClinicsMallHttp;
    private RxPrescriptionHttp mPrescriptionHttp;

    /**
     * Private, so getInstance is the only way to obtain the factory.
     */
    private ServiceFactory() {
    }

    public static ServiceFactory getInstance() {
        // The unlocked check keeps the common path free of locking. The second check inside the
        // lock stops two threads that both saw null from creating two factories.
        if (mInstance == null) {
            synchronized (ServiceFactory.class) {
                if (mInstance == null) {
                    mInstance = new ServiceFactory();
                }
            }
        }
        // Every caller receives the same factory once it exists.
        return mInstance;
    }

    //用户中心
    public synchronized RxUserHttp getRxUserHttp() {
        // The method is synchronized on the factory, so two threads calling at once cannot both
        // see null and build two RxUserHttp objects.
        if (mRxUserHttp == null) {
            mRxUserHttp = new RxUserHttp();
        }
        return mRxUserHttp;
    }

    //账户、支付
    public synchronized RxAccountHttp getRxAccountHttp() {
        // Created only when first asked for, so a module that is never used never builds its
        // request object.
        if (mRxAccountHttp == null) {
            mRxAccountHttp = new RxAccountHttp();
        }
        return mRxAccountHttp;
    }

    //音频
    public synchronized RxAudioHttp getRxAudioHttp() {
        if (mRxAudioHttp == null) {
            mRxAudioHttp = new RxAudioHttp();
        }
        return mRxAudioHttp;
    }

    //门诊
    public synchronized RxCLinicsHttp getRxCLinicsHttp() {
        // All getters share the factory's lock, so a slow constructor here also delays calls to
        // every other getter.
        if (mRxCLinicsHttp == null) {
            mRxCLinicsHttp = new RxCLinicsHttp();
        }
        return mRxCLinicsHttp;
    }

    //病例
    public synchronized RxCaseHttp getRxCaseHttp() {
        if (mRxCaseHttp == null) {
            mRxCaseHttp = new RxCaseHttp();
        }
        return mRxCaseHttp;
    }

    //义诊、图文问诊
    public synchronized RxClinicsFreeHttp getRxClinicsFreeHttp() {
        if (mRxClinicsFreeHttp == null) {
            mRxClinicsFreeHttp = new RxClinicsFreeHttp();
        }
        return mRxClinicsFreeHttp;
    }

    //公共接口
    public synchronized RxCommonHttp getRxCommonHttp() {
        // The same RxCommonHttp is handed to every caller for as long as the process runs.
        if (mRxCommonHttp == null) {
            mRxCommonHttp = new RxCommonHttp();
        }
        return mRxCommonHttp;
    }

    //医生
    public synchronized RxDoctorHttp getRxDoctorHttp() {
        if (mRxDoctorHttp == null) {
            mRxDoctorHttp = new RxDoctorHttp();
        }
        return mRxDoctorHttp;
    }

    //发现
    public synchronized RxFoundHttp getRxFoundHttp() {
        if (mRxFoundHttp == null) {
            mRxFoundHttp = new RxFoundHttp();
        }
        return mRxFoundHttp;
    }

    //好友、群组
    public synchronized RxIMFriendHttp getRxIMFriendHttp() {
        // Callers in different screens get this one RxIMFriendHttp, so any state it keeps is
        // shared between them.
        if (mRxIMFriendHttp == null) {
            mRxIMFriendHttp = new RxIMFriendHttp();
        }
        return mRxIMFriendHttp;
    }

    //抽奖
    public synchronized RxLuckDrawHttp getRxLuckDrawHttp() {
        if (mRxLuckDrawHttp == null) {
            mRxLuckDrawHttp = new RxLuckDrawHttp();
        }
        return mRxLuckDrawHttp;
    }

    //专家
    public synchronized RxMavinHttp getRxMavinHttp() {
        if (mRxMavinHttp == null) {
            mRxMavinHttp = new RxMavinHttp();
        }
        return mRxMavinHttp;
    }

    //药品
    public synchronized RxMedicineHttp getRxMedicineHttp() {
        if (mRxMedicineHttp == null) {
            mRxMedicineHttp = new RxMedicineHttp();
        }
        return mRxMedicineHttp;
    }

    //患者
    public synchronized RxPattientHttp getRxPattientHttp() {
        if (mRxPattientHttp == null) {
            mRxPattientHttp = new RxPattientHttp();
        }
        return mRxPattientHttp;
    }

    //学习分享
    public synchronized RxShareHttp getRxShareHttp() {
        if (mRxShareHttp == null) {
            mRxShareHttp = new RxShareHttp();
        }
        return mRxShareHttp;
    }

    //药店
    public synchronized RxShopHttp getRxShopHttp() {
        if (mRxShopHttp == null) {
            mRxShopHttp = new RxShopHttp();
        }
        return mRxShopHttp;
    }

    //LIMS 检验
    public synchronized RxLIMHttp getLIMHttp() {
        // Same lazy creation as the getters above; the returned RxLIMHttp is shared by all
        // callers.
        if (mLIMHttp == null) {
            mLIMHttp = new RxLIMHttp();
        }
        return mLIMHttp;
    }

    //诊所商城
    public synchronized RxClinicsMallHttp getClinicsMallHttp() {
        if (mClinicsMallHttp == null) {
            mClinicsMallHttp = new RxClinicsMallHttp();
        }
        return mClinicsMallHttp;
    }

    //处方
    public synchronized RxPrescriptionHttp getPrescriptionHttp() {
        // Adding a business area means adding a field and a getter in this same pattern.
        if (mPrescriptionHttp == null) {
            mPrescriptionHttp = new RxPrescriptionHttp();
        }
        return mPrescriptionHttp;
    }
}
