package com.dalberio.sudukuaixun.base;

import com.dalberio.sudukuaixun.entity.FileEntity;
import com.dalberio.sudukuaixun.entity.MemberEntity;

/**
 * 各页面基本调用功能封装
 */
public interface CommonView extends BaseView {

    //*****************************MEMBER*********************************************************************************
    void infoSuccess(MemberEntity memberEntity);

    //*****************************FILE*********************************************************************************
    void uploadSuccess(FileEntity fileEntity);
}
