// Stand-in for jjdxm-ijkplayer's OnShowThumbnailListener (com.dou361.ijkplayer.listener), which no
// registry serves: gets the cover ImageView to load into.
package com.dou361.ijkplayer.listener;

import android.widget.ImageView;

public interface OnShowThumbnailListener {
    void onShowThumbnail(ImageView ivThumbnail);
}
