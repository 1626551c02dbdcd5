/*
 * Builds the contacts tab as a pager of two ContactListFragment pages, patients and doctors. Each
 * page lists the cached friends of its type under a header of shortcuts. The parent holds the
 * new-friend count: pages read it when they set up, and later changes are pushed to each page
 * through setContactRedCount. A page reloads its list when the server friend fetch returns and
 * whenever a matching RefreshContactEvent arrives. It also passes the friend picker's result on to
 * the mass-message screen.
 */
package com.tw.evmeza.ui.index.contact;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.viewpager.AGFragmentPagerAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tw.evmeza.R;
import com.tw.evmeza.databinding.FragmentContactBinding;
import com.tw.evmeza.databinding.LayoutContactHeader2023Binding;
import com.tw.evmeza.ui.chat.MassMessageActivity;
import com.tw.evmeza.ui.chat.friend.NewFriendActivity;
import com.tw.evmeza.ui.index.DoctorAttentionsActivity;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.ContactEvent;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.ui.common.BaseBindingFragment;
import com.brabelor.library.ui.common.BaseRecyclerViewActivity;
import com.brabelor.library.ui.common.BaseRecyclerViewFragment;
import com.brabelor.library.ui.contact.GroupManageActivity;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.zhy.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录页（主界面第二个页签）：患者、医生两页好友列表。每页顶部是新的好友（带未读数）、
 * 分组管理、群发消息、特别关心；点击好友进入其资料页。右上角添加好友。
 */
public class ContactFragment extends BaseBindingFragment<FragmentContactBinding> {

    /**
     * The two list pages, kept so count updates can reach them; their order matches the tab
     * titles.
     */
    private final List<ContactListFragment> mPages = new ArrayList<>();
    private int mContactRedCount;

