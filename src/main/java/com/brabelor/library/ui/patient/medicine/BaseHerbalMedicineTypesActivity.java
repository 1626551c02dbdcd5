/*
 * Lets the user pick either the first option (producer ID 0) or one specific medicine producer
 * from a list loaded over HTTP, then hands the choice back to the rest of the app. The selected ID
 * starts from the value stored in MedicineDataHelper. It controls which of the two choice rows is
 * checked, whether the producer list is visible and which list row shows a checked box. Every user
 * selection enables the Next button and sets hasUpdate. Subclasses implement submit(). Incoming
 * HerbalEvent events and backData() then store the choice in MedicineDataHelper, post a
 * HerbalChangeTypeResultEvent(true) and close the page.
 */
package com.brabelor.library.ui.patient.medicine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.ui.AGViewUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.HerbalMedicinePackageInfo;
import com.brabelor.library.model.clinics.medicine.MedicineProducerInfo;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.eventbus.HerbalEvent;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.MedicineDataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses supply submit(), which runs from the Next button and from the "保存" button of the
 * unsaved-changes dialog.
 */
public abstract class BaseHerbalMedicineTypesActivity extends BaseActivity {

    private ScrollView mLayoutScrollView;
    private RelativeLayout mLayoutChoice1;
    private ImageView mLayoutImgChoice1;
    private TextView mLayoutTvChoice1;
    private TextView mLayoutTvChoice1Tooltip;
    private RelativeLayout mLayoutChoice2;
    private ImageView mLayoutImgChoice2;
    private TextView mLayoutTvChoice2;
    private TextView mLayoutTvChoice2Tooltip;
    private ImageView mLayoutImgRight;
    private MyListView mLayoutListView;
    private RelativeLayout mLayoutButtons;
    private RoundTextView mLayoutTvNext;

    protected QuickAdapter<MedicineProducerInfo> mAdapter;
    /**
     * A positive value checks the second choice row and makes the producer list visible, and the
     * adapter compares it with each row's ID.
     */
    protected long mMedicineProducerID;//已经选中的ID   0表示选中第一项
    protected String mMedicineProducerName;//已经选中的厂商名字   null表示选中第一项

    protected HerbalMedicinePackageInfo mHerbalMedicinePackageInfo;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_herbal_medicine_types;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();

