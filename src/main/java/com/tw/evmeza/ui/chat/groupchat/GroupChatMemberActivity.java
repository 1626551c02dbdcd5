/*
 * Lets the user pick members of a chat group and remove them from it. The member list and group ID
 * arrive as intent extras built by setBundle, and process fills a checkbox list from them. Each
 * tap adds or removes that member's IM account in checkChilds, which also sets the delete button's
 * enabled state, colour and count. Delete asks for confirmation, removes each selected account
 * from the group in a background task, and returns the removed accounts to the caller. A
 * group-destroyed event for the same group closes the page.
 */
package com.tw.evmeza.ui.chat.groupchat;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.hyphenate.chat.EMClient;
import com.tw.evmeza.R;
import com.brabelor.library.model.eventbus.IMEvent;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.modules.emchat.helper.EMGroupHelper;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ImageHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * function:群成员设置
 */
public class GroupChatMemberActivity extends BaseActivity {
    private String groupID;
    /**
     * IM account IDs of the ticked members. The row renderer, the click handler, the delete task
     * and the returned result all use this list, and the click handler never adds the current
     * user's account to it.
     */
    private ArrayList<String> checkChilds = new ArrayList<>();
    private QuickAdapter<FriendMember> mAdapter;

    private RelativeLayout mLayoutSearch;
    private EditText mLayoutEtSearch;
    private LinearLayout mLayoutSearchView;
    private ListView mLayoutListview;
    private RelativeLayout mLayoutDel;
    private TextView mLayoutDelValue;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_group_chat_member;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        initView();
        mNormalTitleView.setTitleName(getString(R.string.str_group_member));
        registerEventBus();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutDel.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initMembers();
    }

    /**
     * initial activity need data
     */
    public static Bundle setBundle(String groupID, ArrayList<FriendMember> data) {
        // Pairs with initMembers, which reads the group ID back from "Key_Params" and the member
        // list from "Key_Object", so the keys must match on both sides.
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", groupID);
        bundle.putParcelableArrayList("Key_Object", data);
        return bundle;
    }

    /**
     * initial group member data
     */
    private void initMembers() {
        List<FriendMember> list = BundleHelper.getBundleParcelableList(getIntent(), "Key_Object", getClass());
        groupID = BundleHelper.getBundleString(getIntent(), "Key_Params");
        // With no members there is nothing to show or select, so the page closes before any
        // adapter is built.
        if (list == null || list.size() == 0) {
            finishActivity();
            return;
        }

        mAdapter = new QuickAdapter<FriendMember>(this, R.layout.item_chat_member) {

            @Override
            protected void convert(BaseAdapterHelper helper, FriendMember item) {
                ImageView imgHead = helper.getView(R.id.item_img_head);
                ImageHelper.setHeadImage(item.getHeadPortrait(), imgHead);
                helper.setText(R.id.item_tv_name, AppHelper.getShowName(item));
                // The logged-in user's own row gets no checkbox, because the click handler below
                // refuses to select that row.
                if (item.getIMAccess().equals(EMClient.getInstance().getCurrentUser())) {
                    helper.setVisible(R.id.item_checkbox, false);
                } else {
                    helper.setVisible(R.id.item_checkbox, true);
                    // Tick state is worked out again from checkChilds on every redraw, so rows
                    // reused while scrolling show the right box.
                    if (checkChilds != null && checkChilds.size() > 0 && checkChilds.contains(item.getIMAccess())) {
                        helper.setImageResource(R.id.item_checkbox, R.drawable.list_tickbox_on);
                    } else
                        helper.setImageResource(R.id.item_checkbox, R.drawable.list_tickbox_off);
                }
            }
        };
        mAdapter.setiAutoView(iAutoView);
        mLayoutListview.setAdapter(mAdapter);
        mLayoutListview.setOnItemClickListener((parent, view, position, id) -> {
            FriendMember item = mAdapter.getItem(position);
            if (item.getIMAccess().equals(EMClient.getInstance().getCurrentUser())) return;
            // A second tap on a ticked member unticks it, so an account is never added twice.
            if (checkChilds.contains(item.getIMAccess()))
                checkChilds.remove(item.getIMAccess());
            else
                checkChilds.add(item.getIMAccess());
            if (checkChilds.size() > 0) {
                mLayoutDel.setEnabled(true);
                mLayoutDel.setBackgroundResource(R.drawable.button_red_style);
                // With three members ticked, for example, the label reads the delete text followed
                // by "(3)". At zero ticked it falls back to the plain text and the button is
                // disabled, so delete cannot run.
                mLayoutDelValue.setText(String.format(Locale.CHINA, "%s(%d)", getString(R.string.str_delete),
                        checkChilds.size()));
            } else {
                mLayoutDel.setEnabled(false);
                mLayoutDel.setBackgroundResource(R.drawable.button_gray);
                mLayoutDelValue.setText(getString(R.string.str_delete));
            }
            // Redraws every row so the tapped row's tick image follows the new selection.
            mAdapter.notifyDataSetChanged();
        });
        mAdapter.addAll(list);
        mLayoutDel.setEnabled(false);
        mLayoutDel.setBackgroundResource(R.drawable.button_gray);
        mLayoutDelValue.setText(getString(R.string.str_delete));
    }

    /**
     * Hands the selected accounts back under "Key_Params" with result code 126, then closes the
     * page. DeleteTask calls this only after its work has finished.
     */
    private void setResult(){
        Intent intent = new Intent();
        intent.putExtra("Key_Params",checkChilds);
        setResult(126,intent);
        finishActivity();
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        if (v.getId() == R.id.layout_del) {
            delete();
        }
    }

    void delete() {
        // Covers a click that arrives while nothing is selected: no dialog is shown.
        if (checkChilds == null || checkChilds.size() == 0) return;
        DialogHelper.getInstance().showBottomDialog(this, getString(R.string.str_delete_members_confirm),
                getString(R.string.str_delete_member), index -> {
                    new DeleteTask().execute();
                });
    }

    /**
     * Runs the removals off the main thread and shows the progress dialog for the whole run.
     * onPostExecute runs on the main thread after doInBackground returns, so the result is sent
     * only after every removal call has returned.
     */
    class DeleteTask extends AsyncTask<Void, Integer, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mDialog.show();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            mDialog.cancel();
            setResult();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Makes one removal call per selected account, in selection order, and the result
            // afterwards lists the whole selection.
            for (String id : checkChilds) {
                EMGroupHelper.getInstance().removeUserFromGroup(groupID, id);
            }
            return null;
        }
    }

    private void initView() {
        mLayoutSearch = (RelativeLayout) findViewById(R.id.layout_search);
        mLayoutEtSearch = (EditText) findViewById(R.id.layout_et_search);
        mLayoutSearchView = (LinearLayout) findViewById(R.id.layout_search_view);
        mLayoutListview = (ListView) findViewById(R.id.layout_listview);
        mLayoutDel = (RelativeLayout) findViewById(R.id.layout_del);
        mLayoutDelValue = (TextView) findViewById(R.id.layout_del_value);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(IMEvent.GroupDestroyedEvent event) {
        // Events for other groups are ignored, so only the destruction of the group being edited
        // closes this page.
        if (!groupID.equals(event.mGroupId)) return;
        finishActivity();
    }
}
