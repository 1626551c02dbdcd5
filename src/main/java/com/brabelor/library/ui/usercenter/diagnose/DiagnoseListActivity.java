/*
 * Lets the user review the diagnoses already chosen, delete any of them and return the rest to the
 * caller. The start Intent carries ChoiceDiagnoseParams, whose mData fills a QuickAdapter, and
 * each row's delete icon removes that item and marks the page changed. The OK button returns what
 * remains with result code 118. Going back with unsaved deletions asks whether to save.
 */
package com.brabelor.library.ui.usercenter.diagnose;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.brabelor.library.R;
import com.brabelor.library.databinding.ActivityDiagnoseListBinding;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.ArrayList;

public class DiagnoseListActivity extends BaseBindingActivity<ActivityDiagnoseListBinding> {

    ChoiceDiagnosesActivity.ChoiceDiagnoseParams mChoiceDiagnoseParams;

    /**
     * Uses the same packing as ChoiceDiagnosesActivity.showActivity: params go under "Key_Object"
     * in the "Key_Bundle" bundle, with type as the request code.
     */
    public static void showActivity(Activity context, int type, ChoiceDiagnosesActivity.ChoiceDiagnoseParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", params);
        AGActivity.showActivityForResult(context, DiagnoseListActivity.class, type, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_diagnose_list;
    }

    QuickAdapter<ColumnChildInfo> mAdapter;

    @Override
    protected void initPageView() {
        super.initPageView();
        setBackFinish(false);
        mChoiceDiagnoseParams = (ChoiceDiagnosesActivity.ChoiceDiagnoseParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        // Missing params stop the page with a NullPointerException that carries the
        // parameter-error string.
        if (mChoiceDiagnoseParams == null)
            throw new NullPointerException(getString(R.string.str_param_error));

        mAdapter = new QuickAdapter<ColumnChildInfo>(mContext, R.layout.item_diagnose_edit) {
            @Override
            protected void convert(BaseAdapterHelper helper, ColumnChildInfo item) {
                helper.setText(R.id.item_tv_name, item.getColumnName());
                // Deleting marks the page changed so that back prompts. When the last row is
                // removed, the empty-data view is shown.
                helper.setOnClickListener(R.id.item_img_del, view -> {
                    hasUpdate = true;
                    mAdapter.remove(item);
                    if (mAdapter.getCount() == 0) {
                        getBinding().layoutNullDataView.showNullDataView();
                    }
                });
            }
        };
        mAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());

        getBinding().layoutListView.setAdapter(mAdapter);
        getBinding().layoutNullDataView.setNullDataTitle("暂无诊断列表");

        // A null mData leaves the list empty.
        if (mChoiceDiagnoseParams.mData != null) {
            mAdapter.addAll(mChoiceDiagnoseParams.mData);
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        getBinding().layoutTvOk.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // Only the OK button's id leads to submit.
        if (v.getId() == R.id.layout_tv_ok) {
            submit();
        }
    }

    private void submit() {
        // Copies the adapter's remaining items into a new list. With no rows the caller still
        // receives an empty list rather than null.
        ArrayList<ColumnChildInfo> list = new ArrayList<>();
        if (mAdapter.getCount() > 0) {
            list.addAll(mAdapter.getData());
        }
        Intent intent = new Intent();
        intent.putExtra("Key_Object", list);
        setResult(118, intent);
        finishActivity();
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // An unchanged page closes directly. Otherwise 保存 submits and 不保存 closes without setting a
        // result.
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
