package com.solrinor.hlrecord.util;

/**
 * 键盘状态监听
 *
 */
public interface KeyboardListener {

    /**
     * 键盘动画开始时的回调
     *
     * @param isPopup true为弹出，false为关闭
     */
    void onKeyBoardAnimStart(boolean isPopup);
}
