/*
 * Lists the malls the user manages in one unpaged request and marks the mall currently stored in
 * the application. Tapping the current mall just closes the screen. Tapping another mall saves it
 * as the managed mall on the server, then refetches the mall config. The new config is stored in
 * the application and a ChangeClinicMallEvent is posted before the screen closes.
 */
package com.tw.evmeza.ui.index.clinic_mall;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.config.MyApplication;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinic_mall.ClinicMallEvent;
import com.brabelor.library.model.clinic_mall.MallData;
import com.brabelor.library.model.clinic_mall.SetMallConfigReq;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.common.DataPagerReq;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ClinicInstitutionsActivity extends BaseActivity {


    private ListView mLayoutListView;
    private TextView mLayoutTvCount;

    private QuickAdapter<MallData> mAdapter;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_clinic_institutions;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        initAdapterView();
    }

    private void initAdapterView() {
        (mAdapter = new QuickAdapter<MallData>(mContext, R.layout.item_clinic_institution) {
            @Override
            protected void convert(BaseAdapterHelper helper, MallData item) {
                helper.setText(R.id.item_tv_title, item.getName());
                helper.setText(R.id.item_tv_address, item.getAddress());
                // A row is current when its ID equals that of the mall data held by the
                // application.
                boolean isCurrent = MyApplication.getMyApplication().getMallData().getID() == item.getID();
                LinearLayout cut = helper.getView(R.id.item_cut);
                // The switch view is made INVISIBLE, which keeps its space, and is shown again
                // only for non-current rows. Rows are recycled, so it has to be reset for each
                // item.
                cut.setVisibility(View.INVISIBLE);
                helper.setVisible(R.id.item_img_ok, isCurrent);
                helper.setVisible(R.id.item_tv_current, isCurrent);
                if (!isCurrent) {
                    cut.setVisibility(View.VISIBLE);
                }
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListView.setAdapter(mAdapter);
        mLayoutListView.setOnItemClickListener((parent, view, position, id) -> {
            setMallConfig(mAdapter.getItem(position));
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initData();
    }

    private void initData() {
        DataPagerReq dataPagerReq = new DataPagerReq();
        dataPagerReq.setPager(getDataPager());
        // An empty name is sent as the filter value.
        dataPagerReq.setName("");
        ServiceFactory.getInstance().getClinicsMallHttp().getMallManageList(dataPagerReq, new ProgressSubscriber<>(dataPager -> {
            // A null pager or null data list leaves the existing rows and count untouched.
            if (dataPager == null)return;
            if (dataPager.getData() == null)return;
            mAdapter.clear();
            mAdapter.addAll(dataPager.getData());
            // The count is the size of the returned list: three malls give "共 3 家商城".
            mLayoutTvCount.setText(String.format(Locale.CHINA, "共 %d 家商城", dataPager.getData().size()));
        },mContext));
    }


    private DataPager getDataPager() {
        DataPager dataPager = new DataPager();
        // Paging is off, with last ID 0 and a page size of 100, so everything comes in one
        // request.
        dataPager.setPaging(false);
        dataPager.setLastID(0L);
        dataPager.setPageSize(100);
        return dataPager;
    }

    private void setMallConfig(MallData mallData) {
        // Choosing the mall already in use needs no server call, so the screen just closes.
        if (MyApplication.getMyApplication().getMallID() == mallData.getID()) {
            finishActivity();
            return;
        }
        SetMallConfigReq setMallConfigReq = new SetMallConfigReq();
        setMallConfigReq.setMallID(mallData.getID());
        ServiceFactory.getInstance().getClinicsMallHttp().setMallManageConfig(setMallConfigReq,new ProgressSubscriber<>(commonJson -> {
            // The config is refetched only after the server has accepted the new mall, so the
            // stored config matches it.
            getMallConfig();
        },mContext));
    }

    private void getMallConfig(){
        ServiceFactory.getInstance().getClinicsMallHttp().getMallManageConfig(new ProgressSubscriber<>(mallManageConfigRes -> {
            // A null response leaves the stored config unchanged, posts nothing, and keeps the
            // screen open.
            if (mallManageConfigRes == null)return;
            MyApplication.getMyApplication().setMallConfigRes(mallManageConfigRes);
            // The event carries the config's data so open mall screens can react to the switch.
            EventBus.getDefault().post(new ClinicMallEvent.ChangeClinicMallEvent(mallManageConfigRes.getData()));
            finishActivity();
        }));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
    }

    private void initView() {
        mLayoutTvCount = (TextView) findViewById(R.id.layout_tv_count);
        mLayoutListView = (ListView) findViewById(R.id.layout_listView);
    }
}
