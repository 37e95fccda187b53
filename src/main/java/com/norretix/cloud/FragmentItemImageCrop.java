/*
 * Lets the user crop a chosen or captured picture at a fixed 5:3 ratio, rotate it, and upload it
 * as the item's picture. fetchData takes the item map and image URI handed over by
 * FragmentItemDetail and loads the URI into the crop view. The check button writes the cropped
 * image to a cache file and uploads it. On success it reloads the item's group, copies the new
 * picture fields into itemMap, hands the reloaded list to the item list fragment and returns to
 * the detail screen with refresh set. Close and back return without refresh; rotate and
 * exifOrientationToDegrees are standalone bitmap helpers.
 */
package com.norretix.cloud;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norretix.cloud.databinding.FragmentItemImageCropBinding;
import com.norretix.cloud.utils.Dlog;
import com.isseiaoki.simplecropview.CropImageView;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.collections4.MapUtils;

public class FragmentItemImageCrop extends BaseFragment {

    /**
     * Shared lazily created instance, so itemMap persists between visits.
     */
    private static FragmentItemImageCrop instance = null;

    private FragmentItemImageCropBinding binding;

    /**
     * The same item map object the detail screen passed in; updates made here are seen by whoever
     * holds that map.
     */
    Map<String, Object> itemMap;

    public static FragmentItemImageCrop getInstance() {
        if (instance == null) {
            instance = new FragmentItemImageCrop();
        }
        return instance;
    }

    public FragmentItemImageCrop() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentItemImageCropBinding.inflate(inflater, container, false);

