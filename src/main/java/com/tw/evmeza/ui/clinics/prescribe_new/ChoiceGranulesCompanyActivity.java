/*
 * Lets the user pick one granule producer from a server-loaded list and return it to the calling
 * screen. A caller starts it through showActivity, which passes the current producer along. The
 * page reads that producer back and fetches the producer list into a QuickAdapter. If nothing was
 * passed in, the first loaded producer is used. mProducerInfo is the one shared selection: the row
 * renderer reads it, a row tap replaces it, and the save button sends it back as the activity
 * result.
 */
package com.tw.evmeza.ui.clinics.prescribe_new;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.MedicineProducerInfo;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

/**
 * Kept as a full-screen selection page; ChoiceGranulesCompanyDialog offers the same pick as a
 * bottom dialog.
 */
@Deprecated
public class ChoiceGranulesCompanyActivity extends BaseActivity {

    private ListView mLayoutListView;
    private TextView mLayoutTvSave;

    /**
     * Current selection, which can come from the caller, from the first loaded producer or from a
     * tap; save() returns exactly this object.
     */
    private MedicineProducerInfo mProducerInfo;
    QuickAdapter<MedicineProducerInfo> mAdapter;

    /**
     * Wraps the producer in a Bundle under "Key_Object" and starts the page for a result, so the
     * caller's onActivityResult later receives the saved choice under the same key.
     */
    public static void showActivity(Activity activity, int requestCode, MedicineProducerInfo producerInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", producerInfo);
        AGActivity.showActivityForResult(activity, ChoiceGranulesCompanyActivity.class, requestCode, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_choice_granules_company;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();

        // May be null when the caller passed no producer; initData then falls back to the first
        // loaded item.
        mProducerInfo = (MedicineProducerInfo) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());

        (mAdapter = new QuickAdapter<MedicineProducerInfo>(mContext, R.layout.item_granule__company) {
            @Override
            protected void convert(final BaseAdapterHelper helper, final MedicineProducerInfo item) {
                helper.setText(R.id.item_tv_title, item.getName());
                RelativeLayout itemLayout = helper.getView(R.id.item_layout_root);
                itemLayout.setBackgroundResource(R.drawable.corner_layout_white);
                helper.setVisible(R.id.item_img_ok, false);
                helper.setVisible(R.id.item_img_right, true);
                helper.setVisible(R.id.item_tv_checked, false);

                // Matching is by ID, not by object identity, so a producer passed in from the
                // caller still highlights the freshly loaded copy with the same ID.
                if (mProducerInfo != null && mProducerInfo.getID() == item.getID()) {
                    itemLayout.setBackgroundResource(R.drawable.corner_border_blue_layout_white_5);
                    helper.setVisible(R.id.item_img_ok, true);
                    helper.setVisible(R.id.item_img_right, false);
                    helper.setVisible(R.id.item_tv_checked, true);
                }
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());
        mLayoutListView.setAdapter(mAdapter);
        mLayoutListView.setOnItemClickListener((parent, view, position, id) -> {
            MedicineProducerInfo info = mAdapter.getItem(position);
            // A tap on the row that is already selected returns early and skips a needless redraw.
            // Any other tap swaps the selection and rebinds every row, so the old highlight is
            // cleared.
            if (mProducerInfo != null && info.getID() == mProducerInfo.getID()) {
                return;
            }

            mProducerInfo = info;
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // The save button goes through mDoubleClickListener, which lands in
        // setOnDoubleClickListener below.
        mLayoutTvSave.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initData();
    }

    private void initData() {
        DataPager dataPager = new DataPager();
        // Requests producers with a default DataPager, and ProgressSubscriber is given mDialog to
        // show progress. The callback needs mAdapter, which initPageView creates. A null or empty
        // result leaves the list and the selection unchanged.
        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineProducers(dataPager, new ProgressSubscriber<>(pager -> {
            if (pager != null && pager.getData() != null && pager.getData().size() != 0) {
                // If the caller passed nothing, the first producer is selected by default, so save
                // can succeed without a tap.
                if (mProducerInfo == null) {
                    mProducerInfo = pager.getData().get(0);
                }
                // The list is cleared before filling, so loading again replaces the rows instead
                // of duplicating them.
                mAdapter.clear();
                mAdapter.addAll(pager.getData());
            }
        }, mContext, mDialog));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        if (v.getId() == R.id.layout_tv_save) {
            save();
        }
    }

    private void save() {
        // Without a selection, for example when the load returned nothing and the caller passed
        // nothing, the user only gets a toast and the page stays open.
        if (mProducerInfo == null) {
            toast("请选择厂家");
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("Key_Object", mProducerInfo);
        // Result code 118 is what the caller must check for. Any other way of closing the page
        // returns no "Key_Object" extra.
        setResult(118, intent);
        finishActivity();
    }

    private void initView() {
        mLayoutListView = findViewById(R.id.layout_listView);
        mLayoutTvSave = findViewById(R.id.layout_tv_save);
    }
}
