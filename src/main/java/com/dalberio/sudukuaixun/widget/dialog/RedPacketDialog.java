/*
 * Same image dialog with a close icon as AdDialog, with no behaviour added.
 */
package com.dalberio.sudukuaixun.widget.dialog;

import android.content.Context;
import android.support.annotation.DrawableRes;

/**
 * 红包弹窗（二维码）：与广告弹窗相同，居中图片，点击关闭图标消失
 */
public class RedPacketDialog extends AdDialog {

    public RedPacketDialog(Context context, @DrawableRes int image, @DrawableRes int closeIcon) {
        super(context, image, closeIcon);
    }
}
