/*
 * Shows the Hyphenate IM conversation for one chat account passed in by setBundle or showActivity.
 * initPageView binds the views, sets the title and adds a clear button to the title bar. process
 * then reads the account and finishes the screen when it is empty. Otherwise it fetches the
 * conversation through EMClient's chat manager and attaches a list adapter built on
 * item_chat_record. The clear button opens a bottom confirmation dialog through DialogHelper.
 */
package com.brabelor.library.ui.chat;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.dialog.AGBottomDialog;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.brabelor.library.R;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DialogHelper;
import com.zhy.autolayout.AutoRelativeLayout;

@Deprecated
public class ChatRecordActivity extends BaseActivity {
    private AutoRelativeLayout layoutSearchView;
    private ListView layoutListview;
    private RelativeLayout layoutButtons;
    private TextView layoutTvPreviousPage,layoutTvNextPage,layoutTvPager;

    /**
     * Read from "Key_Params"; the screen closes when it is empty, so the code that follows can
     * rely on it being set.
     */
    private String mIMAccess;
    /**
     * Fetched once in initChatRecord and not refreshed while the screen stays open.
     */
    private EMConversation conversation;
    private QuickAdapter<EMMessage> mAdapter;//展现聊天记录的Adapter

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_chat_record;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mNormalTitleView.setTitleName(getString(R.string.str_chat_records));
        // The "清空" label and the clear icon both lead to deleteRecords, which asks for
        // confirmation first.
        mNormalTitleView.setRightImage(R.mipmap.clinic_del, "清空", view -> deleteRecords());
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initChatRecord();
    }

    /**
     * 打包参数
     */
    public static Bundle setBundle(String params) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params",params);
        return bundle;
    }

    public static void showActivity(Activity activity, String params) {
        // Request code 1; the account goes into the bundle under "Key_Params", the key
        // initChatRecord reads back.
        AGActivity.showActivityForResult(activity, ChatRecordActivity.class,1,"Key_Bundle",setBundle(params));
    }

    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);
    }

    /** ========== 私有方法 ========== **/

    private void initChatRecord() {
        mIMAccess = BundleHelper.getBundleString(getIntent(),"Key_Params");
        if(TextUtils.isEmpty(mIMAccess)){
            finishActivity();
            return;
        }
        conversation = EMClient.getInstance().chatManager().getConversation(mIMAccess);
        mAdapter = new QuickAdapter<EMMessage>(this,R.layout.item_chat_record) {
            @Override
            protected void convert(BaseAdapterHelper helper, EMMessage item) {
            }
        };
        // Uses the iAutoView hook inherited from the base class rather than one declared here.
        mAdapter.setiAutoView(iAutoView);
        layoutListview.setAdapter(mAdapter);
    }

    /**
     * 删除聊天记录
     */
    private void deleteRecords(){
        // Shows a bottom dialog with a confirmation prompt and one clear option; the chosen index
        // is passed to onClick.
        DialogHelper.getInstance().showBottomDialog(this,
                getString(R.string.str_confirm_clear_all_chat_records),
                getString(R.string.str_clear_all_records), new AGBottomDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {

                    }
                });
    }

    /** ========== 私有方法 ========== **/

    private void initView() {
        layoutSearchView = (AutoRelativeLayout)findViewById(R.id.layout_search_view);
        layoutListview = (ListView)findViewById(R.id.layout_listview);
        layoutButtons = (RelativeLayout)findViewById(R.id.layout_buttons);
        layoutTvPreviousPage = (TextView)findViewById(R.id.layout_tv_previous_page);
        layoutTvPager = (TextView)findViewById(R.id.layout_tv_pager);
        layoutTvNextPage = (TextView)findViewById(R.id.layout_tv_next_page);
    }
}
