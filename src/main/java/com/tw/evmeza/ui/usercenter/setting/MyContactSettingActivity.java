/*
 * Shows three switches for the AddContact module (address, school and work), loads their states
 * from cached user config and saves changes when the user goes back. Each switch listener only
 * raises its own change flag. onBackListener then calls setUserConfig once for each raised flag,
 * sending that switch's current state. Each request updates the local cache only when it succeeds.
 */
package com.tw.evmeza.ui.usercenter.setting;

import android.os.Bundle;

import com.ag.common.http.model.CommonJson;
import com.ag.controls.normalview.NormalTextSwitchView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;

public class MyContactSettingActivity extends BaseActivity {
    private NormalTextSwitchView mLayoutContactView;
    private NormalTextSwitchView mLayoutSchoolView;
    private NormalTextSwitchView mLayoutWorkView;

    /**
     * Each flag is raised by any switch event and never cleared. Toggling a switch off and back on
     * still sends its current value when the user goes back.
     */
    private boolean mChangeAddress;
    private boolean mChangeSchool;
    private boolean mChangeWork;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_my_contact_setting;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutContactView.setOnSwitchValueListener(value->{
            mChangeAddress = true;
        });
        mLayoutSchoolView.setOnSwitchValueListener(value->{
            mChangeSchool = true;
        });
        mLayoutWorkView.setOnSwitchValueListener(value->{
            mChangeWork = true;
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initData();
    }

    private void initData(){
        UserConfigInfo contactInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.AddContact,ModularKeyType.AddContact_Address);
        // A missing config entry counts as off, as does one whose isOpen is false.
        mLayoutContactView.setChecked(contactInfo!=null && contactInfo.isOpen());

        UserConfigInfo schoolInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.AddContact,ModularKeyType.AddContact_School);
        mLayoutSchoolView.setChecked(schoolInfo!=null && schoolInfo.isOpen());

        UserConfigInfo workInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.AddContact,ModularKeyType.AddContact_Work);
        mLayoutWorkView.setChecked(workInfo!=null && workInfo.isOpen());
    }

    @Override
    public void onBackListener() {
        super.onBackListener();

        // The three checks are independent, so one, two, three or no requests may go out, and
        // untouched switches send nothing.
        if (mChangeAddress){
            setUserConfig(ModularKeyType.AddContact_Address,mLayoutContactView.getChecked());
        }
        if (mChangeSchool){
            setUserConfig(ModularKeyType.AddContact_School,mLayoutSchoolView.getChecked());
        }
        if (mChangeWork){
            setUserConfig(ModularKeyType.AddContact_Work,mLayoutWorkView.getChecked());
        }
    }

    /**
     * Saves one key under AddContact with a boolean value; the ProgressSubscriber is given null
     * instead of a context.
     */
    private void setUserConfig(ModularKeyType modularKeyType,boolean value){
        // The error handler shows the error text. The local cache changes only on success, so after a
        // failed save the cached value stays as it was.
        ServiceFactory.getInstance().getRxUserHttp().setUserConfig(ModularType.AddContact, modularKeyType, value , new ProgressSubscriber<CommonJson>(commonJson -> {
            DataHelper.getInstance().setUserConfigInfo(ModularType.AddContact, modularKeyType, value);
        }, err -> {
            toast(err);
        }, null));
    }

    private void initView() {
        // The three switches are looked up by id here; initData and the listeners use these
        // fields.
        mLayoutContactView = findViewById(R.id.layout_contact_view);
        mLayoutWorkView = findViewById(R.id.layout_work_view);
        mLayoutSchoolView = findViewById(R.id.layout_school_view);
    }
}
