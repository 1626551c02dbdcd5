/*
 * Loads the signed-in doctor's profile and lets the user edit the qualification fields: real name,
 * workplace, department and professional title. The profile request runs once, on first
 * visibility, and updateUserView copies it into the views and into the fields that submit later
 * sends. Department and title choices come from tag lists that are fetched on the first tap and
 * then cached, and the workplace comes back from WorkChooseActivity through onActivityResult.
 * submit checks the fields in order, builds a new DoctorInfo, and after a successful upload marks
 * the local auth state as in review and opens the result page.
 */
package com.tw.evmeza.ui.usercenter.electronic_prescribing;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ag.common.other.StringUtils;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.usercenter.userinfo.WorkChooseActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.CaseTagReq;
import com.brabelor.library.model.cases.CaseUseType;
import com.brabelor.library.model.common.SystemSettingInfo;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.enums.VerifyState;
import com.brabelor.library.model.eventbus.DoctorAuthEvent;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.ui.common.BaseFragment;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.widgets.dialog.BottomListDialog;
import com.brabelor.library.widgets.popupwindow.DoctorDepartmentPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 医生资质认证
 */
public class DoctorAptitudeFragment extends BaseFragment {
    private EditText mLayoutEtName;
    private NormalTextImageRightView mLayoutDepartment;
    private NormalTextImageRightView mLayoutProfessor;
    private NormalTextImageRightView mLayoutInstitute;
    private NormalTextImageRightView mLayoutCredentials;

    /**
     * Set to true whenever the user picks a department, title or workplace; nothing in this class
     * resets it.
     */
    public boolean hasUpdate;
    /**
     * update_areaids starts as the profile's areas and is replaced by the ids returned from the
     * workplace picker; update_professor and update_institute are read again from the row labels
     * in submit.
     */
    private String update_institute,update_areaids,update_professor;
    /**
     * Taken from the loaded profile and sent back as-is on submit; nothing here changes the list.
     */
    private List<String> mCredentials;

    /**
     * Cached professional-title options; reused only while non-empty.
     */
    List<ColumnChildInfo> mColumnChildInfoList;
    /**
     * Cached department tree; stays null until the first fetch succeeds, so a failed fetch is
     * retried on the next tap.
     */
    List<ColumnChildInfo> mChildInfoList = null;
    /**
     * Holds at most one entry once a department is picked: every chosen level's ID joined by
     * commas, for example "5,9".
     */
    private List<String> mLicensedScopeIDs;

    DoctorInfo mDoctorInfo;

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_doctor_aptitude;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        initView(view);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutDepartment.setOnClickListener(mDoubleClickListener);
        mLayoutProfessor.setOnClickListener(mDoubleClickListener);
        mLayoutInstitute.setOnClickListener(mDoubleClickListener);
        mLayoutCredentials.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void onPageFirstVisible() {
        super.onPageFirstVisible();
        // Runs only on first visibility, so the views keep their layout text until the profile
        // request returns.
        initDoctor();
    }

    private void initDoctor(){
        ServiceFactory.getInstance().getRxDoctorHttp().getDoctorInfo(null,new ProgressSubscriber<>(doctorInfo -> {
            mDoctorInfo = doctorInfo;
            // Stores the fresh profile in the shared DataHelper so other screens see the same
            // data.
            DataHelper.getInstance().setDoctorInfo(doctorInfo);
            updateUserView();
        },mContext));
    }

    /**
     * Dereferences mDoctorInfo, so it must only run after initDoctor has set it. SafeString is
     * applied to each text before it is shown.
     */
    public void updateUserView() {
        mLayoutEtName.setText(StringUtils.SafeString(mDoctorInfo.getTrueName()));
        mLayoutInstitute.setRightValue(StringUtils.SafeString(mDoctorInfo.getLicensedPlace()));
        mLayoutDepartment.setRightValue(StringUtils.SafeString(mDoctorInfo.getLicensedScope()));
        mLayoutProfessor.setRightValue(StringUtils.SafeString(mDoctorInfo.getProfessionalTitles()));

        update_areaids = mDoctorInfo.getAreas();
        mLicensedScopeIDs = mDoctorInfo.getLicensedScopeIDs();
        mCredentials = mDoctorInfo.getCredentials();

        // The credentials row is labelled as uploaded only when the profile already has at least
        // one credential; otherwise it keeps its layout text.
        if (mDoctorInfo.getCredentials() !=null &&
                mDoctorInfo.getCredentials().size()>0){
            mLayoutCredentials.setRightValue("已上传");
        }
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int layoutId = v.getId();
        if (layoutId == R.id.layout_institute){ // 医院
            institute();
        }else if (layoutId == R.id.layout_department){ // 科室
            department();
        }else if (layoutId == R.id.layout_professor){ // 职称
            professor();
        }else if (layoutId == R.id.layout_credentials){ // 证件

        }

    }

