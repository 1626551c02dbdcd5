/*
 * Holds fixed local data: getRevenueTypes builds a list with the type text of every
 * TransactionType value, in the enum's declaration order.
 */
package com.brabelor.library.utils;

import android.content.Context;

import com.brabelor.library.model.enums.TransactionType;

import java.util.ArrayList;
import java.util.List;

/**
 * 固定的本地数据（筛选条件等）
 */
public class YSSTestData {

    private YSSTestData() {
    }

    /**
     * 收支记录的全部交易类型（中文名称），用作默认筛选
     *
     * @param context 上下文
     * @return 类型名称
     */
    public static List<String> getRevenueTypes(Context context) {
        // A new list is built on each call, so callers may change it.
        List<String> types = new ArrayList<>();
        for (TransactionType type : TransactionType.values()) {
            types.add(type.getType());
        }
        return types;
    }
}
