/*
 * Shows the user's blacklisted friends in a pull-to-refresh list, with an empty-data view when
 * there are none. process builds the list through initBlackList, which hands both views to the
 * base class and installs an adapter that draws each member's head image and display name.
 * requestListData fetches the blacklist from the IM friend HTTP service and passes the result to
 * loadDataList. Tapping a row opens SufferBlackInfoActivity for that member, and when a result
 * with request code 1 comes back, onActivityResult reloads the list from the first page.
 */
package com.tw.evmeza.ui.usercenter.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.suffer.SufferBlackInfoActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.NormalNullDataView;

/**
 * 描述：黑名单列表
 */
public class BlackListActivity extends BaseListRefreshActivity<FriendMember,ListView> {
    private PullToRefreshListView mLayoutListview;
    private NormalNullDataView mLayoutNullDataView;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_pull_listview;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Must run before the two null data view calls below, because mLayoutNullDataView stays
        // null until findViewById assigns it.
        initView();
        mNormalTitleView.setTitleName(getString(R.string.str_black_name_list));
        mLayoutNullDataView.setNullDataImage(R.mipmap.null_data);
        mLayoutNullDataView.setNullDataTitle(getString(R.string.str_black_name_list_null));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initBlackList();
    }

    private void initBlackList(){
        // The base class uses these two views to switch between the list and the empty-data view.
        setPullRefreshView(mLayoutListview,mLayoutNullDataView);
        // PULL_FROM_START means only a pull down from the top triggers a refresh, which reloads
        // the whole list.
        initListView(1, R.color.transparent,999, PullToRefreshBase.Mode.PULL_FROM_START);
        mAdapter = new QuickAdapter<FriendMember>(this, R.layout.item_attention_single) {
            @Override
            protected void convert(BaseAdapterHelper helper, FriendMember item) {
                ImageView imgHead = helper.getView(R.id.item_img_head);
                ImageHelper.setHeadImage(item.getHeadPortrait(),imgHead);

                helper.setText(R.id.item_tv_name, AppHelper.getShowName(item));
            }
        };
        // The row position is read back through mAdapter, so the tapped member is the one the
        // adapter drew at that position.
        setListViewAdapter(mAdapter, (parent, view, position, id) -> {
            FriendMember member = mAdapter.getItem(position);
            SufferBlackInfoActivity.showActivity(this, member);
        });
    }

    @Override
    public void requestListData() {
        // On success the fetched list goes to the base class loadDataList; failures go to the base
        // class error listener.
        ServiceFactory.getInstance().getRxIMFriendHttp().getBlackList(
                new ProgressSubscriber<>(baseList -> loadDataList(baseList), getErrorListener(), null));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 1){
            // Result 122 means a member was taken off the blacklist, so the contact list UI for
            // FriendType.Suffer is refreshed as well as this list.
            if(resultCode == 122){//移除黑名单
                NewFriendHelper.getInstance().updateContactListFragmentUI(FriendType.Suffer);
                loadFirstData();
            }else if(resultCode == 120){
                loadFirstData();
            }
        }
    }

    private void initView() {
        mLayoutListview = (PullToRefreshListView) findViewById(R.id.layout_listview);
        mLayoutNullDataView = (NormalNullDataView) findViewById(R.id.layout_null_data_view);
    }
}
