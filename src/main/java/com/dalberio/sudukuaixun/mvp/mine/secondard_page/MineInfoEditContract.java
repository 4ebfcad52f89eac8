/*
 * Pairs each presenter request for the profile edit screen with a view callback: edit with
 * editSuccess, upload with uploadSuccess, cityPage with cityPageSuccess, and townShipPage with
 * townShipPageSuccess.
 */
package com.dalberio.sudukuaixun.mvp.mine.secondard_page;

import com.dalberio.sudukuaixun.base.BasePresenter;
import com.dalberio.sudukuaixun.base.CommonView;
import com.dalberio.sudukuaixun.entity.CategoryEntity;
import com.dalberio.sudukuaixun.entity.CityEntity;
import com.dalberio.sudukuaixun.entity.FileEntity;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface MineInfoEditContract {

  interface View extends CommonView {

    void editSuccess(Object data);

    @Override
    void uploadSuccess(FileEntity data);

    void cityPageSuccess(List<CityEntity> data);

    void townShipPageSuccess(CategoryEntity data);
  }

  interface Presenter extends BasePresenter<View> {

    void edit(Map<String, Object> params);

    void upload(String type, MultipartBody.Part file);

    void cityPage();

    /**
     * The activity passes the id of a city taken from the list given to cityPageSuccess.
     */
    void townShipPage(int areaId);
  }
}
