/*
 * Edits the signed-in member's profile. The profile arrives as a Serializable extra and pre-fills
 * the fields in initData. Tapping finish collects every non-empty text, plus any picked area, town
 * and uploaded avatar URL, into param and sends it to the presenter. editSuccess then posts an
 * update event and closes the screen. The avatar flow runs permission, then a one-image Matisse
 * pick, then Luban compression, then a multipart upload, then uploadSuccess. The address flow runs
 * cityPage, then cityPageSuccess, then townShipPage, then townShipPageSuccess, and then the
 * two-column picker.
 */
package com.dalberio.sudukuaixun.mvp.mine.secondard_page;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dalberio.sudukuaixun.R;
import com.dalberio.sudukuaixun.base.DynamicActivity;
import com.dalberio.sudukuaixun.constant.EventConstant;
import com.dalberio.sudukuaixun.entity.CardBean;
import com.dalberio.sudukuaixun.entity.CategoryEntity;
import com.dalberio.sudukuaixun.entity.CityEntity;
import com.dalberio.sudukuaixun.entity.EventEntity;
import com.dalberio.sudukuaixun.entity.FileEntity;
import com.dalberio.sudukuaixun.entity.MemberEntity;
import com.dalberio.sudukuaixun.entity.MineEntity;
import com.dalberio.sudukuaixun.entity.save.SaveMember;
import com.dalberio.sudukuaixun.util.GlideUtil;
import com.dalberio.sudukuaixun.util.LogUtil;
import com.dalberio.sudukuaixun.util.ToastUtil;
import com.dalberio.sudukuaixun.widget.BgTextView;
import com.dalberio.sudukuaixun.widget.GifSizeFilter;
import com.dalberio.sudukuaixun.widget.Glide4Engine;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @Description 个人信息页面
 */
