/*
 * Searches for users or for friends. The mode comes from a bundle that setBundle builds, and
 * initSearchView reads it back. Patient rows first check the local blacklist and open the
 * blacklist info page for a hit. Doctor rows go straight to the new-friend page with the Search
 * source type. getSearchServer sends each query with the mode chosen at start-up.
 */
package com.tw.evmeza.ui.index;

import android.os.Bundle;
import android.text.TextUtils;

import com.ag.common.helper.BundleHelper;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.suffer.SufferBlackInfoActivity;
import com.tw.evmeza.utils.helper.BlackFriendsHelper;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.adapter.SearchAdapterCommons;
import com.brabelor.library.adapter.SearchAdapterHolders;
import com.brabelor.library.model.enums.FriendSourceType;
import com.brabelor.library.model.enums.SearchType;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.ui.index.SearchActivity;

public class SearchUserActivity extends SearchActivity {

    /** 搜索类型 */
    private SearchType mSearchType = SearchType.User;


    /**
     * The SearchType's search value is stored under "Key_Params", the same key initSearchView
     * reads.
     */
    public static Bundle setBundle(SearchType searchValue) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", searchValue.getSearchValue());
        return bundle;
    }


    @Override
    public void initSearchView() {
        String params = BundleHelper.getBundleString(getIntent(), "Key_Params");
        // Only a case-insensitive match with Friend's search value switches to friend search. A
        // missing, empty or unrecognised value keeps User.
        if (!TextUtils.isEmpty(params)) {
            if (params.equalsIgnoreCase(SearchType.Friend.getSearchValue()))
                mSearchType = SearchType.Friend;
        }

        // The hint follows the mode, while the empty-result icon and text are the same for both
        // modes.
        String searchHint = getString(mSearchType == SearchType.User ?
                R.string.str_search_user_1 : R.string.str_search_user_2);

        initSearchParams(searchHint, R.mipmap.contacts_sp_null, "搜索不到相关好友");
    }

    @Override
    public void initSearchAdapter() {
        // Patient rows look up the tapped user number in the local blacklist. A match opens the
        // blacklist info page and returns. Otherwise the new-friend page opens with the Search
        // source type.
        searchAdapter.setViewHolderAdapter(SearchAdapterHolders.SearchAdapterType.Key_Suffer,
                SearchAdapterCommons.getAdapterViewByUser(this, iAutoView, searchAdapter.colorId, searchAdapter.mKeyword),
                searchModel -> {
                    //黑名单处理
                    FriendMember blackModel = BlackFriendsHelper.getExsitInBlackList(SearchUserActivity.this,
                            searchModel.getUserNumber());

                    if (blackModel != null) {
                        SufferBlackInfoActivity.showActivity(SearchUserActivity.this, blackModel);
                        return;
                    }

                    ViewController.showNewFriendAvatarClick(SearchUserActivity.this, searchModel.getIMAccess(),
                            FriendSourceType.Search.getTypeValue(), null);
                });

        // Doctor rows use the same row view but skip the blacklist check.
        searchAdapter.setViewHolderAdapter(SearchAdapterHolders.SearchAdapterType.Key_Doctor,
                SearchAdapterCommons.getAdapterViewByUser(this, iAutoView, searchAdapter.colorId, searchAdapter.mKeyword),
                searchModel -> {
                    ViewController.showNewFriendAvatarClick(SearchUserActivity.this, searchModel.getIMAccess(),
                            FriendSourceType.Search.getTypeValue(), null);
                });
    }

    @Override
    public void getSearchServer(String content) {
        // mSearchType stays User unless initSearchView switched it, so each query is sent in the
        // mode chosen when the page opened.
        getSearchUser(content, mSearchType);
    }
}
