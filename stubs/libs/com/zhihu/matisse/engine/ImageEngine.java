// Stand-in for Matisse's ImageEngine (com.zhihu.matisse.engine), which no registry serves: the system
// picker draws its own thumbnails, so the stand-in calls no engine method.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
