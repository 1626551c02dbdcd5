/*
 * Builds or edits an inspection pre-order from the LIMPreOrderSubmitReq passed in the launch
 * intent. The screen shows a project list with a running total, a sampling date, and a remark box
 * with tag shortcuts. When the application's LIMS service flag is on, it also shows consumable
 * barcode rows. The request object mOrderSubmitReq is the shared state: adapters are filled from
 * it, project removals are mirrored into its item list, and its PreBookType string switches
 * between plain booking ("预约") and order entry ("录单预约"). In plain booking, submit sends the
 * pre-order directly; in order entry, every barcode row and the patient fields are validated and a
 * preview request opens the preview screen. Project, scan and preview results return through
 * onActivityResult, while EventBus events trigger an offline re-check or close the screen.
 */
package com.tw.evmeza.ui.inspection_report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.common.pattern.PatternUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tw.evmeza.R;
import com.tw.evmeza.databinding.ActivityInspectionSubscribeAddBinding;
import com.tw.evmeza.ui.index.QRScanActivity;
import com.tw.evmeza.utils.config.MyApplication;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.eventbus.InspectionEvent;
import com.brabelor.library.model.limss.ConsumableData;
import com.brabelor.library.model.limss.ConsumableReq;
import com.brabelor.library.model.limss.LIMCheckOnlineReq;
import com.brabelor.library.model.limss.LIMOrderPreviewReq;
import com.brabelor.library.model.limss.LIMOrderSubmitReq;
import com.brabelor.library.model.limss.LIMPreOrderSubmitReq;
import com.brabelor.library.model.limss.PatientData;
import com.brabelor.library.model.limss.ProjectData;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.ui.inspection_report.InspectionProjectListActivity;
import com.brabelor.library.ui.qrcode.BaseQRScanActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.utils.helper.YssKeyboardHelper;
import com.brabelor.library.widgets.dialog.DateTimeDialog;
import com.brabelor.library.widgets.dialog.EditDialog;
import com.brabelor.library.widgets.flowlayout.FlowLayout;
import com.brabelor.library.widgets.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe：检验预约单创建界面
 */
public class InspectionSubscribeAddActivity extends BaseBindingActivity<ActivityInspectionSubscribeAddBinding> {

    /**
     * The request being edited, and the single source for items, consumables, patient, remarks,
     * date and PreBookType; initPageView sets it and throws if it is missing, so every later
     * method assumes it is non-null.
     */
    private LIMPreOrderSubmitReq mOrderSubmitReq;//提交请求参数
    private QuickAdapter<ProjectData> mProjectAdapter;
    /**
     * Read-only consumable rows shown in plain booking mode; it is created only in initData when
     * the LIMS flag is on, so code that touches it sits behind that flag.
     */
    private QuickAdapter<ConsumableData> mCodeAdapter;//检验单条码更新界面
    /**
     * Editable consumable rows used in order entry mode, each holding a bind number and count that
     * editSubmit later sends as the request's consumables.
     */
    private QuickAdapter<ConsumableData> mEditCodeAdapter;//修改检验单条码
    /**
     * The row that started the last scan, remembered so the barcode returned under request code 33
     * can be written back to that row.
     */
    private ConsumableData mScanConsumableData;//扫码录单选中的条码对象

    /**
     * The raw sampling date, either "yyyy-MM-dd" or ending in "00:00:00"; it is sent as-is as the
     * sampling time, while the label shows only month and day.
     */
    private String mChoiceDate = null;//选择日期
    /**
     * An empty value means no sex has been chosen, which blocks editSubmit; only checkManView and
     * checkWomanView set it.
     */
    private String mCheckSex = "";//性别

    //标注语句
    private TagAdapter<String> mTagAdapter;

    /**
     * Opens the screen for a result, first fetching consumables when the request has none and the
     * LIMS flag is on, so initData can fill the barcode lists straight away.
     */
    public static void showActivity(Activity activity, int requestCode, LIMPreOrderSubmitReq orderSubmitReq) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", orderSubmitReq);

