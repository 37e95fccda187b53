/*
 * Shows one item's group, name, price and picture, and lets the user replace or remove the
 * picture. fetchData reads the map passed in, with its "refresh" flag and "item" record, and fills
 * the screen from it. A new picture comes from the camera (onActivityResult) or the album
 * (pickImageLauncher); both send the item map and the image URI to FragmentItemImageCrop. Removing
 * a picture uploads an empty part, copies the returned picture fields into itemMap, stores that
 * map with setData and calls fetchData again. The close button and back press return to
 * FragmentItemList, passing the refresh flag and group code.
 */
package com.norretix.cloud;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.norretix.cloud.databinding.FragmentItemDetailBinding;
import com.norretix.cloud.utils.Dlog;
import com.norretix.cloud.utils.TextFormatter;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.collections4.MapUtils;

public class FragmentItemDetail extends BaseFragment {

    /**
     * Lazily created shared instance, so itemMap, needRefresh and mImageCaptureName persist across
     * visits to this screen.
     */
    private static FragmentItemDetail instance = null;

    private FragmentItemDetailBinding binding;

    /**
     * Set from the incoming "refresh" entry; when true, leaving the screen also sends the item's
     * GROUP_CODE to the list.
     */
    boolean needRefresh         = false;
    Map<String, String>           itemMap;

    //  카메라 촬영 요청 코드
    int     REQUEST_IMAGE_CAPTURE = 1000;
    /**
     * Application context, used to build FileProvider URIs for the capture file.
     */
    Context parentContext;
    File    saveFolder;
    /**
     * Name of the file the camera was asked to write; onActivityResult rebuilds the same URI from
     * it, so it must stay unchanged between launching the camera and receiving the result.
     */
    String  mImageCaptureName;
    /**
     * A FileProvider only serves URIs whose authority matches its declared provider, so this
     * string must equal the authority in the manifest.
     */
    String PROVIDER_AUTHORITY = "com.norretix.cloud.provider";

    /**
     * Every caller gets the same fragment object, so navigation back here reuses it instead of
     * creating a new one.
     */
    public static FragmentItemDetail getInstance() {
        if (instance == null) {
            instance = new FragmentItemDetail();
        }
        return instance;
    }

