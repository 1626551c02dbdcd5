/*
 * Adds a new school record or edits an existing one. If the launching intent carries a SchoolInfo
 * under "Key_Object" (as built by setBundle), the form is prefilled and that same object is
 * updated; otherwise an empty one is filled. Each row opens its own editor: a list dialog for
 * education, a chooser activity for the school, a year dialog, and a free-text dialog for the
 * major. Every editor stores its value in an update_* field and shows it in the row. submit copies
 * those fields, not the row text, into mSchoolInfo, sends it, and on success returns result 118
 * and finishes.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ag.common.dialog.DialogEntity;
import com.ag.common.dialog.ICommonDialogResultListener;
import com.ag.common.helper.BundleHelper;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.usercenter.SchoolInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.widgets.dialog.AppDialog;
import com.brabelor.library.widgets.dialog.DateYearDialog;
import com.brabelor.library.widgets.dialog.EditDialog;

public class SchoolAddActivity extends BaseActivity {

    private NormalTextImageRightView mLayoutEducationType;
    private NormalTextImageRightView mLayoutSchoolChoose;
    private NormalTextImageRightView mLayoutGraduateYear;
    private NormalTextImageRightView mLayoutSpecialtyClass;
    private SchoolInfo mSchoolInfo;
    private AppDialog educationDialog;
    private EditDialog specialtyDialog;
    private String update_areaids;
    private String update_education_type;
    private String update_graduate_year;
    private String update_specialty_class;
    private String update_school;

    /**
     * Builds the extras that make this screen open in edit mode for the given record.
     */
    public static Bundle setBundle(SchoolInfo info) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", info);
        return bundle;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_school_add;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        // A missing parcel means add mode: a fresh SchoolInfo is created and the add title is
        // shown.
        mSchoolInfo = (SchoolInfo) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mSchoolInfo == null) {
            mSchoolInfo = new SchoolInfo();
            mNormalTitleView.setTitleName(getString(R.string.str_school_add));
        } else {
            mNormalTitleView.setTitleName("编辑就读学校");
            update_school = mSchoolInfo.getSchoolName();
            update_areaids = mSchoolInfo.getAreas();
            update_graduate_year = mSchoolInfo.getGraduationYear();
            update_specialty_class = mSchoolInfo.getMajor();
            update_education_type = mSchoolInfo.getDegrees();
            mLayoutEducationType.setRightValue(update_education_type);
            mLayoutSpecialtyClass.setRightValue(update_specialty_class);
            mLayoutSchoolChoose.setRightValue(update_school);
            // The "年" suffix is added only to a non-empty year, so a record without a year leaves
            // the row blank.
            if (!TextUtils.isEmpty(update_graduate_year))
                mLayoutGraduateYear.setRightValue(update_graduate_year + "年");
        }
        mNormalTitleView.setRightText(getString(R.string.str_save), view -> submit());
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutSchoolChoose.setOnClickListener(mDoubleClickListener);
        mLayoutGraduateYear.setOnClickListener(mDoubleClickListener);
        mLayoutSpecialtyClass.setOnClickListener(mDoubleClickListener);
        mLayoutEducationType.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int i = v.getId();
        if (i == R.id.layout_school_choose) {
            schoolChoose();

        } else if (i == R.id.layout_graduate_year) {
            graduateYear();

        } else if (i == R.id.layout_specialty_class) {
            specialtyClass();

        } else if (i == R.id.layout_education_type) {
            educationType();

        }
    }

    /**
     * Only education type and school are required; the school needs both its name and its area
     * ids. Graduation year and major may still be null when sent.
     */
    private void submit() {

        if (TextUtils.isEmpty(update_education_type)) {
            toast(getString(R.string.str_please_choice_education_type));
            return;
        }

        if (TextUtils.isEmpty(update_areaids) || TextUtils.isEmpty(update_school)) {
            toast(getString(R.string.str_please_choice_school));
            return;
        }
        mSchoolInfo.setSchoolName(update_school);
        mSchoolInfo.setAreas(update_areaids);
        mSchoolInfo.setGraduationYear(update_graduate_year);
        mSchoolInfo.setMajor(update_specialty_class);
        mSchoolInfo.setDegrees(update_education_type);

        ServiceFactory.getInstance().getRxDoctorHttp().setSchool(mSchoolInfo, new ProgressSubscriber<>(json -> {
            // Result code 118 is the only signal this screen gives its caller that a save
            // happened.
            setResult(118);
            finishActivity();

        }, this, mDialog));
    }

    /**
     * A new dialog is built on each tap unless one is already showing. It is preselected with the
     * row's current text and filled from the education list cached in DataHelper.
     */
    void educationType() {
        if (educationDialog != null && educationDialog.isShowing()) {
            return;
        }
        educationDialog = new AppDialog(this, mLayoutEducationType.getRightValue());
        educationDialog.addData(DataHelper.getInstance().getEducationList());
        educationDialog.setDialogListener(new ICommonDialogResultListener() {
            @Override
            public void returnDialogResult(DialogEntity entity) {
                update_education_type = entity.getValue();
                mLayoutEducationType.setRightValue(entity.getValue());
            }
        });
        educationDialog.show();
        educationDialog.setTitleView(getString(R.string.str_education_type));
    }

    void schoolChoose() {
        launchActivity(SchoolChooseActivity.class);
    }

    /**
     * The chosen year is stored as plain digits and shown with a suffix. For example, 2015 becomes
     * "2015" in the field and "2015年" in the row.
     */
    void graduateYear() {
        DateYearDialog yearDialog = new DateYearDialog(this, new DateYearDialog.IDialogDateResult() {
            @Override
            public void onResult(int second) {
                update_graduate_year = String.valueOf(second);
                mLayoutGraduateYear.setRightValue(second + "年");
            }
        });
        yearDialog.show();
    }

    /**
     * The major dialog is built once and reused. Each time it opens, it is prefilled from
     * update_specialty_class and limited to 20 characters.
     */
    void specialtyClass() {
        if (specialtyDialog == null) {
            specialtyDialog = new EditDialog(this, new EditDialog.IGroupResult() {
                @Override
                public void onDialogResult(String value) {
                    update_specialty_class = value;
                    mLayoutSpecialtyClass.setRightValue(value);
                }
            });
        }
        if (specialtyDialog.isShowing()) {
            return;
        }
        specialtyDialog.show();
        specialtyDialog.setTitle(getString(R.string.str_specialty_class));
        specialtyDialog.setHintContext(getString(R.string.str_please_input_specialty));
        specialtyDialog.setMaxLeng(20);
        specialtyDialog.setContent(update_specialty_class);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The school chooser replies with code 111. The reply is ignored unless both the name and
        // the ids are present, so update_school and update_areaids change together.
        if (resultCode == 111 && data != null) {
            String departmentname = data.getStringExtra("data");
            String ids = data.getStringExtra("ids");
            if (TextUtils.isEmpty(departmentname) || TextUtils.isEmpty(ids)) {
                return;
            }
            update_areaids = ids;
            update_school = departmentname;
            mLayoutSchoolChoose.setRightValue(departmentname);
        }
    }

    private void initView() {
        mLayoutEducationType = (NormalTextImageRightView) findViewById(R.id.layout_education_type);
        mLayoutSchoolChoose = (NormalTextImageRightView) findViewById(R.id.layout_school_choose);
        mLayoutGraduateYear = (NormalTextImageRightView) findViewById(R.id.layout_graduate_year);
        mLayoutSpecialtyClass = (NormalTextImageRightView) findViewById(R.id.layout_specialty_class);
    }
}
