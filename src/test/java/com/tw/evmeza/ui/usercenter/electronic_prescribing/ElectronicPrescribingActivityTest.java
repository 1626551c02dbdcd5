/*
 * Exercises the electronic-prescribing screen in its two modes, selected by the boolean in
 * ElectronicPrescribingParams: qualification (false) and filing (true). Each test logs in with its
 * own phone number, seeds what the server should return, and opens the screen through open. Child
 * screens are reached through the intents the parent started, using openNext or receiveResult with
 * a peeked intent, so their results flow back as they would on a device. A submission is checked
 * on the result screen's title and then by reopening through its button, which reloads the data
 * from the backend; filing also inspects the stored recordInfo. The last two tests cover a unit
 * added by hand and the ID-card step refusing to continue without a number.
 */
package com.tw.evmeza.ui.usercenter.electronic_prescribing;

import static com.tw.evmeza.AppTestSupport.backend;
import static com.tw.evmeza.AppTestSupport.loginWithCode;
import static com.tw.evmeza.AppTestSupport.openNext;
import static com.tw.evmeza.AppTestSupport.tap;
import static com.tw.evmeza.AppTestSupport.touch;
import static com.tw.evmeza.AppTestSupport.waitUntil;
import static com.tw.evmeza.ui.usercenter.UserCentreTestSupport.receivePhoto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.brabelor.library.model.doctor.OrganUnitInfo;
import com.brabelor.library.model.doctor.OrganUnitRes;
import com.brabelor.library.model.usercenter.WorkInfo;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.widgets.dialog.BottomListDialog;
import com.brabelor.library.widgets.popupwindow.DoctorDepartmentPopupWindow;
import com.tw.evmeza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * 电子处方权: the doctor's qualification (资质认证) and filing multi-site practice with a
 * chosen internet hospital, each submitted for review.
 */
@RunWith(RobolectricTestRunner.class)
public class ElectronicPrescribingActivityTest {

    /**
     * Opens the screen as Mine -> 电子处方权 does, with the given tab.
     */
    private static ElectronicPrescribingActivity open(boolean recordTab) {
        // Packs the params as a Parcelable under Key_Object, inside a Bundle sent as the
        // Key_Bundle extra. setup() runs the activity through create, start and resume, so it has
        // read the extras before this returns.
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", new ElectronicPrescribingActivity.ElectronicPrescribingParams(recordTab));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ElectronicPrescribingActivity.class)
                .putExtra("Key_Bundle", bundle);
        return Robolectric.buildActivity(ElectronicPrescribingActivity.class, intent).setup().get();
    }

