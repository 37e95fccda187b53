/*
 * Shows a Code 128 barcode built from a number the server returns, next to a refund checkbox that
 * is forced on and locked. It can also lay out barcodeList as a two-column grid of selectable
 * entries. onCreateView inflates the binding, then initLayout sets the localized labels and keeps
 * them updated on language change, and setListener wires the close button and the checkbox.
 * fetchData requests the number and draws the barcode, while refreshList rebuilds the grid and
 * tracks the chosen entry in currentSelectedPosition. getInstance hands out one shared instance,
 * so the list and selection fields outlive each visit to this screen.
 */
package com.norretix.cloud;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.norretix.cloud.databinding.FragmentBarcodeBinding;
import com.norretix.cloud.utils.Dlog;
import com.jakewharton.rxbinding2.view.RxView;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;

public class FragmentBarcode extends BaseFragment
{
    /**
     * Created on the first getInstance call and then reused, so every navigation to this screen
     * gets the same object with the same field values.
     */
    private static FragmentBarcode instance;
    /**
     * Each entry is read by its "title" key for the grid label and the header text; fetchData
     * empties the list before each request.
     */
    List<Map<String, String>> barcodeList = new ArrayList<>();
    View view = null;

    public static FragmentBarcode getInstance()
    {
        if(instance == null)
            instance = new FragmentBarcode();
        return instance;
    }

    private FragmentBarcodeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBarcodeBinding.inflate(inflater, container, false);

        initLayout();
        setListener();

        // setListener has already attached the change listener, so refresh() runs if this call
        // changes the state; disabling the box afterward keeps the user from unchecking it.
        binding.chkRefund.setChecked(true);
        binding.chkRefund.setEnabled(false);

