package com.dalberio.sudukuaixun.widget;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Matisse image engine. The Matisse stand-in opens the system picker, which draws its own thumbnails,
 * so no loading method is asked of it.
 */
public class Glide4Engine implements ImageEngine {
}