    /**
     * 工作单位
     */
    void institute(){
        // The chosen workplace returns through onActivityResult rather than through this call.
        launchActivity(WorkChooseActivity.class);
    }

    /**
     * 科室
     */
    void department(){
        // The first tap requests department tags for column 0 with the DoctorDepartment use type,
        // then opens the popup; later taps reuse the cached list.
        if (mChildInfoList == null){
            CaseTagReq caseTagReq = new CaseTagReq();
            caseTagReq.setColumnID(0L);
            caseTagReq.setUseType(CaseUseType.DoctorDepartment.getType());
            caseTagReq.setAddAll(false);
            ServiceFactory.getInstance().getRxCaseHttp().getCaseTag(caseTagReq,new ProgressSubscriber<>(data -> {
                mChildInfoList = data;
                showDepartmentDialog();
            },mContext));
        }else {
            showDepartmentDialog();
        }
    }

    private void showDepartmentDialog(){
        // Guards against being reached before any department list has loaded.
        if (mChildInfoList == null){
            return;
        }
        DoctorDepartmentPopupWindow window = new DoctorDepartmentPopupWindow(mContext);
        window.show();
        window.addData(mChildInfoList);
        // The listener receives up to three levels, and the first is always used. Each deeper
        // non-null level overwrites the label, so the deepest name wins. For example, one=5/A,
        // two=9/B and three=null give ids ["5","9"], the stored value "5,9" and the label B.
        window.setOnDoctorDepartmentListener((one, two, three) -> {
            hasUpdate = true;
            if (mLicensedScopeIDs == null){
                mLicensedScopeIDs = new ArrayList<>();
            }
            // Clears earlier choices so that a new pick replaces the previous one instead of
            // adding to it.
            mLicensedScopeIDs.clear();
            List<String> ids = new ArrayList<>();

            ids.add(String.valueOf(one.getColumnID()));
            mLayoutDepartment.setRightValue(one.getColumnName());
            if (two != null){
                ids.add(String.valueOf(two.getColumnID()));
                mLayoutDepartment.setRightValue(two.getColumnName());
            }
            if (three != null){
                ids.add(String.valueOf(three.getColumnID()));
                mLayoutDepartment.setRightValue(three.getColumnName());
            }
            mLicensedScopeIDs.add(StringUtils.listToString(ids,","));
        });
    }

    /**
     * 职称
     */
    void professor(){
        // Only a non-empty cache is reused; a null or empty response opens no dialog and leaves
        // the cache unset, so the next tap fetches again.
        if (mColumnChildInfoList != null && mColumnChildInfoList.size() > 0){
            showDoctorScopeDialog();
        }else {
            CaseTagReq req = new CaseTagReq();
            req.setColumnID(0L);
            req.setUseType(CaseUseType.DoctorScope.getType());
            ServiceFactory.getInstance().getRxCaseHttp().getCaseTag(
                    req,new ProgressSubscriber<>(data -> {
                if (data!=null&&data.size()!=0){
                    mColumnChildInfoList = data;
                    showDoctorScopeDialog();
                }
            }));
        }
    }

