/*
 * Adds a bottom bar to the base article detail screen with two actions on the shown article,
 * mArticleDetailInfo: abandoning it or taking it as one's own paper. Each action asks first in a
 * ConfirmDialog. Abandoning runs from the dialog's cancel button, which carries the abandon text,
 * while taking the article runs from the OK button. Taking it copies four fields into a new
 * ArticleDetailInfo, closes this screen and opens ArticleEditActivity with that copy.
 */
package com.tw.evmeza.ui.learning.secretary;

import android.view.View;

import com.ag.common.listener.NoDoubleClickListener;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.learning.ArticleEditActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.learning.ArticleDetailInfo;
import com.brabelor.library.ui.found.BaseArticleDetailActivity;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

@Deprecated
public class SecretaryArticleDetailActivity extends BaseArticleDetailActivity {

    @Override
    public void setPopupView() {
        // The layout must be set before inflate, because a ViewStub inflates only once and then
        // leaves the hierarchy.
        layout_viewStub.setLayoutResource(R.layout.layout_secretary_bottom);
        View view = layout_viewStub.inflate();
        // NoDoubleClickListener filters rapid repeat taps, so a single press opens only one
        // dialog.
        view.findViewById(R.id.layout_btn_reject).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                reject();
            }
        });
        view.findViewById(R.id.layout_btn_report).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                report();
            }
        });
    }

    void reject() {
        // The buttons' roles are swapped here: the cancel button is given the abandon text and
        // runs the request, and the OK button, given the stay text, does nothing in its callback.
        ConfirmDialog dialog = new ConfirmDialog(this, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onCancelClick() {
                // On success, updateSuccessAndFinish is called; the request uses the ID of the
                // article currently shown.
                ServiceFactory.getInstance().getRxFoundHttp()
                        .abandonSecretaryPager(mArticleDetailInfo.getID(), new ProgressSubscriber<>(
                                commonJson -> updateSuccessAndFinish(), SecretaryArticleDetailActivity.this));
            }

            @Override
            public void onOKClick() {

            }
        });
        dialog.show();
        dialog.setTitle("放弃后，本文将不再" + "\n" + "显示在秘书私发列表中");
        // A null message leaves only the title as the dialog body.
        dialog.setMsg(null);
        dialog.setCancelText("放弃本文");
        dialog.setOKText("我再看看");
        dialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray));
    }

    void report() {
        ConfirmDialog dialog = new ConfirmDialog(this, new ConfirmDialog.IConfirmDialog() {
            @Override
            public void onOKClick() {
                ServiceFactory.getInstance().getRxFoundHttp().receiveSecretaryPager(mArticleDetailInfo.getID(), new ProgressSubscriber<>(
                        object -> {
                            // A null response leaves the user on this screen without opening the
                            // editor.
                            if (object == null) {
                                return;
                            }
                            // Only the ID, title, face image and content are carried into the
                            // editor; no other field is copied.
                            ArticleDetailInfo pagerInfo = new ArticleDetailInfo();
                            pagerInfo.setID(object.getID());
                            pagerInfo.setTitle(object.getTitle());
                            pagerInfo.setFaceImage(object.getFaceImage());
                            pagerInfo.setContent(object.getContent());

                            // This detail screen closes before the editor opens, so it does not
                            // stay behind the editor.
                            finishActivity();
                            launchActivity(ArticleEditActivity.class, ArticleEditActivity.setBundle(pagerInfo));
                        }, SecretaryArticleDetailActivity.this));
            }

            @Override
            public void onCancelClick() {
            }
        });
        dialog.show();
        dialog.setTitle("您确认要将本文收录为您的论文吗？确认后将存为草稿，可以再进行修改");
        dialog.setMsg(null);
        // This dialog keeps its default button texts and changes only their colour.
        dialog.setButtonTextColor(getResources().getColor(R.color.color_font_dark_gray));
    }


}