        // Consumables that are already present are reused without a network call.
        if (orderSubmitReq.getConsumables() != null && orderSubmitReq.getConsumables().size() > 0) {
            AGActivity.showActivityForResult(activity, InspectionSubscribeAddActivity.class, requestCode, "Key_Bundle", bundle);
        } else {
            // With the LIMS service off, no consumables are needed, because the barcode section
            // stays hidden.
            if (!BaseApplication.getInstance().mLIMSServiceState) {
                AGActivity.showActivityForResult(activity, InspectionSubscribeAddActivity.class, requestCode, "Key_Bundle", bundle);
            } else {
                ConsumableReq req = new ConsumableReq();
                List<Long> projectIds = new ArrayList<>();
                for (ProjectData projectData : orderSubmitReq.getItems()) {
                    projectIds.add(projectData.getID());
                }
                req.setProjectIDs(projectIds);
                // A sumCount of true asks for the summed form used by the read-only list, as
                // refreshCodeAdapterData does; the edit list uses false.
                req.setSumCount(true);
                ServiceFactory.getInstance().getLIMHttp().getConsumableList(req, new ProgressSubscriber<>(res -> {
                    // The result is stored only when non-empty; otherwise the request keeps its
                    // empty consumables and the screen still opens.
                    if (res != null && res.getConsumableList() != null && res.getConsumableList().size() > 0) {
                        orderSubmitReq.setConsumables(res.getConsumableList());
                    }
                    AGActivity.showActivityForResult(activity, InspectionSubscribeAddActivity.class, requestCode, "Key_Bundle", bundle);
                }, message -> AGActivity.showActivityForResult(activity, InspectionSubscribeAddActivity.class, requestCode, "Key_Bundle", bundle), activity));
            }
        }
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_inspection_subscribe_add;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // The request must be read before any adapter is set up, because initData and the delete
        // handlers read it.
        mOrderSubmitReq = (LIMPreOrderSubmitReq) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mOrderSubmitReq == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        ViewAdapterHelper.disableAutoScrollToBottom(getBinding().layoutScrollView);

