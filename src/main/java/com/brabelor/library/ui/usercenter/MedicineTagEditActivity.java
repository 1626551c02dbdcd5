/*
 * Edits one tag's text and returns it to the activity that opened it. The MedicineTagEditReq
 * supplies the title word, any existing content, a maximum length and hint text. The title reads
 * "添加" plus the title word when the content is empty, and "编辑" plus the title word otherwise. The
 * inherited hasUpdate flag becomes true on any text change and decides whether the right title
 * button or back does anything beyond closing. A successful submit returns the trimmed text under
 * "Key_1" with result code 118.
 */
package com.brabelor.library.ui.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.brabelor.library.R;
import com.brabelor.library.databinding.ActivityMedicineTagEditBinding;
import com.brabelor.library.model.clinics.MedicineTagEditReq;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

/**
 * 功    能：标签编辑
 */
public class MedicineTagEditActivity extends BaseBindingActivity<ActivityMedicineTagEditBinding> {

    private MedicineTagEditReq mEditReq;

    /**
     * The request is wrapped in a bundle under "Key_Params", which is itself passed under
     * "Key_Bundle". The requestCode comes back to the caller's onActivityResult.
     */
    public static void showActivity(Activity activity, int requestCode, MedicineTagEditReq req) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Params", req);
        AGActivity.showActivityForResult(activity, MedicineTagEditActivity.class, requestCode, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_medicine_tag_edit;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        setBackFinish(false);
        mEditReq = BundleHelper.getBundleParcelable(getIntent(), "Key_Params", this.getClass());
        if (mEditReq == null) {
            // A missing request stops the page at once with a NullPointerException carrying the
            // str_param_error message.
            throw new NullPointerException(getString(R.string.str_param_error));
        }
        if (TextUtils.isEmpty(mEditReq.getContent())) {
            mNormalTitleView.setTitleName("添加" + mEditReq.getTitle());
        } else {
            mNormalTitleView.setTitleName("编辑" + mEditReq.getTitle());
            getBinding().layoutEtContent.setText(mEditReq.getContent());
        }
        // The filter is set after the existing content, so the filter does not cut that content.
        // Later typing or pasting is capped at getMaxLength characters; with 10, an eleventh
        // character is rejected.
        getBinding().layoutEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mEditReq.getMaxLength())});
        getBinding().layoutEtContent.setHint(mEditReq.getHintText());
    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
        getBinding().layoutTitleView.setRightTextClick((view) -> {
            // With no text change since opening, the right-hand title button does nothing.
            if (!hasUpdate) {
                return;
            }
            submit();
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        getBinding().layoutEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change counts, even one that is later undone, so hasUpdate never reverts to
                // false here.
                hasUpdate = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
    }

    private void submit() {
        // Surrounding whitespace is dropped. A blank result shows a prompt with the title word and
        // keeps the page open.
        String tagName = getBinding().layoutEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(tagName)) {
            toast("请输入" + mEditReq.getTitle());
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("Key_1", tagName);
        // Result code 118 with "Key_1" is the pair MedicineTagsActivity.onActivityResult checks
        // for.
        setResult(118, intent);
        finishActivity();
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // With no edits, back closes the page without setting a result.
        if (!hasUpdate) {
            finishActivity();
            return;
        }
        // The confirm dialog asks whether to save. onOKClick goes through submit, which still
        // refuses blank text. onCancelClick closes and discards the edit.
        DialogHelper.getInstance().showConfirmDialog(mContext, String.format("是否保存%s？", mEditReq.getTitle()), "",
                "保存", "不保存", getResources().getColor(R.color.color_font_dark_gray), new ConfirmDialog.IConfirmDialog() {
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