        initLayout();
        setListener();
        return binding.getRoot();
    }

    @Override
    public void initLayout() {
        binding.txtCameraIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtChecked.setTypeface(mApp.getAwesomeFont());
        binding.btClose.setTypeface(mApp.getAwesomeFont());

        // Fixes the crop frame at 5:3, the same proportion as the 600×360 output scaled to later.
        binding.cropImageView.setCustomRatio(5, 3);

        // Relabels the buttons on language change until the view is destroyed; the lines after it
        // set the first labels.
        mMainActivity.gLanguageChangedEvent.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(res -> {
            binding.txtCameraRetry.setText(getString(R.string.rotate));
            binding.txtCameraOk.setText(getString(R.string.upload));
        });

        binding.txtCameraRetry.setText(getString(R.string.rotate));
        binding.txtCameraOk.setText(getString(R.string.upload));
    }

    @Override
    public void fetchData() {

        //  넘겨받은 데이터 분석
        Map  m      = (Map) getData();
        // The map is expected to carry "item" and a Uri under "path"; both are put there by
        // FragmentItemDetail before it navigates here.
        itemMap = (Map<String, Object>) MapUtils.getObject(m, "item");

        Dlog.i("image >>> " + ((Uri) MapUtils.getObject(m, "path")).getPath());

        binding.cropImageView.load((Uri) MapUtils.getObject(m, "path"))
                .execute(null);
    }

    @Override
    public void setListener() {
        RxView.clicks(binding.btClose)
                .throttleFirst(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {

                    Map m = new HashMap();
                    // Leaving without uploading tells the detail screen no refresh is needed.
                    m.put("refresh", false);
                    m.put("item", itemMap);

                    replaceFragment(FragmentItemDetail.getInstance(), m, R.anim.enter_from_left, R.anim.exit_to_right);
                });

        //  회전
        RxView.clicks(binding.btCamera)
                .throttleFirst(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {
                    // Each press rotates the image a further 90 degrees, so four presses bring it
                    // back to the start.
                    binding.cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                });

        //  체크
        RxView.clicks(binding.btCheck)
                .throttleFirst(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> {

                    try {
                        //  이미지 저장
                        File    tempFile = new File(mApp.getCacheDir(), "up_upload_bmp.jpg");
                        tempFile.createNewFile();

                        //  이미지 사이즈 조정
                        Bitmap bitmap = binding.cropImageView.getCroppedBitmap();
                        // Scales the 5:3 crop to exactly 600×360 (600/360 = 5/3), so the aspect
                        // ratio is kept and only the resolution changes.
                        bitmap = Bitmap.createScaledBitmap(bitmap, 600, 360, true);

                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        // JPEG at quality 100 into memory; those bytes are then written to the
                        // cache file.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        byte[] bitmapdata = bos.toByteArray();

                        FileOutputStream fos = new FileOutputStream(tempFile);
                        fos.write(bitmapdata);
                        fos.flush();
                        fos.close();

                        Uri uri = Uri.fromFile(tempFile);

                        Dlog.i(">>>>" + tempFile.length() + "     " + tempFile.getAbsolutePath());

                        Dlog.i(mApp.getContentResolver().getType(uri));

                        InputStream is;

                        ByteArrayOutputStream bAOutput = new ByteArrayOutputStream();
                        try {
                            is = new FileInputStream(tempFile);
                            byte[] buffer = new byte[1024];
                            int    len1;
                            while ((len1 = is.read(buffer)) != -1) {
                                bAOutput.write(buffer, 0, len1);
                                System.out.println("read " + len1 + " bytes,");
                            }
                            is.close();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        bAOutput.toByteArray();



                        // The multipart body is built from the file itself, so the file must be
                        // fully written and closed before this line.
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), tempFile);

                        // The uploaded file is named after the item, e.g. item code A100 gives
                        // "A100.jpg".
                        MultipartBody.Part body          = MultipartBody.Part.createFormData("fileData", MapUtils.getString(itemMap, "ITEM_CODE").concat(".jpg"), requestFile);
                        RequestBody        storeCode     = RequestBody.create(MultipartBody.FORM, mApp.getStoreCode());
                        RequestBody        itemCode     = RequestBody.create(MultipartBody.FORM, MapUtils.getString(itemMap, "ITEM_CODE"));

                        Dlog.i(mApp.getCompanyId() + "  " + MapUtils.getString(itemMap, "ITEM_CODE")  +  "   " + body.body().toString());

                        // Indeterminate progress dialog held open during the upload; both the
                        // success and error callbacks close it.
                        MaterialDialog dialog = new MaterialDialog.Builder(mMainActivity)
                                .title("사진 업로드")
                                .content("잠시만 기다려주세요")
                                .progress(true, 0)
                                .progressIndeterminateStyle(true)
                                .build();

                        dialog.show();

                        mApp.getNetworkService().upload(mApp.getCompanyId(), storeCode, itemCode, body)
                                .compose(bindToLifecycle())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(map ->
                                {
                                    // Checked before dismissing because the dialog may already be
                                    // gone.
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }

                                    Dlog.i(map.toString());

                                    int resultCode = MapUtils.getIntValue(map, "Code");

                                    // A Code other than 0 stops here with the server Message; the
                                    // group is not reloaded.
                                    if (resultCode != 0) {
                                        String resultMessage = MapUtils.getString(map, "Message");
                                        showToast(getString(R.string.imageUploadError) + " : " + resultMessage);
                                        return;
                                    }

                                    //  아이템 그룹 데이터를 새로 서버에서 갖고 와서 화면에 표시해줌
                                    mApp.getNetworkService().getMenuItem(mApp.getCompanyId(), mApp.getStoreCode(), MapUtils.getString(itemMap, "GROUP_CODE"))
                                            .compose(bindToLifecycle())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .map(m -> (List<Map>) MapUtils.getObject(m, "Data"))
                                            .subscribe(result -> {

                                                Dlog.i("detail>>>>>>>" + result.toString());

                                                if (resultCode != 0) {
                                                    return;
                                                }

                                                     // Finds the first item whose ITEM_CODE equals this
                                                     // item's; with no scheduler this runs on the current
                                                     // thread, so itemMap is updated before the lines
                                                     // below. If no item matches, itemMap keeps its old
                                                     // fields.
                                                     Observable.fromIterable(result)
                                                            .filter(res -> MapUtils.getString(res, "ITEM_CODE", "").equals(MapUtils.getString(itemMap, "ITEM_CODE")))
                                                            .take(1)
                                                            .subscribe(item -> {
                                                         itemMap.put("PICTURE",          MapUtils.getString(item, "PICTURE"));
                                                         itemMap.put("PICTUREBIG",       MapUtils.getString(item, "PICTUREBIG"));
                                                         itemMap.put("FULL_PICTURE",     MapUtils.getString(item, "FULL_PICTURE"));
                                                         itemMap.put("FULL_PICTUREBIG",  MapUtils.getString(item, "FULL_PICTUREBIG"));
                                                     });

                                                Dlog.i(itemMap.toString());

                                                Map m = new HashMap();
                                                m.put("refresh", true);
                                                m.put("item", itemMap);
                                                // Passes the freshly loaded list for this group to
                                                // the item list fragment held by the main activity.
                                                mMainActivity.fragmentItemList.setMenuList( MapUtils.getString(itemMap, "GROUP_CODE"),(List)result);

                                                // Returns with "refresh" true so the detail screen's
                                                // later exit refreshes the list group.
                                                replaceFragment(FragmentItemDetail.getInstance(), m);

                                            }, throwable -> {
                                                // The picture is uploaded, but the group could not
                                                // be reloaded: the user is told and stays here.
                                                showToast(getString(R.string.networkError));
                                                Dlog.e(throwable.getMessage(), throwable);
                                            });

                                }, throwable -> {
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    // Upload failures close the dialog and are only logged; the
                                    // user stays on this screen.
                                    Dlog.e(throwable.getMessage(), throwable);
                                });

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                });
    }

    @Override
    public void onBackPress() {

        Map m = new HashMap();
        // Like the close button, back returns without asking for a refresh.
        m.put("refresh", false);
        m.put("item", itemMap);

        replaceFragment(FragmentItemDetail.getInstance(), m, R.anim.enter_from_left, R.anim.exit_to_right);
    }

    /**
     * Rotates about the bitmap centre; for 0 degrees or a null bitmap the input is returned
     * untouched.
     */
    public Bitmap rotate(Bitmap bitmap, int degrees) {
        if (degrees != 0 && bitmap != null) {
            Matrix m = new Matrix();
            m.setRotate(degrees, bitmap.getWidth() / 2.0F, bitmap.getHeight() / 2.0F);

            try {
                Bitmap converted = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                // createBitmap can return the same object, so the source is recycled only when a
                // new bitmap was made.
                if (bitmap != converted) {
                    bitmap.recycle();
                    bitmap = converted;
                }
            } catch (OutOfMemoryError e) {
            }
        }

        return bitmap;
    }

    /**
     * Maps the three EXIF rotation constants to 90, 180 or 270; any other orientation, flips
     * included, gives 0.
     */
    public int exifOrientationToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else {
            return exifOrientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        }
    }


}
