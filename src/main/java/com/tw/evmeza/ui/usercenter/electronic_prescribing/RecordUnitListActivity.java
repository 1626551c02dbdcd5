/*
 * Lets a user manage the units under which prescriptions are filed. It receives a unit list
 * through a parcelable params object and shows the units not flagged deleted. From there the user
 * can pick a default unit, resubmit rejected units, delete units, or add more through a search
 * screen. mDataList (the full list, deleted entries included) and the adapter's data (only the
 * shown entries) are kept in step by hand. Every change sets hasUpdate, and leaving then posts
 * mDataList on the EventBus instead of just finishing. initPageView must run before process,
 * because process reads mParams and fills the adapter built there.
 */
package com.tw.evmeza.ui.usercenter.electronic_prescribing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.tw.evmeza.R;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.model.doctor.OrganUnitInfo;
import com.brabelor.library.model.doctor.OrganUnitRes;
import com.brabelor.library.model.eventbus.RecordUnitEvent;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RecordUnitListActivity extends BaseActivity {
    private ListView mLayoutListView;
    private TextView mLayoutTvAdd;
    private LinearLayout mLayoutNullDataView;
    private LinearLayout mLayoutAddUnit2;
    private RecordUnitListParams mParams;
    private QuickAdapter<OrganUnitInfo> mAdapter;
    /**
     * Holds the same list object carried in mParams, so flag changes made here change that list
     * too. Deleted units stay in it flagged, and are skipped when counting or showing.
     */
    private List<OrganUnitInfo> mDataList;

    /**
     * Puts the params under Key_Object inside a bundle stored under Key_Bundle and starts this
     * screen for a result. initPageView reads the params back by the same Key_Object key.
     */
    public static void showActivity(Activity activity,int requestCode, RecordUnitListParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", params);
        AGActivity.showActivityForResult(activity, RecordUnitListActivity.class, requestCode, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_record_unit_list;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mParams = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // A missing params object is fatal: every later step reads mDataList, so the screen throws
        // rather than run without it.
        if (mParams == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        mDataList = mParams.mDataList;
        // When the caller flags the first entry as checked, the screen counts as changed from the
        // start, so backing out still posts the list.
        if (mParams.mFirstChecked) {
            hasUpdate = true;
        }
        setBackFinish(false);

        initAdapter();
    }

    private void initAdapter() {
        // Binds one row according to its auth status string: not submitted, under review, approved
        // or rejected.
        mAdapter = new QuickAdapter<OrganUnitInfo>(mContext, R.layout.item_record_unit) {
            @Override
            protected void convert(final BaseAdapterHelper helper, final OrganUnitInfo item) {
                helper.setText(R.id.item_tv_title, item.getUnitName());

                TextView applyTextView = helper.getView(R.id.item_tv_agree);
                String authStatus = item.getAuthStatus();

                // The agreement link is hidden before the status checks and the delete label is
                // reset after them, because rows are recycled and could otherwise keep a previous
                // unit's state.
                applyTextView.setVisibility(View.GONE);
                // Every status except rejected shows the agreement link, with a different leading
                // label for approved units. Tapping the link opens the protocol URL in a web view,
                // or shows a toast when the URL is empty.
                if (!authStatus.equals("审核不通过")) {
                    applyTextView.setVisibility(View.VISIBLE);
                    String btnLabel = "";
                    if (authStatus.equals("审核通过")) {
                        btnLabel = "查看";
                    } else {
                        btnLabel = "请确保已阅读并同意";
                    }
                    ViewAdapterHelper.setSpanClick(mContext, applyTextView, btnLabel, null, "《合作协议》", v -> {
                        if (TextUtils.isEmpty(item.getProtocolUrl())) {
                            toast("暂无上传");
                        } else {
                            WebViewActivity.showActivity(mContext, new WebViewParams(item.getProtocolUrl(), ""));
                        }
                    });
                }

                helper.setText(R.id.item_tv_state, authStatus);
                helper.setText(R.id.item_tv_delete, "删除");
                TextView deleteTextView = helper.getView(R.id.item_tv_delete);
                deleteTextView.setEnabled(true);
                // Not-submitted and under-review units hide the default-unit row. Under-review
                // units also get a disabled delete label with different wording.
                if (authStatus.equals("未提交")) {
                    helper.setVisible(R.id.item_default, false);
                    helper.setTextColor(R.id.item_tv_state, BaseApplication.getInstance().color_red);
                } else if (authStatus.equals("审核中")) {
                    helper.setVisible(R.id.item_default, false);
                    helper.setTextColor(R.id.item_tv_state, BaseApplication.getInstance().color_red);
                    helper.setText(R.id.item_tv_delete, "审核中的单位不能删除");
                    deleteTextView.setEnabled(false);
                } else if (authStatus.equals("审核通过")) {
                    helper.setTextColor(R.id.item_tv_state, BaseApplication.getInstance().color_inquiry_wz);
                    helper.setVisible(R.id.item_default, true);
                    helper.setVisible(R.id.item_chk_default, true);
                    helper.setText(R.id.item_tv_default, "默认开处方单位");
                    helper.setTextColor(R.id.item_tv_default, getResources().getColor(R.color.color_font_light_gray));

                    CheckBox checkBox = helper.getView(R.id.item_chk_default);
                    // The current default's box is checked and disabled, so tapping it cannot
                    // clear the default.
                    if (item.isDefault()) {
                        checkBox.setChecked(true);
                        checkBox.setEnabled(false);
                    } else {
                        checkBox.setChecked(false);
                        checkBox.setEnabled(true);
                    }
                    // Tapping the label on a row that is already default does nothing. Otherwise
                    // clearItemCheck followed by setItemChecked moves the default to this unit.
                    helper.setOnClickListener(R.id.item_tv_default, v -> {

                        if (checkBox.isChecked()) {
                            return;
                        }
                        clearItemCheck();
                        setItemChecked(item);

                    });
                    // This listener needs no checked guard, because the box is disabled whenever
                    // it is already checked.
                    helper.setOnClickListener(R.id.item_chk_default, v -> {
                        clearItemCheck();
                        setItemChecked(item);

                    });
                } else if (authStatus.equals("审核不通过")) {
                    helper.setVisible(R.id.item_default, true);
                    helper.setVisible(R.id.item_chk_default, false);
                    helper.setText(R.id.item_tv_default, "点击重新审核");
                    helper.setTextColor(R.id.item_tv_default, BaseApplication.getInstance().color_orange);
                    helper.setTextColor(R.id.item_tv_state, BaseApplication.getInstance().color_red);
                    // Resubmit sets the rejected unit back to not submitted in place, writes it
                    // into mDataList by ID and redraws. The row then shows as not submitted and
                    // can be deleted without confirmation.
                    helper.setOnClickListener(R.id.item_tv_default, v -> {
                        hasUpdate = true;
                        item.setAuthStatus("未提交");
                        updateDataList(item);
                        mAdapter.notifyDataSetChanged();
                    });
                }

                // Not-submitted units are deleted at once, and rejected ones after one confirm.
                // All remaining units reach a confirm whose wording depends on how many approved
                // units are left. Under-review rows never get here, because their delete view is
                // disabled.
                helper.setOnClickListener(R.id.item_tv_delete, v -> {
                    if (item.getAuthStatus().equals("未提交")) {
                        deleteItem(helper, item);
                        return;
                    }
                    if (item.getAuthStatus().equals("审核不通过")) {
                        DialogHelper.getInstance().showConfirmDialog(mContext, "确定删除该单位吗？", "","删除", "取消", getResources().getColor(R.color.color_font_dark_gray),
                                new ConfirmDialog.IConfirmDialog() {
                                    @Override
                                    public void onOKClick() {
                                        deleteItem(helper, item);
                                    }

                                    @Override
                                    public void onCancelClick() {

                                    }
                                });
                        return;
                    }

                    // The count is taken before deleting. With exactly one approved unit left
                    // (count 1), a stronger warning is shown, and confirming posts the list and
                    // closes the screen at once. With two approved units (count 2), the normal
                    // message is shown and the screen stays open.
                    final int passedCount = getUnitPassedCount();
                    String msg = "删除后您将无法在单位名下开处方";
                    String btn = "删除";
                    if (passedCount == 1) {
                        msg = "删除后需要重新提交备案单位，审核通过才能开处方";
                        btn = "确认删除";
                    }
                    DialogHelper.getInstance().showConfirmDialog(mContext, msg, "",btn, "取消", getResources().getColor(R.color.color_font_dark_gray),
                            new ConfirmDialog.IConfirmDialog() {
                                @Override
                                public void onOKClick() {
                                    deleteItem(helper, item);

                                    if (passedCount == 1) {
                                        submit();
                                    }
                                }

                                @Override
                                public void onCancelClick() {

                                }
                            });
                });
            }
        }.setiAutoView(ViewAdapterHelper.getIAutoView());

        mLayoutListView.setAdapter(mAdapter);
    }

    /**
     * Matches mDataList entries by unit ID rather than by identity, then also flags the target
     * itself, so the right entry is marked even if the two lists hold different objects. It then
     * redraws and marks the screen changed.
     */
    private void setItemChecked(OrganUnitInfo targetItem){
        for (OrganUnitInfo unitInfo : mDataList) {
            if (unitInfo.getUnitID() == targetItem.getUnitID()) {
                unitInfo.setDefault(true);
            }
        }
        targetItem.setDefault(true);
        mAdapter.notifyDataSetChanged();

        hasUpdate = true;
    }

    /**
     * Clears the default flag in both lists but does not redraw. Here it is always followed by
     * setItemChecked, which calls notifyDataSetChanged.
     */
    private void clearItemCheck() {
        for (OrganUnitInfo unitInfo : mDataList) {
            unitInfo.setDefault(false);
        }
        for (OrganUnitInfo unitInfo : mAdapter.getData()) {
            unitInfo.setDefault(false);
        }
    }

    /**
     * Soft delete: the unit stays in mDataList flagged deleted, so the posted list carries the
     * removal, but it leaves the adapter. The empty view is then refreshed.
     */
    private void deleteItem(BaseAdapterHelper helper, OrganUnitInfo item) {
        // Read before the flag is cleared on the next lines. If the deleted unit was the default
        // and approved units remain, the first undeleted approved entry in mDataList becomes the
        // new default. Example: deleting default A while approved B and C remain, in that order,
        // makes B the default.
        final boolean isChecked = item.isDefault();
        hasUpdate = true;
        item.setDelete(true);
        item.setDefault(false);

        updateDataList(item);
        mAdapter.remove(item);
        setDataNull();

        if (isChecked && getUnitPassedCount() > 0) {
            for (OrganUnitInfo unitInfo : mDataList) {
                if (!unitInfo.isDelete()) {
                    if (unitInfo.getAuthStatus().equals("审核通过")) {
                        unitInfo.setDefault(true);
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Replaces the first mDataList entry with the same unit ID by item. If no entry matches,
     * mDataList is left as it was.
     */
    private void updateDataList(OrganUnitInfo item) {
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).getUnitID() == item.getUnitID()) {
                mDataList.set(i, item);
                break;
            }
        }
    }

    /**
     * Counts undeleted approved units in mDataList, so a unit just flagged deleted no longer
     * counts.
     */
    private int getUnitPassedCount(){
        int result = 0;
        for (OrganUnitInfo info : mDataList) {
            if (!info.isDelete()) {
                if (info.getAuthStatus().equals("审核通过")) {
                    result ++;
                }
            }
        }
        return result;
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutAddUnit2.setOnClickListener(mDoubleClickListener);
        mLayoutTvAdd.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The default is chosen before the adapter is filled, so the first draw already shows it.
        if (mParams.mDataList != null && mParams.mDataList.size() > 0) {
            getFirstPassedChecked();
            for (OrganUnitInfo item : mDataList) {
                if (!item.isDelete()) {
                    mAdapter.add(item);
                }
            }
        }
        setDataNull();
    }

    /**
     * If no entry is default (deleted ones included), the first undeleted approved entry becomes
     * default and the screen counts as changed. An existing default flag on any entry, even a
     * deleted one, leaves the list as it is.
     */
    private void getFirstPassedChecked() {
        if (mDataList == null || mDataList.size() == 0) {
            return;
        }
        boolean isChecked = false;
        for (OrganUnitInfo info : mDataList) {
            if (info.isDefault()) {
                isChecked = true;
                break;
            }
        }
        if (!isChecked) {
            for (OrganUnitInfo info : mDataList) {
                if (!info.isDelete()) {
                    if (info.getAuthStatus().equals("审核通过")) {
                        info.setDefault(true);
                        hasUpdate = true;
                        break;
                    }
                }
            }
        }
    }

    /**
     * The empty-data view shows only when the adapter has no rows, whether at start, after a
     * delete, or after returning from the search screen.
     */
    private void setDataNull() {
        mLayoutNullDataView.setVisibility(View.GONE);
        if (mAdapter.getCount() == 0) {
            mLayoutNullDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        // Both add controls open the same search screen.
        if (id == R.id.layout_tv_add || id == R.id.layout_add_unit2) {
            showAddActivity();
        }
    }

    /**
     * Sends the shown units to the search screen as ID-and-name pairs, split by status. Rejected
     * and not-submitted units go to mCheckedList, and approved and under-review units go to
     * mDisableList. The screen is started with request code 1, but onActivityResult checks only
     * the result code.
     */
    private void showAddActivity(){
        RecordUnitsSearchActivity.RecordUnitsSearchParams params = new RecordUnitsSearchActivity.RecordUnitsSearchParams();
        List<OrganUnitInfo> checkedList = mAdapter.getData();
        List<OrganUnitRes> listChecked = new ArrayList<>();
        List<OrganUnitRes> listDisable = new ArrayList<>();
        for (OrganUnitInfo checked : checkedList) {
            OrganUnitRes res = new OrganUnitRes();
            res.setID(checked.getUnitID());
            res.setName(checked.getUnitName());
            if (checked.getAuthStatus().equals("审核不通过") || checked.getAuthStatus().equals("未提交")) {
                listChecked.add(res);
            } else {
                listDisable.add(res);
            }
        }
        params.mCheckedList = listChecked;
        params.mDisableList = listDisable;
        RecordUnitsSearchActivity.showActivity(mContext, 1, params);
    }

    /**
     * Hands the whole list, deleted entries included, back through the EventBus rather than an
     * activity result, then closes.
     */
    private void submit() {
        EventBus.getDefault().post(new RecordUnitEvent.RecordUnitCheckedListEvent(mDataList));
        finishActivity();
    }

    /**
     * Collects the rejected units currently shown in the adapter, not those in mDataList.
     */
    private List<OrganUnitInfo> getFailData(){
        List<OrganUnitInfo> result = new ArrayList<>();
        List<OrganUnitInfo> data = mAdapter.getData();
        for (OrganUnitInfo info : data) {
            if (info.getAuthStatus().equals("审核不通过")) {
                result.add(info);
            }
        }
        return result;
    }

    /**
     * With targetID 0, every rejected entry in mDataList is flagged deleted. With any other value,
     * only the rejected entry with that unit ID is flagged.
     */
    private void setFailDelete(long targetID) {
        for (int i = 0; i < mDataList.size(); i++) {
            OrganUnitInfo info = mDataList.get(i);
            if (info.getAuthStatus().equals("审核不通过")) {
                if (targetID == 0) {
                    info.setDelete(true);
                } else {
                    if (targetID == info.getUnitID()) {
                        info.setDelete(true);
                    }
                }
                mDataList.set(i, info);
            }
        }
    }

    /**
     * Drops shown rejected units that the search screen did not return. With a null or empty new
     * list, all of them are removed from the adapter and flagged deleted. Otherwise each one whose
     * ID is absent from newList goes. Example: with rejected A and B shown and a new list of B and
     * C, A goes, B stays, and the caller then adds C.
     */
    private void clearAuthFailList(List<OrganUnitInfo> newList){
        List<OrganUnitInfo> failList = getFailData();
        if (failList.size() > 0) {
            if (newList == null || newList.size() == 0) {
                mAdapter.remove(failList);
                setFailDelete(0);
            } else {
                for (OrganUnitInfo failItem : failList) {
                    boolean isExist = false;
                    for (int i = newList.size() - 1; i >= 0; i--) {
                        if (failItem.getUnitID() == newList.get(i).getUnitID()) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        mAdapter.remove(failItem);
                        setFailDelete(failItem.getUnitID());
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 118 with non-null data is handled. Any other result leaves both lists
        // unchanged.
        if (resultCode == 118) {
            if (data != null) {
                RecordUnitListParams params = data.getParcelableExtra("Key_Object");
                if (params != null && params.mDataList != null && params.mDataList.size() != 0) {
                    List<OrganUnitInfo> particularChecks = params.mDataList;
                    //先清除不在新列表中的审核不通过数据
                    clearAuthFailList(particularChecks);
                    //则只将新增数据加到列表
                    List<OrganUnitInfo> dataList = mAdapter.getData();
                    // Units already shown, matched by unit ID, are skipped. Each new one is
                    // appended to both mDataList and the adapter.
                    for (OrganUnitInfo checked : particularChecks) {
                        boolean founded = false;
                        for (OrganUnitInfo data1 : dataList) {
                            if (checked.getUnitID() == data1.getUnitID()) {
                                founded = true;
                                break;
                            }
                        }
                        if (!founded) {
                            mDataList.add(checked);
                            mAdapter.add(checked);
                        }
                    }
                    hasUpdate = true;
                    setDataNull();
                } else {
                    // A missing or empty list from the search screen removes every shown rejected
                    // unit, and still counts as a change.
                    clearAuthFailList(null);
                    hasUpdate = true;
                    setDataNull();
                }
            }
        }
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        if (!hasUpdate) {
            finishActivity();
        } else {
            submit();
        }
    }

    private void initView() {
        mLayoutListView = findViewById(R.id.layout_listView);
        mLayoutTvAdd = findViewById(R.id.layout_tv_add);
        mLayoutNullDataView = findViewById(R.id.layout_null_data_view);
        mLayoutAddUnit2 = findViewById(R.id.layout_add_unit2);
    }

    /**
     * Carries the unit list into this screen, and back from the search screen under the same
     * Key_Object extra.
     */
    public static class RecordUnitListParams implements Parcelable {

        public List<OrganUnitInfo> mDataList;
        public boolean mFirstChecked;

        public RecordUnitListParams(List<OrganUnitInfo> dataList) {
            mDataList = dataList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<RecordUnitListParams> CREATOR = new Creator<RecordUnitListParams>() {
            @Override
            public RecordUnitListParams createFromParcel(Parcel source) {
                return new RecordUnitListParams(source);
            }

            @Override
            public RecordUnitListParams[] newArray(int size) {
                return new RecordUnitListParams[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The list is written first and the flag as one byte after it. The Parcel constructor
            // must read them in this same order, or the flag would be read from list data.
            dest.writeTypedList(mDataList);
            dest.writeByte(this.mFirstChecked ? (byte) 1 : (byte) 0);
        }

        protected RecordUnitListParams(Parcel in) {
            // createTypedArrayList rebuilds each unit with OrganUnitInfo.CREATOR and returns null
            // when a null list was written. Any non-zero byte reads back as true.
            this.mDataList = in.createTypedArrayList(OrganUnitInfo.CREATOR);
            this.mFirstChecked = in.readByte() != 0;
        }
    }

}
