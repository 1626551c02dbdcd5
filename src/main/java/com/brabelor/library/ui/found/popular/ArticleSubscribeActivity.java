/*
 * Lets the user manage column subscriptions for one ColumnSubscribeType, using two grids:
 * subscribed columns and unsubscribed columns. Both grids are filled once from getColumnSubscribe.
 * Tapping an unsubscribed column calls the add service, and in edit mode the delete icon on a
 * subscribed column calls the delete service. The item moves between the two adapters only after
 * the server reports success. Each successful change sets result code 118, which
 * BaseLearningPopularActivity checks, together with request code 2, to reload its list.
 */
package com.brabelor.library.ui.found.popular;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyGridView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.ColumnSubscribeType;
import com.brabelor.library.model.learning.ColumnSubscribeInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 名称：栏目订阅界面
 */
@Deprecated
public class ArticleSubscribeActivity extends BaseActivity {

    //订阅栏目
    private QuickAdapter<ColumnSubscribeInfo> subscribeAdapter;
    //未订阅栏目
    private QuickAdapter<ColumnSubscribeInfo> noSubscribeAdapter;
    //是否编辑
    private boolean isEdited;
    //订阅类型
    private ColumnSubscribeType subscribeType;

    /**
     * 构建启动参数
     */
    public static Bundle setBundle(ColumnSubscribeType type) {
        // The type's string form goes under "Key_Params", and process turns it back into an enum
        // through AppHelper.getColumnSubscribeType.
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", type.getType());
        return bundle;
    }

    public static void showActivity(Activity activity, ColumnSubscribeType type) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", type.getType());
        // This launcher uses request code 1 and wraps the bundle under "Key_Bundle".
        // BaseLearningPopularActivity launches with request code 2 instead, and only that code
        // triggers its reload.
        AGActivity.showActivityForResult(activity, ArticleSubscribeActivity.class, 1, "Key_Bundle", bundle);
    }

    private TextView layout_tv_edit;
    private MyGridView layout_gridview_subscribe;
    private MyGridView layout_gridview_subscribe_no;

    /*=============================override==============================*/

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_article_subscribe;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // The views are looked up here because initPageViewListener and process both use them.
        initView();
        mNormalTitleView.setTitleName(getString(R.string.str_health_channel));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        layout_tv_edit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                edit();
            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        subscribeType = AppHelper.getColumnSubscribeType(BundleHelper.getBundleString(getIntent(), "Key_Params"));
        subscribeAdapter = new QuickAdapter<ColumnSubscribeInfo>(this, R.layout.item_subscribe) {
            @Override
            protected void convert(BaseAdapterHelper helper, ColumnSubscribeInfo data) {
                // Visibility is set when a cell is bound, so a change to isEdited shows only after
                // edit calls notifyDataSetChanged.
                helper.setVisible(R.id.item_img_del, isEdited);
                helper.setText(R.id.item_tv_name, data.getColumnName());
                // The listener captures the bound item, so the delete icon always removes the
                // column shown in that cell.
                helper.setOnClickListener(R.id.item_img_del, (View.OnClickListener) view -> deleteSubscribe(data));
            }
        };
        subscribeAdapter.setiAutoView(iAutoView);
        layout_gridview_subscribe.setAdapter(subscribeAdapter);

        noSubscribeAdapter = new QuickAdapter<ColumnSubscribeInfo>(this, R.layout.item_subscribe) {
            @Override
            protected void convert(BaseAdapterHelper helper, ColumnSubscribeInfo data) {
                helper.setText(R.id.item_tv_name, data.getColumnName());
            }
        };
        noSubscribeAdapter.setiAutoView(iAutoView);
        layout_gridview_subscribe_no.setAdapter(noSubscribeAdapter);
        // Tapping any cell in the unsubscribed grid subscribes to it. No edit mode is needed for
        // this.
        layout_gridview_subscribe_no.setOnItemClickListener((parent, view, position, id) -> addSubscribe(noSubscribeAdapter.getItem(position)));
        // This call must come after both adapters exist, because its callback adds to them.
        getSubscribeData();
    }

    /*=============================inner==============================*/
    void edit() {
        // Flips edit mode and rebinds the subscribed grid so the delete icons appear or disappear.
        isEdited = !isEdited;
        subscribeAdapter.notifyDataSetChanged();
    }


    /*=============================private==============================*/
    private void getSubscribeData() {
        ServiceFactory.getInstance().getRxFoundHttp().getColumnSubscribe(subscribeType,
                new ProgressSubscriber<>(columnSubscribeList -> {
                    // A null response leaves both grids empty. Each list is null-checked
                    // separately, so one can be filled while the other stays empty.
                    if (columnSubscribeList == null) return;
                    if (columnSubscribeList.getSetColumn() != null) {
                        subscribeAdapter.addAll(columnSubscribeList.getSetColumn());
                    }
                    if (columnSubscribeList.getUnSetColumn() != null) {
                        noSubscribeAdapter.addAll(columnSubscribeList.getUnSetColumn());
                    }
                }, ArticleSubscribeActivity.this));
    }

    private void addSubscribe(ColumnSubscribeInfo subscribeColumnInfo) {
        // The service takes a list of ids, so the single column is wrapped in a one-element list.
        List<Long> columnIDList = new ArrayList<>();
        columnIDList.add(subscribeColumnInfo.getColumnID());
        ServiceFactory.getInstance().getRxFoundHttp().addColumnSubscribe(columnIDList, subscribeType,
                new ProgressSubscriber<>(response -> {
                    // The item moves from the unsubscribed grid to the subscribed grid only in the
                    // success callback. A failed request leaves both grids as they were.
                    noSubscribeAdapter.remove(subscribeColumnInfo);
                    subscribeAdapter.add(subscribeColumnInfo);
                    setResult(118);
                }, this));
    }

    private void deleteSubscribe(ColumnSubscribeInfo subscribeColumnInfo) {
        List<Long> columnIDList = new ArrayList<>();
        columnIDList.add(subscribeColumnInfo.getColumnID());
        ServiceFactory.getInstance().getRxFoundHttp().deleteColumnSubscribe(columnIDList,
                subscribeType, new ProgressSubscriber<>(response -> {
                    // This mirrors addSubscribe in reverse, and it also sets 118 so the caller
                    // knows to reload.
                    noSubscribeAdapter.add(subscribeColumnInfo);
                    subscribeAdapter.remove(subscribeColumnInfo);
                    setResult(118);
                }, this));
    }

    private void initView() {
        layout_tv_edit = (TextView) findViewById(R.id.layout_tv_edit);
        layout_gridview_subscribe = (MyGridView) findViewById(R.id.layout_gridview_subscribe);
        layout_gridview_subscribe_no = (MyGridView) findViewById(R.id.layout_gridview_subscribe_no);
    }


}