        mHerbalMedicinePackageInfo = (HerbalMedicinePackageInfo) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());

        /*返回时不直接关闭页面*/
        setBackFinish(false);

        // Seeding from the shared helper makes a reopened page show the producer chosen last time.
        mMedicineProducerID = MedicineDataHelper.getInstance().getCurrentMedicineProducerID();

        mAdapter = new QuickAdapter<MedicineProducerInfo>(mContext, R.layout.item_choice_herbal_type) {
            @Override
            protected void convert(BaseAdapterHelper helper, MedicineProducerInfo item) {
                helper.setText(R.id.item_tv_msg, item.getName());
                // The row is first reset to unchecked because adapter rows can be recycled, and a
                // reused row would otherwise keep a stale checked image.
                helper.setImageResource(R.id.item_chk, R.drawable.list_checkbox_off);
                if (item.getID() == mMedicineProducerID) {
                    helper.setImageResource(R.id.item_chk, R.drawable.list_checkbox_on);
                }
            }
        };
        mAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListView.setAdapter(mAdapter);
        mLayoutListView.setOnItemClickListener((parent, view, position, id) -> {
            setCheckedItem(position);
        });

        AGViewUtil.disableAutoScrollToBottom(mLayoutScrollView);

        // Next stays disabled until the user actually makes a selection. When an earlier producer
        // exists, its list is shown at once, but it stays empty until initData's request returns.
        setButtonEnable(false);
        mLayoutListView.setVisibility(View.GONE);
        if (mMedicineProducerID > 0) {
            setChoiceProducer(mMedicineProducerID);
            mLayoutListView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutChoice1.setOnClickListener(v -> setChoice1());
        mLayoutChoice2.setOnClickListener(v -> setChoice2());

        mLayoutTvNext.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initData();
    }

    private void initData() {
        DataPager pager = new DataPager();
        ServiceFactory.getInstance().getRxMedicineHttp()
                .getMedicineProducers(pager, new ProgressSubscriber<>(pager1 -> {
                    // A null or empty response leaves the adapter as it is, so the list keeps
                    // whatever it already held.
                    if (pager1 == null || pager1.getData() == null || pager1.getData().size() == 0) {
                        return;
                    }
                    // Clearing before adding keeps a repeated load from duplicating producers.
                    mAdapter.clear();
                    mAdapter.addAll(pager1.getData());
                }, mContext, mDialog));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // Only the Next button is wired to mDoubleClickListener in this class.
        if (v.getId() == R.id.layout_tv_next) {
            submit();
        }
    }


    /**
     * Selecting the first option resets the ID to 0 and hides the list. It enables Next even when
     * this option was already selected.
     */
    private void setChoice1() {
        setChoiceProducer(0);
        mMedicineProducerName = null;
        mLayoutListView.setVisibility(View.GONE);
        setButtonEnable(true);
        hasUpdate = true;
    }

    private void setChoice2() {
        // If a producer is already chosen, a tap here does nothing, so the user's pick is not
        // replaced by the first list entry.
        if (mMedicineProducerID > 0) {
            return;
        }
        // By default the first producer in the list is chosen. If the list has not loaded yet or
        // that producer's ID is 0, nothing happens. For example, with [A id 5, B id 8], the ID
        // becomes 5 and the name becomes A.
        long id = mAdapter.getCount() > 0 ? mAdapter.getItem(0).getID() : 0;
        if (id == 0) {
            return;
        }
        mMedicineProducerName = mAdapter.getItem(0).getName();
        setChoiceProducer(id);
        mLayoutListView.setVisibility(View.VISIBLE);
        setButtonEnable(true);
        hasUpdate = true;
    }

    private void setCheckedItem(int position) {
        MedicineProducerInfo info = mAdapter.getItem(position);
        // Tapping the row that is already checked is ignored, so Next is not enabled without a
        // real change.
        if (info.getID() == mMedicineProducerID) {
            return;
        }
        mMedicineProducerName = info.getName();
        setChoiceProducer(info.getID());
        setButtonEnable(true);
        hasUpdate = true;
    }

    private void setChoiceProducer(long producerID) {
        this.mMedicineProducerID = producerID;
        // Refreshing the adapter re-runs convert, so only the row whose ID matches the new value
        // shows as checked.
        mAdapter.notifyDataSetChanged();
        if (mMedicineProducerID == 0) {
            mMedicineProducerName = null;
            mLayoutImgChoice1.setImageResource(R.drawable.list_checkbox_on);
            mLayoutImgChoice2.setImageResource(R.drawable.list_checkbox_off);
            return;
        }
        mLayoutImgChoice1.setImageResource(R.drawable.list_checkbox_off);
        mLayoutImgChoice2.setImageResource(R.drawable.list_checkbox_on);
    }

    private void setButtonEnable(boolean enable) {
        mLayoutTvNext.setEnabled(enable);
        // The round button's background is set through its delegate: the theme colour when
        // enabled, thin grey when disabled.
        mLayoutTvNext.getDelegate().setBackgroundColor(getResources().getColor(enable ? R.color.color_main_theme : R.color.color_font_thin_gray));
    }

    /**
     * 提交
     */
    protected abstract void submit();


    /**
     * Saves the current ID and name to the shared helper. The name is null when the first option
     * is selected. It then reports success and closes the page.
     */
    protected void backData() {

        MedicineProducerInfo info = new MedicineProducerInfo();
        info.setID(mMedicineProducerID);
        info.setName(mMedicineProducerName);
        MedicineDataHelper.getInstance().setMedicineProducerInfo(info);

        HerbalEvent.HerbalChangeTypeResultEvent event = new HerbalEvent.HerbalChangeTypeResultEvent(true);
        EventBus.getDefault().post(event);
        finishActivity();
    }

    @Override
    public void onBackListener() {
        super.onBackListener();

        // Without changes, the page posts a false result and closes. Because setBackFinish(false)
        // was set, closing happens here rather than in the base class.
        if (!hasUpdate) {
            HerbalEvent.HerbalChangeTypeResultEvent event = new HerbalEvent.HerbalChangeTypeResultEvent(false);
            EventBus.getDefault().post(event);
            finishActivity();
            return;
        }

        // "不保存" discards the change, posts a false result and closes. "保存" goes through submit()
        // like the Next button.
        DialogHelper.getInstance().showConfirmDialog(mContext, "当前页面有修改，是否保存？", "", "保存", "不保存",
                getResources().getColor(R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onCancelClick() {
                        HerbalEvent.HerbalChangeTypeResultEvent event = new HerbalEvent.HerbalChangeTypeResultEvent(false);
                        EventBus.getDefault().post(event);
                        finishActivity();
                    }

                    @Override
                    public void onOKClick() {
                        submit();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground, and registering the same subscriber
        // twice makes EventBus throw, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering only in onDestroy keeps events arriving while the page is paused behind
        // another screen.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HerbalEvent.HerbalSpecReplaceEvent event) {
        // A failed result closes the page without saving and without posting a result event. A
        // successful result saves through backData().
        if (!event.mSuccess) {
            finishActivity();
            return;
        }
        backData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HerbalEvent.HerbalChangeTypeEvent event) {
        // This event always saves the current choice, with no success check.
        backData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(HerbalEvent.HerbalChangeTypeClearEvent event) {
        // Handled like HerbalSpecReplaceEvent: a failure only closes the page, and a success saves
        // and closes.
        if (!event.mSuccess) {
            finishActivity();
            return;
        }
        backData();
    }

    /**
     * initView must run before any of these view fields is used, which is why initPageView calls
     * it first.
     */
    private void initView() {
        mLayoutScrollView = findViewById(R.id.layout_scrollView);
        mLayoutChoice1 = findViewById(R.id.layout_choice_1);
        mLayoutImgChoice1 = findViewById(R.id.layout_img_choice_1);
        mLayoutTvChoice1 = findViewById(R.id.layout_tv_choice_1);
        mLayoutTvChoice1Tooltip = findViewById(R.id.layout_tv_choice_1_tooltip);
        mLayoutChoice2 = findViewById(R.id.layout_choice_2);
        mLayoutImgChoice2 = findViewById(R.id.layout_img_choice_2);
        mLayoutTvChoice2 = findViewById(R.id.layout_tv_choice_2);
        mLayoutTvChoice2Tooltip = findViewById(R.id.layout_tv_choice_2_tooltip);
        mLayoutImgRight = findViewById(R.id.layout_img_right);
        mLayoutListView = findViewById(R.id.layout_listView);
        mLayoutButtons = findViewById(R.id.layout_buttons);
        mLayoutTvNext = findViewById(R.id.layout_tv_next);
    }
}
