/*
 * Shows a screen for applying to promote one article, whose ID arrives in the launch bundle under
 * "Key_Params". process() reads that ID and closes the page if it is missing or not positive, then
 * loads the column tree that the picker needs. Tapping the health row opens
 * ChoiceHealthPanelDialog over the loaded columns and records the chosen column, and the apply
 * button sends the article ID and that column ID to extendPopularPager. A successful apply ends
 * through updateSuccessAndFinish().
 */
package com.tw.evmeza.ui.learning;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.learning.ColumnChildInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.widgets.dialog.ChoiceHealthPanelDialog;

import java.util.List;

@Deprecated
public class ApplyExtendActivity extends BaseActivity {

    NormalTextImageRightView layout_extend_health;

    private long mArticleID;
    private List<ColumnChildInfo> mColumnChild;
    private long mColumnID;
    /**
     * Dialog positions of the last pick, with -1 meaning nothing picked yet, fed back through
     * setCheckPosition so that reopening the panel shows the earlier choice checked.
     */
    private int mLeftPosition=-1,mRightPosition=-1;

    /**
     * @param params 文章ID
     */
    public static Bundle setBundle(long params) {
        Bundle bundle = new Bundle();
        bundle.putLong("Key_Params", params);
        return bundle;
    }

    public static void showActivity(Activity from, long params) {
        // ArticleDetailActivity launches this page with request code 3 and treats result code 118
        // as a successful application.
        AGActivity.showActivityForResult(from, ApplyExtendActivity.class, 1, "Key_Bundle", setBundle(params));
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_apply_extend;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        layout_extend_health=findViewById(R.id.layout_extend_health);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

        layout_extend_health.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                extendHealth();
            }
        });
        findViewById(R.id.layout_btn_apply).setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                applyExtend();
            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        mArticleID = BundleHelper.getBundleLong(getIntent(), "Key_Params", 0);
        if (mArticleID <= 0) {
            finishActivity();
            return;
        }
        getColumnData();
    }

    /**
     * 获取左侧栏目
     */
    private void getColumnData() {

        // If the column list comes back null or empty the page closes, so extendHealth() only
        // opens the dialog once this call has filled mColumnChild.
        ServiceFactory.getInstance().getRxFoundHttp().getChildColumn(0,
                new ProgressSubscriber<List<ColumnChildInfo>>(columnInfo -> {
                    if (columnInfo == null || columnInfo.isEmpty()) {
                        finishActivity();
                        return;
                    }
                    mColumnChild = columnInfo;
                }, this));

    }

    void extendHealth() {
        if (mColumnChild == null || mColumnChild.isEmpty()) {
            return;
        }
        ChoiceHealthPanelDialog dialog = new ChoiceHealthPanelDialog(this, mColumnChild);
        dialog.setOnPanelItemClickListener((columnChildInfo, leftPosition, rightPosition) -> {
            mLeftPosition = leftPosition;
            mRightPosition = rightPosition;
            // When the picked column has children, the title becomes "A->B", joining the parent
            // name A and the first child name B, and that first child's ID is stored; without
            // children it is just "A" with the parent's own ID.
            String showTitle = String.format("%s%s", columnChildInfo.getColumnName(),
                    columnChildInfo.getChildren() == null ? "" : "->"+columnChildInfo.getChildren().get(0).getColumnName());
            layout_extend_health.setLeftTitle(showTitle);
            mColumnID = columnChildInfo.getChildren() != null ? columnChildInfo.getChildren().get(0).getColumnID() : columnChildInfo.getColumnID();
        });
        dialog.setCheckPosition(mLeftPosition, mRightPosition);
        dialog.show();
    }

    void applyExtend() {
        // If no column has been picked, mColumnID is still 0 and goes out as "0".
        ServiceFactory.getInstance().getRxFoundHttp().extendPopularPager(mArticleID,
               String.valueOf(mColumnID),
               new ProgressSubscriber<CommonJson>(response -> updateSuccessAndFinish(), this));
    }
}
