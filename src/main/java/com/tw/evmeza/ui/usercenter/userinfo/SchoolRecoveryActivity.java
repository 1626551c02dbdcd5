/*
 * Lets the user report a school or workplace missing from the list: they choose an area, type the
 * full name and submit. showActivity passes a label under "Key_Params" and opens the page for a
 * result with request code 1. The label fills the title, field name and hint, and also picks which
 * server call submit makes. On success backResult returns result code 111 with "data" and "ids"
 * extras, the shape SchoolChooseActivity's onActivityResult forwards.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.KeyboardUtils;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AreaHelper;
import com.brabelor.library.widgets.popupwindow.AreaPopupWindow;

/**
 * 功能描述：纠错页面
 */
public class SchoolRecoveryActivity extends BaseActivity {

   /****************** views *******************/
    private NormalTextImageRightView mLayoutArea;
    private TextView mLayoutTvName;
    private EditText mLayoutEtContent;
    private TextView mLayoutBtnSubmit;
    private View mLayoutPopwindow;


    /****************** params *******************/
    AreaPopupWindow.CheckAreaRes mCheckAreaRes;
    /**
     * Label from the launching screen; it defaults to "学校", and that exact value selects the
     * school endpoint in submit.
     */
    private String mName;
    /**
     * Set only by the area popup; submit refuses to send while it is empty.
     */
    private String mAreaIds;

    public static void showActivity(Activity activity, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", name);
        // The label is wrapped in a bundle stored under "Key_Bundle", and the page is opened for a
        // result with request code 1.
        AGActivity.showActivityForResult(activity, SchoolRecoveryActivity.class,1, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_school_recovery;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        // The view with id laout_area is hidden, while layout_area (mLayoutArea) stays clickable
        // for area selection.
        findViewById(R.id.laout_area).setVisibility(View.GONE);
        mName = BundleHelper.getBundleString(getIntent(), "Key_Params");
        // A missing or empty label falls back to "学校", so the texts below and the equals check in
        // submit never work on null.
        if (TextUtils.isEmpty(mName)){
            mName="学校";
        }

        mNormalTitleView.setTitleName(String.format("%s纠错",mName));
        mLayoutArea.setLeftTitle("所在地区");
        mLayoutTvName.setText(String.format("%s名称",mName));
        mLayoutEtContent.setHint(String.format("请填写%s全称",mName));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutArea.setOnClickListener(mDoubleClickListener);
        mLayoutBtnSubmit.setOnClickListener(mDoubleClickListener);

    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    /**
     * 功能描述：弹出地区选择
     */
    private void showAreaDialog() {
        // The keyboard is hidden before the area popup is shown.
        KeyboardUtils.hideKeyboard(mContext);
        AreaHelper.getInstance()
                .setAnchorView(mLayoutPopwindow)
                .setiAreaListener(data -> {
                    mCheckAreaRes = data;
                    mAreaIds = data.mAddressIds;
                    // The chosen address text is shown in the row, while the ids are kept for
                    // submission and for the result.
                    mLayoutArea.setRightValue(data.mAddressStr);
                })
                .setShowResetButton(false)
                .showDialog(mContext);
    }

   /**
    * 功能描述：包含点击方法
    */
    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        int i = view.getId();
        if (i == R.id.layout_btn_submit) {
            submit();

        } else if (i == R.id.layout_area) {
            showAreaDialog();

        }
    }

   /**
    * 功能描述：提交数据
    */
    private void submit() {
        // The area is checked first, then the name, and each failure shows a hint and returns
        // before any request.
        if (TextUtils.isEmpty(mAreaIds)) {
            toast("请选择所在地区");
            return;
        }
        String content = mLayoutEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            toast(String.format("请填写%s全称",mName));
            return;
        }
        // Any label other than exactly "学校" goes to workRecovery; both calls send an empty third
        // argument.
        if (mName.equals("学校")){
            ServiceFactory.getInstance().getRxCommonHttp().schoolRecovery(mAreaIds, content, "",
                    new ProgressSubscriber<>(commonJson -> backResult(content, mAreaIds),
                            SchoolRecoveryActivity.this, mDialog));
        }
        else {
            ServiceFactory.getInstance().getRxCommonHttp().workRecovery(mAreaIds, content, "",
                    new ProgressSubscriber<>(commonJson -> backResult(content, mAreaIds),
                            SchoolRecoveryActivity.this, mDialog));
        }
    }

   /**
    * 功能描述：返回数据
    */
    private void backResult(String schoolName, String ids) {
        // Result code 111 with "data" and "ids" matches what SchoolChooseActivity checks before
        // passing the values on to its own caller.
        Intent it = new Intent();
        it.putExtra("data", schoolName);
        it.putExtra("ids", ids);
        setResult(111, it);
        finishActivity();
    }

   /**
    * 功能描述：初始化页面控件
    */
    private void initView() {
        mLayoutArea =  findViewById(R.id.layout_area);
        mLayoutTvName =  findViewById(R.id.layout_tv_name);
        mLayoutEtContent =  findViewById(R.id.layout_et_content);
        mLayoutBtnSubmit =  findViewById(R.id.layout_btn_submit);
        mLayoutPopwindow = findViewById(R.id.layout_popwindow);

    }
}
