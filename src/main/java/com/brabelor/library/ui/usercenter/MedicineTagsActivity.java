/*
 * Lists and manages the tags (DosageBadeInfo items) stored for one modular type and key type named
 * by the MedicineTagReq. process loads the stored list from DataHelper. The right title text
 * toggles edit mode, in which writable items show a delete icon and a tap opens
 * MedicineTagEditActivity. The add button opens the same editor with no content, and its result is
 * applied at mPosition. submit renumbers the list, saves it as JSON through setUserConfig, updates
 * the local cache on success and returns the list with result 118.
 */
package com.brabelor.library.ui.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.other.AGActivity;
import com.ag.common.screen.ScreenUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.swipelistview.SwipeMenu;
import com.ag.controls.swipelistview.SwipeMenuCreator;
import com.ag.controls.swipelistview.SwipeMenuItem;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.databinding.ActivityMedicineTagsBinding;
import com.brabelor.library.model.clinics.DosageBadeInfo;
import com.brabelor.library.model.clinics.DosageBadeRes;
import com.brabelor.library.model.clinics.MedicineTagEditReq;
import com.brabelor.library.model.clinics.medicine.MedicineTagReq;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：标签管理
 */
public class MedicineTagsActivity extends BaseBindingActivity<ActivityMedicineTagsBinding> {

    /**
     * Edit mode, read by convert and the item click listener. The toggle calls
     * notifyDataSetChanged so that rows rebind with the new delete-icon visibility.
     */
    private boolean mEdit;
    QuickAdapter<DosageBadeInfo> mAdapter;
    private MedicineTagReq mTagReq;
    // 编辑或新增的位置
    private int mPosition = -1;

    /**
     * Request code 1 is fixed, so the caller must check 1 with result 118 to receive the list.
     */
    public static void showActivity(Activity activity, MedicineTagReq req) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", req);
        AGActivity.showActivityForResult(activity, MedicineTagsActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_medicine_tags;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        setBackFinish(false);
        // Not null-checked. Every later use of mTagReq assumes the launcher supplied it.
        mTagReq = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", this.getClass());
        (mAdapter = new QuickAdapter<DosageBadeInfo>(mContext, R.layout.item_dosage_bade) {
            @Override
            protected void convert(BaseAdapterHelper helper, DosageBadeInfo item) {
                helper.setText(R.id.item_tv_name, item.getValue());
                helper.setVisible(R.id.item_img_del, mEdit && item.isCanWrite());
                // The listener is attached on every bind, but the icon is visible only for
                // writable items in edit mode. delete rechecks isCanWrite anyway.
                helper.setOnClickListener(R.id.item_img_del, (view) -> delete(item));
            }
        }).setiAutoView(ViewAdapterHelper.getIAutoView());
        getBinding().layoutListView.setAdapter(mAdapter);
        getBinding().layoutListView.setOnItemClickListener((parent, view, position, id) -> {
            DosageBadeInfo info = mAdapter.getItem(position);
            // 编辑状态点击是编辑操作，非编辑状态点击是选中操作
            if (mEdit && info.isCanWrite()) {
                // Remembers the row so that onActivityResult overwrites this item instead of
                // appending.
                mPosition = position;
                MedicineTagEditReq req = new MedicineTagEditReq();
                req.setTitle(mTagReq.getTitle());
                req.setContent(info.getValue());
                req.setMaxLength(mTagReq.getMaxLength());
                req.setHintText(mTagReq.getHintText());
                MedicineTagEditActivity.showActivity(mContext, 1, req);
            } else {
                // Taps on read-only items during edit mode fall through and do nothing. Outside
                // edit mode, a tap returns an item only when isReturnItem is set.
                if (!mEdit && mTagReq.isReturnItem()) {
                    // 点击项与第一项交换位置
                    if (mAdapter.getCount() > 1) {
                        DosageBadeInfo original = mAdapter.getItem(0);
                        mAdapter.set(0, info);
                        mAdapter.set(position, original);
                    }
                    submit();
                }
            }
        });
        initSwipMenuList();
    }

    @Override
    protected void initTitleView() {
        // BaseActivity runs initTitleView before initPageView, so the request is read here too.
        mTagReq = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", this.getClass());
        getBinding().layoutTitleView.setTitleName(mTagReq.getTitle());
        setTitleViewBackClick(getBinding().layoutTitleView);
        getBinding().layoutTitleView.setRightTextClick((view) -> {
            mEdit = !mEdit;
            getBinding().layoutTitleView.setRightText(mEdit ? "完成" : "编辑");
            mAdapter.notifyDataSetChanged();
        });
    }

