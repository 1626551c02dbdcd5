package com.brabelor.library.utils.helper;

/**
 * 订单、处方记录显示辅助类的基类（应用中的 OrderHelper 继承它）
 */
public abstract class BaseOrderHelper {
}
