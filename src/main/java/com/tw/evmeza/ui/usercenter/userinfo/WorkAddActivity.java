/*
 * Lets the user create or edit one work-place record made of an institution name, its area ids and
 * a department, then saves it through the doctor HTTP service. initPageView reads an optional
 * WorkInfo from the intent extras; with none it starts a blank record, otherwise it copies area
 * ids, company name and department into the update_ fields and shows them. The institution and
 * area ids arrive later through onActivityResult, and the department comes from an EditDialog.
 * submit copies the three update_ fields onto mWorkInfo only once all of them are non-empty.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.usercenter.WorkInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.widgets.dialog.EditDialog;

/**
 * description：新增/修改 单位
 */
public class WorkAddActivity extends BaseActivity {


    private WorkInfo mWorkInfo;
    /**
     * Pending values edited on this screen; mWorkInfo itself is changed only in submit.
     */
    private String update_institution;
    private String update_department;
    /**
     * submit requires this to be non-empty, yet it is set only from the passed record or from a
     * chooser result; the department dialog never touches it.
     */
    private String update_areaids;

    private TextView mLayoutTvInstitutionLeft;
    private TextView mLayoutTvInstitution;
    private ImageView mLayoutRightInstitution;
    private RelativeLayout mLayoutInstitution;
    private TextView mLayoutTvDepartmentLeft;
    private TextView mLayoutTvDepartment;
    private ImageView mLayoutRightDepartment;
    private RelativeLayout mLayoutDepartment;

    /**
     * Created on the first department tap and then reused, so its callback keeps writing into
     * update_department and the same label.
     */
    private EditDialog departmentDialog;

    /**
     * Builds the extras that open this screen in edit mode; the Key_Object key must match the one
     * initPageView reads, and starting without it gives add mode.
     */
    public static Bundle setBundle(WorkInfo workInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", workInfo);
        return bundle;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_work_add;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        // A null result means add mode: a blank WorkInfo is created so submit always has a record
        // to fill.
        mWorkInfo = (WorkInfo) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mWorkInfo == null) {
            mWorkInfo = new WorkInfo();
            mNormalTitleView.setTitleName(getString(R.string.str_work_add));
        } else {
            mNormalTitleView.setTitleName("编辑工作单位");
            update_areaids = mWorkInfo.getAreas();
            update_institution = mWorkInfo.getCompanyName();
            update_department = mWorkInfo.getDepartment();
            mLayoutTvInstitution.setText(update_institution);
            mLayoutTvDepartment.setText(update_department);
        }
        // The save action in the title bar is the only path to submit, and it is set in both
        // modes.
        mNormalTitleView.setRightText(getString(R.string.str_save), v -> submit());
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutInstitution.setOnClickListener(mDoubleClickListener);
        mLayoutDepartment.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        // Both rows share mDoubleClickListener, so the base class calls this method with the
        // tapped view and its id picks the action.
        int id = view.getId();
        if (id == R.id.layout_department) {
            //科室
            department();
        } else if (id == R.id.layout_institution) {
            //机构 单位
            institution();
        }
    }


    /**
     * 提交
     */
    private void submit() {
        // Institution and area ids are checked together because both come from the same chooser
        // result; e.g. an edited record with a company name but empty area ids still gets the
        // select-work-unit toast.
        if (TextUtils.isEmpty(update_institution) || TextUtils.isEmpty(update_areaids)) {
            toast("请先选择工作单位");
            return;
        }
        if (TextUtils.isEmpty(update_department)) {
            toast("请先选择科室");
            return;
        }
        // Values are copied onto mWorkInfo only after every check passes, so a rejected save
        // leaves the record unchanged.
        mWorkInfo.setDepartment(update_department);
        mWorkInfo.setCompanyName(update_institution);
        mWorkInfo.setAreas(update_areaids);
        // Only the success path is handled here: the caller receives result code 118 with no data
        // Intent and this screen closes.
        ServiceFactory.getInstance().getRxDoctorHttp().setWork(mWorkInfo, new ProgressSubscriber<>(data -> {
            setResult(118);
            finishActivity();
        }, this, mDialog));
    }


    /**
     * 选择机构，单位
     */
    void institution() {
        // The chosen unit comes back through onActivityResult below, in the form
        // WorkChooseActivity.backResult sets: result code 111 with extras data and ids.
        launchActivity(WorkChooseActivity.class);
    }

    /**
     * 部门
     */
    void department() {
        if (departmentDialog == null) {
            departmentDialog = new EditDialog(this, new EditDialog.IGroupResult() {
                @Override
                public void onDialogResult(String name) {
                    update_department = name;
                    mLayoutTvDepartment.setText(update_department);
                }
            });
        }
        // Returning early while the dialog is open stops a second tap from re-running the setup
        // calls below.
        if (departmentDialog.isShowing()) {
            return;
        }
        departmentDialog.show();
        departmentDialog.setTitle(getString(R.string.str_department));
        departmentDialog.setHintContext(getString(R.string.str_please_input_department));
        departmentDialog.setMaxLeng(20);
        // Content is refilled from update_department on each opening, so the field starts from the
        // last accepted value, or empty in add mode.
        departmentDialog.setContent(update_department);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code or a missing Intent, such as the cancelled result of leaving the
        // chooser with back, is ignored.
        if (resultCode != 111 || data == null) {
            return;
        }
        String mAddressStr = data.getStringExtra("data");
        String mAddressId = data.getStringExtra("ids");
        // Both extras must be non-empty; a name without area ids would fail the submit check
        // anyway, so it is dropped here and the previous choice stays.
        if (TextUtils.isEmpty(mAddressStr) || TextUtils.isEmpty(mAddressId)) {
            return;
        }
        update_areaids = mAddressId;
        update_institution = mAddressStr;
        mLayoutTvInstitution.setText(update_institution);
    }

    private void initView() {
        mLayoutInstitution = (RelativeLayout) findViewById(R.id.layout_institution);
        mLayoutTvInstitutionLeft = (TextView) findViewById(R.id.layout_tv_institution_left);
        mLayoutTvInstitution = (TextView) findViewById(R.id.layout_tv_institution);
        mLayoutRightInstitution = (ImageView) findViewById(R.id.layout_right_institution);
        mLayoutDepartment = (RelativeLayout) findViewById(R.id.layout_department);
        mLayoutTvDepartmentLeft = (TextView) findViewById(R.id.layout_tv_department_left);
        mLayoutTvDepartment = (TextView) findViewById(R.id.layout_tv_department);
        mLayoutRightDepartment = (ImageView) findViewById(R.id.layout_right_department);
    }
}
