/*
 * Holds display settings for one popup point: whether tip text, money text and a close button
 * show, the two button positions, a close delay, a status and an SDK label. Both constructors fill
 * every field with defaults, so callers only need the setters to change them. All the flags and
 * positions are plain ints, and no method checks their ranges.
 */
package com.util.z;

public class Tactics {
    private String pointID;//弹框点ID
    private int tipText;//是否显示文本提示
    private int moneyText;//是否显示付费文字描述
    private int closeBtnShow;//是否显示关闭按钮
    private int closeBtnPosi;//关闭按钮位置
    private int okBtnPosi; //ok 按钮位置
    private int closeBtnTime;//关闭按钮延时
    private int status;
    private String sdk;


    public String getSdk() {
        return sdk;
    }

    public void setSdk(String sdk) {
        this.sdk = sdk;
    }

    public int getStatus() {
        return status;
    }


    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * Uses 1 as the default status.
     */
    public Tactics(String pointID) {
        this(pointID, 1);
    }

    /**
     * Defaults: the three display flags are 1, the close button position is 4, the OK position and
     * close delay are -1, and the sdk label is a fixed string.
     */
    public Tactics(String pointID, int status) {
        this.pointID = pointID;
        this.tipText = 1;
        this.moneyText = 1;
        this.closeBtnShow = 1;
        this.closeBtnPosi = 4;
        this.okBtnPosi = -1;
        this.closeBtnTime = -1;
        this.status = status;
        this.sdk = "dianxin";
    }

    public String getPointID() {
        return pointID;
    }

    public void setPointID(String pointID) {
        this.pointID = pointID;
    }

    public int getTipText() {
        return tipText;
    }

    public void setTipText(int tipText) {
        this.tipText = tipText;
    }

    public int getMoneyText() {
        return moneyText;
    }

    public void setMoneyText(int moneyText) {
        this.moneyText = moneyText;
    }

    public int getCloseBtnShow() {
        return closeBtnShow;
    }

    public void setCloseBtnShow(int closeBtnShow) {
        this.closeBtnShow = closeBtnShow;
    }

    public int getCloseBtnPosi() {
        return closeBtnPosi;
    }

    public void setCloseBtnPosi(int closeBtnPosi) {
        this.closeBtnPosi = closeBtnPosi;
    }

    public int getOkBtnPosi() {
        return okBtnPosi;
    }

    public void setOkBtnPosi(int okBtnPosi) {
        this.okBtnPosi = okBtnPosi;
    }

    public int getCloseBtnTime() {
        return closeBtnTime;
    }

    public void setCloseBtnTime(int closeBtnTime) {
        this.closeBtnTime = closeBtnTime;
    }
}