        // Only the project adapter and the tag adapter are created here; the two consumable
        // adapters wait for the LIMS check in initData.
        initTooltipView();
        initProjectAdapter();
        initTagAdapter();
        // Registration is what enables the two @Subscribe handlers at the end of the class.
        registerEventBus();
    }

    @Override
    protected void initTitleView() {
        this.setTitleViewBackClick(getBinding().layoutTitleView);
    }

    private void initTooltipView() {
        // The HTML puts a red asterisk before each required field label.
        getBinding().layoutTvBindCodeTitle.setText(Html.fromHtml("<font color='#ff3333'>*</font> 绑定样本条码"));
        getBinding().layoutTvNameTitle.setText(Html.fromHtml("<font color='#ff3333'>*</font> 姓名"));
        getBinding().layoutTvSexTitle.setText(Html.fromHtml("<font color='#ff3333'>*</font> 性别"));
        getBinding().layoutTvAgeTitle.setText(Html.fromHtml("<font color='#ff3333'>*</font> 年龄（岁）"));
        getBinding().layoutTvContactTitle.setText(Html.fromHtml("<font color='#ff3333'>*</font> 联系方式"));
    }

    private void initProjectAdapter() {
        mProjectAdapter = new QuickAdapter<ProjectData>(mContext, R.layout.item_inspection_subscribe_project) {
            @Override
            protected void convert(BaseAdapterHelper helper, ProjectData item) {
                helper.setText(R.id.item_tv_title, item.getName());
                // The subtitle combines test time and retail price, for example "3 days ¥25".
                helper.setText(R.id.item_tv_msg, String.format(Locale.CHINA, "%s ¥%s", item.getTestTime(), item.getRetailPrice()));

                // Deleting a row removes the project from the adapter and from the request's item
                // list at the same position, recomputes the total, and refetches consumables for
                // the remaining projects.
                helper.setOnClickListener(R.id.item_img_del, v -> {
                    mProjectAdapter.remove(item);
                    // The index form of remove is used, so this only works while the request's
                    // items and the adapter rows are in the same order.
                    mOrderSubmitReq.getItems().remove(helper.getPosition());
                    resetPriceView();

                    refreshConsumableData(mContext);
                });
            }
        }.setiAutoView(ViewAdapterHelper.getIAutoView());

        getBinding().layoutListViewProject.setAdapter(mProjectAdapter);
    }

    private void initCodeAdapter() {
        mCodeAdapter = new QuickAdapter<ConsumableData>(mContext, R.layout.item_inspection_consumable) {
            @Override
            protected void convert(BaseAdapterHelper helper, ConsumableData item) {
                // The title joins name, sample type, norms and preservation condition; SafeString
                // is applied only to the middle two.
                helper.setText(R.id.item_tv_title, String.format("%s %s%s %s", item.getName(), StringUtils.SafeString(item.getSampleType()), StringUtils.SafeString(item.getNorms()), item.getPreservationCondition()));
                ImageHelper.loadImage(item.getFaceImage(), (ImageView) helper.getView(R.id.item_img));
                // The row shows the summed sample figure next to the per-row count.
                helper.setText(R.id.item_tv_count, item.getSampleSum());
                helper.setText(R.id.item_tv_count2, String.valueOf(item.getCount()));
            }
        };
        getBinding().layoutListViewCode.setAdapter(mCodeAdapter);
    }


    private void initTagAdapter() {
        // The tags start empty and are filled below from the user config; with no config value, no
        // tags appear.
        mTagAdapter = new TagAdapter<String>(new ArrayList<>()) {
            @Override
            public View getView(FlowLayout parent, int position, String itemData) {
                RoundTextView view = (RoundTextView) LayoutInflater.from(mContext).inflate(com.brabelor.library.R.layout.item_flow_textview_new, getBinding().layoutTagFlow, false);

                // Each tag is styled in code as a square, grey-bordered white chip instead of
                // relying on the inflated layout's defaults.
                view.getDelegate().setCornerRadius(0);
                view.getDelegate().setStrokeWidth(1);
                view.getDelegate().setStrokeColor(getResources().getColor(com.brabelor.library.R.color.color_line_gray));
                view.setTextColor(getResources().getColor(com.brabelor.library.R.color.color_font_dark_gray));
                view.getDelegate().setBackgroundColor(getResources().getColor(com.brabelor.library.R.color.white));
                view.setText(itemData);
                return view;
            }
        };

        getBinding().layoutTagFlow.setAdapter(mTagAdapter);
        // Clicking a tag appends it to the remark, joined with "、"; for example, remark "A" plus
        // tag "B" becomes "A、B", and an empty remark becomes just "B".
        getBinding().layoutTagFlow.setOnTagClickListener((view, position, parent) -> {
            String tag = mTagAdapter.getItem(position);
            // The keyboard is hidden first; focus is then returned to the remark and the cursor
            // placed at the end, so the user can keep typing after the tag.
            YssKeyboardHelper.setImeVisibility(mContext, getBinding().layoutEtRemark, false);

            String etRemark = getBinding().layoutEtRemark.getText().toString().trim();
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(etRemark)) {
                builder.append(etRemark).append("、");
            }
            builder.append(tag);
            getBinding().layoutEtRemark.setText(builder.toString());
            getBinding().layoutEtRemark.requestFocus();
            getBinding().layoutEtRemark.setSelection(getBinding().layoutEtRemark.getText().length());
            return false;
        });

        // The tag list is stored as a JSON array of strings in the InspectionMedicine message
        // config entry.
        UserConfigInfo userConfigInfo = DataHelper.getInstance().getUserConfigInfo(ModularType.InspectionMedicine, ModularKeyType.InspectionMedicine_Message);
        if (userConfigInfo != null && !TextUtils.isEmpty(userConfigInfo.getValue())) {
            List<String> list = new Gson().fromJson(userConfigInfo.getValue(), new TypeToken<List<String>>() {
            }.getType());
            mTagAdapter.clear();
            mTagAdapter.addAll(list);
        }
    }

    private void initEditCodeAdapter() {
        // Each row binds its own ConsumableData object, so clearing, scanning, typing and the
        // count buttons all change the model directly, and editSubmit sees those changes.
        mEditCodeAdapter = new QuickAdapter<ConsumableData>(mContext, R.layout.item_inspection_order_code) {
            @Override
            protected void convert(BaseAdapterHelper helper, ConsumableData item) {
                helper.setText(R.id.item_tv_title, String.format("%s %s%s %s", item.getName(), StringUtils.SafeString(item.getSampleType()), StringUtils.SafeString(item.getNorms()), item.getPreservationCondition()));
                ImageHelper.loadImage(item.getFaceImage(), (ImageView) helper.getView(R.id.item_img));
                helper.setText(R.id.item_tv_code, StringUtils.SafeString(item.getBindNumber()));

                ImageView imgClose = (ImageView) helper.getView(R.id.item_img_search_close);
                // The clear icon is INVISIBLE rather than GONE, so the row layout does not shift
                // when a code is added or removed.
                imgClose.setVisibility(!TextUtils.isEmpty(item.getBindNumber()) ? View.VISIBLE : View.INVISIBLE);
                helper.setOnClickListener(R.id.item_img_search_close, v -> {
                    // Clearing sets an empty string, which editSubmit treats as missing and uses
                    // to block submission.
                    item.setBindNumber("");
                    helper.setText(R.id.item_tv_code, "");
                    imgClose.setVisibility(View.INVISIBLE);
                });

                helper.setOnClickListener(R.id.item_img_scan, view -> scanCode(item));
                helper.setOnClickListener(R.id.item_tv_code, view -> {
                    // The dialog callback stores the typed code and shows the clear icon; the
                    // dialog limits input to 20 characters and is pre-filled with the current
                    // code.
                    EditDialog dialog = new EditDialog(mContext, content -> {
                        item.setBindNumber(content);
                        helper.setText(R.id.item_tv_code, content);
                        helper.setVisible(R.id.item_img_search_close, true);
                    });
                    dialog.show();
                    dialog.setTitle("填写条形码");
                    dialog.setHintContext("请填写条形码");
                    dialog.setMaxLeng(20);
                    dialog.hideNumber();
                    dialog.setContent(StringUtils.SafeString(item.getBindNumber()));
                });

                helper.setText(R.id.item_tv_count, String.valueOf(item.getCount()));
                // The minus icon is grey at a count of 1 or less, signalling that 1 is the floor.
                helper.setImageResource(R.id.item_tv_sub, item.getCount() <= 1 ? R.mipmap.general_quantity_reduce_grey : R.mipmap.general_quantity_reduce);
                helper.setOnClickListener(R.id.item_tv_sub, view -> {
                    // At the floor the click only re-greys the icon; for example, 2 drops to 1 and
                    // greys the icon, and a further click leaves 1.
                    if (item.getCount() <= 1) {
                        helper.setImageResource(R.id.item_tv_sub, R.mipmap.general_quantity_reduce_grey);
                    } else {
                        item.setCount(item.getCount() - 1);
                        helper.setImageResource(R.id.item_tv_sub, item.getCount() <= 1 ? R.mipmap.general_quantity_reduce_grey : R.mipmap.general_quantity_reduce);
                        helper.setText(R.id.item_tv_count, String.valueOf(item.getCount()));
                    }
                });
                helper.setOnClickListener(R.id.item_tv_add, view -> {
                    // Plus has no upper limit and always re-enables the minus icon, since the
                    // count is now at least 2 whenever it started at 1 or more.
                    item.setCount(item.getCount() + 1);
                    helper.setText(R.id.item_tv_count, String.valueOf(item.getCount()));
                    helper.setImageResource(R.id.item_tv_sub, R.mipmap.general_quantity_reduce);
                });

                helper.setText(R.id.item_tv_to_address, String.format("检验机构：%s", item.getProducerName()));
            }
        };

        getBinding().layoutListViewCodeAdd.setAdapter(mEditCodeAdapter);
    }

    private void scanCode(ConsumableData consumableData) {
        scanCode2(consumableData);
    }

    private void scanCode2(ConsumableData consumableData) {
        // The callback runs before the scanner opens; the row is stored at that point, and the
        // result arrives in onActivityResult under request code 33.
        ViewController.startQRScanActivity(mContext, s -> {
            mScanConsumableData = consumableData;
            BaseQRScanActivity.QRScanParams params = new BaseQRScanActivity.QRScanParams();
            params.mScanType = 2;
            launchActivity(QRScanActivity.class, 33, QRScanActivity.setBundle(params));
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        getBinding().layoutEtRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the current remark length over a fixed 50, for example
                // "12/50".
                getBinding().layoutTvCount.setText(Html.fromHtml(String.format(Locale.CHINA, "%d<font color='#111111'>/50</font>", s.length())));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // These three views share the double-click listener, so taps are routed through
        // setOnDoubleClickListener.
        getBinding().layoutTvChoice.setOnClickListener(mDoubleClickListener);
        getBinding().layoutTvDateUpdate.setOnClickListener(mDoubleClickListener);
        getBinding().layoutTvSubmit.setOnClickListener(mDoubleClickListener);

        // The submit button is hidden while the soft keyboard is open and shown again when it
        // closes.
        KeyboardVisibilityEvent.setEventListener(mContext, isOpen -> {
            if (isOpen) {
                getBinding().layoutTvSubmit.setVisibility(View.GONE);
            } else {
                getBinding().layoutTvSubmit.setVisibility(View.VISIBLE);
            }
        });

        getBinding().layoutTvStartOrder.setOnClickListener(mDoubleClickListener);
        getBinding().layoutTvCancelOrder.setOnClickListener(mDoubleClickListener);
        getBinding().layoutSexMan.setOnClickListener(view -> checkManView());
        getBinding().layoutSexWoman.setOnClickListener(view -> checkWomanView());
        getBinding().layoutEtAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removing a leading zero edits the Editable, which makes Android call
                // afterTextChanged again, so "007" becomes "7" and a lone "0" becomes empty.
                if (s.length() > 0 && s.toString().startsWith("0")) {
                    s.replace(0, 1, "");
                }
            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // Data is loaded here, after initPageView has read the request and created the project
        // adapter.
        initData();
    }

    private void initData() {
        initProjectData();

        // The barcode section and both consumable adapters exist only when the LIMS service flag
        // is on; refreshConsumableData checks the same flag before touching them.
        if (BaseApplication.getInstance().mLIMSServiceState) {
            getBinding().layoutBindCodeView.setVisibility(View.VISIBLE);
            initCodeAdapter();
            initEditCodeAdapter();

            // PreBookType must be non-null here; order entry fills the editable rows and patient
            // fields, and any other value falls back to plain booking.
            if (mOrderSubmitReq.getPreBookType().equals("录单预约")) {
                startAddOrder();
                initEditCodeAdapterData();

                initPatientData();
            } else {
                cancelAddOrder();
                initCodeAdapterData();
            }
        }

        // The request's own sampling time is kept if set; otherwise today's date in "yyyy-MM-dd"
        // is used.
        if (!TextUtils.isEmpty(mOrderSubmitReq.getSamplingTime())) {
            setChoiceDateData(mOrderSubmitReq.getSamplingTime());
        } else {
            setChoiceDateData(DateUtil.getStringDateFormat(System.currentTimeMillis(), "yyyy-MM-dd"));
        }
        getBinding().layoutEtRemark.setText(StringUtils.SafeString(mOrderSubmitReq.getRemarks()));
        // Only an existing pre-order, identified by a non-empty PreOrderID, is checked for
        // projects that have gone offline.
        if (TextUtils.isEmpty(mOrderSubmitReq.getPreOrderID())) {//有预约单ID时校验项目是否下线
            return;
        }
        checkOnlineData(mContext);
    }

    /**
     * Asks the server whether the current projects are still online; a negative code carries the
     * offline project IDs in getData, and those projects are removed from both the adapter and the
     * request.
     */
    private void checkOnlineData(Context activity) {
        List<Long> projectIds = new ArrayList<>();
        for (ProjectData projectData : mOrderSubmitReq.getItems()) {
            projectIds.add(projectData.getID());
        }
        LIMCheckOnlineReq req = new LIMCheckOnlineReq();
        req.setProjectIDs(projectIds);
        ServiceFactory.getInstance().getLIMHttp().checkOnline(req, new ProgressSubscriber<>(json -> {
            if (json.getCode() < 0) {
                toast(json.getMessage());

                boolean offline = false;
                for (Long projectId : json.getData()) {
                    long id = projectId;

                    // The scan runs from the last row, and the break removes at most one row per
                    // returned ID, at the same index in the adapter and in the request's items.
                    for (int i = mProjectAdapter.getCount() - 1; i >= 0; i--) {
                        ProjectData projectData = mProjectAdapter.getItem(i);
                        if (projectData.getID() == id) {
                            mProjectAdapter.remove(projectData);
                            mOrderSubmitReq.getItems().remove(i);
                            resetPriceView();
                            offline = true;
                            break;
                        }
                    }
                }

                // Consumables are refetched only when something was actually removed.
                if (offline) {
                    refreshConsumableData(activity);
                }
            }
        }, activity));
    }

    private void setChoiceDateData(String date) {
        mChoiceDate = date;

        // A value already ending in "00:00:00" is formatted directly; a plain "yyyy-MM-dd" value
        // gets " 00:00:00" appended first so the same formatter can read it.
        if (mChoiceDate.endsWith("00:00:00")) {
            getBinding().layoutTvDate.setText(DateUtil.formatDateString(mChoiceDate, "MM月dd日"));
        } else {
            getBinding().layoutTvDate.setText(DateUtil.formatDateString(mChoiceDate + " 00:00:00", "MM月dd日"));
        }
    }

    private void initProjectData() {
        mProjectAdapter.clear();
        // The adapter is rebuilt from the request's items; with none, it stays empty and the total
        // becomes 0.
        final List<ProjectData> items = mOrderSubmitReq.getItems();
        if (items != null && items.size() > 0) {
            mProjectAdapter.addAll(items);
        }
        resetPriceView();
    }

    private void initCodeAdapterData() {
        mCodeAdapter.clear();
        if (mOrderSubmitReq.getConsumables() != null && mOrderSubmitReq.getConsumables().size() > 0) {
            mCodeAdapter.addAll(mOrderSubmitReq.getConsumables());
        }
    }

    private void initEditCodeAdapterData() {
        mEditCodeAdapter.clear();
        if (mOrderSubmitReq.getConsumables() != null && mOrderSubmitReq.getConsumables().size() > 0) {
            mEditCodeAdapter.addAll(mOrderSubmitReq.getConsumables());
        }
    }

    /**
     * Re-fetches consumables after the project list changes, as long as the LIMS flag is on.
     */
    private void refreshConsumableData(Context activity) {
        if (!BaseApplication.getInstance().mLIMSServiceState) {
            return;
        }

        // With no projects, both lists are emptied without a network call.
        if (mOrderSubmitReq.getItems() == null || mOrderSubmitReq.getItems().size() == 0) {
            mCodeAdapter.clear();
            mEditCodeAdapter.clear();
            return;
        }

        // Plain booking needs only the read-only list; any other type also refreshes the editable
        // list.
        if (mOrderSubmitReq.getPreBookType().equals("预约")) {
            refreshCodeAdapterData(activity);
        } else {
            refreshCodeAdapterData(activity);
            refreshEditCodeAdapterData(activity);
        }
    }

    private void refreshCodeAdapterData(Context activity) {
        ConsumableReq req = new ConsumableReq();
        List<Long> projectIds = new ArrayList<>();
        for (ProjectData projectData : mOrderSubmitReq.getItems()) {
            projectIds.add(projectData.getID());
        }
        req.setProjectIDs(projectIds);
        req.setSumCount(true);
        // The read-only list is replaced by the response, or cleared on an empty response or an
        // error.
        ServiceFactory.getInstance().getLIMHttp().getConsumableList(req, new ProgressSubscriber<>(res -> {
            if (res == null || res.getConsumableList() == null || res.getConsumableList().size() == 0) {
                mCodeAdapter.clear();
                return;
            }
            List<ConsumableData> list = res.getConsumableList();
            mCodeAdapter.clear();
            mCodeAdapter.addAll(list);
        }, s -> {
            toast(s);
            mCodeAdapter.clear();
        }, activity));
    }

    private void refreshEditCodeAdapterData(Context activity) {
        ConsumableReq req = new ConsumableReq();
        List<Long> projectIds = new ArrayList<>();
        for (ProjectData projectData : mOrderSubmitReq.getItems()) {
            projectIds.add(projectData.getID());
        }
        req.setProjectIDs(projectIds);
        req.setSumCount(false);
        // The editable list is fetched with sumCount false, and codes already typed are carried
        // over before the list is replaced.
        ServiceFactory.getInstance().getLIMHttp().getConsumableList(req, new ProgressSubscriber<>(res -> {
            if (res == null || res.getConsumableList() == null || res.getConsumableList().size() == 0) {
                mEditCodeAdapter.clear();
                return;
            }

            List<ConsumableData> list = res.getConsumableList();
            if (mEditCodeAdapter.getData() != null && mEditCodeAdapter.getData().size() > 0) {
                // For each new row, the first old row with a non-empty code and the same ShipID
                // gives its code and, if above 0, its count; for example, an old ShipID 7 row with
                // code "X1" and count 3 makes the new ShipID 7 row "X1" with count 3.
                for (ConsumableData consumableData : list) {
                    for (ConsumableData data : mEditCodeAdapter.getData()) {
                        if (!TextUtils.isEmpty(data.getBindNumber()) && data.getShipID() == consumableData.getShipID()) {
                            consumableData.setBindNumber(data.getBindNumber());
                            if (data.getCount() > 0) {
                                consumableData.setCount(data.getCount());
                            }
                            break;
                        }
                    }
                }
            }

            // The old rows must be read before this clear, so the merge above has to run first.
            mEditCodeAdapter.clear();
            mEditCodeAdapter.addAll(list);
        }, s -> {
            toast(s);
            mEditCodeAdapter.clear();
        }, activity));
    }

    /**
     * 刷新项目数量和合计价格
     */
    private void resetPriceView() {
        // With no projects, the label reads 0 items and ¥0.00.
        if (mProjectAdapter.getData() == null || mProjectAdapter.getData().size() == 0) {
            setCountPriceData(0, 0);
            return;
        }

        double price = 0.0;
        for (ProjectData projectData : mProjectAdapter.getData()) {
            // Prices are text; the second argument gives 0.0 as the fallback, so for prices "12.5"
            // and "30" the total is 42.50.
            price += StringUtils.SafeDouble(projectData.getRetailPrice(), 0.0);
        }

        setCountPriceData(mProjectAdapter.getData().size(), price);
    }

    private void setCountPriceData(int count, double price) {
        getBinding().layoutTvCountProject.setText(String.format(Locale.CHINA, "共 %d 项", count));
        // The total uses two decimals inside a bold font tag coloured with the application's
        // mRedColor.
        getBinding().layoutTvPriceProject.setText(Html.fromHtml(String.format(Locale.CHINA, "合计 <font color='%s'><strong>¥%.2f</strong></font>", BaseApplication.getInstance().mRedColor, price)));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int vId = v.getId();
        //选择项目
        if (vId == R.id.layout_tv_choice) {
            // Opens the project picker with the current rows pre-checked, under request code 2;
            // the chosen list replaces the items in onActivityResult.
            InspectionProjectListActivity.InspectionProjectParams params = new InspectionProjectListActivity.InspectionProjectParams();
            params.mUserRole = "医生";
            params.mDrugStore = MyApplication.getMyApplication().mSalesManConfig.getDrugStore();
            params.mReturnValue = true;
            params.mCheckList = mProjectAdapter.getData();
            params.mPatientApp = false;
            InspectionProjectListActivity.showActivity(mContext, 2, params);
        }
        //日期选择
        else if (vId == R.id.layout_tv_date_update) {
            showCreateDateDialog();
        }
        //提交
        else if (vId == R.id.layout_tv_submit) {
            // The button text, set by startAddOrder or cancelAddOrder, decides the flow, so those
            // texts and this comparison must change together.
            if (getBinding().layoutTvSubmit.getText().equals("确认预约")) {
                submit();
            } else {
                editSubmit();
            }
        }
        //新增录单
        else if (vId == R.id.layout_tv_start_order) {
            // Switching to order entry loads the editable barcode rows, keeping codes already
            // entered for matching ShipIDs.
            startAddOrder();
            refreshEditCodeAdapterData(mContext);
        }
        //取消录单
        else if (vId == R.id.layout_tv_cancel_order) {
            // Switching back to plain booking reloads only the read-only list.
            cancelAddOrder();
            refreshCodeAdapterData(mContext);
        }
    }

    private void startAddOrder() {
        // This type string is what refreshConsumableData branches on, and the button text set
        // below is what the submit click branches on.
        mOrderSubmitReq.setPreBookType("录单预约");

        getBinding().layoutBindCodeAddView.setVisibility(View.VISIBLE);
        getBinding().layoutAddOrder.setVisibility(View.GONE);
        getBinding().layoutBindCodeView.setVisibility(View.GONE);

        getBinding().layoutTvSubmit.setText("检验单预览");
    }

    private void cancelAddOrder() {
        mOrderSubmitReq.setPreBookType("预约");

        getBinding().layoutBindCodeAddView.setVisibility(View.GONE);
        getBinding().layoutAddOrder.setVisibility(View.VISIBLE);
        getBinding().layoutBindCodeView.setVisibility(View.VISIBLE);

        getBinding().layoutTvSubmit.setText("确认预约");
    }

    private void initPatientData() {
        PatientData patientData = mOrderSubmitReq.getPatient();
        if (patientData == null) return;
        // Patient fields are restored only when the request carries a patient.
        getBinding().layoutEtName.setText(patientData.getTrueName());

        String sex = patientData.getSex();
        if (!TextUtils.isEmpty(sex)) {
            // Only "男" and "女" select a sex button; any other value leaves the sex unset, so
            // editSubmit will ask for one.
            if (sex.equals("男")) {
                checkManView();
            } else if (sex.equals("女")) {
                checkWomanView();
            }
        }
        // An age of 0 becomes "0", which the age watcher then strips to an empty field.
        getBinding().layoutEtAge.setText(patientData.getAge() + "");

        getBinding().layoutEtMobile.setText(patientData.getMobileNumber());
    }

    private void showCreateDateDialog() {
        // The picked date goes straight to setChoiceDateData, which updates both the stored value
        // and the label.
        DateTimeDialog dialog = new DateTimeDialog(this, false, 1, date -> setChoiceDateData(date));
        dialog.show();
        dialog.setTitle("请选择上门采样时间");
    }

    private void checkManView() {
        // Re-selecting the current sex returns early, so the drawables are swapped only on a real
        // change.
        if (!TextUtils.isEmpty(mCheckSex) && mCheckSex.equals("男")) {
            return;
        }

        mCheckSex = "男";
        getBinding().layoutSexMan.setBackgroundResource(R.drawable.corner_sex_man);
        getBinding().layoutImgSexMan.setImageResource(R.mipmap.general_gender_man_no);
        getBinding().layoutSexWoman.setBackgroundResource(R.drawable.corner_sex_common);
        getBinding().layoutImgSexWoman.setImageResource(R.mipmap.general_gender_woman_off);
    }

    private void checkWomanView() {
        if (!TextUtils.isEmpty(mCheckSex) && mCheckSex.equals("女")) {
            return;
        }

        mCheckSex = "女";
        getBinding().layoutSexMan.setBackgroundResource(R.drawable.corner_sex_common);
        getBinding().layoutImgSexMan.setImageResource(R.mipmap.general_gender_man_off);
        getBinding().layoutSexWoman.setBackgroundResource(R.drawable.corner_sex_woman);
        getBinding().layoutImgSexWoman.setImageResource(R.mipmap.general_gender_woman_no);
    }

    /**
     * 订单提交
     **/
    private void submit() {
        // Plain booking sends only projects, remarks, date, PreOrderID and the salesman number;
        // patient and consumables are not included.
        List<ProjectData> itemList = mProjectAdapter.getData();
        if (itemList == null || itemList.size() == 0) {
            toast("请选择预约项目");
            return;
        }

        if (TextUtils.isEmpty(mChoiceDate)) {
            toast("未设置上门取样时间");
            return;
        }

        String content = getBinding().layoutEtRemark.getText().toString().trim();

        LIMPreOrderSubmitReq req = new LIMPreOrderSubmitReq();
        req.setItems(itemList);
        req.setRemarks(content);
        req.setSamplingTime(mChoiceDate);
        req.setPreOrderID(mOrderSubmitReq.getPreOrderID());
        req.setSellManUserNumber(MyApplication.getMyApplication().mSalesManConfig.getUserNumber());

        ServiceFactory.getInstance().getLIMHttp().submitPreOrder(req, new ProgressSubscriber<>(json -> {
            if (json.getCode() < 0) {
                toast(json.getMessage());
                // This error code triggers an online re-check, which removes offline projects so
                // the user can resubmit.
                if (json.getCode() == -130010011) {
                    checkOnlineData(mContext);
                }
                return;
            }
            // The event is posted before finishing; this activity also subscribes to it, so any
            // other open instance closes as well.
            EventBus.getDefault().post(new InspectionEvent.FinishInspectionPreOrderEvent());
            finishActivity();
        }, mContext));
    }

    private void editSubmit() {
        List<ProjectData> itemList = mProjectAdapter.getData();
        if (itemList == null || itemList.size() == 0) {
            toast("请选择预约项目");
            return;
        }

        List<ConsumableData> codeList = mEditCodeAdapter.getData();
        // Every editable row needs a code; an empty list passes this check.
        for (ConsumableData consumableData : codeList) {
            if (TextUtils.isEmpty(consumableData.getBindNumber())) {
                toast("请录入条形码后提交");
                return;
            }
        }

        String patientName = getBinding().layoutEtName.getText().toString().trim();
        if (TextUtils.isEmpty(patientName)) {
            // Field hints double as the error messages for name, age and mobile.
            toast(getBinding().layoutEtName.getHint().toString());
            return;
        }

        if (TextUtils.isEmpty(mCheckSex)) {
            toast("请选择性别");
            return;
        }

        // Age is parsed with 0 as the fallback, so unreadable or empty input fails the "<= 0"
        // check below.
        int age = StringUtils.SafeInt(getBinding().layoutEtAge.getText().toString().trim(), 0);
        if (age <= 0) {
            toast(getBinding().layoutEtAge.getHint().toString());
            return;
        }

        String mobile = getBinding().layoutEtMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            toast(getBinding().layoutEtMobile.getHint().toString());
            return;
        }

        // A null result from checkMobile means the number is rejected.
        if (PatternUtil.checkMobile(mobile) == null) {
            toast("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(mChoiceDate)) {
            toast("未设置上门取样时间");
            return;
        }

        PatientData subPatient = new PatientData();
        subPatient.setTrueName(patientName);
        subPatient.setSex(mCheckSex);
        subPatient.setMobileNumber(mobile);
        subPatient.setAge(age);

        // The validated values are written into mOrderSubmitReq itself before the preview call, so
        // the request keeps them even if the preview fails.
        mOrderSubmitReq.setItems(itemList);
        mOrderSubmitReq.setPatient(subPatient);
        mOrderSubmitReq.setConsumables(codeList);
        mOrderSubmitReq.setRemarks(getBinding().layoutEtRemark.getText().toString().trim());
        mOrderSubmitReq.setSamplingTime(mChoiceDate);

        LIMOrderPreviewReq req = new LIMOrderPreviewReq();
        req.setPatient(mOrderSubmitReq.getPatient());
        req.setDoctor(mOrderSubmitReq.getDoctor());
        req.setItems(mOrderSubmitReq.getItems());
        req.setConsumables(mOrderSubmitReq.getConsumables());
        req.setRemarks(mOrderSubmitReq.getRemarks());
        req.setPreOrderID(mOrderSubmitReq.getPreOrderID());
        // The pre-order ID is sent both as PreOrderID and as ModifyOrderID.
        req.setModifyOrderID(mOrderSubmitReq.getPreOrderID());
        req.setSamplingTime(mOrderSubmitReq.getSamplingTime());
        // The salesman number is converted to a string here, unlike in submit.
        req.setSellManUserNumber(MyApplication.getMyApplication().mSalesManConfig.getUserNumber() + "");

        ServiceFactory.getInstance().getLIMHttp().previewLimsOrder(req, new ProgressSubscriber<>(res -> {
            if (res.getCode() < 0) {
                toast(res.getMessage());
                if (res.getCode() == -130010011) {
                    checkOnlineData(mContext);
                }
                return;
            }
            // On success the updated request and the server's preview data go to the preview
            // screen under request code 1.
            InspectionSubscribeOrderPreviewActivity.showActivity(mContext, 1, mOrderSubmitReq, res.getData());
        }, mContext));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returned projects replace the request's items, and initProjectData rebuilds the rows and
        // the total.
        if (requestCode == 2 && resultCode == 118 && data != null) {
            LIMOrderSubmitReq req = data.getParcelableExtra("Key_Object");

            mOrderSubmitReq.setItems(req.getItems());

            initProjectData();
        }
        // Request code 33 matches the scanner opened from a barcode row; the scanned code is
        // written to that row.
        if (requestCode == 33 && resultCode == 118 && data != null && mScanConsumableData != null) {
            mScanConsumableData.setBindNumber(data.getStringExtra("Key_Params"));
            // Rows read the code only while binding, so the whole list is rebound to show the
            // scanned value.
            mEditCodeAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InspectionEvent.InspectionProjectOfflineEvent event) {
        // A project-offline event re-runs the online check, passing a null context to the network
        // subscriber.
        checkOnlineData(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(InspectionEvent.FinishInspectionPreOrderEvent event) {
        // A completed pre-order, whether from this screen or another, closes this one.
        finishActivity();
    }
}