    @Test
    public void qualificationIsSubmittedAndReadBack() throws Exception {
        loginWithCode("13964000001");
        // Seeds one tag per UseType. The department picker and the title list each take item 0,
        // and the read-back expects 心内科 as department and 主任医师 as title.
        backend().seed("caseTag", "[{\"ColumnID\":964101,\"ColumnName\":\"心内科\",\"UseType\":\"科室\"},"
                + "{\"ColumnID\":964102,\"ColumnName\":\"主任医师\",\"UseType\":\"执业范围\"}]");
        ElectronicPrescribingActivity activity = open(false);
        // Waits until the department row accepts clicks before the form is filled in.
        waitUntil(() -> activity.findViewById(R.id.layout_tirv_department).hasOnClickListeners());

        ((EditText) activity.findViewById(R.id.layout_et_name)).setText("李资质");
        // The department picker appears as a dialog; once it is the latest dialog, its first
        // province row is clicked.
        tap(activity.findViewById(R.id.layout_tirv_department));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DoctorDepartmentPopupWindow);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listview_province)).performItemClick(null, 0, 0);
        tap(activity.findViewById(R.id.layout_tirv_professor));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof BottomListDialog);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.layout_listView)).performItemClick(null, 0, 0);
        // The institute row starts a picker activity. Instead of driving it, the test delivers a
        // WorkInfo under Key_Object with request code 111, the way a finished picker would.
        tap(activity.findViewById(R.id.layout_tirv_institute));
        WorkInfo work = new WorkInfo();
        work.setName("第二医院");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), 111,
                new Intent().putExtra("Key_Object", work));
        // One certificate photo, uploaded on its own screen.
        tap(activity.findViewById(R.id.layout_tirv_credentials));
        // The intent is peeked rather than consumed, so the upload screen's result can later be
        // delivered against it.
        Intent imagesIntent = shadowOf(activity).peekNextStartedActivity();
        UploadElectronicImagesActivity images = openNext(activity, UploadElectronicImagesActivity.class);
        tap(images.findViewById(R.id.layout_img_add));
        // receivePhoto supplies a picture to the upload screen as if the camera or gallery had
        // returned one.
        receivePhoto(images);
        GridView grid = images.findViewById(R.id.layout_gridView);
        // Waits for the grid adapter to report two items after the single photo was received.
        waitUntil(() -> grid.getAdapter().getCount() == 2);
        tap(images.findViewById(R.id.layout_tv_submit));
        // Delivers the upload screen's result code and intent back to the parent, as Android would
        // after that screen finished.
        shadowOf(activity).receiveResult(imagesIntent, shadowOf(images).getResultCode(), shadowOf(images).getResultIntent());
        tap(activity.findViewById(R.id.layout_tv_submit));

        // Submitting is asynchronous; the result screen's intent appears only after the backend
        // has answered.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        ElectronicPrescribingResultActivity result = openNext(activity, ElectronicPrescribingResultActivity.class);
        assertEquals("提交成功", ((TextView) result.findViewById(R.id.layout_tv_title)).getText().toString());
        // 查看资料 opens the qualification again, read back from the server.
        tap(result.findViewById(R.id.layout_tv_submit));
        // 查看资料 starts a new instance whose fields are filled from the server, so a non-empty name
        // shows that the load has finished.
        ElectronicPrescribingActivity again = openNext(result, ElectronicPrescribingActivity.class);
        EditText name = again.findViewById(R.id.layout_et_name);
        waitUntil(() -> name.getText().length() > 0);
        assertEquals("李资质", name.getText().toString());
        assertEquals("主任医师", ((NormalTextImageRightView) again.findViewById(R.id.layout_tirv_professor)).getRightValue());
        assertEquals("心内科", ((NormalTextImageRightView) again.findViewById(R.id.layout_tirv_department)).getRightValue());
        // The credentials row reads 已上传 because one certificate photo was uploaded above.
        assertEquals("已上传", ((NormalTextImageRightView) again.findViewById(R.id.layout_tirv_credentials)).getRightValue());
    }

    @Test
    public void filingWithChosenUnitIsSubmitted() {
        loginWithCode("13964000002");
        // The logged-in user's number is put into the seeded filing record, tying that record to
        // this account.
        long user = DataHelper.getInstance().getUserNumber();
        backend().seed("organUnit", "{\"ID\":964201,\"Name\":\"甲互联网医院\"}");
        // What the doctor filed before (papers, signature, account), as the server keeps it.
        String files = backend().getBaseUrl() + "Files/964/";
        backend().seed("recordAndCertification", "{\"UserNumber\":" + user + ",\"MultiPointPracticeInfo\":{"
                + "\"TrueName\":\"王备案\",\"LicensedScope\":\"内科\",\"LicensedScopeIDs\":[\"12\"],"
                + "\"ProfessionalTitles\":\"主治医师\",\"LicensedPlace\":\"第一医院\",\"IDCard\":\"110101198001010011\","
                + "\"IdentityCardFrontImage\":\"" + files + "1.png\",\"IdentityCardReverseImage\":\"" + files + "2.png\","
                + "\"ProfessionalTitlesImage\":\"" + files + "3.png\",\"CredentialsImage\":\"" + files + "4.png\","
                + "\"LicensedCertificateHomeImage\":\"" + files + "5.png\",\"FaceImage\":\"" + files + "6.png\","
                + "\"ElectronicSign\":\"" + files + "sign.png\",\"BindingAccountInfo\":{\"ID\":964301,\"BankName\":\"建设银行\",\"BankCardType\":\"储蓄卡\"}}}");
        // Opened in filing mode. The name field is filled from the seeded record, so non-empty
        // text means the load is done.
        ElectronicPrescribingActivity activity = open(true);
        EditText name = activity.findViewById(R.id.layout_et_name);
        waitUntil(() -> name.getText().length() > 0);
        assertEquals("王备案", name.getText().toString());

        // The doctor picks the internet hospital to file with.
        tap(activity.findViewById(R.id.layout_tirv_unit));
        RecordUnitsSearchActivity search = openNext(activity, RecordUnitsSearchActivity.class);
        // Advances the main looper by one second of virtual time, so work posted with a delay on
        // the search screen gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ListView units = ((PullToRefreshListView) search.findViewById(R.id.layout_listview)).getRefreshableView();
        waitUntil(() -> units.getAdapter() != null && units.getAdapter().getCount() > 0);
        // Looks for the seeded unit by name. The row view is found at position minus
        // getFirstVisiblePosition, because a ListView only holds children for visible rows; with
        // the first visible position at 0, item 2 is child 2.
        for (int i = 0; i < units.getAdapter().getCount(); i++) {
            if ("甲互联网医院".equals(((OrganUnitRes) units.getAdapter().getItem(i)).getName())) {
                // A finger on the row's name, off its checkbox, ticks it through the list's item click.
                touch(search, units.getChildAt(i - units.getFirstVisiblePosition()).findViewById(R.id.item_tv_title));
            }
        }
        // Submitting the search opens the chosen-units list. backActivity closes it, and idle()
        // runs the queued main-thread work before the form is used again.
        tap(search.findViewById(R.id.layout_tv_bottom_submit));
        RecordUnitListActivity list = openNext(search, RecordUnitListActivity.class);
        list.backActivity();
        shadowOf(Looper.getMainLooper()).idle();

        ((CheckBox) activity.findViewById(R.id.layout_chk_agree)).setChecked(true);
        TextView submit = activity.findViewById(R.id.layout_tv_submit);
        // In filing mode the submit button reads 提交备案资料.
        assertEquals("提交备案资料", submit.getText().toString());
        tap(submit);
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        ElectronicPrescribingResultActivity result = openNext(activity, ElectronicPrescribingResultActivity.class);
        assertEquals("提交成功", ((TextView) result.findViewById(R.id.layout_tv_title)).getText().toString());
        String stored = backend().records("recordInfo");
        // The stored record must contain the chosen unit, the seeded name and the seeded account
        // ID 964301. This shows the earlier filing data is sent again along with the new choice.
        assertTrue(stored, stored.contains("甲互联网医院") && stored.contains("王备案") && stored.contains("964301"));
        // 查看资料: the filed unit is read back, and its row lists the units filed.
        tap(result.findViewById(R.id.layout_tv_submit));
        ElectronicPrescribingActivity again = openNext(result, ElectronicPrescribingActivity.class);
        NormalTextImageRightView unit = again.findViewById(R.id.layout_tirv_unit);
        // The reopened screen shows the filed unit in its row once its load is in.
        waitUntil(() -> "甲互联网医院".equals(unit.getRightValue()));
        // The row lists the filed units once their own answer (getFiledOrganUnit) is in; the
        // screen shows nothing of it, so the test waits on the list the row's tap reads.
        waitUntil(() -> ReflectionHelpers.getField(again, "mOrganUnitInfos") != null);
        // The row's tap opens the list of filed units; item 0 must be the unit chosen above.
        tap(unit);
        RecordUnitListActivity filed = openNext(again, RecordUnitListActivity.class);
        assertEquals("甲互联网医院", ((OrganUnitInfo) ((ListView) filed.findViewById(R.id.layout_listView)).getAdapter().getItem(0)).getUnitName());
    }

    /**
     * A hospital the search does not find is added by hand (补录) and comes back chosen.
     */
    @Test
    public void unitNotFoundIsAddedByHand() {
        loginWithCode("13964000005");
        ElectronicPrescribingActivity activity = open(true);
        // Waits until the unit row accepts clicks before tapping it.
        waitUntil(() -> activity.findViewById(R.id.layout_tirv_unit).hasOnClickListeners());
        tap(activity.findViewById(R.id.layout_tirv_unit));
        RecordUnitsSearchActivity search = openNext(activity, RecordUnitsSearchActivity.class);
        // The bottom tooltip on the search screen leads to the hand-entry form.
        tap(search.findViewById(R.id.layout_tv_bottom_tooltip));
        // Peeked so the add screen's result can be delivered back to the search screen later.
        Intent addIntent = shadowOf(search).peekNextStartedActivity();
        RecordUnitAddActivity add = openNext(search, RecordUnitAddActivity.class);
        tap(add.findViewById(R.id.layout_area));
        // The area picker is a PopupWindow, not a dialog, so it is found through the application
        // shadow's latest popup window.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View areas = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ListView) areas.findViewById(R.id.listview_province)).performItemClick(null, 0, 0);
        tap(areas.findViewById(R.id.layout_tv_ok));
        ((EditText) add.findViewById(R.id.layout_et_name)).setText("丙互联网医院");
        ((EditText) add.findViewById(R.id.layout_et_tel)).setText("01088886666");
        tap(add.findViewById(R.id.layout_btn_submit));

        // The add screen finishes once its submission is done. Its result is then delivered to the
        // search screen through the peeked intent.
        waitUntil(add::isFinishing);
        shadowOf(search).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // It comes back chosen: submitting the search lists it among the units to file with.
        tap(search.findViewById(R.id.layout_tv_bottom_submit));
        RecordUnitListActivity list = openNext(search, RecordUnitListActivity.class);
        ListView chosen = list.findViewById(R.id.layout_listView);
        // Exactly one unit is chosen, the one just added, and the typed phone number reached the
        // backend's organUnit store.
        assertEquals(1, chosen.getAdapter().getCount());
        assertEquals("丙互联网医院", ((OrganUnitInfo) chosen.getAdapter().getItem(0)).getUnitName());
        assertTrue(backend().records("organUnit").contains("01088886666"));
        list.backActivity();
        waitUntil(list::isFinishing);
    }

    /**
     * The filing's ID-card step: the OCR service (stand-in) recognises no number from the uploaded card,
     * so the step stays until the doctor types the number.
     */
    @Test
    public void unrecognisedIdCardNeedsTypedNumber() throws Exception {
        loginWithCode("13964000004");
        ElectronicPrescribingActivity activity = open(true);
        waitUntil(() -> activity.findViewById(R.id.layout_tirv_credentials).hasOnClickListeners());
        tap(activity.findViewById(R.id.layout_tirv_credentials));
        UploadCredentialsStepActivity steps = openNext(activity, UploadCredentialsStepActivity.class);
        // Selects the step fragment whose mStepPosition is 0, the ID-card step; get() throws if no
        // such fragment is attached.
        View idCardStep = steps.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CredentialsStepFragment
                        && ((CredentialsStepFragment) f).mCredentialsStepParams.mStepPosition == 0)
                .findFirst().get().requireView();

        // The front picture goes through layout_img_1 and the back through layout_img_2; each
        // receivePhoto delivers one picture to the steps activity.
        tap(idCardStep.findViewById(R.id.layout_img_1));
        receivePhoto(steps);
        // The OCR answer opens the number row for editing.
        waitUntil(() -> idCardStep.findViewById(R.id.layout_idcard).hasOnClickListeners());
        tap(idCardStep.findViewById(R.id.layout_img_2));
        receivePhoto(steps);
        // The second upload label becomes visible once the back picture is in.
        waitUntil(() -> idCardStep.findViewById(R.id.layout_tv_upload_2).getVisibility() == View.VISIBLE);
        // With no number recognised, Next stays on the step and shows the toast asking for correct
        // pictures and a confirmed number.
        tap(steps.findViewById(R.id.layout_tv_next));
        assertEquals("请上传正确图片并确认身份证号识别结果", ShadowToast.getTextOfLatestToast());

        // The number row opens an edit dialog. After a number is typed and confirmed, Next moves
        // the pager from page 0 to page 1.
        tap(idCardStep.findViewById(R.id.layout_idcard));
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.layout_et_group)).setText("110101198001010011");
        tap(edit.findViewById(R.id.layout_tv_ok));
        tap(steps.findViewById(R.id.layout_tv_next));
        assertEquals(1, ((ViewPager) steps.findViewById(R.id.layout_viewPager)).getCurrentItem());
    }
}
