/*
 * Lists experts through BaseCaseMavinFragment, built from a subscription filter, a collection
 * filter and an optional search keyword, and opens an expert's detail page by user number on
 * click.
 */
package com.tw.evmeza.ui.cases.fragment;

import android.os.Bundle;

import com.tw.evmeza.ui.cases.ui.CaseMavinDetailActivity;
import com.brabelor.library.model.cases.MavinInfo;
import com.brabelor.library.model.enums.SubscribeType;
import com.brabelor.library.ui.found.cases.fragment.BaseCaseMavinFragment;

/**
 * 专家列表（推荐、已订阅、收藏、搜索），点击打开专家详情
 */
public class CaseMavinFragment extends BaseCaseMavinFragment {

    public static CaseMavinFragment newInstance(SubscribeType subscribeType, SubscribeType collectionType) {
        // Delegates with a null keyword, so "Key_1" holds null.
        return newInstance(subscribeType, collectionType, null);
    }

    /**
     * @param subscribeType  订阅筛选（"Key_Params"）
     * @param collectionType 收藏筛选（"Key_2"）
     * @param keyWord        搜索关键字（"Key_1"）
     */
    public static CaseMavinFragment newInstance(SubscribeType subscribeType, SubscribeType collectionType, String keyWord) {
        CaseMavinFragment fragment = new CaseMavinFragment();
        Bundle args = new Bundle();
        // Only the int type codes of the enums go into the bundle; both enums must be non-null, or
        // getType throws.
        args.putInt("Key_Params", subscribeType.getType());
        args.putString("Key_1", keyWord);
        args.putInt("Key_2", collectionType.getType());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onMavinItemClick(MavinInfo item) {
        CaseMavinDetailActivity.showActivity(this, item.getUserNumber());
    }
}