    @Override
    protected int initPageLayoutId() {
        return R.layout.fragment_contact;
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        // Cleared first so that running page setup again does not leave pages from an earlier
        // view.
        mPages.clear();
        mPages.add(ContactListFragment.newInstance(FriendType.Suffer));
        mPages.add(ContactListFragment.newInstance(FriendType.Doctor));
        List<Fragment> fragments = new ArrayList<>(mPages);
        List<String> titles = new ArrayList<>();
        titles.add("患者");
        titles.add("医生");
        getBinding().pager.setAdapter(new AGFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
        // A limit equal to the page count (2) keeps both pages alive while swiping, so both get
        // count updates and events.
        getBinding().pager.setOffscreenPageLimit(fragments.size());
        getBinding().tabs.setupWithViewPager(getBinding().pager);
        // Pages read this value through getContactRedCount when they set up their own views.
        mContactRedCount = ChatMessageHelper.getUnReadByAddFriend();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        getBinding().layoutMore.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                launchActivity(NewFriendActivity.class);
            }
        });
    }

    /**
     * 新的好友数（主界面更新）
     */
    public void setContactRedCount(int count) {
        // Stored so that pages set up later start with it, then forwarded to each existing page,
        // which updates its header badge if the header is built.
        mContactRedCount = count;
        for (ContactListFragment page : mPages) {
            page.setNewFriendCount(count);
        }
    }

    public int getContactRedCount() {
        return mContactRedCount;
    }

    /**
     * 一类好友的列表页
     */
    public static class ContactListFragment extends BaseRecyclerViewFragment<FriendMember> {

        /**
         * Defaults to patients; replaced in initPageView from the "Key_Params" argument.
         */
        private FriendType mFriendType = FriendType.Suffer;
        private LayoutContactHeader2023Binding mHeaderBinding;
        /**
         * Last known new-friend count, kept so the header can show it once it is inflated.
         */
        private int mNewFriendCount;

        public static ContactListFragment newInstance(FriendType friendType) {
            ContactListFragment fragment = new ContactListFragment();
            Bundle args = new Bundle();
            // The type travels as its string value and is mapped back by AppHelper.getFriendType.
            args.putString("Key_Params", friendType.getTypeValue());
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        protected void initPageView(View v) {
            super.initPageView(v);
            // Registers this page on the EventBus, which delivers onRefreshContact.
            registerEventBus();
            mFriendType = AppHelper.getFriendType(BundleHelper.getBundleString(getArguments(), "Key_Params"));
            // A missing or unknown type value falls back to patients.
            if (mFriendType == FriendType.Empty) {
                mFriendType = FriendType.Suffer;
            }
            Fragment parent = getParentFragment();
            if (parent instanceof ContactFragment) {
                // Takes the count from the parent, so a page set up after the last count update
                // still shows it.
                mNewFriendCount = ((ContactFragment) parent).getContactRedCount();
            }
            initRecyclerView(true, false);
            // 空列表只由适配器的空布局提示，且保留顶部入口
            mLayoutNullDataView = null;
            addNullDataView(mFriendType == FriendType.Suffer ? "暂无患者" : "暂无医生", R.mipmap.null_data);
            // Keeps the header shortcuts visible while the empty layout is shown.
            mAdapter.setHeaderWithEmptyEnable(true);
        }

        @Override
        protected void setRecyclerLayoutManager() {
            setLinearLayoutManager();
        }

        @Override
        protected void initRecyclerAdapter() {
            // Rows are bound from mDatas, which loadDataList and onRefreshContact fill.
            mAdapter = new BaseQuickAdapter<FriendMember, BaseRecyclerViewActivity.YssViewHolder>(R.layout.item_contact_list_2023, mDatas) {
                @Override
                protected void convert(BaseRecyclerViewActivity.YssViewHolder holder, FriendMember item) {
                    ImageHelper.setHeadImage(item.getHeadPortrait(), (ImageView) holder.getView(R.id.item_img_head));
                    holder.setText(R.id.item_tv_name, AppHelper.getShowName(item));
                    // Hides the check box and the section header of the shared row layout.
                    holder.setGone(R.id.item_img_chk, true);
                    holder.setGone(R.id.item_tv_header, true);
                    // The special-care tag shows only for friends marked special care, and the
                    // state text is blank when the friend is offline.
                    holder.setGone(R.id.item_tv_type, !item.isSpecialCare());
                    holder.setText(R.id.item_tv_type, "特别关心");
                    holder.setText(R.id.item_tv_state, item.isOnLine() ? "在线" : "");
                }

                @Override
                protected void onItemViewHolderCreated(BaseRecyclerViewActivity.YssViewHolder viewHolder, int viewType) {
                    super.onItemViewHolderCreated(viewHolder, viewType);
                    // Scales the row to the AutoLayout design size, as is also done for the
                    // header.
                    AutoUtils.auto(viewHolder.itemView);
                }
            };
            // Inflates the header against the RecyclerView without attaching it, so the adapter
            // can add it.
            mHeaderBinding = LayoutContactHeader2023Binding.inflate(LayoutInflater.from(mContext), mLayoutRecyclerView, false);
            AutoUtils.auto(mHeaderBinding.getRoot());
            // initHeaderView runs before the header is added and applies the stored count at once.
            initHeaderView();
            mAdapter.addHeaderView(mHeaderBinding.getRoot());
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Ignores positions outside mDatas so an out-of-range index never reaches get.
                if (position < 0 || position >= mDatas.size()) {
                    return;
                }
                ViewController.showMessageAvatarClick(mContext, mDatas.get(position), null, null);
            });
            mLayoutRecyclerView.setAdapter(mAdapter);
        }

        private void initHeaderView() {
            setNewFriendCount(mNewFriendCount);
            mHeaderBinding.layoutAddFriends.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    launchActivity(NewFriendActivity.class);
                }
            });
            mHeaderBinding.layoutGroup.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Group management and special care both open for this page's friend type.
                    launchActivity(GroupManageActivity.class, GroupManageActivity.setBundle(mFriendType));
                }
            });
            mHeaderBinding.layoutMassHair.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // 先选择好友，结果（300）回来后打开群发
                    ChoiceFriendParams params = new ChoiceFriendParams(mFriendType);
                    params.title = "选择群发对象";
                    // Started with request code 2, which onActivityResult matches.
                    launchActivity(ChoiceFriendsActivity.class, 2, ChoiceFriendsActivity.setBundle(params));
                }
            });
            mHeaderBinding.layoutSpecial.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    launchActivity(DoctorAttentionsActivity.class, DoctorAttentionsActivity.setBundle(mFriendType));
                }
            });
        }

        /**
         * 新的好友数
         */
        public void setNewFriendCount(int count) {
            // Saved even when the header does not exist yet; initHeaderView applies it later.
            mNewFriendCount = count;
            if (mHeaderBinding == null) {
                return;
            }
            TextView tvCount = mHeaderBinding.layoutTvUnreadCount;
            // 0 hides the badge, 7 shows "7", and 150 shows "99+".
            tvCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            tvCount.setText(count > 99 ? "99+" : String.valueOf(count));
        }

        /**
         * 先显示本地好友，再从服务器更新
         */
        @Override
        protected void requestListData() {
            // Resets the paging cursor before the fetch starts.
            mLastID = 0;
            NewFriendHelper.getInstance().getFriendListFromServer(null, list -> {
                // The callback can run after the fragment has left its activity, so the list is
                // loaded only while the fragment is attached.
                if (isAdded()) {
                    mLastID = 0;
                    // Refills from the local friend cache filtered by type, not from the list the
                    // callback receives.
                    loadDataList(getLocalFriends());
                }
            });
        }

        /**
         * Keeps the cached friends whose friend type equals the page type's string value; returns
         * an empty list when none match.
         */
        private List<FriendMember> getLocalFriends() {
            List<FriendMember> result = new ArrayList<>();
            for (FriendMember member : NewFriendHelper.getInstance().getFriendList()) {
                if (mFriendType.getTypeValue().equals(member.getFriendType())) {
                    result.add(member);
                }
            }
            return result;
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onRefreshContact(ContactEvent.RefreshContactEvent event) {
            // A null event, or one with the Empty type, refreshes every page; any other event
            // refreshes only the page of its type.
            if (event == null || event.mFriendType == FriendType.Empty || event.mFriendType == mFriendType) {
                // Skips events that arrive before the adapter exists.
                if (mAdapter != null) {
                    mDatas.clear();
                    mDatas.addAll(getLocalFriends());
                    mAdapter.notifyDataSetChanged();
                    // Shows or hides the null-data view depending on whether the rebuilt list is
                    // empty.
                    setNullDataViewVisible(mDatas.isEmpty());
                }
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Handles only the mass-send pick (request 2) when it returns 300 with data; the
            // picked friends are read from "Key_Object".
            if (requestCode == 2 && resultCode == 300 && data != null) {
                ArrayList<FriendMember> members = data.getParcelableArrayListExtra("Key_Object");
                // An empty or missing selection opens nothing.
                if (members != null && !members.isEmpty()) {
                    launchActivity(MassMessageActivity.class, MassMessageActivity.setBundle(members));
                }
            }
        }
    }
}