        return binding.getRoot();
    }

    @Override
    public void initLayout()
    {
        binding.btClose.setTypeface(mApp.getAwesomeFont());

        // Reapplies the four labels whenever a language change event arrives, until the view is
        // destroyed; the lines below also set them once now, so the view is labelled before any
        // event arrives.
        mMainActivity.gLanguageChangedEvent.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(aVoid -> {
            binding.txtMainTitle.setText(getString(R.string.barcodeScan));
            binding.txtInfo.setText(getString(R.string.barcodeInfo));
            binding.chkRefund.setText(getString(R.string.refund2));
            binding.txtTitle.setText(getString(R.string.refund2));
        });

        binding.txtMainTitle.setText(getString(R.string.barcodeScan));
        binding.txtInfo.setText(getString(R.string.barcodeInfo));
        binding.chkRefund.setText(getString(R.string.refund2));
        binding.txtTitle.setText(getString(R.string.refund2));
    }

    @Override
    public void fetchData()
    {
        barcodeList.clear();

        // Sends role code "11", the same code FragmentChangePassword sends for the refund role.
        // The request runs on the IO scheduler and the result is handled on the main thread, where
        // the views may be touched.
        mApp.getNetworkService().getPw(mApp.getCompanyId(), "11", mApp.getStoreCode())
                .compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // the response carries the password, so only the result code is logged
                    Dlog.i("Code=" + MapUtils.getIntValue(res, "Code"));
                    // A Code of 0 means success; any other value shows the server's Message as a
                    // toast and leaves the current image in place.
                    if (MapUtils.getIntValue(res, "Code") == 0) {
                        String num = MapUtils.getString(res, "Data");
                        // Pads the number with leading zeros to at least six characters, prefixes
                        // "CA" and appends the current month and day as four digits. For a Data
                        // value of "42" this gives "CA000042" plus those four digits, 12
                        // characters in all; a value longer than six characters is kept whole.
                        num = "CA" + StringUtils.leftPad(num, 6, "0") + DateFormatUtils.format(new Date(), "MMdd");
                        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
                        try {
                            DisplayMetrics dm = getResources().getDisplayMetrics();

                            // The barcode is half the screen width and 200 pixels high, for
                            // example 540 by 200 on a display 1080 pixels wide.
                            BitMatrix bitMatrix = multiFormatWriter.encode(num, BarcodeFormat.CODE_128, dm.widthPixels/2, 200);
                            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                            Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
                            binding.imgBarcode.setImageBitmap(bitmap);
                        } catch (WriterException e) {
                            // An encoding failure is only printed, and the image view keeps
                            // whatever it showed before.
                            e.printStackTrace();
                        }
                    } else {
                        showToast(MapUtils.getString(res, "Message"));
                    }
                }, throwable -> {
                    // A transport or parsing failure appends the error message in parentheses to
                    // the generic network error text.
                    showToast(getString(R.string.networkError) + "(" + throwable.getMessage() + ")");
                    Dlog.e(throwable.getMessage(), throwable);
                });

    }


    @Override
    public void setListener()
    {
        // throttleFirst drops any click that arrives within 1 ms of one already passed, and
        // bindToLifecycle ends the subscription together with the fragment's lifecycle.
        RxView.clicks(binding.btClose)
                .throttleFirst(1L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                .subscribe(aVoid -> {
                    replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
                });

        // CompoundButton notifies only on a real change of state, so refresh() runs only when the
        // box flips.
        binding.chkRefund.setOnCheckedChangeListener((compoundButton, b) -> refresh());

    }


    @Override
    public void onBackPress() {

        replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
    }

    /**
     * Checked gives white text, the barcode_on icon and the refund header; unchecked gives black
     * text and barcode_off, and leaves the header as it was.
     */
    public void refresh() {
        if(binding.chkRefund.isChecked()) {
            binding.chkRefund.setTextColor(ContextCompat.getColor(mApp, R.color.white));
            binding.imgRefundBarcode.setImageResource(R.drawable.barcode_on);
            binding.txtTitle.setText(getString(R.string.refund2));
        } else {
            binding.chkRefund.setTextColor(ContextCompat.getColor(mApp, R.color.fontBlack));
            binding.imgRefundBarcode.setImageResource(R.drawable.barcode_off);
        }
    }

    /**
     * Index into barcodeList of the entry shown as selected. It starts at 0 because refreshList
     * checks the first box, and refreshList does not reset it.
     */
    int currentSelectedPosition = 0;

    /**
     * Starts a new horizontal row at each even index and adds it to the container at once, and the
     * box at the next odd index goes into that same row. With three entries the rows hold items 0
     * and 1, then item 2 alone; each box holds a checkbox tagged "check"+i and a small icon in its
     * top-left corner.
     */
    public void refreshList() {
        binding.barcodeListLayout.removeAllViews();
        int outbounds = (int) getResources().getDimension(R.dimen._4ssp);
        int padding = (int) getResources().getDimension(R.dimen._30ssp);

        LinearLayout.LayoutParams linearLayoutWrapParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout barcodeRowLayout = null;
        // Every box and the spacer share this one params object with weight 1, so two boxes split
        // a row evenly; changing it changes all of them.
        LinearLayout.LayoutParams boxParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        boxParams.setMargins(outbounds,outbounds,outbounds,outbounds);
        boxParams.weight = 1;

        RelativeLayout.LayoutParams checkParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        checkParams.setMargins(outbounds,outbounds,outbounds,outbounds);
        checkParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        // A fixed-size icon placed 8ssp in from the box's top-left, over the checkbox that fills
        // the box.
        RelativeLayout.LayoutParams barcodeRadioParams = new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen._20ssp),(int) getResources().getDimension(R.dimen._20ssp));
        barcodeRadioParams.setMargins((int)getResources().getDimension(R.dimen._8ssp),(int)getResources().getDimension(R.dimen._8ssp),0,0);

        for(int i = 0; i < barcodeList.size(); i++) {

            if( (i % 2) == 0) {
                barcodeRowLayout = new LinearLayout(mMainActivity);
                barcodeRowLayout.setLayoutParams(linearLayoutWrapParams);
                barcodeRowLayout.setOrientation(LinearLayout.HORIZONTAL);
            }

            RelativeLayout cBox = new RelativeLayout(mMainActivity);
            cBox.setLayoutParams(boxParams);

            CheckBox checkboxDevice = new CheckBox(mMainActivity);
            checkboxDevice.setBackgroundResource(R.drawable.check_gradation_gray);
            // A transparent button drawable hides the standard check mark, so the selected state
            // shows only through the background, the text colour and the icon.
            checkboxDevice.setButtonDrawable(R.color.transparent);
            checkboxDevice.setGravity(Gravity.CENTER);
            checkboxDevice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22.4F);
            checkboxDevice.setTextColor(ContextCompat.getColor(mMainActivity, R.color.fontBlack));
            checkboxDevice.setTypeface(null, Typeface.BOLD);
            checkboxDevice.setText(MapUtils.getString(barcodeList.get(i), "title"));
            checkboxDevice.setPadding(0,padding,0,padding);
            checkboxDevice.setLayoutParams(checkParams);
            // The tag lets another box's listener find this checkbox later by its index.
            checkboxDevice.setTag("check" + i);

            cBox.addView(checkboxDevice);

            ImageView barcodeRadio = new ImageView(mMainActivity);
            barcodeRadio.setImageResource(R.drawable.barcode_on);
            barcodeRadio.setLayoutParams(barcodeRadioParams);
            cBox.addView(barcodeRadio);

            // The first entry starts selected, with white text and barcode_off, matching the
            // initial currentSelectedPosition of 0.
            if(0 == i) {
                checkboxDevice.setChecked(true);
                barcodeRadio.setImageResource(R.drawable.barcode_off);
                checkboxDevice.setTextColor(ContextCompat.getColor(mMainActivity, R.color.white));
            }

            final int position = i;

            // Checking a different box first unchecks the previously selected one. That box's own
            // listener then runs with false and restores its black text and barcode_on. Only then
            // does this box take the selection and put its title into the header. If the checked
            // box is the one currentSelectedPosition already names, it gets the unselected look
            // instead.
            checkboxDevice.setOnCheckedChangeListener((compoundButton, b) -> {
                if(b) {
                    if(position != currentSelectedPosition) {
                        CheckBox checkbox = view.findViewWithTag("check" + currentSelectedPosition);
                        checkbox.setChecked(false);

                        currentSelectedPosition = position;
                        barcodeRadio.setImageResource(R.drawable.barcode_off);
                        checkboxDevice.setTextColor(ContextCompat.getColor(mMainActivity, R.color.white));
                        binding.txtTitle.setText(MapUtils.getString(barcodeList.get(position), "title"));
                    } else {
                        barcodeRadio.setImageResource(R.drawable.barcode_on);
                        checkboxDevice.setTextColor(ContextCompat.getColor(mMainActivity, R.color.fontBlack));
                    }
                } else {
                    barcodeRadio.setImageResource(R.drawable.barcode_on);
                    checkboxDevice.setTextColor(ContextCompat.getColor(mMainActivity, R.color.fontBlack));
                }
            });

            barcodeRowLayout.addView(cBox);
            // The spacer is added only when the list has exactly one entry, so that single box
            // takes half the row; a box left alone at the end of a longer list, such as the third
            // of three, spans its whole row.
            if((barcodeList.size()-1 == i) && (barcodeList.size()-1 ==0)) {
                View view = new View(mMainActivity);
                view.setLayoutParams(boxParams);
                barcodeRowLayout.addView(view);
            }

            if( 0 == (i%2)) {
                binding.barcodeListLayout.addView(barcodeRowLayout);
            }

        }
    }
}
