/*
 * Adds a title-bar "more" menu to the base article detail page. The entries depend on whether the
 * current user wrote the article, its type, and its popular and collection flags. A tapped entry
 * is matched by its title text and either calls the server or opens a child activity with request
 * code 1 to 4, whose results arrive in onActivityResult. When the popular or collection flag
 * changes, the flag is updated on mArticleDetailInfo, the menu is rebuilt, and a result code of
 * 118 or 140 is set for the caller.
 */
package com.tw.evmeza.ui.learning;

import android.app.Activity;
import android.content.Intent;

import com.ag.common.http.model.CommonJson;
import com.ag.common.other.AGActivity;
import com.ag.controls.popupview.ActionItem;
import com.ag.controls.popupview.TitlePopup;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.AppShare;
import com.brabelor.library.model.enums.ArticleSourceType;
import com.brabelor.library.model.enums.ArticleType;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.share.AddShareParams;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.ui.found.BaseArticleDetailActivity;
import com.brabelor.library.ui.found.share.LearningShareAddActivity;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.PopupHelper;
import com.brabelor.library.utils.helper.ShareHelper;
import com.brabelor.library.widgets.dialog.ShareArticleDialog;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ArticleDetailActivity extends BaseArticleDetailActivity{

    private TitlePopup mTitlePopup;

    public static void showActivity(Activity from, long params) {
        AGActivity.showActivityForResult(from, ArticleDetailActivity.class, 1,"Key_Bundle", setBundle(params));
    }

    @Override
    public void setPopupView() {
        mNormalTitleView.setRightImage(R.mipmap.navigationbar_menu, "更多");
        // The click handler only runs after initTitlePopup() below has assigned mTitlePopup, so
        // the later assignment is fine.
        mNormalTitleView.setRightImageClick(v -> {
            mTitlePopup.show(mNormalTitleView.getRightImageView());
        });

        initTitlePopup();
    }

    /**
     * Runs again after every flag change so that the toggling entries, apply/withdraw and
     * collect/uncollect, show the current state.
     */
    private void initTitlePopup() {
        mTitlePopup = PopupHelper.getInstance().getTitlePopup(this);
        mTitlePopup.addAction(new ActionItem(this, getString(R.string.str_send_to_friend), R.mipmap.more_share_1));
        mTitlePopup.addAction(new ActionItem(this, getString(R.string.str_reprint_to_learning), R.mipmap.more_share_2));
        // Only the author of a MyPager article sees the popular entry, labelled as apply when the
        // article is not yet popular and as withdraw when it is.
        if (mUserBaseInfo.getUserNumber() == mArticleDetailInfo.getUserNumber() && mArticleDetailInfo.getArticleType().equals(ArticleType.MyPager.getType())){
            if (!mArticleDetailInfo.isIsExtendPopular())
                mTitlePopup.addAction(new ActionItem(this, getString(R.string.str_share_popular), R.mipmap.more_share_3));
            else mTitlePopup.addAction(new ActionItem(this, getString(R.string.str_share_popular2), R.mipmap.more_share_3_un));
        }
        // The collect toggle appears for other users' MyPager articles and for any Popular
        // article, never for the author's own MyPager article.
        if ((mUserBaseInfo.getUserNumber() != mArticleDetailInfo.getUserNumber() && mArticleDetailInfo.getArticleType().equals(ArticleType.MyPager.getType())) ||
                mArticleDetailInfo.getArticleType().equalsIgnoreCase(ArticleType.Popular.getType())){
            if (mArticleDetailInfo.isIsCollection())
                mTitlePopup.addAction(new ActionItem(this, getString(R.string.str_share_delete_collect), R.mipmap.more_favorites_on));
            else mTitlePopup.addAction(new ActionItem(this, getString(R.string.str_share_add_collect), R.mipmap.more_favorites_on));
        }
        mTitlePopup.addAction(new ActionItem(this, getString(R.string.str_share_to), R.mipmap.more_share_4));
        // Edit and delete are limited to the author's own MyPager article.
        if (mUserBaseInfo.getUserNumber() == mArticleDetailInfo.getUserNumber() && mArticleDetailInfo.getArticleType().equals(ArticleType.MyPager.getType())){
            mTitlePopup.addAction(new ActionItem(this, getString(R.string.str_share_edit), R.mipmap.more_edit));
            mTitlePopup.addAction(new ActionItem(this, getString(R.string.str_share_delete), R.mipmap.more_del));
        }

        mTitlePopup.setOnPopupItemListener((item, position) -> {

            // Entries are matched by title rather than by position because the set of entries
            // changes with the article's state. Each branch compares against the same string
            // resource used when the entry was added.
            if (item.mTitle.equals(getString(R.string.str_send_to_friend))){
                sendArticleToFriend();
            }else if (item.mTitle.equals(getString(R.string.str_reprint_to_learning))){
                shareToLearning();
            }else if (item.mTitle.equals(getString(R.string.str_share_popular)) ||
                    item.mTitle.equals(getString(R.string.str_share_popular2))){
                extendToPopular();
            }else if (item.mTitle.equals(getString(R.string.str_share_to))){
                shareTo();
            }else if (item.mTitle.equals(getString(R.string.str_share_edit))){
                editArticle();
            }else if (item.mTitle.equals(getString(R.string.str_share_delete))){
               deleteArticle();
            }else if (item.mTitle.equals(getString(R.string.str_share_add_collect))){
                addFavorite();
            }else if (item.mTitle.equals(getString(R.string.str_share_delete_collect))){
                deleteFavorite();
            }
        });
    }
    /**
     * 发送文章
     */
    private void sendArticleToFriend() {

        ShareArticleDialog dialog = new ShareArticleDialog(this, position -> {
            // Position 0 in the share dialog picks patients (Suffer), and any other position picks
            // doctors.
            FriendType friendType = position == 0 ? FriendType.Suffer : FriendType.Doctor;
            launchActivity(ChoiceFriendsActivity.class, 1, ChoiceFriendsActivity.setBundle(new ChoiceFriendParams(friendType)));
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A friend picker from sendArticleToFriend() that returns 300 carries the chosen friends
        // as a parcelable list under "Key_Object", which is passed to sendArticle.
        if (requestCode == 1 && resultCode == 300) {
            sendArticle(data.getParcelableArrayListExtra("Key_Object"));
        }else if (requestCode == 2 && resultCode == 118){
            // reprinted to learning: nothing else to do
        }else if (requestCode == 3 && resultCode == 118){
            // Result 118 for request 3 comes from ApplyExtendActivity after a successful
            // application, so the article is marked popular and the menu switches to the withdraw
            // entry.
            setExtendPopularResult(true);
        }else if (requestCode == 4 && resultCode == 118){
            // Reloading the page after an edit makes the web view show the saved changes.
            layout_webView.reload();
        }
    }

    /**
     * 转发到学习
     */
    private void shareToLearning() {
        AddShareParams params = new AddShareParams();
        params.setTitle(mArticleDetailInfo.getTitle());
        params.setIntroduction(mArticleDetailInfo.getIntroduction());
        params.setFaceImage(mArticleDetailInfo.getFaceImage());
        params.setJumpUrl(mArticleDetailInfo.getViewUrl());
        params.setSourceType(ArticleSourceType.ShareTo.getType());
        launchActivity(LearningShareAddActivity.class, 2, LearningShareAddActivity.setBundle(params));
    }

    /**
     * 申请推广到大众学术 或者 申请从大众学术撤下
     */
    private void extendToPopular() {
        // The flag picks the path: a popular article asks for confirmation and then calls
        // removePopular(), and any other article opens the application page with its ID.
        if (mArticleDetailInfo.isIsExtendPopular()) {
            DialogHelper.getInstance().showBottomDialog(
                    this,
                    "是否要从大众学术撤下？\n（撤下后将降低本文的曝光率）",
                    "撤下",
                    null,
                    view -> removePopular());
        } else {
            launchActivity(ApplyExtendActivity.class, 3, ApplyExtendActivity.setBundle(mArticleDetailInfo.getID()));
        }
    }

    private void removePopular() {
        // The flag is cleared only when the server call succeeds, through the subscriber's success
        // callback.
        ServiceFactory.getInstance().getRxFoundHttp().removePopularPager(mArticleDetailInfo.getID(),
                new ProgressSubscriber<CommonJson>(response -> setExtendPopularResult(false), this));
    }

    /**
     * 分享出去
     */
    private void shareTo() {
        AppShare appShare = new AppShare();
        appShare.setUrl(mArticleDetailInfo.getViewUrl());
        appShare.setImage(mArticleDetailInfo.getFaceImage());
        appShare.setTitle(mArticleDetailInfo.getTitle());
        // The share payload uses the article's view URL, cover image, title and content.
        appShare.setContent(mArticleDetailInfo.getContent());
        ShareHelper.shareDialog(this, appShare);
    }

    /**
     * 编辑文章
     */
    private void editArticle() {
        launchActivity(ArticleEditActivity.class, 4, ArticleEditActivity.setBundle(mArticleDetailInfo));
    }

    /**
     * 删除文章
     */
    private void deleteArticle() {
        DialogHelper.getInstance().showBottomDialog(this, "删除后不能恢复，您确定要删除文章吗？", "删除",view -> {
            // deletePager accepts a list of IDs, so the single article is wrapped in a one-element
            // list.
            List<Long> list = new ArrayList<>();
            list.add(mArticleDetailInfo.getID());
            ServiceFactory.getInstance().getRxFoundHttp().deletePager(list,
                    new ProgressSubscriber<CommonJson>(response -> updateSuccessAndFinish(), this));
        });
    }

    /**
     * 添加到收藏
     */
    private void addFavorite() {
        // Like deleteFavorite(), this sets the collection flag only on success, which rebuilds the
        // menu with the opposite entry.
        ServiceFactory.getInstance().getRxFoundHttp().addCollectArticle(mArticleDetailInfo.getID(),
                new ProgressSubscriber<CommonJson>(json -> setFavoriteResult(true), this));
    }

    /**
     * 取消收藏
     */
    private void deleteFavorite() {
        ServiceFactory.getInstance().getRxFoundHttp().deleteCollectArticle(mArticleDetailInfo.getID(),
                new ProgressSubscriber<CommonJson>(json -> setFavoriteResult(false), this));
    }

    /**
     * setResult(118) tells the caller the popular state changed while the page stays open, so the
     * user can keep using the menu.
     */
    private void setExtendPopularResult(boolean isPopular){
        mArticleDetailInfo.setIsExtendPopular(isPopular);
        initTitlePopup();
        setResult(118);
    }

    private void setFavoriteResult(boolean isCollection){
        mArticleDetailInfo.setIsCollection(isCollection);
        initTitlePopup();
        // Collection changes report 140 instead of 118, so the caller can tell the two kinds of
        // change apart.
        setResult(140);
    }

}
