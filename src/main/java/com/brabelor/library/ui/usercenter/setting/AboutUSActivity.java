package com.brabelor.library.ui.usercenter.setting;

import android.os.Bundle;
import android.text.TextUtils;

import com.ag.common.date.DateUtil;
import com.ag.common.res.AGPackage;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brabelor.library.R;
import com.brabelor.library.databinding.ActivityAboutUsBinding;
import com.brabelor.library.model.common.ProtocolRes;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AboutUSActivity extends BaseBindingActivity<ActivityAboutUsBinding> {

    QuickAdapter<ProtocolRes> mAdapter;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
    }

    @Override
    protected void initTitleView() {
        getBinding().layoutTitleView.setTitleName(getString(R.string.str_about_us));
        setTitleViewBackClick(getBinding().layoutTitleView);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The version comes from the package info and is prefixed with "V".
        getBinding().layoutTvVersion.setText("V" + AGPackage.getPackageVersion(this));
        Calendar calendar = Calendar.getInstance();
        // The year comes from DateUtil.getChinaTimeMillis, read through the default Calendar. It
        // is then substituted into the str_version_plain format with Locale.CHINA.
        calendar.setTimeInMillis(DateUtil.getChinaTimeMillis());
        int year = calendar.get(Calendar.YEAR);
        getBinding().layoutTvCopyright.setText(String.format(Locale.CHINA,getString(R.string.str_version_plain),year));
        initListView();
     }

     private void initListView(){
         (mAdapter = new QuickAdapter<ProtocolRes>(mContext,R.layout.item_protocol) {
             @Override
             protected void convert(BaseAdapterHelper helper, ProtocolRes item) {
                 helper.setText(R.id.item_tv_title,item.getName());
             }
         }).setiAutoView(ViewAdapterHelper.getIAutoView());

         getBinding().layoutListView.setAdapter(mAdapter);

         // The clicked position maps straight to the adapter item, whose URL is opened with its
         // name as the page title.
         getBinding().layoutListView.setOnItemClickListener((parent, view, position, id) -> {
             ProtocolRes protocolRes = mAdapter.getItem(position);
             WebViewActivity.showActivity(mContext,new WebViewParams(protocolRes.getUrl(),protocolRes.getName()));
         });

         // The config value holds a JSON array of ProtocolRes. If the entry is absent or its value
         // is empty, the list stays empty.
         UserConfigInfo userConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.UserProtocolPermission,
                 ModularKeyType.InternetRecordConfig_Protocol);

         if(userConfigInfo!=null && !TextUtils.isEmpty(userConfigInfo.getValue())){
             Gson gson = new Gson();
             // The TypeToken keeps the ProtocolRes element type at runtime, so Gson builds
             // ProtocolRes objects rather than generic maps. Malformed JSON makes Gson throw here.
             List<ProtocolRes> protocolResList = gson.fromJson(userConfigInfo.getValue(), new TypeToken<List<ProtocolRes>>(){}.getType());

             // fromJson returns null for a literal JSON null, which this check covers along with
             // an empty array.
             if(protocolResList!=null && protocolResList.size()!=0){
                 mAdapter.addAll(protocolResList);
             }
         }
     }
}
