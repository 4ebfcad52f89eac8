// Stand-in for BRVAH's MultiItemEntity (com.chad.library), which no registry serves: a row that names its view type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
