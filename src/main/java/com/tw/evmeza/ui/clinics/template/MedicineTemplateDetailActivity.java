/*
 * Shows one medicine template for creating or editing: a name field and a swipeable list of
 * medicines, with save, save-and-add-to-prescription and delete actions. The list is filled from
 * the passed template, then changed by EventBus events sent back from the medicine choice and
 * usage screens; the page registers in onResume and unregisters in onDestroy. Before opening the
 * choice screen, the current items are copied into MedicineDataHelper's Medicine_Template store,
 * which onDestroy clears. Edits go through setDataUpdate, which sets hasUpdate, reveals the save
 * buttons and makes back ask whether to save.
 */
package com.tw.evmeza.ui.clinics.template;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.ui.AGViewUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.medicine.MedicineChoiceActivity;
import com.tw.evmeza.ui.clinics.medicine.MedicineUsageActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.AddMedicineEvent;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineListParams;
import com.brabelor.library.model.clinics.template.MedicineTemplateInfo;
import com.brabelor.library.model.clinics.template.MedicineTemplateMedicineInfo;
import com.brabelor.library.model.clinics.template.MedicineTemplateReq2;
import com.brabelor.library.model.clinics.template.SetMedicineTemplateReq;
import com.brabelor.library.model.enums.MedicineUseType;
import com.brabelor.library.model.eventbus.MedicineEvent;
import com.brabelor.library.model.eventbus.MedicineTempleteEvent;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.ui.patient.medicine.BaseMedicineUsageActivity;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.MySwipeMenuListView;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MedicineTemplateDetailActivity extends BaseActivity {
    private QuickAdapter<MedicineData> mAdapter;
    /**
     * Null when the page opens for a new template; initPageView, initPageViewListener, initData
     * and save all branch on this.
     */
    private MedicineTemplateInfo mTemplateInfo;

    /**
     * The template travels as a parcelable under "Key_Params" inside the "Key_Bundle" extra,
     * started for result with request code 1; initPageView reads it back with the same key.
     */
    public static void showActivity(Activity from, MedicineTemplateInfo data) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Params", data);
        AGActivity.showActivityForResult(from, MedicineTemplateDetailActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_medicine_templete_detail;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        setBackFinish(false);

        //获取资源id
        initView();

        AGViewUtil.disableAutoScrollToBottom(mLayoutScrollView);
        // This null check decides the title, whether "添加至处方" is shown, and whether the delete
        // button is added in initPageViewListener.
        mTemplateInfo = (MedicineTemplateInfo) BundleHelper.getBundleParcelable(getIntent(), "Key_Params", getClass());
        if (mTemplateInfo == null) {
            mNormalTitleView.setTitleName("新建模板");
        } else {
            mNormalTitleView.setTitleName("模板详情");
            // An existing template starts with only this button visible; because clicks are routed
            // by label text, it skips the server save and goes straight to hasMemoryData.
            mLayoutTvSaveAdd.setText("添加至处方");
            mLayoutTvSaveAdd.setVisibility(View.VISIBLE);
        }
        //列表
        mAdapter = new QuickAdapter<MedicineData>(mContext, R.layout.item_medicine_templete_detail) {
            @Override
            protected void convert(BaseAdapterHelper helper, MedicineData item) {
                helper.setImageUrl(R.id.item_img, item.getFaceImage());
                // Draws the name followed by the product name in gray brackets, e.g. name "A" and
                // product "B" give "A[B]" with "[B]" gray; an empty product name adds nothing.
                helper.setText(R.id.item_tv_title, Html.fromHtml(String.format("%s<font color='#999999'>%s</font>", item.getName(), TextUtils.isEmpty(item.getProductName()) ? "" : "[" + item.getProductName() + "]")));
                helper.setText(R.id.item_tv_explain, "规格：" + item.getNorms());
                String attr = ViewAdapterHelper.getMedicineDataArray(item);
                helper.setText(R.id.item_tv_attr, "用法用量：" + attr);
                helper.setText(R.id.item_tv_count, String.format(Locale.CHINA, "数量：%d", item.getQuantity()));
            }
        };
        mAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListView.setAdapter(mAdapter);
        // Tapping an item opens the usage editor in Medicine_Template mode; the edited medicine
        // comes back as a MedicineUpdateEvent handled in medicineUpdateEvent.
        mLayoutListView.setOnItemClickListener((parent, view, position, id) -> updateItem(mAdapter.getItem(position)));

        ViewAdapterHelper.setSwipeListMenuCreator(mContext, mLayoutListView);
        // Every swipe menu button asks for confirmation and then deletes the item at that
        // position.
        mLayoutListView.setOnMenuItemClickListener((position, menu1, index) -> {
            DialogHelper.getInstance().showBottomDialog(mContext, "您确定要删除该药品吗？", "确定删除", v -> deleteMedicine(mAdapter.getItem(position)));
            return false;
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Only an existing template gets the delete button in the title bar.
        if (mTemplateInfo != null) {
            mNormalTitleView.setRightImage(R.mipmap.navigationbar_del, "删除", v -> deleteTemplate());
        }
        // Touches inside the scroll view are also handed to the list so its swipe menu sees the
        // gesture; returning false lets the scroll view keep scrolling.
        mLayoutScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mLayoutListView.onTouchEvent(event);
                return false;
            }
        });
        mLayoutTitle.setOnClickListener(mDoubleClickListener);
        mLayoutTvSave.setOnClickListener(mDoubleClickListener);
        mLayoutTvSaveAdd.setOnClickListener(mDoubleClickListener);
        mLayoutAddDrug.setOnClickListener(mDoubleClickListener);

        //安卓键盘弹出事件
        KeyboardVisibilityEvent.setEventListener(mContext, isOpen -> mLayoutBottomButtons.setVisibility(isOpen ? View.GONE : View.VISIBLE));
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        // initData runs before the TextWatcher is attached, so filling in the saved name does not
        // count as an edit and does not set hasUpdate.
        initData();

        mLayoutTvTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setDataUpdate();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initData() {
        if (mTemplateInfo != null) {
            mLayoutTvTitle.setText(mTemplateInfo.getName());
            // Puts the cursor after the loaded name so typing continues it.
            mLayoutTvTitle.setSelection(mLayoutTvTitle.getText().length());
            addData(mTemplateInfo.getMedicineList());
        }
    }

    private void addData(List<MedicineData> datas) {
        // Clearing first makes this a replace, not an append; on null or empty input the list
        // stays empty.
        mAdapter.clear();
        if (datas == null || datas.size() == 0) {
            if (mAdapter.getCount() <= 0) {
                if (TextUtils.isEmpty(mLayoutTvTitle.getText().toString())) {
                    setButtonEnableColor();
                }
            }
            return;
        }
        mAdapter.addAll(datas);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        // Both buttons call save, and their current text picks the mode: "保存", "保存并添加至处方" or
        // "添加至处方". The labels set in initPageView and setDataUpdate must match the strings
        // compared in save.
        if (id == R.id.layout_tv_save || id == R.id.layout_tv_save_add) {
            TextView textView = (TextView) v;
            save(false, textView.getText().toString());
        } else if (id == R.id.layout_add_drug) {
            addMedicine(false);
        }
    }

    private void addMedicine(boolean isAfterSave) {
        // Seeds the helper's template store with the current items so the choice screen starts
        // from them; its result arrives as a TempleteMedicineAddEvent, which replaces the whole
        // list.
        for (MedicineData data : mAdapter.getData()) {
            MedicineDataHelper.getInstance().addMedicineData(MedicineDataHelper.MedicineSaveType.Medicine_Template, data);
        }
        MedicineListParams params = new MedicineListParams();
        params.setMedicineSaveType(MedicineDataHelper.MedicineSaveType.Medicine_Template);
        params.setMedicineUseType(MedicineUseType.All.getType());
        params.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
        params.setClassifyIDs("");
        params.setSearch(true);
        params.setButtonName("添加到模板");
        MedicineChoiceActivity.showActivity(this, 1, params);
    }

    /**
     * @param showDialog 校验失败时弹框提示，否则toast
     * @param buttonText 保存并添加至处方：保存模板后判断memory
     *                   保存：保存模板
     *                   添加至处方：判断memory
     */
    private void save(boolean showDialog, String buttonText) {
        // Checks run in order: a non-blank name, then at least one medicine. showDialog is true
        // only from the back-button prompt, which shows a dialog instead of a toast.
        if (TextUtils.isEmpty(mLayoutTvTitle.getText().toString().trim())) {
            if (!showDialog) {
                toast("请输入模板名称");
            } else {
                DialogHelper.getInstance().showConfirmDialog(mContext, "请先填写模板名称再保存",
                        null, "好的", null, getResources().getColor(R.color.color_font_dark_gray), null);
            }
            return;
        }
        if (mAdapter.getCount() <= 0) {
            if (!showDialog) {
                toast("请添加药品");
            } else {
                DialogHelper.getInstance().showConfirmDialog(mContext, "请先添加药品再保存",
                        null, "好的", null, getResources().getColor(R.color.color_font_dark_gray), null);
            }
            return;
        }
        // Adding an unchanged template to the prescription needs no server save.
        if (buttonText.equals("添加至处方")) {
            hasMemoryData();
            return;
        }
        boolean isAfterSave = buttonText.equals("保存并添加至处方");
        SetMedicineTemplateReq req = new SetMedicineTemplateReq();
        // ID 0 is sent for a new template, since no template was passed in.
        req.setID(mTemplateInfo == null ? 0 : mTemplateInfo.getID());
        req.setName(mLayoutTvTitle.getText().toString().trim());
        List<MedicineTemplateMedicineInfo> infos = new ArrayList<>();
        List<String> noComfirmMedicines = new ArrayList<>();
        for (MedicineData data : mAdapter.getData()) {
            // Medicines whose ID is 0 are left out of the request; only their names are collected.
            if (data.getID() != 0) {
                MedicineTemplateMedicineInfo info = new MedicineTemplateMedicineInfo();
                info.setDosage(data.getDosage());
                info.setDosageNumber(data.getDosageNumber());
                info.setFrequency(data.getFrequency());
                info.setMedicineID(data.getID());
                info.setQuantity(data.getQuantity());
                info.setRemark(data.getRemark());
                info.setUnit(data.getUnit());
                info.setUsage(data.getUsage());
                info.setUseTime(data.getUseTime());
                infos.add(info);
            } else {
                noComfirmMedicines.add(data.getName());
            }
        }
        req.setMedicine(infos);
        saveMedicineTemplate(req, isAfterSave);
    }

    private void saveMedicineTemplate(SetMedicineTemplateReq req, boolean isAfterSave) {
        ServiceFactory.getInstance().getRxMedicineHttp().setMedicineTemplate(req, new ProgressSubscriber<>(json -> {
            // Clearing hasUpdate after success lets a later edit show the buttons again and stops
            // back from prompting.
            hasUpdate = false;
            //设置成功之后，检测是否有处方
            if (!isAfterSave) {
                EventBus.getDefault().post(new MedicineTempleteEvent.TempleteSaveEvent());
                finishActivity();
            } else {
                hasMemoryData();
            }
        }, mContext));
    }

    private void hasMemoryData() {
        List<MedicineData> datas = mAdapter.getData();
        List<Long> ids = new ArrayList<>();
        for (MedicineData data : datas) {
            // Gathers the ID of every item, including those with ID 0, for the overlap check.
            ids.add(data.getID());
        }
        // When the helper reports that the Medicine_Comment store already holds these IDs, the
        // user is asked before their usage and dosage are overwritten.
        boolean isContains = MedicineDataHelper.getInstance().containMedicineDatas(MedicineDataHelper.MedicineSaveType.Medicine_Comment, ids);
        if (isContains) {
            ConfirmDialog confirmDialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
                @Override
                public void onCancelClick() {
                    // Choosing "否" closes without adding to the prescription, but still posts the
                    // save event.
                    EventBus.getDefault().post(new MedicineTempleteEvent.TempleteSaveEvent());
                    finishActivity();
                }

                @Override
                public void onOKClick() {
                    addToMemory();
                }
            });
            confirmDialog.show();
            confirmDialog.setTitle("添加药品成功，将覆盖当前药品的用法用量，是否继续？");
            confirmDialog.setMsg("");
            confirmDialog.setCancelText("否");
            confirmDialog.setOKText("是");
            confirmDialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray));
        } else {
            addToMemory();
        }
    }

    /**
     * Copies every item into the Medicine_Comment store, then posts AddMedicineEvent and
     * TempleteSaveEvent before closing.
     */
    private void addToMemory() {
        for (MedicineData data : mAdapter.getData()) {
            MedicineDataHelper.getInstance().addMedicineData(MedicineDataHelper.MedicineSaveType.Medicine_Comment, data);
        }
        EventBus.getDefault().post(new AddMedicineEvent());
        EventBus.getDefault().post(new MedicineTempleteEvent.TempleteSaveEvent());
        finishActivity();
    }

    private void updateItem(MedicineData data) {
        BaseMedicineUsageActivity.MedicineUsageParams params = new BaseMedicineUsageActivity.MedicineUsageParams(data, MedicineDataHelper.MedicineSaveType.Medicine_Template);
        MedicineUsageActivity.showActivity(mContext, params);
    }

    private void deleteMedicine(MedicineData data) {
        // The item is removed from both the adapter and the helper's template store, by ID, so the
        // store keeps matching the list.
        mAdapter.remove(data);
        MedicineDataHelper.getInstance().removeMedicineData(MedicineDataHelper.MedicineSaveType.Medicine_Template, data.getID());
        setButtonEnableColor();
        setDataUpdate();
    }

    private void deleteTemplate() {
        DialogHelper.getInstance().showSimpleDialog(mContext, "删除后无法恢复。您确定要删除模板吗？", "删除", v -> {
            // With no template there is nothing on the server, so the page just closes.
            if (mTemplateInfo == null) {
                finishActivity();
                return;
            }
            MedicineTemplateReq2 req = new MedicineTemplateReq2();
            req.setID(mTemplateInfo.getID());
            req.setDrugStore(MedicineDataHelper.getInstance().mDrugStoreData);
            req.setUserNumber(MedicineDataHelper.getInstance().mUserNumber);
            ServiceFactory.getInstance().getRxMedicineHttp().deleteTemplate(req, new ProgressSubscriber<>(json -> {
                // The event carries the deleted ID so listeners can drop that template.
                EventBus.getDefault().post(new MedicineTempleteEvent.TempleteDeleteEvent(mTemplateInfo.getID()));
                finishActivity();
            }, mContext));
        });
    }

    private void setDataUpdate() {
        // Runs only once until a successful save resets hasUpdate; later edits then do nothing
        // here.
        if (hasUpdate) {
            return;
        }
        hasUpdate = true;
        // Editing always shows both save buttons, replacing the single "添加至处方" label used for an
        // existing template.
        mLayoutTvSave.setVisibility(View.VISIBLE);
        mLayoutTvSave.setText("保存");
        mLayoutTvSaveAdd.setVisibility(View.VISIBLE);
        mLayoutTvSaveAdd.setText("保存并添加至处方");
    }

    private void setButtonEnableColor() {
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // Without edits back closes at once; otherwise "是" calls save(true, "保存"), so a failed
        // check shows a dialog and the page stays open.
        if (!hasUpdate) {
            finishActivity();
            return;
        }
        DialogHelper.getInstance().showConfirmDialog(mContext, "是否保存本次编辑？", "", "是", "否", getResources().getColor(R.color.color_font_dark_gray), false, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onCancelClick() {
                finishActivity();
            }

            @Override
            public void onOKClick() {
                save(true, "保存");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs each time the page comes back, e.g. from the choice screen, and EventBus
        // throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Empties the template store so the next page opened in Medicine_Template mode starts
        // without these items.
        MedicineDataHelper.getInstance().clearOrderMedicines(MedicineDataHelper.MedicineSaveType.Medicine_Template);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addMedicineEvent(MedicineTempleteEvent.TempleteMedicineAddEvent event) {
        // A null or empty event clears the list but still counts as an edit.
        if (event == null || (event.mData == null || event.mData.size() == 0)) {
            mAdapter.clear();
            setDataUpdate();
            return;
        }
        setDataUpdate();
        // addData replaces the whole list with the event's data.
        addData(event.mData);
        setButtonEnableColor();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void medicineUpdateEvent(MedicineEvent.MedicineUpdateEvent event) {
        if (event == null || event.mMedicineData == null) {
            return;
        }
        setDataUpdate();
        // Replaces the first item with the same ID by the edited copy; with no match the list is
        // unchanged, though hasUpdate is already set.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            MedicineData data = mAdapter.getItem(i);
            if (data.getID() == event.mMedicineData.getID()) {
                mAdapter.set(i, event.mMedicineData);
                setButtonEnableColor();
                break;
            }
        }
    }

    private RelativeLayout mLayoutTitle;
    private EditText mLayoutTvTitle;
    private ImageView mItemImgRight;
    private ScrollView mLayoutScrollView;
    private MySwipeMenuListView mLayoutListView;
    private LinearLayout mLayoutAddDrug;
    private LinearLayout mLayoutBottomButtons;
    private RoundTextView mLayoutTvSave;
    private TextView mLayoutTvSaveAdd;

    /**
     * Looks up the views used by every other method; initPageView calls it before touching any of
     * these fields.
     */
    private void initView() {
        mLayoutTitle = (RelativeLayout) findViewById(R.id.layout_title);
        mLayoutTvTitle = (EditText) findViewById(R.id.layout_tv_title);
        mItemImgRight = (ImageView) findViewById(R.id.item_img_right);
        mLayoutScrollView = (ScrollView) findViewById(R.id.layout_scrollView);
        mLayoutListView = (MySwipeMenuListView) findViewById(R.id.layout_listView);
        mLayoutAddDrug = (LinearLayout) findViewById(R.id.layout_add_drug);
        mLayoutBottomButtons = (LinearLayout) findViewById(R.id.layout_bottom_buttons);
        mLayoutTvSave = (RoundTextView) findViewById(R.id.layout_tv_save);
        mLayoutTvSaveAdd = (TextView) findViewById(R.id.layout_tv_save_add);
    }
}
