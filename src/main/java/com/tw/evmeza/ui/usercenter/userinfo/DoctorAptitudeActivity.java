/*
 * Loads the signed-in doctor's profile from the server and shows the real name, workplace,
 * department and professional title in editable rows, plus a grid of credential photos. The flow
 * starts in process: initDoctor fetches the profile, and updateUserView and initImages then fill
 * the screen from mDoctorInfo. Each row tap goes through setOnDoubleClickListener to a dialog,
 * popup or chooser activity. The result is written to the row and to the update_* fields or
 * mLicensedScopeIDs, and usually sets hasUpdate. Chooser activities report back through
 * onActivityResult. submit checks the rows in a fixed order, sends everything as one auth request,
 * and on success marks the cached auth state as under review before leaving.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ag.common.other.StringUtils;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.usercenter.electronic_prescribing.ElectronicPrescribingResultActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.cases.CaseTagReq;
import com.brabelor.library.model.cases.CaseUseType;
import com.brabelor.library.model.common.SystemSettingInfo;
import com.brabelor.library.model.doctor.DoctorInfo;
import com.brabelor.library.model.enums.VerifyState;
import com.brabelor.library.model.eventbus.DoctorAuthEvent;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.modules.album.AlbumActivity;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.widgets.PhotoGridView;
import com.brabelor.library.widgets.dialog.BottomListDialog;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.dialog.EditDialog;
import com.brabelor.library.widgets.popupwindow.DoctorDepartmentPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class DoctorAptitudeActivity extends BaseActivity {

    private NormalTextImageRightView mLayoutTruename;
    private NormalTextImageRightView mLayoutInstitute;
    private NormalTextImageRightView mLayoutDepartment;
    private NormalTextImageRightView mLayoutProfessor;
    private TextView mLayoutTvCardIndex;
    private TextView mLayoutTvCardIndexBlue;
    private PhotoGridView mLayoutGridview;
    private View mLayoutPopwindow;

    private EditDialog truenameDialog;

    /**
     * Cache of professional-title options (DoctorScope tags), filled by professor() only when the
     * server returns a non-empty list.
     */
    List<ColumnChildInfo> mColumnChildInfoList;
    /**
     * Cache of the department tree for the popup; it stays null until department() gets a non-null
     * response.
     */
    List<ColumnChildInfo> mChildInfoList = null;

    /**
     * Area ids sent with the workplace; taken from the profile and replaced only by a result with
     * code 111.
     */
    private String update_areaids;//单位ids
    private String update_truename;
    private String update_professor;
    private String update_institute;
    /**
     * Department ids sent on submit. After a popup pick it holds exactly one entry, the picked ids
     * joined by commas; before that it holds whatever the profile returned.
     */
    private List<String> mLicensedScopeIDs;//执业范围科室ids

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_doctor_aptitude;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        setBackFinish(false);
        mNormalTitleView.setTitleName("资质认证");
        // The title bar's right-hand text is the only trigger for submit().
        mNormalTitleView.setRightText(getString(R.string.str_submit), view -> submit());
        mLayoutTvCardIndexBlue.setText(Html.fromHtml("请上传相关资质证明，如医师资格证、执业证、工作证、医生证明等。<font color='#ff0000'>图片仅供后台人员审核。</font>"));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutTruename.setOnClickListener(mDoubleClickListener);
        mLayoutInstitute.setOnClickListener(mDoubleClickListener);
        mLayoutDepartment.setOnClickListener(mDoubleClickListener);
        mLayoutProfessor.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initDoctor();
    }

    /**
     * The grid's delete control is hidden, so removals arrive only as result code 444 in
     * onActivityResult. Adding opens AlbumActivity, and its picks come back as RESULT_MULTI. The
     * grid is set up only after the profile has loaded, because it reads the existing credentials
     * from mDoctorInfo.
     */
    private void initImages() {
        mLayoutGridview.setPhotoGridView(3, 12, 60,
                99, false, true);
        mLayoutGridview.setShowDelete(false);
        mLayoutGridview.setIPhotoGridViewListener(new PhotoGridView.IPhotoGridViewListener() {
            @Override
            public void onAdd(int index) {
                launchActivity(AlbumActivity.class, AppHelper.getAlbumBundle(getString(R.string.str_choice_images), 2, getString(R.string.str_ok)));
            }

            @Override
            public void onDelete(String path) {

            }

            @Override
            public void onSelect(String path) {

            }
        });
        // Existing credential photos are added only when the list is non-null and non-empty.
        if (mDoctorInfo.getCredentials() != null && mDoctorInfo.getCredentials().size() > 0)
            mLayoutGridview.addPhotos(mDoctorInfo.getCredentials());
    }

    /**
     * Fetches the profile, keeps it in mDoctorInfo and in the shared DataHelper cache, then fills
     * the rows and the grid. Both of those read mDoctorInfo, so they must run after the
     * assignment.
     */
    private void initDoctor() {
        ServiceFactory.getInstance().getRxDoctorHttp().getDoctorInfo(null, new ProgressSubscriber<>(doctorInfo -> {
            mDoctorInfo = doctorInfo;
            DataHelper.getInstance().setDoctorInfo(doctorInfo);
            updateUserView();
            initImages();
        }, this));
    }

    /**
     * The area ids and department ids are also copied into fields here, so a submit with no edits
     * still sends the values from the profile.
     */
    private void updateUserView() {
        mLayoutTruename.setRightValue(StringUtils.SafeString(mDoctorInfo.getTrueName()));
        mLayoutInstitute.setRightValue(StringUtils.SafeString(mDoctorInfo.getLicensedPlace()));
        mLayoutDepartment.setRightValue(StringUtils.SafeString(mDoctorInfo.getLicensedScope()));
        mLayoutProfessor.setRightValue(StringUtils.SafeString(mDoctorInfo.getProfessionalTitles()));
        update_areaids = mDoctorInfo.getAreas();
        mLicensedScopeIDs = mDoctorInfo.getLicensedScopeIDs();
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        // Routes by view id; a click on any other view does nothing beyond the base call.
        int i = view.getId();
        if (i == R.id.layout_truename) {
            truename();

        } else if (i == R.id.layout_institute) {
            institute();

        } else if (i == R.id.layout_department) {
            department();

        } else if (i == R.id.layout_professor) {
            professor();
        }
    }

    /**
     * The checks run in this order: name, workplace, department, title. The first empty one shows
     * a toast and stops. Name, workplace and title are read back from the row text, so the text
     * each row shows is what gets sent. The department is checked through its ids, not its label.
     */
    private void submit() {
        update_truename = mLayoutTruename.getRightValue();
        if (TextUtils.isEmpty(update_truename)) {
            toast("请填写真实姓名");
            return;
        }
        update_institute = mLayoutInstitute.getRightValue();
        if (TextUtils.isEmpty(update_institute)) {
            toast("请填写工作单位");
            return;
        }
        if (mLicensedScopeIDs == null || mLicensedScopeIDs.size() == 0) {
            toast("请选择科室");
            return;
        }

        update_professor = mLayoutProfessor.getRightValue();
        if (TextUtils.isEmpty(update_professor)) {
            toast("请填写职称");
            return;
        }

        // The photo list is read here only for the empty check below; setCredentials makes a
        // second getPhotoList call.
        List<String> credentials = mLayoutGridview.getPhotoList();
        DoctorInfo doctorInfo = new DoctorInfo();
        doctorInfo.setTrueName(update_truename);
        doctorInfo.setAreas(update_areaids);
        doctorInfo.setLicensedPlace(update_institute);
        doctorInfo.setLicensedScopeIDs(mLicensedScopeIDs);
        doctorInfo.setProfessionalTitles(update_professor);
        doctorInfo.setUpdateCredentials(true);
        doctorInfo.setCredentials(mLayoutGridview.getPhotoList());

        // With no photos, the request is sent only from the confirm dialog's callback; the return
        // stops a second, immediate submit.
        if (credentials == null || credentials.size() == 0) {
            DialogHelper.getInstance().showBottomDialog(this,
                    "不上传资质证明可能会导致认证失败。\r\n您确定将以上医师资料提交审核吗？",
                    getString(R.string.str_ok), position -> {
                        updateDoctorInfo(doctorInfo);
                    });
            return;
        }

        updateDoctorInfo(doctorInfo);
    }

    private void updateDoctorInfo(DoctorInfo doctorInfo) {

        // On success the cached system settings are set to Verify_Now and saved before
        // DoctorAuthEvent is posted, so the cache already holds the new state when the event goes
        // out. The screen then finishes and opens the result screen with the argument 44.
        ServiceFactory.getInstance().getRxDoctorHttp().setDoctorAuthInfo(doctorInfo, new ProgressSubscriber<>(json -> {
            SystemSettingInfo info = DataHelper.getInstance().getSystemSettingInfo();
            info.setAuthState(VerifyState.Verify_Now.getVerifyValue());
            DataHelper.getInstance().setSystemSettingInfo(info);
            finishActivity();
            EventBus.getDefault().post(new DoctorAuthEvent());
            launchActivity(ElectronicPrescribingResultActivity.class, 44);
        }, this));
    }

    /**
     * The name dialog is built once and reused. The isShowing check keeps a second tap from
     * reopening it. Each time it opens, it is prefilled with the row's current text and limited to
     * 8 characters.
     */
    void truename() {
        if (truenameDialog == null) {
            truenameDialog = new EditDialog(this, new EditDialog.IGroupResult() {
                @Override
                public void onDialogResult(String value) {
                    hasUpdate = true;
                    update_truename = value;
                    mLayoutTruename.setRightValue(value);
                }
            });
        }

        if (truenameDialog.isShowing()) {
            return;
        }
        truenameDialog.show();
        truenameDialog.setTitle(getString(R.string.str_update_truename));
        truenameDialog.setMaxLeng(8);
        truenameDialog.setContent(mLayoutTruename.getRightValue());
    }

    /**
     * WorkChooseActivity returns the workplace as result code 111 with "data" (name) and "ids"
     * extras.
     */
    void institute() {
        launchActivity(WorkChooseActivity.class);
    }

    /**
     * Fetches the top-level (column 0) DoctorDepartment tags without the "all" entry, then caches
     * them. A null response leaves the cache null, so showDepartmentDialog returns and the next
     * tap fetches again.
     */
    void department() {
        if (mChildInfoList == null) {
            CaseTagReq request = new CaseTagReq();
            request.setColumnID(0L);
            request.setUseType(CaseUseType.DoctorDepartment.getType());
            request.setAddAll(false);
            ServiceFactory.getInstance().getRxCaseHttp().getCaseTag(request, new ProgressSubscriber<>(columnChildInfoList -> {
                DoctorAptitudeActivity.this.mChildInfoList = columnChildInfoList;
                showDepartmentDialog();
            },mContext));
        } else {
            showDepartmentDialog();
        }
    }

    private void showDepartmentDialog() {
        if (mChildInfoList == null) {
            return;
        }
        DoctorDepartmentPopupWindow popupWindow = new DoctorDepartmentPopupWindow(mContext);
        popupWindow.show();
        popupWindow.addData(mChildInfoList);
        // Each pick replaces all earlier ids. For example, first id 10 and second id 12 with no
        // third give list ["10","12"]. mLicensedScopeIDs then holds one entry joined with ",", and
        // the row shows the deepest picked name, here the second one's.
        popupWindow.setOnDoctorDepartmentListener((firstInfo, secondInfo, thirdInfo) -> {
            hasUpdate = true;
            if (mLicensedScopeIDs == null) {
                mLicensedScopeIDs = new ArrayList<>();
            }
            mLicensedScopeIDs.clear();
            List<String> list = new ArrayList<>();
            list.add(String.valueOf(firstInfo.getColumnID()));
            mLayoutDepartment.setRightValue(firstInfo.getColumnName());
            if (secondInfo != null) {
                list.add(String.valueOf(secondInfo.getColumnID()));
                mLayoutDepartment.setRightValue(secondInfo.getColumnName());
            }
            if (thirdInfo != null) {
                list.add(String.valueOf(thirdInfo.getColumnID()));
                mLayoutDepartment.setRightValue(thirdInfo.getColumnName());
            }

            mLicensedScopeIDs.add(StringUtils.listToString(list, ","));
        });
    }

    /**
     * Uses the cache when it is non-empty. Otherwise it fetches the DoctorScope tags; an empty or
     * null response returns without showing anything, so the next tap fetches again.
     */
    void professor() {
        if (mColumnChildInfoList != null && mColumnChildInfoList.size() > 0) {
            showDoctorScopeDialog();
        } else {
            CaseTagReq request = new CaseTagReq();
            request.setColumnID(0L);
            request.setUseType(CaseUseType.DoctorScope.getType());
            ServiceFactory.getInstance().getRxCaseHttp().getCaseTag(request, new ProgressSubscriber<>(columnChildInfoList -> {
                if (columnChildInfoList == null || columnChildInfoList.size() == 0) {
                    return;
                }
                mColumnChildInfoList = columnChildInfoList;
                showDoctorScopeDialog();
            }));
        }
    }

    /**
     * A new list dialog is built on every call. The chosen tag's name goes into both the field and
     * the row.
     */
    private void showDoctorScopeDialog() {
        BottomListDialog dialog = new BottomListDialog(mContext);
        dialog.setiListResult(columnChildInfo -> {
            hasUpdate = true;
            update_professor = columnChildInfo.getColumnName();
            mLayoutProfessor.setRightValue(columnChildInfo.getColumnName());
        });
        dialog.show();
        dialog.addData(mColumnChildInfoList);
    }

    /**
     * Uploads the picked local paths and adds the strings the server returns to the grid.
     * hasUpdate is set only when the upload succeeds.
     */
    private void uploadImage(List<String> list) {
        ServiceFactory.getInstance().getRxCommonHttp().uploadImageList(list, new ProgressSubscriber<>(strings -> {
            hasUpdate = true;
            mLayoutGridview.addPhotos(strings);
        }, this));
    }

    /**
     * Branches on resultCode alone; requestCode is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == AlbumActivity.RESULT_MULTI && data != null) {
            ArrayList<String> list = data.getStringArrayListExtra("Album_Key");
            if (list != null && list.size() > 0)
                uploadImage(list);

        } else if (resultCode == 111 && data != null) {
            String departmentname = data.getStringExtra("data");
            String ids = data.getStringExtra("ids");
            if (TextUtils.isEmpty(departmentname) || TextUtils.isEmpty(ids)) {
                return;
            }
            hasUpdate = true;
            update_institute = departmentname;
            update_areaids = ids;
            mLayoutInstitute.setRightValue(departmentname);
        } else if (resultCode == 444) {
            if (data != null) {
                ArrayList<String> list = data.getStringArrayListExtra("Key_Object");
                mLayoutGridview.deletePhoto(list);
                hasUpdate = true;
            }
        }
    }

    /**
     * With unsaved edits, a confirm dialog is shown whose onCancelClick callback finishes the
     * screen, while onOKClick does nothing. With no edits, the screen finishes at once.
     */
    @Override
    public void onBackListener() {
        super.onBackListener();
        if (hasUpdate) {
            DialogHelper.getInstance().showConfirmDialog(mContext, "您已修改了部分资料，确定要退出本次编辑吗？", null,
                    "取消", "退出", getResources().getColor(R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {
                        @Override
                        public void onCancelClick() {
                            finishActivity();
                        }

                        @Override
                        public void onOKClick() {

                        }
                    });
        } else {
            finishActivity();
        }
    }

    private void initView() {
        mLayoutTruename = (NormalTextImageRightView) findViewById(R.id.layout_truename);
        mLayoutInstitute = (NormalTextImageRightView) findViewById(R.id.layout_institute);
        mLayoutDepartment = (NormalTextImageRightView) findViewById(R.id.layout_department);
        mLayoutProfessor = (NormalTextImageRightView) findViewById(R.id.layout_professor);
        mLayoutTvCardIndex = (TextView) findViewById(R.id.layout_tv_card_index);
        mLayoutTvCardIndexBlue = (TextView) findViewById(R.id.layout_tv_card_index_blue);
        mLayoutGridview = (PhotoGridView) findViewById(R.id.layout_gridview);
        mLayoutPopwindow = findViewById(R.id.layout_popwindow);
    }
}
