/*
 * Edits one free-text value for a caller, then returns it as a result. The caller's
 * InputContentReq sets the title, hint, maximum length, starting text and an optional set of
 * quick-insert tags. Tapping a tag appends its value to the text. The optional edit entry opens
 * the tag-management screen, and a result coded 118 reloads the tags. The title's right-hand
 * button saves. Back asks whether to save only when the text has changed and is not blank.
 */
package com.brabelor.library.ui.patient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.KeyboardUtils;
import com.ag.common.other.StringUtils;
import com.ag.common.ui.AGViewUtil;
import com.flyco.roundview.RoundTextView;
import com.brabelor.library.R;
import com.brabelor.library.databinding.ActivityInputContentBinding;
import com.brabelor.library.model.InputContentReq;
import com.brabelor.library.model.clinics.DosageBadeInfo;
import com.brabelor.library.model.clinics.medicine.MedicineTagReq;
import com.brabelor.library.ui.common.BaseBindingActivity;
import com.brabelor.library.ui.usercenter.MedicineTagsActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;
import com.brabelor.library.widgets.flowlayout.FlowLayout;
import com.brabelor.library.widgets.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class InputContentActivity extends BaseBindingActivity<ActivityInputContentBinding> {

    private TagAdapter<DosageBadeInfo> mAdapter;
    /**
     * The caller's request, read once in initPageView; later steps read its title, limits, tag
     * keys and list-edit flag.
     */
    private InputContentReq mInputContentReq;

    public static void showActivity(Activity context, int requestCode, InputContentReq params) {
        Bundle bundle = new Bundle();
        // The request goes under "Key_Params" inside a bundle under "Key_Bundle", which matches
        // the key initPageView reads.
        bundle.putParcelable("Key_Params", params);
        AGActivity.showActivityForResult(context, InputContentActivity.class, requestCode, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_input_content;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        setBackFinish(false);
        AGViewUtil.disableAutoScrollToBottom(getBinding().layoutScrollView);
        mInputContentReq = (InputContentReq) BundleHelper.getBundleParcelable(getIntent(), "Key_Params", getClass());
        mNormalTitleView.setTitleName(mInputContentReq.getTitle());
        getBinding().layoutEtContent.setHint(mInputContentReq.getHintText());
        // The length filter stops input at the maximum length, so the counter below never goes
        // past its limit.
        getBinding().layoutEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mInputContentReq.getMaxLength())});
        getBinding().layoutEtContent.setText(StringUtils.SafeString(mInputContentReq.getContent()));
        // The counter reads "typed/max", for example "12/200", and is refreshed on every text
        // change.
        getBinding().layoutTvCount.setText(String.format(Locale.CHINA, "%d/%d", getBinding().layoutEtContent.getText().toString().length(), mInputContentReq.getMaxLength()));
        //初始化常用数据
        mAdapter = new TagAdapter<DosageBadeInfo>(new ArrayList<DosageBadeInfo>()) {
            @Override
            public View getView(FlowLayout parent, int position, DosageBadeInfo data) {
                RoundTextView roundTextView = (RoundTextView) LayoutInflater.from(mContext).inflate(R.layout.item_flow_textview_new, getBinding().layoutTagFlow, false);
                roundTextView.getDelegate().setCornerRadius(0);
                roundTextView.getDelegate().setStrokeWidth(1);
                roundTextView.getDelegate().setStrokeColor(getResources().getColor(R.color.color_line_gray));
                roundTextView.setTextColor(getResources().getColor(R.color.color_font_dark_gray));
                roundTextView.getDelegate().setBackgroundColor(getResources().getColor(R.color.white));
                roundTextView.setText(data.getValue());
                return roundTextView;
            }
        };
        getBinding().layoutTagFlow.setAdapter(mAdapter);
        // Each tag tap hides the keyboard and appends the tag's value to the trimmed text, joined
        // by "、". With "A" typed, tapping "B" gives "A、B"; with nothing typed it gives just "B".
        // The cursor then moves to the end.
        getBinding().layoutTagFlow.setOnTagClickListener((view, position, parent) -> {
            DosageBadeInfo dosageBadeInfo = mAdapter.getItem(position);
            KeyboardUtils.hideKeyboard(mContext);
            String currentText = getBinding().layoutEtContent.getText().toString().trim();
            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(currentText)) {
                stringBuilder.append(currentText);
                stringBuilder.append("、");
            }
            stringBuilder.append(dosageBadeInfo.getValue());
            getBinding().layoutEtContent.setText(stringBuilder.toString());
            getBinding().layoutEtContent.setSelection(getBinding().layoutEtContent.getText().length());
            return false;
        });
    }

    @Override
    protected void initTitleView() {
        setTitleViewBackClick(getBinding().layoutTitleView);
        getBinding().layoutTitleView.setRightTextClick(view -> {
            // Saving is ignored until the text has changed at least once.
            if (!hasUpdate) {
                return;
            }
            submit();
        });
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Clear and edit share mDoubleClickListener, which hands the tapped view to
        // setOnDoubleClickListener; that method picks the action by view id.
        getBinding().layoutTvClear.setOnClickListener(mDoubleClickListener);
        getBinding().layoutEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change counts as an update, including the clear button and tag taps, since
                // both call setText.
                hasUpdate = true;
                getBinding().layoutTvCount.setText(String.format(Locale.CHINA, "%d/%d", s.length(), mInputContentReq.getMaxLength()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The tag-editing entry is shown only when the request allows list editing.
        getBinding().layoutEdit.setVisibility(mInputContentReq.isListEdit() ? View.VISIBLE : View.GONE);
        getBinding().layoutEdit.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initTagData();
    }

    private void initTagData() {
        // Tags load only when both tag keys are set. A null or empty list returns before clear(),
        // so the tags already shown stay in place.
        if (mInputContentReq.getModularType() != null && mInputContentReq.getModularKeyType() != null) {
            List<DosageBadeInfo> dosageBadeInfos = DataHelper.getInstance().getDosageBades(mInputContentReq.getModularType(), mInputContentReq.getModularKeyType());
            if (dosageBadeInfos == null || dosageBadeInfos.size() == 0) {
                return;
            }
            mAdapter.clear();
            mAdapter.addAll(dosageBadeInfos);
        }
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int viewId = v.getId();
        if (viewId == R.id.layout_tv_clear) {
            getBinding().layoutEtContent.setText("");
        } else if (viewId == R.id.layout_edit) {
            edit();
        }
    }

    private void edit() {
        // Passes the request's tag keys, list title, edit flag, length limit and edit hint on to
        // the tag-management screen.
        MedicineTagReq medicineTagReq = new MedicineTagReq();
        medicineTagReq.setModularType(mInputContentReq.getModularType());
        medicineTagReq.setModularKeyType(mInputContentReq.getModularKeyType());
        medicineTagReq.setTitle(mInputContentReq.getListTitle());
        medicineTagReq.setListEdit(mInputContentReq.isListEdit());
        medicineTagReq.setMaxLength(mInputContentReq.getMaxLength());
        medicineTagReq.setHintText(mInputContentReq.getHintTextEdit());
        MedicineTagsActivity.showActivity(mContext, medicineTagReq);
    }

    private void submit() {
        // Returns the trimmed text under "Key_Params" with result code 118.
        String text = getBinding().layoutEtContent.getText().toString().trim();
        Intent intent = new Intent();
        intent.putExtra("Key_Params", text);
        setResult(118, intent);
        finishActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 118 coming back, as from the tag-management screen, reloads the tag list so edited
        // tags appear.
        if (resultCode == 118) {
            initTagData();
        }
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // When the text has changed and is not blank, a dialog asks whether to save: "是" submits
        // the text and "否" closes without a result. In every other case the screen closes at once.
        if (hasUpdate && !TextUtils.isEmpty(getBinding().layoutEtContent.getText().toString().trim())) {
            ConfirmDialog confirmDialog = new ConfirmDialog(mContext, new ConfirmDialog.IConfirmDialog() {
                @Override
                public void onCancelClick() {
                    finishActivity();
                }

                @Override
                public void onOKClick() {
                    submit();
                }
            });
            confirmDialog.show();
            confirmDialog.setTitle("是否保存本次编辑？");
            confirmDialog.setMsg("");
            confirmDialog.setCancelText("否");
            confirmDialog.setOKText("是");
            confirmDialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray));
            return;
        }
        finishActivity();
    }
}
