/*
 * Hosts the prescription record list fragment. A title-bar "管理" button toggles the fragment's
 * management mode, and a search icon opens the medicine search screen.
 */
package com.tw.evmeza.ui.patient;

import android.os.Bundle;
import android.view.View;

import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.medicine.MedicineSingleSearchActivity;
import com.tw.evmeza.ui.patient.fragment.PrescriptRecordFragment;
import com.brabelor.library.ui.common.BaseActivity;

/**
 * 药方记录
 */

public class PrescriptRecordActivity extends BaseActivity {

    /**
     * Created in process and null before then, which the title click guards against.
     */
    PrescriptRecordFragment recordFragment=null;
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_prescript_record;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName("药方记录");
        mNormalTitleView.setRightText("管理", view -> {
            if (recordFragment==null){
                return;
            }
            // With no records, management mode is refused and the label is reset to "管理".
            if (recordFragment.getCount()<=0){
                mNormalTitleView.setRightText("管理");
                toast("暂无药方记录可删除");
                return;
            }
            // After toggling, the label reads "完成" while management mode is on and "管理" otherwise.
            recordFragment.showMoreManage();
            mNormalTitleView.setRightText(recordFragment.isMoreManage()?"完成":"管理");
        });
        mNormalTitleView.setRightImage2(R.mipmap.navigationbar_search_big, "搜索");
        mNormalTitleView.setRightImageClick2(view -> {
            launchActivity(MedicineSingleSearchActivity.class);
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        recordFragment= PrescriptRecordFragment.newInstance("");
        mFragmentHelper.showFragment(recordFragment);
    }
}
