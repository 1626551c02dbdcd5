/*
 * Shows incoming and outgoing friend requests, and lets a subclass supply the screens each action
 * opens through the abstract show* hooks. On setup it binds the views and builds the two-entry
 * navigation menu and the swipe-to-delete menu. It also clears the stored new-friend notices and
 * builds the list adapter that renders each request's role tag and auth state. Every onResume
 * reloads the request list and the count shown on the second menu entry. Agreeing or deleting
 * calls the server first and only then refreshes or removes the row, so the list follows the
 * server's answer.
 */
package com.brabelor.library.ui.contact;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.StringUtils;
import com.ag.common.screen.ScreenUtils;
import com.ag.common.ui.AGViewUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.navigationview.AGNavigationView;
import com.ag.controls.navigationview.NavigationInfo;
import com.ag.controls.swipelistview.SwipeMenu;
import com.ag.controls.swipelistview.SwipeMenuCreator;
import com.ag.controls.swipelistview.SwipeMenuItem;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.ag.controls.swipelistview.SwipeMenuNoScrollView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.flyco.roundview.RoundTextView;
import com.flyco.roundview.RoundViewDelegate;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.AppShare;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.enums.MainTabPosition;
import com.brabelor.library.model.eventbus.MainTabClearEvent;
import com.brabelor.library.model.im_friend.AuthFriendDelReq;
import com.brabelor.library.model.im_friend.AuthFriendReq;
import com.brabelor.library.model.im_friend.AuthFriendRes;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.utils.helper.SPCacheHelper;
import com.brabelor.library.utils.helper.ShareHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseNewFriendActivity extends BaseActivity {

    /**
     * View fields are filled only by initView, so any method that touches them must run after
     * initPageView has called it.
     */
    private ScrollView mLayoutScrollview;
    private RelativeLayout mLayoutSearch;
    private ImageView mLayoutImgSearch;
    protected TextView mLayoutTvSearchTooltip;
    private AGNavigationView mLayoutNavigationMenu;
    private TextView mLayoutTvNewfriend;
    private SwipeMenuNoScrollView mLayoutListview;

    /**
     * Share data fetched by the first appShare call is kept here, so later taps open the share
     * dialog without another request.
     */
    private AppShare mAppShare;

    /**
     * Created in initNewFriends during process; the swipe menu, row taps, agree and delete
     * callbacks and getAuthFriends all read rows through it.
     */
    private QuickAdapter<AuthFriendRes> mNewAdapter;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_base_new_friend;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // Must come before initNavigationMenu, which uses mLayoutNavigationMenu and
        // mLayoutListview; otherwise those fields are still null.
        initView();
        mNormalTitleView.setTitleName(getString(R.string.str_new_friend));
        mNormalTitleView.setRightImage(R.mipmap.navigationbar_scan, "扫一扫", v -> showScanActivity());
        initNavigationMenu();
    }

    /**
     * Entry order matters: index 0 is the invite entry and index 1 the know-friend entry, matching
     * the switch below and the index 1 used by getKnowNewCount for its red count.
     */
    private void initNavigationMenu() {
        List<NavigationInfo> mData = new ArrayList<>();
        mData.add(new NavigationInfo("邀请我的好友", R.mipmap.contacts_share, R.mipmap.contacts_share));
        mData.add(new NavigationInfo("可能认识的人", R.mipmap.contacts_group, R.mipmap.contacts_group));
        mLayoutNavigationMenu.initData(mData);
        mLayoutNavigationMenu.setReClickEvent(true);
        mLayoutNavigationMenu.setOnSelectedTabListener((index, item) -> {

            switch (index) {
                case 0:
                    appShare();
                    break;
                case 1:
                    showKnowFriendActivity();
                    break;
            }

        });
        // Called here rather than in initPageView because mLayoutListview must already be bound by
        // initView.
        initSwipMenu();
    }


    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        // Tapping the whole search bar, not just its icon, opens the subclass's search screen.
        mLayoutSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                showSearchUserActivity();
            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        // The adapter is built here; getAuthFriends in onResume clears and fills it, so it depends
        // on this having run first.
        initNewFriends();
    }

    /**
     * Each row gets exactly one swipe button, which is why the click listener only handles menu
     * index 0.
     */
    private void initSwipMenu() {
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        BaseNewFriendActivity.this);
                // set item background
                deleteItem.setBackground(new ColorDrawable(getResources().getColor(R.color.color_red)));
                // set item width
                deleteItem.setWidth(ScreenUtils.dip2px(getApplicationContext(), 90));
                deleteItem.setTitle(getString(R.string.str_delete));
                // set item title font size  
                deleteItem.setTitleSize(18);
                // set item title font color  
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu  
                menu.addMenuItem(deleteItem);
            }
        };
        mLayoutListview.setMenuCreator(creator);
        mLayoutListview.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // The swipe list position indexes the same rows as the adapter, so it selects the
                // request being deleted.
                AuthFriendRes item = mNewAdapter.getItem(position);
                switch (index) {
                    case 0:
                        deleteAuthFriend(item);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * 初始化新的朋友
     */
    private void initNewFriends() {
        // Opening this screen marks requests as seen: it drops the stored "messageaddfriend"
        // messages and the clinic-doctor invite cache, and posts an event so the contact tab
        // clears its red dot.
        ChatMessageHelper.deleteEMMessage("messageaddfriend", null); // 清空新的朋友
        SPCacheHelper.removeClinicDoctorInvite(BaseApplication.getInstance());
        EventBus.getDefault().post(new MainTabClearEvent(MainTabPosition.Tab_Contact));   // 清空通讯录页签红点

        (mNewAdapter = new QuickAdapter<AuthFriendRes>(this, R.layout.item_new_friends) {
            @Override
            protected void convert(BaseAdapterHelper helper, final AuthFriendRes item) {
                // Row views are reused between items, so every view is reset to its hidden default
                // before the current item's data decides what to show.
                ImageView itemImg = (ImageView) helper.getView(R.id.item_img);
                ImageHelper.setHeadImage(item.getHeadPortrait(), itemImg);

                RoundTextView item_tv_type = (RoundTextView) helper.getView(R.id.item_tv_type);
                Button layout_agree = (Button) helper.getView(R.id.layout_agree);
                TextView layout_tv_agree = (TextView) helper.getView(R.id.layout_tv_agree);

                item_tv_type.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(item.getRoleType())) {

                    item_tv_type.setVisibility(View.VISIBLE);
                    item_tv_type.setText(StringUtils.SafeString(item.getRoleType()));
                    RoundViewDelegate delegate = item_tv_type.getDelegate();
                    delegate.setStrokeWidth(1);

                    // Role colours: "医生" and "单位" are blue, "患者" and "好友" are green, and any other
                    // non-empty role is orange. An empty role keeps the tag hidden.
                    if (item.getRoleType().equals("医生") || item.getRoleType().equals("单位")) {
                        int clr = mContext.getResources().getColor(R.color.color_yss_blue);
                        delegate.setStrokeColor(clr);
                        item_tv_type.setTextColor(clr);

                    } else if (item.getRoleType().equals("患者") || item.getRoleType().equals("好友")) {
                        int clr = mContext.getResources().getColor(R.color.color_yss_green);
                        delegate.setStrokeColor(clr);
                        item_tv_type.setTextColor(clr);

                    } else {
                        int clr = mContext.getResources().getColor(R.color.color_font_orange);
                        delegate.setStrokeColor(clr);
                        item_tv_type.setTextColor(clr);
                    }
                }

                helper.setText(R.id.layout_tv_nickname, AppHelper.getShowName(item));
                helper.setText(R.id.layout_tv_msg, item.getAuthContent());

                String authState = item.getAuthState();

                // At most one of the button and the label is shown. An empty or unrecognised state
                // leaves both hidden.
                layout_agree.setVisibility(View.GONE);
                layout_tv_agree.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(authState)) {

                    if (authState.equals("待认证")) {
                        layout_agree.setVisibility(View.VISIBLE);
                        layout_agree.setText(getString(R.string.str_agree));
                        // The listener is set again on each bind so it captures this row's item
                        // rather than one from a reused view.
                        layout_agree.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                agreeFriend(item);
                            }
                        });

                    } else if (authState.equals("同意")) {
                        layout_tv_agree.setVisibility(View.VISIBLE);
                        layout_tv_agree.setText("已添加");

                    } else if (authState.equals("忽略")) {
                        layout_tv_agree.setVisibility(View.VISIBLE);
                        layout_tv_agree.setText("已忽略");

                    } else if (authState.equals("等待验证")) {
                        layout_tv_agree.setVisibility(View.VISIBLE);
                        layout_tv_agree.setText("等待验证");
                    }
                }
            }
        }).setiAutoView(iAutoView);

        mLayoutListview.setAdapter(mNewAdapter);
        mLayoutListview.setOnItemClickListener(newItemClickListener);
        AGViewUtil.disableAutoScrollToBottom(mLayoutScrollview);
    }

    /**
     * A row tap hands the tapped request to the subclass's detail screen.
     */
    private AdapterView.OnItemClickListener newItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            AuthFriendRes item = mNewAdapter.getItem(position);
            showAuthFriendActivity(item);
        }
    };

    /**
     * The list is cleared before the request, so if the call fails the list stays empty. The
     * heading is hidden for a null or empty result and shown only when rows are added.
     */
    private void getAuthFriends() {
        mNewAdapter.clear();

        // FriendType.Empty is the type argument this screen passes when fetching its requests.
        ServiceFactory.getInstance().getRxIMFriendHttp().getAuthFriends(FriendType.Empty,
                new ProgressSubscriber<>(linkReses -> {
                    mLayoutTvNewfriend.setVisibility(View.GONE);
                    if (linkReses == null || linkReses.size() == 0) {
                        return;
                    }
                    mLayoutTvNewfriend.setVisibility(View.VISIBLE);
                    mNewAdapter.addAll(linkReses);
                }, this, mDialog));
    }

    /**
     * The server count is shown as red text on navigation entry 1. A null result leaves the entry
     * unchanged.
     */
    private void getKnowNewCount() {
        ServiceFactory.getInstance().getRxIMFriendHttp().getKnowNewCount(new ProgressSubscriber<>(item -> {
            if (item == null)
                return;
            mLayoutNavigationMenu.showNavigationItemRedText(1, item.getCount());
        }));
    }


    /**
     * 邀请我的好友
     */
    protected void appShare() {
        if (mAppShare != null) {
            ShareHelper.shareDialog(mContext, mAppShare);
            return;
        }

        ServiceFactory.getInstance().getRxCommonHttp().appShare(
                new ProgressSubscriber<>(item -> {
                    // A null result caches nothing and shows no dialog, so the next tap requests
                    // the data again.
                    if (item == null)
                        return;

                    mAppShare = item;
                    ShareHelper.shareDialog(mContext, item);
                }, this, mDialog));
    }

    /**
     * Sends the request with the localized "agree" string as its auth state, and reuses the row's
     * user number and friend type.
     */
    private void agreeFriend(final AuthFriendRes res) {
        AuthFriendReq req = new AuthFriendReq();
        req.setFriendUserNumber(String.valueOf(res.getFriendUserNumber()));
        req.setAuthState(getString(R.string.str_agree));
        req.setFriendType(res.getFriendType());
        ServiceFactory.getInstance().getRxIMFriendHttp().authFriend(req, new ProgressSubscriber<>(
                item -> {
                    // A "单位" request only reloads the list. Any other role is first added to the
                    // local friend store, and after that the list reloads and the chat screen
                    // opens with the new member's IM access.
                    if ("单位".equals(res.getRoleType())) {
                        getAuthFriends();
                        return;
                    }
                    NewFriendHelper.getInstance().addNewFriendToLocal(BaseNewFriendActivity.this, res.getFriendUserNumber(), member -> {
                        getAuthFriends();
                        showChatActivity(member.getIMAccess());
                    });
                }, this, mDialog));
    }

    /**
     * The row is removed only after the server confirms the delete. When that empties the adapter,
     * the heading is hidden too, matching getAuthFriends' empty case.
     */
    private void deleteAuthFriend(final AuthFriendRes res) {
        AuthFriendDelReq req = new AuthFriendDelReq();
        req.setFriendUserNumber(res.getFriendUserNumber());
        req.setFriendType(res.getFriendType());
        ServiceFactory.getInstance().getRxIMFriendHttp().deleteAuthFriend(req, new ProgressSubscriber<>(
                item -> {
                    mNewAdapter.remove(res);
                    if (mNewAdapter.getCount() == 0) {
                        mLayoutTvNewfriend.setVisibility(View.GONE);
                    }
                }, this, mDialog));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes auth states and the count after returning from the
        // detail, search or chat screens.
        getAuthFriends();
        getKnowNewCount();
    }

    private void initView() {
        mLayoutScrollview = (ScrollView) findViewById(R.id.layout_scrollview);
        mLayoutSearch = (RelativeLayout) findViewById(R.id.layout_search);
        mLayoutImgSearch = (ImageView) findViewById(R.id.layout_img_search);
        mLayoutTvSearchTooltip = (TextView) findViewById(R.id.layout_tv_search_tooltip);
        mLayoutNavigationMenu = (AGNavigationView) findViewById(R.id.layout_navigation_menu);
        mLayoutTvNewfriend = (TextView) findViewById(R.id.layout_tv_newfriend);
        mLayoutListview = (SwipeMenuNoScrollView) findViewById(R.id.layout_listview);
    }

    /**
     * Subclasses decide which screens these hooks open; this class only calls them from menu,
     * title, search, row and agree actions.
     */
    protected abstract void showAuthFriendActivity(AuthFriendRes authFriendRes);
    protected abstract void showScanActivity();
    protected abstract void showSearchUserActivity();
    protected abstract void showKnowFriendActivity();
    protected abstract void showChatActivity(String imAccess);
}
