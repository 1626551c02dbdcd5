/*
 * Lets the user type a work-unit or school name and pick an area, then returns both to the calling
 * screen as result code 111 with extras data (the trimmed name) and ids (area ids), the shape
 * WorkChooseActivity accepts in onActivityResult. The Key_Params int written by setBundle chooses
 * the wording: 0, which is also the default when the key is absent, means work unit, and any other
 * value means school. The area dialog fills checkAddressIds, and submit requires both those ids
 * and a non-empty name.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.StringUtils;
import com.tw.evmeza.R;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AreaHelper;
import com.brabelor.library.widgets.popupwindow.AreaPopupWindow;

/**
 * mark：工作单位，学校手动添加
 */
public class WorkHandAddActivity extends BaseActivity {

    private TextView mLayoutTvAreaLeft;
    private TextView mLayoutTvArea;
    private ImageView mLayoutRightArea;
    private RelativeLayout mLayoutArea;
    private EditText mLayoutEtName;
    private RelativeLayout mLayoutName;
    private View mLayoutPopwindow;

    /**
     * Read only in initHandAdd to choose the hint and error text; it does not change what is
     * returned.
     */
    private int type;

    /**
     * Set in initHandAdd and shown by submit when the name is blank.
     */
    private String errorToolip;

    AreaPopupWindow.CheckAreaRes mCheckAreaRes;

    /**
     * Null until the area dialog reports a choice, so on a first open submit stops at the area
     * check.
     */
    private String checkAddressIds;


    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_work_hand_add;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mNormalTitleView.setTitleName(getString(R.string.str_hand_add));
        mNormalTitleView.setRightText(getString(R.string.str_ok), v -> submit());
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutArea.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initHandAdd();
    }


    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);
    }


    /**
     * The Key_Params key must match the one initHandAdd reads; e.g. passing 1 gives the school
     * hint and the school error text.
     */
    public static Bundle setBundle(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("Key_Params", type);
        return bundle;
    }

    private void initHandAdd() {
        type = BundleHelper.getBundleInt(getIntent(), "Key_Params", 0);
        if (type == 0) {
            mLayoutEtName.setHint(getString(R.string.str_please_input_work));
            errorToolip = "请填写单位全称";
        } else {
            mLayoutEtName.setHint(getString(R.string.str_please_input_school));
            errorToolip = "请填写学校全称";
        }
    }

    /**
     * 保存
     */
    private void submit() {
        // The area is checked before the name, so with both missing the user sees the area prompt
        // first.
        if (TextUtils.isEmpty(checkAddressIds)) {
            toast(getString(R.string.str_please_choice_area));
            return;
        }
        // Trimmed so a name of only spaces counts as empty; e.g. "  " becomes "" and errorToolip
        // is shown.
        String name = mLayoutEtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast(errorToolip);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("data", name);
        intent.putExtra("ids", checkAddressIds);
        this.setResult(111, intent);
        finishActivity();
    }

    @Override
    public void setOnDoubleClickListener(View view) {
        super.setOnDoubleClickListener(view);
        if (view.getId() == R.id.layout_area) {
            //区域
            clickArea();
        }
    }


    /**
     * 区域选择
     */
    void clickArea() {
        // Unlike WorkChooseActivity, this call sets no check level, and a pick only updates the
        // ids and the area label; nothing is reloaded.
        AreaHelper.getInstance().setAnchorView(mLayoutPopwindow).setiAreaListener(checkAreaRes -> {
            mCheckAreaRes = checkAreaRes;
            checkAddressIds = checkAreaRes.mAddressIds;
            mLayoutTvArea.setText(StringUtils.SafeString(checkAreaRes.mAddressStr));
        }).setShowResetButton(false).showDialog(mContext);
    }


    private void initView() {
        mLayoutArea = (RelativeLayout) findViewById(R.id.layout_area);
        mLayoutTvAreaLeft = (TextView) findViewById(R.id.layout_tv_area_left);
        mLayoutTvArea = (TextView) findViewById(R.id.layout_tv_area);
        mLayoutRightArea = (ImageView) findViewById(R.id.layout_right_area);
        mLayoutName = (RelativeLayout) findViewById(R.id.layout_name);
        mLayoutEtName = (EditText) findViewById(R.id.layout_et_name);
        mLayoutPopwindow = findViewById(R.id.layout_popwindow);
    }
}