    /**
     * The picked title is stored and shown on the row, and submit reads it back from the row
     * label.
     */
    private void showDoctorScopeDialog(){
        BottomListDialog dialog = new BottomListDialog(mContext);
        dialog.setiListResult(result -> {
            hasUpdate = true;
            update_professor = result.getColumnName();
            mLayoutProfessor.setRightValue(result.getColumnName());
        });
        dialog.show();
        dialog.addData(mColumnChildInfoList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts any request code, but only result code 111 with both the "data" name and the
        // "ids" extra non-empty; anything else leaves the workplace unchanged.
        if (resultCode == 111 && null != data){
            String name = data.getStringExtra("data");
            String id = data.getStringExtra("ids");
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(id)){
                hasUpdate = true;
                update_institute = name;
                update_areaids = id;
                mLayoutInstitute.setRightValue(name);
            }
        }
    }

    /**
     * 提交
     */
    public void submit() {
        // 验证
        String doctorName = mLayoutEtName.getText().toString().trim();
        // The checks run in order (name, department, title, workplace); the first one that fails
        // shows a toast and stops the submit.
        if (TextUtils.isEmpty(doctorName)){
            toast("请填写真实姓名");
            return;
        }

        // Passes with a department list loaded from the profile, so the user does not have to pick
        // again.
        if (null == mLicensedScopeIDs || mLicensedScopeIDs.size() == 0){
            toast("请选择科室");
            return;
        }

        // Title and workplace are read from the row labels, so values shown from the profile pass
        // without a new selection.
        update_professor = mLayoutProfessor.getRightValue();
        if (TextUtils.isEmpty(update_professor)){
            toast("请选择职称");
            return;
        }

        update_institute = mLayoutInstitute.getRightValue();
        if (TextUtils.isEmpty(update_institute)){
            toast("请选择工作单位");
            return;
        }


        // A new DoctorInfo carries only the edited fields plus the unchanged credentials list,
        // with the update-credentials flag set.
        DoctorInfo tldPersonnelInfo = new DoctorInfo();
        tldPersonnelInfo.setTrueName(doctorName);
        tldPersonnelInfo.setAreas(update_areaids);

        tldPersonnelInfo.setLicensedPlace(update_institute);
        tldPersonnelInfo.setLicensedScopeIDs(mLicensedScopeIDs);
        tldPersonnelInfo.setProfessionalTitles(update_professor);

        tldPersonnelInfo.setUpdateCredentials(true);
        tldPersonnelInfo.setCredentials(mCredentials);

        // When no credentials exist, a bottom dialog warns that missing proof may cause rejection,
        // and the upload runs only if the user confirms.
        if (mCredentials == null || mCredentials.size() == 0){
            DialogHelper.getInstance().showBottomDialog(mContext,"不上传资质证明可能会导致认证失败。\r\n您确定将以上医师资料提交审核吗？",getString(R.string.str_ok),v -> {
                updateDoctorInfo(tldPersonnelInfo);
            });
        }else {
            updateDoctorInfo(tldPersonnelInfo);
        }
    }

    private void updateDoctorInfo(DoctorInfo doctorInfo){
        // On success, the cached system settings are marked as under review, a DoctorAuthEvent is
        // posted to listeners, and the result page opens with request code 44.
        ServiceFactory.getInstance().getRxDoctorHttp().setDoctorAuthInfo(doctorInfo,new ProgressSubscriber<>(data -> {
            SystemSettingInfo systemSettingInfo = DataHelper.getInstance().getSystemSettingInfo();
            systemSettingInfo.setAuthState(VerifyState.Verify_Now.getVerifyValue());
            DataHelper.getInstance().setSystemSettingInfo(systemSettingInfo);
            EventBus.getDefault().post(new DoctorAuthEvent());
            launchActivity(ElectronicPrescribingResultActivity.class,44);
        },mContext));
    }

    /**
     * The view ids must exist in fragment_doctor_aptitude with matching widget types, or the casts
     * fail.
     */
    private void initView(View v){
        mLayoutEtName = (EditText) v.findViewById(R.id.layout_et_name);
        mLayoutDepartment = (NormalTextImageRightView) v.findViewById(R.id.layout_department);
        mLayoutProfessor = (NormalTextImageRightView) v.findViewById(R.id.layout_professor);
        mLayoutInstitute = (NormalTextImageRightView) v.findViewById(R.id.layout_institute);
        mLayoutCredentials = (NormalTextImageRightView) v.findViewById(R.id.layout_credentials);
    }
}