    public FragmentItemDetail() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentItemDetailBinding.inflate(inflater, container, false);
        parentContext = getActivity().getApplicationContext();
        // Captures are written to a "Cloud" folder inside the shared public Pictures directory;
        // the folder is created on demand before each capture.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        saveFolder = new File(path + "/Cloud");
        initLayout();
        setListener();
        return binding.getRoot();
    }

    @Override
    public void initLayout() {
        // The icon labels use the app's icon font, so their text renders as glyphs.
        binding.btClose.setTypeface(mApp.getAwesomeFont());
        binding.txtCameraImage.setTypeface(mApp.getAwesomeFont());
        binding.txtCameraIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtAlbumIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtLeafIcon.setTypeface(mApp.getAwesomeFont());

        //  다국어 언어 변환 설정
        mMainActivity.gLanguageChangedEvent.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(res -> {
            // Reapplies every label when the language changes; the subscription ends at
            // DESTROY_VIEW, so it never touches a released binding.
            binding.txtTitle.setText(getString(R.string.addItemTitle));

            binding.txtCategory.setText(getString(R.string.depart));
            binding.txtItem.setText(getString(R.string.itemName));
            binding.txtPrice.setText(getString(R.string.price));

            binding.btAddItem.setText(getString(R.string.uploadImage));
            binding.txtCameraText.setText(getString(R.string.uploadImageCamera));
            binding.txtAlbumText.setText(getString(R.string.uploadImageAlbum));
            binding.txtLeafText.setText(getString(R.string.deleteImage));

        });

        // Same labels set once now, because the language event only fires on later changes.
        binding.txtTitle.setText(getString(R.string.addItemTitle));

        binding.txtCategory.setText(getString(R.string.depart));
        binding.txtItem.setText(getString(R.string.itemName));
        binding.txtPrice.setText(getString(R.string.price));

        binding.btAddItem.setText(getString(R.string.uploadImage));
        binding.txtCameraText.setText(getString(R.string.uploadImageCamera));
        binding.txtAlbumText.setText(getString(R.string.uploadImageAlbum));
        binding.txtLeafText.setText(getString(R.string.deleteImage));

    }

    @Override
    public void fetchData() {

        //  넘겨받은 데이터 분석
        Map m = (Map) getData();
        // A missing or non-boolean "refresh" entry falls back to false.
        needRefresh = MapUtils.getBoolean(m, "refresh", false);          //  이전 화면으로 돌아갈 때 리프레쉬 여부

        itemMap = (Map<String, String>) MapUtils.getObject(m, "item");

        String catName = MapUtils.getString(itemMap, "GROUP_NAME");
        String itemName = MapUtils.getString(itemMap, "ITEM_NAME");
        double price   = MapUtils.getDouble(itemMap, "PRICE");

        // An image is shown only when FULL_PICTURE is non-empty and PICTURE is present and not the
        // text "null"; a missing PICTURE defaults to "null", so an item with FULL_PICTURE but no
        // PICTURE shows the empty layout.
        if (MapUtils.getString(itemMap, "FULL_PICTURE") != null && MapUtils.getString(itemMap, "FULL_PICTURE").length() > 0 && !MapUtils.getString(itemMap, "PICTURE", "null").equals("null")) {

            //  이미지가 있는 경우와 없는 경우에 따른 화면처리
            binding.noImageLayout.setVisibility(View.GONE);
            binding.imageView.setVisibility(View.VISIBLE);

            //  캐시를 사용하지 않고 이미지 로드
            Glide.with(getContext()).load(MapUtils.getString(itemMap, "FULL_PICTURE")).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(binding.imageView);

        } else {
            //  이미지가 있는 경우와 없는 경우에 따른 화면처리
            binding.noImageLayout.setVisibility(View.VISIBLE);
            binding.imageView.setVisibility(View.GONE);

        }

        //  현재 매장과 아이템의 매장이 다를때 이미지 변경 기능을 활성화 하지 않음
        if(MapUtils.getString(itemMap, "STORE_CODE", "").equals(mMainActivity.getApp().getStoreCode())){
            binding.btAddItem.setVisibility(View.VISIBLE);
        }else{
            binding.btAddItem.setVisibility(View.GONE);
        }

        binding.txtMenuGroup.setText(catName);
        binding.txtItemName.setText(itemName);
        binding.txtItemPrice.setText(TextFormatter.getCurrencyText(price,mApp.getCurrencyDigits()));


        // The add-image panel always starts closed when data is (re)loaded.
        binding.addImageLayout.setVisibility(View.GONE);

    }

    @Override
    public void setListener() {
        //  닫기
        RxView.clicks(binding.btClose)
                .throttleFirst(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    // The list screen receives "refresh" every time, and "refreshGroup" only when
                    // refresh is needed.
                    Map m = new HashMap();

                    m.put("refresh", needRefresh);
                    if (needRefresh) {
                        m.put("refreshGroup", itemMap.get("GROUP_CODE"));
                    }

                    replaceFragment(FragmentItemList.getInstance(), m, R.anim.enter_from_left, R.anim.exit_to_right);
                });

        //  이미지 추가 버튼
        RxView.clicks(binding.btAddItem)
                .throttleFirst(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {

                    // The button is hidden while the panel is open; the delete handler and back
                    // press restore it.
                    binding.btAddItem.setVisibility(View.GONE);
                    YoYo.with(Techniques.SlideInUp)
                            .duration(300)
                            .onStart(animation -> binding.addImageLayout.setVisibility(View.VISIBLE))
                            .playOn(binding.addImageLayout);
                });

        //  카메라
        RxView.clicks(binding.btCamera)
                .throttleFirst(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {

                    // The folder is checked on every click because it may have been removed since
                    // the last capture.
                    if (!saveFolder.exists()) {
                        // A capture cannot proceed without the folder. The user is told, and the
                        // camera does not open.
                        if (!saveFolder.mkdirs()) {
                            showToast("Unable to create save directory, make sure WRITE_EXTERNAL_STORAGE permission is granted.");
                            return;
                        }
                    }

                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
                    // The name is IMG_ plus a yyyyMMdd_HHmmss timestamp and .jpg, so two captures
                    // in the same second get the same name.
                    mImageCaptureName = "IMG_" + simpleDateFormat.format(new Date()) + ".jpg";

                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // EXTRA_OUTPUT asks the camera app to write the full image to this content
                    // URI; the read-grant flag goes with it on the intent.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(parentContext, PROVIDER_AUTHORITY, new File(saveFolder, mImageCaptureName)));

                    // The result arrives in onActivityResult with this request code.
                    startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);

                });

        //  앨범
        RxView.clicks(binding.btAlbum)
                .throttleFirst(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> pickImage());

        //  이미지 삭제
        RxView.clicks(binding.btDeleteImage)
                .throttleFirst(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe( o -> {
                    //  이미지 삭제 처리

                    YoYo.with(Techniques.SlideOutDown)
                            .duration(300)
                            .onEnd(animation -> {
                                // The panel is hidden and the button restored only after the
                                // slide-out ends; the upload request below starts at once and runs
                                // alongside the animation.
                                binding.addImageLayout.setVisibility(View.GONE);
                                binding.btAddItem.setVisibility(View.VISIBLE);
                            })
                            .playOn(binding.addImageLayout);

                    // Removal goes through the upload endpoint with an empty "fileData" part whose
                    // file name is "null".
                    MultipartBody.Part body        = MultipartBody.Part.createFormData("fileData", "null", RequestBody.create(MediaType.parse("image/*"), ""));
                    RequestBody        storeCode   = RequestBody.create(MultipartBody.FORM, mApp.getStoreCode());
                    RequestBody        itemCode    = RequestBody.create(MultipartBody.FORM, MapUtils.getString(itemMap, "ITEM_CODE"));

                    Dlog.i(mApp.getCompanyId() + "  " + MapUtils.getString(itemMap, "ITEM_CODE")  +  "   " + body.body().toString());

                    mApp.getNetworkService().upload(mApp.getCompanyId(), storeCode, itemCode, body)
                            .compose(bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(map ->
                            {
                                // A Code other than 0 is shown to the user with the server Message
                                // and leaves itemMap unchanged.
                                int resultCode = MapUtils.getIntValue(map, "Code");

                                if (resultCode != 0) {
                                    String resultMessage = MapUtils.getString(map, "Message");
                                    showToast(getString(R.string.imageUploadError) + " : " + resultMessage);
                                    return;
                                }

                                 Map imgMap = (Map) MapUtils.getObject(map, "Data");

                                // The picture fields from the response's Data replace the item's
                                // old ones.
                                itemMap.put("PICTURE", MapUtils.getString(imgMap, "PICTURE"));
                                itemMap.put("PICTUREBIG", MapUtils.getString(imgMap, "PICTUREBIG"));
                                itemMap.put("FULL_PICTURE", MapUtils.getString(imgMap, "FULL_PICTURE"));
                                itemMap.put("FULL_PICTUREBIG", MapUtils.getString(imgMap, "FULL_PICTUREBIG"));

                                Map m = new HashMap();
                                m.put("refresh", true);
                                m.put("item", itemMap);

                                // fetchData reads getData(), so the map is stored first; "refresh"
                                // true makes leaving this screen refresh the item's group in the
                                // list.
                                setData(m);

                                // fetchData below then chooses the image or empty layout again
                                // from the updated picture fields.
                                binding.noImageLayout.setVisibility(View.VISIBLE);
                                binding.imageView.setVisibility(View.GONE);

                                Dlog.i(itemMap.toString());
                                fetchData();

                            }, throwable -> {
                                // Network or parsing failures are only reported; the screen keeps
                                // its current state.
                                showToast(getString(R.string.imageUploadError) + " : " + throwable.getMessage());
                                Dlog.e(throwable.getMessage(), throwable);
                            });

                });


    }

    private void pickImage() {
        // Opens the content picker limited to image MIME types.
        pickImageLauncher.launch("image/*");
    }

    //  이미지 선택을 위한 명시적인 콜백.
    private ActivityResultLauncher<String> pickImageLauncher = registerForActivityResult(
            new ActivityResultContracts.GetContent(),
            new ActivityResultCallback<Uri>() {
                @Override
                public void onActivityResult(Uri uri) {
                    // Callback is invoked after the user selects a media item or closes the
                    // photo picker.
                    if (uri != null) {
                        // A null URI means the picker was closed with nothing selected, which
                        // leaves the screen unchanged.
                        Dlog.i("path >> " + uri);

                        Map m = new HashMap();
                        m.put("item", itemMap);
                        m.put("path", uri);

                        replaceFragment(FragmentItemImageCrop.getInstance(), m, R.anim.enter_scale, R.anim.exit_scale);

                    }
                }
            });


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // A cancelled capture (any result other than RESULT_OK) does nothing.
        if (Activity.RESULT_OK == resultCode) {

            if (REQUEST_IMAGE_CAPTURE == requestCode) {

                // The folder is checked again because it may have been removed while the camera
                // was open.
                if (!saveFolder.exists()) {
                    if (!saveFolder.mkdirs()) {
                        showToast("Unable to create save directory, make sure WRITE_EXTERNAL_STORAGE permission is granted.");
                        return;
                    }
                }

                Map m = new HashMap();
                m.put("item", itemMap);
                // Rebuilds the URI given to the camera from mImageCaptureName, so the crop screen
                // opens the file the camera just wrote.
                m.put("path", FileProvider.getUriForFile(parentContext, PROVIDER_AUTHORITY, new File(saveFolder, mImageCaptureName)));

                replaceFragment(FragmentItemImageCrop.getInstance(), m, R.anim.enter_scale, R.anim.exit_scale);

            }

        }

    }

    @Override
    public void onBackPress() {

        // While the add-image panel is open, back only closes it; a second back press leaves the
        // screen.
        if (binding.addImageLayout.getVisibility() == View.VISIBLE) {

            YoYo.with(Techniques.SlideOutDown)
                    .duration(300)
                    .onEnd(animation -> {
                        binding.addImageLayout.setVisibility(View.GONE);
                        binding.btAddItem.setVisibility(View.VISIBLE);
                    })
                    .playOn(binding.addImageLayout);

            return;
        }

        // Same result map as the close button, so both exits refresh the list in the same way.
        Map m = new HashMap();

        m.put("refresh", needRefresh);
        if (needRefresh) {
            m.put("refreshGroup", itemMap.get("GROUP_CODE"));
        }

        replaceFragment(FragmentItemList.getInstance(), m, R.anim.enter_from_left, R.anim.exit_to_right);
    }


}