public class MineInfoEditActivity extends
    DynamicActivity<MineInfoEditPresenter> implements MineInfoEditContract.View {

  /**
   * The same key must be used by open() when writing the extra and by getBundle() when reading it.
   */
  private static final String PERSON_INFO_KEY = "PERSON_INFO_KEY";
  /**
   * Read by initPersonInfo. If the extra is absent, the getSerializable result is null and the
   * first getter call there throws NullPointerException.
   */
  private MineEntity mMineEntity;
  @BindView(R.id.iv_mine_info_edit_finish)
  ImageView ivMineInfoEditFinish;
  @BindView(R.id.et_mine_info_edit_name)
  EditText etMineInfoEditName;
  @BindView(R.id.iv_avatar_preview)
  ImageView ivAvatarPreview;
  @BindView(R.id.et_mine_info_edit_detailed_address)
  EditText etMineInfoEditDetailedAddress;
  @BindView(R.id.et_mine_info_edit_personal_profile)
  EditText etMineInfoEditPersonalProfile;
  /**
   * Reused for every submit and cleared first, so keys from an earlier attempt never leak into the
   * next request.
   */
  private Map<String, Object> param = new HashMap<>();

  public static void open(Context context, MineEntity mineEntity) {
    Intent intent = new Intent(context, MineInfoEditActivity.class);
    Bundle bundle = new Bundle();
    bundle.putSerializable(PERSON_INFO_KEY, mineEntity);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  @Override
  protected void getBundle(Bundle bundle) {
    // The cast only works for a MineEntity; open() is what stores that type under PERSON_INFO_KEY.
    mMineEntity = (MineEntity) bundle.getSerializable(PERSON_INFO_KEY);
  }

  @Override
  protected void initView() {

  }

  @Override
  protected void initData() {
    initPersonInfo();
  }

  private void initPersonInfo() {
    // 设置默认值
    GlideUtil.get().loadPicture(mMineEntity.getHeadPortraitImg(), ivAvatarPreview);
    etMineInfoEditName.setText(mMineEntity.getNickName());
    // tvMineInfoEditPhone and tvMineInfoEditAddress are declared further down but are bound
    // together with the other views, so they are ready by initData.
    tvMineInfoEditPhone.setText(mMineEntity.getPhone());
    tvMineInfoEditAddress.setText(mMineEntity.getAreaName() + mMineEntity.getTownShipName());
    etMineInfoEditDetailedAddress.setText(mMineEntity.getAddress());
    etMineInfoEditPersonalProfile.setText(mMineEntity.getIntroduction());
  }

  @Override
  protected void initListener() {
    initToolBarWithLeftAndTitle(R.drawable.icon_mine_info_edit_close, getString(R.string.personal_info));
  }

  @OnClick({R.id.iv_mine_info_edit_finish, R.id.tv_mine_info_edit_avatar, R.id.et_mine_info_edit_name,
      R.id.tv_mine_info_edit_address, R.id.et_mine_info_edit_detailed_address,
      R.id.et_mine_info_edit_personal_profile})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_mine_info_edit_finish://完成
        // Without the clear, a nickName sent earlier would still be sent after the field was
        // emptied.
        param.clear();
        param.put("id", SaveMember.getId());
        // An emptied text field is left out of the map rather than sent as an empty string.
        if (!TextUtils.isEmpty(etMineInfoEditName.getText().toString())) {
          param.put("nickName", etMineInfoEditName.getText().toString());
        }
        if (!TextUtils.isEmpty(etMineInfoEditPersonalProfile.getText().toString())) {
          param.put("introduction", etMineInfoEditPersonalProfile.getText().toString());
        }
        if (!TextUtils.isEmpty(etMineInfoEditDetailedAddress.getText().toString())) {
          param.put("address", etMineInfoEditDetailedAddress.getText().toString());
        }
        // -1 means the picker was never confirmed on this screen, so area and townShip are sent
        // only after a choice. If the chosen city had no towns, the town id is 0 and "townShip" 0
        // is sent.
        if (mAreaId != -1) {
          param.put("area", mAreaId);
        }
        // mHeadPortraitImg is set only by uploadSuccess, so headPortraitImg is sent only after a
        // finished upload.
        if (!TextUtils.isEmpty(mHeadPortraitImg)) {
          param.put("headPortraitImg", mHeadPortraitImg);
        }
        if (mTownShipId != -1) {
          param.put("townShip", mTownShipId);
        }
        // The reply arrives in editSuccess.
        mPresenter.edit(param);
        break;
      case R.id.tv_mine_info_edit_avatar://修改头像
        // The picker opens only if storage permission is granted; a denial leaves the screen
        // unchanged.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(new Consumer<Boolean>() {
              @Override
              public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                  // Allows one image, limits GIFs to 320x320 and 5 * K * K bytes, and returns the
                  // result to onActivityResult under REQUEST_CODE_CHOOSE.
                  Matisse.from(MineInfoEditActivity.this)
                      .choose(MimeType.ofImage())
                      .countable(true)
                      .maxSelectable(1)
                      .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                      .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                      .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                      .thumbnailScale(0.85f)
                      .imageEngine(new Glide4Engine())
                      .forResult(REQUEST_CODE_CHOOSE);
                }
              }
            });
        break;
      case R.id.tv_mine_info_edit_address://地址更换
        // Starts the address chain. The picker itself is shown only once the town reply arrives.
        mPresenter.cityPage();
        break;
      default:
        break;
    }
  }

  @Override
  protected MineInfoEditPresenter createPresenter() {
    return new MineInfoEditPresenter();
  }

  @Override
  public void editSuccess(Object o) {
    ToastUtil.showToast("修改成功");
    // Posted before finish() so subscribers on the default bus get UPDATE_PERSON_INFO while this
    // screen closes.
    EventBus.getDefault().post(new EventEntity(EventConstant.UPDATE_PERSON_INFO));
    finish();
  }

  /**
   * Matched in onActivityResult to tell the Matisse result apart from other activity results.
   */
  private static final int REQUEST_CODE_CHOOSE = 23;
  @BindView(R.id.tv_mine_info_edit_avatar)
  TextView tvMineInfoEditAvatar;

  /**
   * The server URL of the uploaded avatar. It is null until an upload succeeds.
   */
  private String mHeadPortraitImg;
  private String headPortraitImgUrl;

  @Override
  public void uploadSuccess(FileEntity data) {
    ToastUtil.showToast("图片上传成功");
    // The stored URL and the preview both come from the same server reply, so what is shown is
    // what will be submitted.
    mHeadPortraitImg = data.getFileUrl();
    GlideUtil.get().loadPicture(data.getFileUrl(), ivAvatarPreview);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick or any other request code is ignored.
    if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
      // Index 0 is the only entry, since maxSelectable(1) was requested.
      String path = Matisse.obtainPathResult(data).get(0);
      LogUtil.e("Matisse", path);
      Luban.with(this)
          .load(path)
          .ignoreBy(100)
          .filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
              // Empty paths and GIFs are kept out of compression; any other path is compressed.
              return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
            }
          })
          .setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {
              // The compressed file is sent as form field "multipartFile" under its own file name,
              // with upload type "image". The reply comes back in uploadSuccess.
              RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
              MultipartBody.Part part = MultipartBody.Part.createFormData("multipartFile", file.getName(), requestFile);
              mPresenter.upload("image", part);
            }

            @Override
            public void onError(Throwable e) {

            }
          }).launch();
    }
  }

  public static String getRealFilePath(final Context context, final Uri uri) {
    if (null == uri) {
      return null;
    }
    final String scheme = uri.getScheme();
    String data = null;
    if (scheme == null) {
      data = uri.getPath();
    } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
      data = uri.getPath();
    } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
      final String[] projection = { MediaStore.Images.ImageColumns.DATA };
      Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
      if (null != cursor) {
        if (cursor.moveToFirst()) {
          int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
          // getColumnIndex returns -1 when the column is absent, and that case leaves data null.
          if (index > -1) {
            data = cursor.getString(index);
          }
        }
        // The cursor is closed whether or not it had a row.
        cursor.close();
      }
    }

    if(TextUtils.isEmpty(data) && uri != null) {
      String uriString = uri.toString();
      // The substring keeps the leading "/". File(parent, "/42") still resolves to a child of
      // parent.
      String child = uriString.substring(uriString.lastIndexOf("/"));
      File externalFilesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
      File dowload = new File(externalFilesDir,child);

      if (dowload.exists()) {
        data = dowload.getAbsolutePath();
      } else {//如果文件不存在则从应用专属目录中查找
        // This path is returned even if the file is not there either.
        externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dowload = new File(externalFilesDir,child);
        data = dowload.getAbsolutePath();
      }
    }

    return data;
  }

  @BindView(R.id.tv_mine_info_edit_phone)
  TextView tvMineInfoEditPhone;
  @BindView(R.id.tv_mine_info_edit_address)
  TextView tvMineInfoEditAddress;
  /**
   * Built on the first town reply and reused afterwards; only its selection and data are reset.
   */
  private OptionsPickerView<CardBean> mOptionsPickerView;
  /**
   * mCities backs the first picker column. mAreas backs the second and holds only the towns of the
   * city at mCityIndex; each town reply replaces it.
   */
  private List<CardBean> mCities=new ArrayList<>();
  private List<CardBean> mAreas=new ArrayList<>();
  private int mAreaId=-1;
  private int mTownShipId=-1;
  @Override
  public void cityPageSuccess(List<CityEntity> data) {
    mCities.clear();
    // With an empty list mCities stays empty, the bound check fails, no town request is made and
    // the picker does not open.
    if(data.size()>0){
      for(CityEntity cityEntity:data){
        mCities.add(new CardBean(cityEntity.getId(),cityEntity.getCityName()));
      }
    }
    // The town list of the chosen city (the first until one is picked) is loaded next. The picker
    // opens only when that reply arrives; with no cities it does not open.
    if (mCityIndex < mCities.size()) {
      mPresenter.townShipPage(mCities.get(mCityIndex).getId());
    }
  }


  @Override
  public void townShipPageSuccess(CategoryEntity data) {
    List<CategoryEntity.ContentBean> areaList = data.getContent();
    mAreas.clear();
    if(areaList.size()>0){
      for(CategoryEntity.ContentBean area:areaList){
        mAreas.add(new CardBean(area.getId(),area.getAreaName()));
      }
    }else {
      // A single blank entry keeps the second column non-empty, so options2 = 0 still indexes
      // safely. Its id 0 becomes mTownShipId.
      mAreas.add(new CardBean(0,""));
    }
    initAddressPicker();
  }



  /**
   * 城市选择
   */
  private int mCityIndex;
  private void initAddressPicker() {
    // Listeners are attached only on the first build, and they read the fields, so they always see
    // the current lists.
    if(mOptionsPickerView==null){
      // 二级联动效果
      mOptionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
        @Override
        public void onOptionsSelect(int options1, int options2, int options3, View v) {
          //返回的分别是三个级别的选中位置
          mAreaId=mCities.get(options1).getId();
          mTownShipId=mAreas.get(options2).getId();
          tvMineInfoEditAddress.setText(mCities.get(options1).getCardNo()+mAreas.get(options2).getCardNo());
        }
      }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
        @Override
        public void onOptionsSelectChanged(int options1, int options2, int options3) {
          // Only a change in the city column reloads towns. mCityIndex is updated at once, and the
          // reply re-enters initAddressPicker, which reselects that city with town 0 and swaps in
          // the new town list.
          if(mCityIndex!=options1){
            mPresenter.townShipPage(mCities.get(options1).getId());
            mCityIndex=options1;
          }
        }
      }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

        @Override
        public void customLayout(View v) {
          //自定义布局中的控件初始化及事件处理
          TextView tvFinish = v.findViewById(R.id.tv_finish);
          tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // returnData fires onOptionsSelect with the current positions, and dismiss then
              // closes the picker. Cancel skips returnData, so nothing is changed.
              mOptionsPickerView.returnData();
              mOptionsPickerView.dismiss();
            }
          });
          BgTextView ivCancel = v.findViewById(R.id.iv_cancel);
          ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              mOptionsPickerView.dismiss();
            }
          });
        }
      }).build();
    }

    // setNPicker gives every city the same second column, which is why towns are refetched on each
    // city change. setSelectOptions places the wheels at the loaded city and its first town.
    mOptionsPickerView.setSelectOptions(mCityIndex,0);
    mOptionsPickerView.show();
    mOptionsPickerView.setNPicker(mCities,mAreas,null);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_mine_info_edit;
  }

  @Override
  public void infoSuccess(MemberEntity entity) {

  }
}
