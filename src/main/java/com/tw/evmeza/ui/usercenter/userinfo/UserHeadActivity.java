/*
 * Uploads a new profile picture and shows the current one. On a successful upload the returned URL
 * is displayed and written into both cached records held by DataHelper, and result code 118 is set
 * for the calling page.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import com.ag.http.subscribers.ProgressSubscriber;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.ui.usercenter.userinfo.BaseUserHeadActivity;
import com.brabelor.library.utils.helper.DataHelper;

import java.io.File;

public class UserHeadActivity extends BaseUserHeadActivity {
    @Override
    protected void uploadImages(String path) {
        ServiceFactory.getInstance().getRxCommonHttp().uploadHeadImage(new ProgressSubscriber<>(commonJson -> {
            // The upload response's message field is used as the new image URL.
            String imgUrl = commonJson.getMessage();
            ImageLoader.getInstance().displayImage(imgUrl, mLayoutImgHead);
            //保存
            DoctorInfo doctorInfo=DataHelper.getInstance().getDoctorInfo();
            doctorInfo.setHeadPortrait(imgUrl);
            DataHelper.getInstance().setDoctorInfo(doctorInfo);
            mUserBaseInfo=DataHelper.getInstance().getUserBaseInfo();
            mUserBaseInfo.setHeadPortrait(imgUrl);
            DataHelper.getInstance().setUserBaseInfo(mUserBaseInfo);
            setResult(118);
        }, this, mDialog), new File(path));
    }

    @Override
    protected void initPageView() {
        super.initPageView();
         DoctorInfo doctorInfo=DataHelper.getInstance().getDoctorInfo();
         // The picture shown on open comes from the cached DoctorInfo, the record updated after
         // each upload.
         ImageLoader.getInstance().displayImage(doctorInfo.getHeadPortrait(), mLayoutImgHead);
    }
}
