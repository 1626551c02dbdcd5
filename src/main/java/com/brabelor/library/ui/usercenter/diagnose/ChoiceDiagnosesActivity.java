/*
 * Lets the user pick diagnoses from a searchable, letter-indexed list and returns the checked
 * items to the caller. The caller's ChoiceDiagnoseParams supplies the use type and the items
 * already chosen. The use type selects key type 1 or 2, which names the stored timestamp and the
 * cached list. On start the stored timestamp goes to getTagCache: fresh data is saved and shown,
 * and otherwise the cached list is read on an IO thread. Checking an item marks the page changed,
 * and 完成 or the save choice on back returns the checked list with result code 118.
 */
package com.brabelor.library.ui.usercenter.diagnose;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.ag.common.config.AGSharedPreferences;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.google.gson.Gson;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.databinding.ActivityChoiceDiagnosesBinding;
import com.brabelor.library.model.cases.CaseTagReq;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.widgets.SearchEditView;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 诊断选择页面
 */
public class ChoiceDiagnosesActivity extends BaseBindingActivity<ActivityChoiceDiagnosesBinding> {

    public static class ChoiceDiagnoseParams implements Parcelable {
        /**
         * 诊断类型，包含“中医”时为中医诊断
         */
        public String mUseType;
        /**
         * 选中的数据
         */
        public List<ColumnChildInfo> mData;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Fields are written as mUseType then mData, and the Parcel constructor reads them back in
         * that same order; changing one side alone breaks unparcelling.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.mUseType);
            dest.writeTypedList(this.mData);
        }

        public ChoiceDiagnoseParams() {
        }

        protected ChoiceDiagnoseParams(Parcel in) {
            this.mUseType = in.readString();
            this.mData = in.createTypedArrayList(ColumnChildInfo.CREATOR);
        }

        public static final Parcelable.Creator<ChoiceDiagnoseParams> CREATOR = new Parcelable.Creator<ChoiceDiagnoseParams>() {
            @Override
            public ChoiceDiagnoseParams createFromParcel(Parcel source) {
                return new ChoiceDiagnoseParams(source);
            }

            @Override
            public ChoiceDiagnoseParams[] newArray(int size) {
                return new ChoiceDiagnoseParams[size];
            }
        };
    }

    private ChoiceDiagnoseParams mChoiceDiagnoseParams;

    /**
     * Puts params under "Key_Object" inside a "Key_Bundle" bundle and starts the page for a result
     * with type as the request code; initPageView reads them back from that key.
     */
    public static void showActivity(Activity context, int type, ChoiceDiagnoseParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", params);
        AGActivity.showActivityForResult(context, ChoiceDiagnosesActivity.class, type, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_choice_diagnoses;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        setBackFinish(false);
        mChoiceDiagnoseParams = (ChoiceDiagnoseParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // Any use type containing "中医" gives key type 1 and anything else gives 2. For example,
        // "中医内科" selects the preference keys "updateDiagnosesTime1" and "updateDiagnoses1".
        // mUseType must be non-null here.
        mKeyType = mChoiceDiagnoseParams.mUseType.contains("中医") ? 1 : 2;
        getBinding().layoutListView.setShowSiderBar(true);

        //搜索条
        mSearchEditView = new SearchEditView(mContext);
        //把搜索条加入列表视图的头部
        getBinding().layoutListView.getListView().addHeaderView(mSearchEditView);
    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
        getBinding().layoutTitleView.setRightText("完成", v -> submit());
    }

    /**
     * Colours the 完成 text as active or grey and sets a click handler that submits only when enable
     * was true, so the greyed button does nothing.
     */
    private void setButtonEnable(boolean enable) {
        getBinding().layoutTitleView.setRightTextColor(getResources().getColor(enable ? R.color.color_main_theme : R.color.color_font_light_gray));
        getBinding().layoutTitleView.setRightTextClick(v -> {
            if (enable) {
                //提交选中项并返回
                submit();
            }
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mSearchEditView.setISearchListener(str -> search(str));
        setButtonEnable(false);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initData();
    }

    private int mKeyType = 1;
    private void initData() {
        // Reads the last update time stored for this key type, with 0 as the fallback given to
        // safeLong, and sends it so the server can tell whether the cached list is stale.
        long localTime = StringUtils.safeLong(AGSharedPreferences.getValueBySharePreference("updateDiagnosesTime" + mKeyType, mContext), 0L);
        CaseTagReq caseTagReq = new CaseTagReq();
        caseTagReq.setColumnID(0L);
        caseTagReq.setUseType(mChoiceDiagnoseParams.mUseType);
        caseTagReq.setAddAll(false);
        caseTagReq.setUpdateTime(localTime);
        ServiceFactory.getInstance().getRxCaseHttp().getTagCache(caseTagReq, new ProgressSubscriber<>(res -> {
            // On a newer version, the timestamp and the whole response as JSON are stored under
            // the key type before the fresh data is shown. A null response, no update or a request
            // error all fall back to the local cache.
            if (res != null && res.isNeedUpdate()) {//有更新时
                AGSharedPreferences.setSharePReferencesValue("updateDiagnosesTime" + mKeyType, String.valueOf(res.getUpdateTime()), mContext);
                AGSharedPreferences.setSharePReferencesValue("updateDiagnoses" + mKeyType, new Gson().toJson(res), mContext);
                initLocalData(res.getCacheData());
            } else {
                initLocalData(null);
            }
        }, e -> {
            initLocalData(null);
        }, mContext, mDialog));
    }

    private void initLocalData(List<ColumnChildInfo> res) {
        // A null or empty list, including an empty list from the server, reads the cached
        // diagnoses for this key type on an IO thread and delivers them on the main thread.
        if (res == null || res.size() == 0) {
            Observable.create(new Observable.OnSubscribe<List<ColumnChildInfo>>() {
                @Override
                public void call(Subscriber<? super List<ColumnChildInfo>> subscriber) {
                    subscriber.onNext(DataHelper.getInstance().getDiagnoses("updateDiagnoses" + mKeyType));
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProgressSubscriber<>(res1 -> initAdapterList(res1)));
        } else {
            initAdapterList(res);
        }

    }

    SearchEditView mSearchEditView;
    List<ColumnChildInfo> mData;

    /**
     * 处理列表
     */
    private void initAdapterList(List<ColumnChildInfo> mData) {
        // A null or empty list leaves both the view and mData untouched, so search then has
        // nothing to filter.
        if (!(mData == null || mData.size() == 0)) {
            this.mData = mData;
            getBinding().layoutListView.init(this.mData);
            // Pre-checks the items the caller passed in. The change listener marks the page as
            // edited so that back asks before leaving.
            getBinding().layoutListView.setCheckedList(mChoiceDiagnoseParams.mData);
            getBinding().layoutListView.setCheckboxChangeListener(isChecked -> {
                this.hasUpdate = true;
                setButtonEnable(isChecked);
            });
        }
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
    }

    private void search(String keyWord) {
        // An empty keyword restores the full list. Otherwise an item matches when its name
        // contains the keyword as typed or its pinyin contains it ignoring case, so "gan" matches
        // pinyin "GanMao".
        if (TextUtils.isEmpty(keyWord)) {
            getBinding().layoutListView.refresh(mData);
            return;
        }
        if (mData == null) {
            return;
        }
        List<ColumnChildInfo> list = new ArrayList<>();
        for (ColumnChildInfo item : mData) {
            if (item.getColumnName().contains(keyWord) || item.getColumnPinyin().toLowerCase().contains(keyWord.toLowerCase())) {
                list.add(item);
            }
        }
        getBinding().layoutListView.refresh(list);
    }

    private void submit() {
        // Returns the checked items under "Key_Object" with result code 118 and closes.
        ArrayList<ColumnChildInfo> checkedList = getBinding().layoutListView.getCheckedList();
        Intent intent = new Intent();
        intent.putExtra("Key_Object", checkedList);
        setResult(118, intent);
        finishActivity();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mData != null)
            mData.clear();
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // Without changes back simply closes. With changes a dialog offers 保存, which submits, or
        // 不保存, which closes without setting a result.
        if (!hasUpdate) {
            finishActivity();
        } else {
            DialogHelper.getInstance().showConfirmDialog(mContext, "当前页面诊断信息有变动，是否进行保存？", "", "保存", "不保存", getResources().getColor(R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {
                @Override
                public void onCancelClick() {
                    finishActivity();
                }

                @Override
                public void onOKClick() {
                    submit();
                }
            });
        }
    }
}
