/*
 * Describes a purchasable item by name and integer price. It also keeps a fixed table of items,
 * built once when the class loads, which other code looks up by id.
 */
package com.lanritro.libchannel.pay;

import android.util.SparseArray;

public class PayItem {
    public String name;
    public int priceRmb;
    public String desc;

    public PayItem(String name, int priceRmb) {
        this.name = name;
        this.priceRmb = priceRmb;
    }

    /**
     * Ids run from 1 to 11, with no entry for 0. SparseArray.get returns null for any id outside
     * that range.
     */
    public static SparseArray<PayItem> payItems;
    static {
        payItems = new SparseArray<>();
        payItems.put(1, new PayItem("首充礼包",  600));
        payItems.put(2, new PayItem("限时特惠",  800));
        payItems.put(3, new PayItem("体验礼包",  400));
        payItems.put(4, new PayItem("复活礼包",  300));

        payItems.put(5, new PayItem("无尽模式礼包",  300));
        payItems.put(6, new PayItem("体力值20点",  200));
        payItems.put(7, new PayItem("体力值50点",  400));
        payItems.put(8, new PayItem("体力值100点",  800));

        payItems.put(9, new PayItem("解锁关卡",  1000));
        payItems.put(10, new PayItem("解锁关卡2",  1000));

        payItems.put(11, new PayItem("满星礼包",  200));
    }

}
