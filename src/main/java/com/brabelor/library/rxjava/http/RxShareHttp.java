package com.brabelor.library.rxjava.http;

import com.ag.common.http.model.CommonJson;
import com.ag.http.RetrofixHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.share.AddShareParams;
import com.brabelor.library.model.share.ShareSpaceInfo;
import com.brabelor.library.rxjava.HttpHelper;
import com.brabelor.library.rxjava.interfaces.RxShareService;

/**
 * Rxjava请求拆分类：学习分享
 */
public class RxShareHttp extends RxBaseHttp<RxShareService> {

    @Override
    protected void setService() {
        mService = RetrofixHelper.getInstance().createHttpService(RxShareService.class);
    }

    //发布学习分享
    public void addLearningShare(AddShareParams params, ProgressSubscriber<CommonJson> subscriber) {
        toSubscribe(mService.addLearningShare(HttpHelper.getMapString(params)).map(new HttpResultFunc2(subscriber)), subscriber);
    }

    //学习分享列表
    public void getLearningShare(DataPager pager, long userNumber, ProgressSubscriber<CommonPager<ShareSpaceInfo>> subscriber) {
        String data = String.format("{\"Pager\":%s,\"UserNumber\":%s}", toJson(pager), toJson(userNumber));
        toSubscribe(mService.getLearningShare(HttpHelper.getMapString(data)).map(new HttpResultFunc<CommonPager<ShareSpaceInfo>>()), subscriber);
    }
}
