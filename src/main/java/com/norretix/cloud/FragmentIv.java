/*
 * Shows stock levels for a store as a list, filtered by store, category, item name or barcode, and
 * an include option. fetchData decides whether to reset the filters from the data passed to the
 * fragment, then fetchIv sends the filters to the network service. The server's rows go into the
 * main activity's shared sale list, which feeds an AdapterIv in the RecyclerView. Click streams
 * from setListener change the filter fields and the labels. Search and refresh re-enter fetchData.
 * A rightward fling or the back press goes to FragmentSlide.
 */
package com.norretix.cloud;

import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.norretix.cloud.databinding.FragmentIvBinding;
import com.norretix.cloud.dialog.StoreListDialog;
import com.norretix.cloud.utils.Dlog;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.apache.commons.collections4.MapUtils;

public class FragmentIv extends BaseFragment implements GestureDetector.OnGestureListener {
    private static final String TAG = "FragmentIv";
    /**
     * One instance is created eagerly and handed out by getInstance, so the filter fields below
     * keep their values each time the screen is shown again.
     */
    private static FragmentIv instance = new FragmentIv();
    private FragmentIvBinding binding;
    /**
     * The store code sent to getStore/getIv requests; it is set from the app's current store on
     * reset or from the store picker.
     */
    String selectedStoreCode;
    /**
     * A category row with CATEGORY_NAME and CATEGORY_CODE keys. The synthetic "all" entry has an
     * empty code.
     */
    Map<String, String> selectedCategory;
    String selectedStoreName;
    /**
     * Set by the refresh button just before fetchData and cleared at the start of fetchIv. While
     * it is true, the reset branch in fetchData is skipped.
     */
    boolean refreshButton = false;
    /**
     * Returns the shared instance, building a new one only if the static field is null.
     */
    public static FragmentIv getInstance() {
        if (instance == null) {
            instance = new FragmentIv();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        binding = FragmentIvBinding.inflate(inflater, container, false);
        // Layout setup runs before listeners are attached; both act on the binding inflated just
        // above.
        initLayout();
        setListener();
        return binding.getRoot();
    }

    @Override
    public void fetchData(){
        // Whatever the caller passed to the fragment, read as a map of options.
        Map map = (Map) getData();
        // Reset the filters when opened with a refresh request; other passed data skips loading
        if (map != null && MapUtils.getBoolean(map, "refresh", true) && !refreshButton) {
            selectedStoreCode = mApp.getStoreCode();
            selectedStoreName = mApp.getStoreName();
            Map category = new HashMap();
            category.put("CATEGORY_NAME", getString(R.string.all));
            category.put("CATEGORY_CODE", "");
            // The "all" category has an empty code, which fetchIv sends as the category filter.
            selectedCategory = category;
            binding.checkInclude.setChecked(false);
            binding.txtItem.setText("");
            binding.txtItemAll.setVisibility(View.INVISIBLE);
            binding.txtBarcode.setText("");
            binding.txtBarcodeAll.setVisibility(View.INVISIBLE);
            // Clears the passed data once the reset has been applied.
            setData(null);
        } else if (map != null) {
            return;
        }
        // Reached on a reset or when there is no passed data. The labels are refreshed from the
        // current filter fields before the query.
        binding.txtCategory1.setText(MapUtils.getString(selectedCategory, "CATEGORY_NAME"));
        binding.txtStoreName.setText(selectedStoreName);
        fetchIv();

    }


    @Override
    public void initLayout() {
        binding.btClose.setTypeface(mApp.getAwesomeFont());
        binding.btRefresh.setTypeface(mApp.getAwesomeFont());

        binding.txtSearchIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtItemAll.setTypeface(mApp.getAwesomeFont());
        binding.txtBarcodeAll.setTypeface(mApp.getAwesomeFont());
        binding.txtStoreNameIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtCategoryIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtItemIcon.setTypeface(mApp.getAwesomeFont());
        binding.txtBarcodeIcon.setTypeface(mApp.getAwesomeFont());

        // Re-applies every localized label when the activity signals a language change. The
        // subscription ends at DESTROY_VIEW, so it never writes to a binding from a destroyed
        // view.
        mMainActivity.gLanguageChangedEvent.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(s -> {
            binding.txtTitle.setText(getString(R.string.ivState));
            binding.txtStore.setText(getString(R.string.store));
            binding.txtCategory.setText(getString(R.string.category1));
            binding.txtItemTitle.setText(getString(R.string.itemName));
            binding.txtBarcodeTitle.setText(getString(R.string.barcode));
            binding.txtSearch.setText(getString(R.string.search));

            binding.txtTitle2.setText(getString(R.string.detailHistory));
            binding.txtItemHeader.setText(getString(R.string.item));
            binding.txtBarcodeHeader.setText(getString(R.string.barcode));
            binding.txtIvStatus.setText(getString(R.string.count));
            binding.txtNoData.setText(getString(R.string.ivNoData));
        });

        // Sets the same labels once for the first show; the stream above only covers later
        // changes.
        binding.txtTitle.setText(getString(R.string.ivState));
        binding.txtStore.setText(getString(R.string.store));
        binding.txtCategory.setText(getString(R.string.category1));
        binding.txtItemTitle.setText(getString(R.string.itemName));
        binding.txtBarcodeTitle.setText(getString(R.string.barcode));
        binding.txtSearch.setText(getString(R.string.search));

        binding.txtTitle2.setText(getString(R.string.detailHistory));
        binding.txtItemHeader.setText(getString(R.string.item));
        binding.txtBarcodeHeader.setText(getString(R.string.barcode));
        binding.txtIvStatus.setText(getString(R.string.count));
        binding.txtNoData.setText(getString(R.string.ivNoData));

    }

    @Override
    public void setListener() {
        RxView.clicks(binding.btRefresh)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(unit -> {
                    // The rotate animation is cosmetic; the reload comes from setting
                    // refreshButton and calling fetchData.
                    YoYo.with(Techniques.RotateIn).duration(300).playOn(binding.btRefresh);

                    refreshButton=true;
                    fetchData();
                });
        RxView.clicks(binding.btClose)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(unit -> {
                    replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
                });

        RxView.clicks(binding.storeLayout)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(unit -> {
                    // The picker opens only with two or more stores. With zero or one store, the
                    // selection stays as reset.
                    if (mApp.storeList.size()<2) {
                        return;
                    }

                    StoreListDialog storeListDialog = new StoreListDialog(getContext(),mApp.storeList, new Function2<String, String, Unit>() {

                        @Override
                        public Unit invoke(String storeCode, String storeName) {

                            Log.d(TAG, "invoke: storeCode = "+ storeCode + " storeName : "+storeName);
                            // The picked store only updates the field and label. The list is
                            // reloaded on the next search or refresh.
                            selectedStoreCode = storeCode;
                            selectedStoreName = storeName;
                            binding.txtStoreName.setText(selectedStoreName);

                            return null;
                        }
                    });
                    storeListDialog.show();
                });

        RxView.clicks(binding.categoryLayout)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(unit -> {

                    // Categories are loaded for the currently selected store each time the field
                    // is tapped, so switching store first changes the choices offered.
                    mApp.getNetworkService().getCategory(mApp.getCompanyId(),selectedStoreCode)
                            .compose(bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(map -> {

                                Dlog.i(map.toString());

                                // MapUtils.getIntValue returns 0 when "Code" is missing, so only a
                                // present, non-zero code counts as a failure.
                                if (MapUtils.getIntValue(map, "Code") != 0) {
                                    showToast(getString(R.string.networkError));
                                } else {
                                    List<Map> categoryList = (List)MapUtils.getObject(map, "Data");
                                    // With no data list, or an empty store list, the tap ends
                                    // without a dialog.
                                    if (categoryList == null || mApp.storeList.size()<1)
                                        return;

                                    Map<String, String> all = new HashMap<>();
                                    all.put("CATEGORY_NAME", getString(R.string.all));
                                    all.put("CATEGORY_CODE", "");
                                    // Inserts the "all" choice at index 0 of the server's list
                                    // itself, keeping dialog positions aligned with list indices.
                                    // For example, 3 server categories give a 4-row dialog where
                                    // position 2 is server entry 1.
                                    categoryList.add(0, all);

                                    String[] categoryString = new String[categoryList.size()];
                                    for (int i = 0; i < categoryList.size(); i++) {
                                        // A missing CATEGORY_NAME shows as an empty row rather
                                        // than null.
                                        categoryString[i] = MapUtils.getString(categoryList.get(i), "CATEGORY_NAME", "");
                                    }

                                    new MaterialDialog.Builder(mMainActivity)
                                            .title(R.string.category1)
                                            .items(categoryString)
                                            .negativeText(getString(R.string.cancel))
                                            .itemsCallback((dialog, itemView, position, text) -> {
                                                // Stores the whole row, whose CATEGORY_CODE fetchIv
                                                // reads later.
                                                selectedCategory = categoryList.get(position);
                                                binding.txtCategory1.setText(MapUtils.getString(selectedCategory, "CATEGORY_NAME"));
                                            })
                                            .show();
                                }
                            }, throwable -> {
                                // Transport errors and non-zero codes both end in the same
                                // network-error toast.
                                showToast(getString(R.string.networkError));
                                Dlog.e(throwable.getMessage(), throwable);
                            });
                });

        RxView.clicks(binding.itemLayout)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(unit -> {
                    // Prefills the dialog with the current item text unless it is empty or equals
                    // the localized "all" string.
                    String item = (binding.txtItem.getText().toString().length() > 0)
                            && (!binding.txtItem.getText().toString().equals(getString(R.string.all))) ?
                            binding.txtItem.getText().toString() : "";
                    new MaterialDialog.Builder(mMainActivity)
                            .title(getString(R.string.itemName))
                            .negativeText(getString(R.string.cancel))
                            .inputType(InputType.TYPE_CLASS_TEXT)
                            .input("", item, new MaterialDialog.InputCallback() {
                                @Override
                                public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                                    if (input.length() > 0) {
                                        binding.txtItemAll.setVisibility(View.VISIBLE);
                                        // Item name and barcode filters are exclusive: entering
                                        // one clears the other and hides its clear icon. fetchIv
                                        // sends at most one of them.
                                        binding.txtItem.setText(input);
                                        binding.txtBarcode.setText("");
                                        binding.txtBarcodeAll.setVisibility(View.INVISIBLE);
                                    } else {
                                        // Confirming an empty input clears the item filter.
                                        binding.txtItem.setText("");
                                        binding.txtItemAll.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }).show();
                });

        RxView.clicks(binding.txtItemAll)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(unit -> {
                    // The clear icon beside the item text drops that filter without opening a
                    // dialog.
                    binding.txtItem.setText("");
                    binding.txtItemAll.setVisibility(View.INVISIBLE);
                });

        RxView.clicks(binding.barcodeLayout)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(unit -> {
                    // Same prefill rule as the item dialog, applied to the barcode text.
                    String barcode = (binding.txtBarcode.getText().toString().length() > 0)
                            && (!binding.txtBarcode.getText().toString().equals(getString(R.string.all))) ?
                            binding.txtBarcode.getText().toString() : "";
                    new MaterialDialog.Builder(mMainActivity)
                            .title(getString(R.string.barcode))
                            .inputType(InputType.TYPE_CLASS_TEXT)
                            .negativeText(getString(R.string.cancel))
                            .input("", barcode, new MaterialDialog.InputCallback() {
                                @Override
                                public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {

                                    if (input.length() > 0) {
                                        binding.txtBarcodeAll.setVisibility(View.VISIBLE);
                                        // Setting a barcode clears the item name, mirroring the
                                        // item dialog.
                                        binding.txtBarcode.setText(input);
                                        binding.txtItem.setText("");
                                        binding.txtItemAll.setVisibility(View.INVISIBLE);
                                    } else {
                                        binding.txtBarcode.setText("");
                                        binding.txtBarcodeAll.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }).show();
                });

        RxView.clicks(binding.txtBarcodeAll)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(unit -> {
                    // Clears only the barcode filter.
                    binding.txtBarcode.setText("");
                    binding.txtBarcodeAll.setVisibility(View.INVISIBLE);
                });

        binding.checkInclude.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });

        // Search goes through fetchData, so it follows the same reset-or-return rules as refresh.
        RxView.clicks(binding.btSearch)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(unit -> {
                    fetchData();
                });
    }

    AdapterIv adapter;
    /**
     * Runs the stock query with the current filters and rebuilds the list from the response. The
     * refresh icon spins until each success, error-code or exception path clears it.
     */
    public void fetchIv() {
       binding.btRefresh.startAnimation(rotateAnim);
       // Empties the shared list and detaches the adapter before the request, so stale rows are
       // not shown while loading.
       mMainActivity.getSaleList().clear();
       binding.recyclerView.setAdapter(null);
        adapter = null;
        // Clearing the flag here lets the next fetchData with passed refresh data reset the
        // filters again.
        refreshButton = false;
        String item = "";
        // Item text takes priority over barcode text. Since the dialogs keep the two exclusive, at
        // most one is normally non-empty; with neither, an empty string is sent.
        if (binding.txtItem.getText().length() > 0) {
            item = binding.txtItem.getText().toString();
        } else if (binding.txtBarcode.getText().length() > 0) {
            item = binding.txtBarcode.getText().toString();
        } else {
            item = "";
        }

        // Arguments are company, store, category code (empty for "all"), "1" or an empty string
        // from the include checkbox, and the item or barcode text.
        mApp.getNetworkService().getIv(mApp.getCompanyId(), selectedStoreCode,
                MapUtils.getString(selectedCategory,"CATEGORY_CODE",""),
                        (binding.checkInclude.isChecked()) ? "1" : "",item)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(map -> {
                    Dlog.i(map.toString());

                    if (MapUtils.getIntValue(map, "Code") != 0) {
                        showToast(getString(R.string.networkError));
                        binding.btRefresh.clearAnimation();

                    } else {
                        // The response's "Data" list replaces the activity's shared sale list,
                        // which the adapter below reads.
                        mMainActivity.setSaleList((List)MapUtils.getObject(map, "Data"));

                        if (mMainActivity.getSaleList().size() == 0) {
                            binding.txtNoData.setVisibility(View.VISIBLE);
                        }
                        else {
                            binding.txtNoData.setVisibility(View.GONE);
                        }
                        adapter = new AdapterIv(mMainActivity,mMainActivity.getSaleList());
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mMainActivity);
                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        // Below 15 rows, nested scrolling is off, so 10 rows scroll with the
                        // parent. At 15 or more it is on.
                        if (mMainActivity.getSaleList().size() < 15 ) {
                            binding.recyclerView.setNestedScrollingEnabled(false);
                        } else {
                            binding.recyclerView.setNestedScrollingEnabled(true);
                        }
                        binding.btRefresh.clearAnimation();
                        // The layout manager is set before the adapter, and both are rebuilt on
                        // every successful load.
                        binding.recyclerView.setLayoutManager(layoutManager);
                        binding.recyclerView.setAdapter(adapter);
                    }
                }, throwable -> {
                    binding.btRefresh.clearAnimation();
                    // Appends the exception message to the toast so the cause is visible to the
                    // user.
                    showToast(getString(R.string.networkError) + "(" + throwable.getMessage() + ")");
                    Dlog.e(throwable.getMessage(), throwable);
                });
    }

    @Override
    public void onBackPress() {
        // Back press uses the same FragmentSlide transition as the close button and the fling.
        replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Navigates only on a rightward drag of more than 400 pixels with horizontal speed above
        // 200 in either direction. For example, a start x of 100 and end x of 600 gives 500, so it
        // navigates; a leftward drag gives a negative difference and never does.
        if ((e2.getX() - e1.getX()) > 400 && Math.abs(velocityX) > 200) {
            replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
        }
        // Reports the fling as handled whether or not it met the thresholds.
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Always reports the down event as consumed.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Taps and scrolls are not handled here and are left to other handlers.
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }
}