    private void initSwipMenuList() {
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // Each row gets a single red, 90dp-wide delete action with a white 18-size title.
                SwipeMenuItem item = new SwipeMenuItem(getApplicationContext());
                item.setBackground(new ColorDrawable(getResources().getColor(R.color.color_red)));
                item.setWidth(ScreenUtils.dip2px(getApplicationContext(), 90));
                item.setTitle(getString(R.string.str_delete));
                item.setTitleSize(18);
                item.setTitleColor(Color.WHITE);
                menu.addMenuItem(item);
            }
        };
        getBinding().layoutListView.setMenuCreator(creator);
        getBinding().layoutListView.setOnMenuItemClickListener((position, menu, index) -> {
            // Swipe deletion shares delete(), so read-only tags are refused here too.
            DosageBadeInfo info = mAdapter.getItem(position);
            delete(info);
            return false;
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        getBinding().layoutAdd.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initData();
    }

    private void initData() {
        // A null or empty stored list leaves the adapter unchanged and empty.
        List<DosageBadeInfo> bades = DataHelper.getInstance().getDosageBades(mTagReq.getModularType(), mTagReq.getModularKeyType());
        if (bades == null || bades.size() == 0) {
            return;
        }
        mAdapter.clear();
        mAdapter.addAll(bades);
    }

    private void delete(DosageBadeInfo info) {
        // Read-only tags get a toast, and any open swipe menu is closed so the row slides back.
        if (!info.isCanWrite()) {
            toast("默认标签不能删除");
            getBinding().layoutListView.smoothCloseMenu();
            return;
        }
        // Marks the list as changed, so back will save it instead of just closing.
        hasUpdate = true;
        mAdapter.remove(info);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        if (v.getId() == R.id.layout_add) {
            mPosition = -1;
            MedicineTagEditReq req = new MedicineTagEditReq();
            req.setTitle(mTagReq.getTitle());
            req.setContent(null);
            req.setMaxLength(mTagReq.getMaxLength());
            req.setHintText(mTagReq.getHintText());
            MedicineTagEditActivity.showActivity(mContext, 1, req);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the editor's result code 118 for request 1 is applied. A closed editor with no
        // result changes nothing.
        if (requestCode == 1 && resultCode == 118) {
            if (data == null) {
                return;
            }
            String value = data.getStringExtra("Key_1");
            hasUpdate = true;
            // A value of -1, set by the add button, appends a new writable tag. Any other value
            // overwrites the value of the item at that index in place.
            if (mPosition == -1) {
                DosageBadeInfo bade = new DosageBadeInfo();
                bade.setCanWrite(true);
                bade.setValue(value);
                mAdapter.add(bade);
            } else {
                DosageBadeInfo bade = mAdapter.getItem(mPosition);
                bade.setValue(value);
                mAdapter.set(mPosition, bade);
            }
        }
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // Back without changes closes with no result. Otherwise submit runs, and the page closes
        // only after the server call succeeds.
        if (!hasUpdate) {
            finishActivity();
            return;
        }
        submit();
    }

    private void submit() {
        List<DosageBadeInfo> badeList = mAdapter.getData();
        // Order numbers are 1-based and follow the current adapter order. Three items, for
        // example, get 1, 2 and 3.
        int index = 0;
        for (DosageBadeInfo info : badeList) {
            info.setOrderNumber(++index);
        }
        List<UserConfigInfo> infoList = new ArrayList<>();
        UserConfigInfo config = new UserConfigInfo();
        config.setModularName(mTagReq.getModularType().getType());
        config.setName(mTagReq.getModularKeyType().getType());
        // The whole list is stored as one JSON config value under the modular type and key type
        // names.
        config.setValue(new Gson().toJson(badeList));
        infoList.add(config);
        ServiceFactory.getInstance().getRxUserHttp().setUserConfig(
                infoList, new ProgressSubscriber<CommonJson>((obj) -> {
                    // The local cache is updated only after the server accepts the save. On
                    // failure the page stays open with its changes.
                    DataHelper.getInstance().setUserConfigInfo(mTagReq.getModularType(), mTagReq.getModularKeyType(), config.getValue());
                    returnData();
                }, mContext, mDialog));
    }

    private void returnData() {
        // 返回标签列表
        DosageBadeRes res = new DosageBadeRes();
        // The adapter's current list goes back under "Key_Object" with result code 118.
        res.setList(mAdapter.getData());
        Intent intent = new Intent();
        intent.putExtra("Key_Object", res);
        setResult(118, intent);
        finishActivity();
    }
}
