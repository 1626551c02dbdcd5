/*
 * Adapts the shared search screen to finding friends, limited to patients, doctors or both by the
 * friend type passed in. initSearchView reads SearchFriendsParams, sets the two show flags and
 * picks the hint. initSearchAdapter then registers one row holder for each kind that is shown.
 * Tapping a result posts a FriendCheckedBySearchEvent on the default EventBus and closes the
 * screen, so subscribers receive the picked user rather than an activity result. The getSearchUser
 * override repeats the base request but adds only the kinds the flags allow.
 */
package com.brabelor.library.ui.index;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ag.common.helper.BundleHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.adapter.SearchAdapterCommons;
import com.brabelor.library.adapter.SearchAdapterHolders;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.enums.SearchType;
import com.brabelor.library.model.eventbus.FriendEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：好友搜索列表的展示
 */
@SuppressWarnings("ALL")
public class SearchFriendsActivity extends SearchActivity {

    /**
     * Both kinds are shown until initSearchView sets the flags from the params.
     */
    private boolean mShowPatient = true;
    private boolean mShowDoctor = true;
    private SearchFriendsParams mSearchFriendsParams;

    /**
     * Uses the key Key_Object, which initSearchView reads; the base class's setBundle uses
     * Key_Params instead.
     */
    public static Bundle setBundle(SearchFriendsParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Object", params);
        return bundle;
    }

    @Override
    public void initSearchView() {
        mSearchFriendsParams = (SearchFriendsParams) BundleHelper.getBundleParcelable(getIntent(), "Key_Object", getClass());
        if (mSearchFriendsParams == null) {
            // Missing params fall back to the defaults: patients only and the Friend search type.
            mSearchFriendsParams = new SearchFriendsParams();
        }
        // Empty means both kinds. For example, Suffer shows patients only, Doctor shows doctors
        // only, and Empty shows both.
        mShowPatient = mSearchFriendsParams.mFriendType == FriendType.Suffer ||
                mSearchFriendsParams.mFriendType == FriendType.Empty;
        mShowDoctor = mSearchFriendsParams.mFriendType == FriendType.Doctor ||
                mSearchFriendsParams.mFriendType == FriendType.Empty;
        // SearchType.User selects str_search_user_1 as the hint; any other type, null included,
        // selects str_search_user_2.
        initSearchParams(getString(mSearchFriendsParams.mSearchType == SearchType.User ?
                        R.string.str_search_user_1 : R.string.str_search_user_2),
                R.mipmap.contacts_sp_null, "搜索不到相关好友");
    }

    /**
     * Runs on every search, after the keyword is set, so each new holder receives the adapter's
     * current keyword and color.
     */
    @Override
    public void initSearchAdapter() {
        if (mShowPatient) {
            searchAdapter.setViewHolderAdapter(SearchAdapterHolders.SearchAdapterType.Key_Suffer,
                    SearchAdapterCommons.getAdapterViewByUser(this, iAutoView,
                            searchAdapter.colorId, searchAdapter.mKeyword),
                    searchUserInfoServer -> {
                        // The picked user reaches other screens only through this event; the
                        // screen finishes right after posting it.
                        EventBus.getDefault().post(new FriendEvent.FriendCheckedBySearchEvent(searchUserInfoServer));
                        finishActivity();
                    });
        }
        if (mShowDoctor) {
            searchAdapter.setViewHolderAdapter(SearchAdapterHolders.SearchAdapterType.Key_Doctor,
                    SearchAdapterCommons.getAdapterViewByUser(this, iAutoView,
                            searchAdapter.colorId, searchAdapter.mKeyword),
                    searchAdapterValue -> {
                        EventBus.getDefault().post(new FriendEvent.FriendCheckedBySearchEvent(searchAdapterValue));
                        finishActivity();
                    });
        }
    }

    @Override
    public void getSearchServer(String s) {
        // The search type comes from the friend params, not from the base class's Key_Params
        // bundle.
        getSearchUser(s, mSearchFriendsParams.mSearchType);
    }

    @Override
    protected void getSearchUser(String s, SearchType searchType) {
        ServiceFactory.getInstance().getRxIMFriendHttp().searchFriends(s, searchType,
                new ProgressSubscriber<>(searchUserList -> {
                    isDoing = false;
                    if (searchUserList == null || (searchUserList.getDoctor() == null && searchUserList.getPatient() == null)) {
                        layout_null_data_view.showNullDataView();
                    } else {
                        layout_null_data_view.hideNullDataView();
                        // Same checks as the base version plus the show flags, so a doctor-only
                        // screen never adds patient rows even when the server returns them.
                        if (mShowPatient && searchUserList.getPatient() != null && searchUserList.getPatient().size() > 0) {
                            searchAdapter.addData(SearchAdapterHolders.SearchAdapterType.Key_Suffer, searchUserList.getPatient());
                        }
                        if (mShowDoctor && searchUserList.getDoctor() != null && searchUserList.getDoctor().size() > 0) {
                            searchAdapter.addData(SearchAdapterHolders.SearchAdapterType.Key_Doctor, searchUserList.getDoctor());
                        }
                        searchAdapter.notifyDataSetChanged();
                    }
                }, errorMsg -> {
                    isDoing = false;
                    if (!TextUtils.isEmpty(errorMsg) && errorMsg.contains("长度")) {
                        toast(errorMsg);
                    }
                }, this, mDialog));
    }

    @SuppressWarnings("ALL")
    public static class SearchFriendsParams implements Parcelable {
        /**
         * These defaults apply through the no-argument constructor and the fallback in
         * initSearchView.
         */
        public FriendType mFriendType = FriendType.Suffer;
        public SearchType mSearchType = SearchType.Friend;

        public SearchFriendsParams() {
        }

        public SearchFriendsParams(FriendType friendType, SearchType searchType) {
            this.mFriendType = friendType;
            this.mSearchType = searchType;
        }

        /**
         * Each enum is read as its ordinal, with -1 meaning null, in the order friend type then
         * search type. For example, a null mSearchType is written as -1 and read back as null.
         * Writer and reader need the same enum declaration order.
         */
        protected SearchFriendsParams(Parcel in) {
            int tmpMFriendType = in.readInt();
            this.mFriendType = tmpMFriendType == -1 ? null : FriendType.values()[tmpMFriendType];
            int tmpMSearchType = in.readInt();
            this.mSearchType = tmpMSearchType == -1 ? null : SearchType.values()[tmpMSearchType];
        }

        public static final Creator<SearchFriendsParams> CREATOR = new Creator<SearchFriendsParams>() {
            @Override
            public SearchFriendsParams createFromParcel(Parcel source) {
                return new SearchFriendsParams(source);
            }

            @Override
            public SearchFriendsParams[] newArray(int size) {
                return new SearchFriendsParams[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the Parcel constructor: friend type first, then search
            // type.
            dest.writeInt(this.mFriendType == null ? -1 : this.mFriendType.ordinal());
            dest.writeInt(this.mSearchType == null ? -1 : this.mSearchType.ordinal());
        }
    }
}
