/*
 * Binds the widgets of the multiple practice record screen: one name input and seven
 * right-labelled rows. The layout id comes from initPageLayoutId, and initPageView passes the root
 * view to initView, which looks up each widget by id. The other overrides only delegate to the
 * base fragment, so the screen has no listeners or data loading of its own.
 */
package com.tw.evmeza.ui.usercenter.electronic_prescribing;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;
import com.brabelor.library.ui.common.BaseFragment;

/**
 * @funcation 多点执业记录
 */

public class MultiplePracticeRecordFragment extends BaseFragment {

    /**
     * The name input and the rows below are assigned once in initView and stay null until
     * initPageView has run.
     */
    private EditText mLayoutEtName;
    private NormalTextImageRightView mLayoutTirvDepartment;
    private NormalTextImageRightView mLayoutTirvProfessor;
    private NormalTextImageRightView mLayoutTirvInstitute;
    private NormalTextImageRightView mLayoutTirvCredentials;
    private NormalTextImageRightView mLayoutTirvUnit;
    private NormalTextImageRightView mLayoutTirvSign;
    private NormalTextImageRightView mLayoutTirvAccount;

    @Override
    protected int initPageLayoutId() {
        // This layout must contain every id that initView looks up; a missing id leaves the
        // matching field null.
        return R.layout.fragment_multiple_practice_record;
    }

    @Override
    protected void initPageView(View mRootView) {
        // The base setup runs on the root view before the lookups in initView.
        super.initPageView(mRootView);
        initView(mRootView);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
    }




    /**
     * The generic findViewById result is cast to each field's type, so a view of a different type
     * under one of these ids throws ClassCastException here.
     */
    private void initView(View mRootView) {
        mLayoutEtName =  mRootView.findViewById(R.id.layout_et_name);
        mLayoutTirvDepartment =  mRootView.findViewById(R.id.layout_tirv_department);
        mLayoutTirvProfessor =  mRootView.findViewById(R.id.layout_tirv_professor);
        mLayoutTirvInstitute =  mRootView.findViewById(R.id.layout_tirv_institute);
        mLayoutTirvCredentials =  mRootView.findViewById(R.id.layout_tirv_credentials);
        mLayoutTirvUnit =  mRootView.findViewById(R.id.layout_tirv_unit);
        mLayoutTirvSign =  mRootView.findViewById(R.id.layout_tirv_sign);
        mLayoutTirvAccount =  mRootView.findViewById(R.id.layout_tirv_account);
    }
}
