/*
 * Shows one sale receipt. It reads the selected row's keys from getData(), requests the receipt
 * detail from the network service, and fills header fields, an item list, a payment list and two
 * totals. fetchData does the request, and the refresh button runs it again. onCreateView calls
 * initLayout and setListener once per created view, before it returns the root. The refresh icon
 * spins while a request is running and stops on success, on a non-zero result code or on error.
 * Close and back both replace this screen with the receipt list fragment.
 */
package com.norretix.cloud;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.norretix.cloud.databinding.FragmentSaleReceiptDetailBinding;
import com.norretix.cloud.utils.Dlog;
import com.norretix.cloud.utils.TextFormatter;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.MapUtils;

public class FragmentSaleReceiptDetail extends BaseFragment {
  private FragmentSaleReceiptDetailBinding binding;

  /**
   * A single shared instance is created when the class loads, so the same fragment object and its
   * fields are reused each time the screen is shown.
   */
  private static FragmentSaleReceiptDetail instance = new FragmentSaleReceiptDetail();

  /**
   * Returns the shared instance, creating a new one only if the static field has been set to null.
   */
  public static FragmentSaleReceiptDetail getInstance() {
    if (instance == null) {
      instance = new FragmentSaleReceiptDetail();
    }
    return instance;
  }

  AdapterSaleReceiptDetailItem itemAdapter;
  AdapterSaleReceiptDetailPay payAdapter;

  /**
   * Row that opened this screen; its HDATE, SALENUM, POS_CODE and STORE_CODE values identify the
   * receipt to request.
   */
  Map <String, String> selectedDataMap;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    binding = FragmentSaleReceiptDetailBinding.inflate(inflater,container,false);

    initLayout();
    setListener();

    return binding.getRoot();
  }

  @Override
  public void initLayout(){
    binding.btClose.setTypeface(mApp.getAwesomeFont());
    binding.btRefresh.setTypeface(mApp.getAwesomeFont());

    // Re-applies every label text on each language change event. The subscription ends when the
    // view is destroyed, so a recreated view subscribes again and the old one stops being written
    // to.
    mMainActivity.gLanguageChangedEvent.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(s -> {
      binding.txtTitle1.setText(getString(R.string.saleReceiptDetailTitle1));
      binding.txtTitle2.setText(getString(R.string.saleDayDetailTitle2));
      binding.txtReceiptNoTitle.setText(getString(R.string.receiptNo));
      binding.txtDateTitle.setText(getString(R.string.timeOfSale));
      binding.txtOrderListTitle.setText(getString(R.string.orderList));
      binding.txtItemHeader.setText(getString(R.string.item));
      binding.txtCountHeader.setText(getString(R.string.count));
      binding.txtAmountHeader.setText(getString(R.string.price));
      binding.txtPayTitle.setText(getString(R.string.pay));
      binding.txtTotalAmountTitle.setText(getString(R.string.totalAmount));
      binding.txtTotalAmountTitle2.setText(getString(R.string.totalPayAmount));
    });

    // The same labels are also set directly here, so they are filled even when no language event
    // arrives.
    binding.txtTitle1.setText(getString(R.string.saleReceiptDetailTitle1));
    binding.txtTitle2.setText(getString(R.string.saleDayDetailTitle2));
    binding.txtReceiptNoTitle.setText(getString(R.string.receiptNo));
    binding.txtDateTitle.setText(getString(R.string.timeOfSale));
    binding.txtOrderListTitle.setText(getString(R.string.orderList));
    binding.txtItemHeader.setText(getString(R.string.item));
    binding.txtCountHeader.setText(getString(R.string.count));
    binding.txtAmountHeader.setText(getString(R.string.price));
    binding.txtPayTitle.setText(getString(R.string.pay));
    binding.txtTotalAmountTitle.setText(getString(R.string.totalAmount));
    binding.txtTotalAmountTitle2.setText(getString(R.string.totalPayAmount));
  }

  @Override
  public void fetchData(){

    binding.txtStoreName.setText(mApp.getStoreName());
    // Resets the scroll position so a reused view starts at the top for each receipt.
    binding.scrollView.scrollTo(0,0);

    // Unchecked cast: whatever getData() holds is treated as a string map. MapUtils.getString
    // returns null for a null map or a missing key, and those nulls are passed to the request
    // unchanged.
    selectedDataMap = (Map <String, String>)getData();
    Dlog.i("data >>> " + selectedDataMap);
    String hdate = MapUtils.getString(selectedDataMap,"HDATE");
    String saleNum = MapUtils.getString(selectedDataMap,"SALENUM");
    String pos = MapUtils.getString(selectedDataMap,"POS_CODE");
    String storeCode = MapUtils.getString(selectedDataMap,"STORE_CODE");

    binding.btRefresh.startAnimation(rotateAnim);

    // The request runs on the io scheduler and its result arrives on the main thread, where the
    // views are updated. bindToLifecycle disposes it with the fragment lifecycle, so a late reply
    // does not reach a destroyed view.
    mApp.getNetworkService().getSalesReceiptDetail(mApp.getCompanyId(),storeCode,hdate,saleNum,pos)
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> {
              Dlog.i(result.toString());
              // getIntValue yields 0 for a missing Code as well, so a reply without Code is
              // handled like a successful one.
              if(MapUtils.getIntValue(result,"Code") == 0){
                Map map = (Map)MapUtils.getObject(result,"Data");

                String strCheckLink = MapUtils.getString(map,"CHECK_LINK","-");
                String strTimeOfSale = MapUtils.getString(map,"MOD_DATE","-");

                // For a value of the form date 'T' time '.' fraction, 'T' becomes a space and
                // everything from the first '.' is cut. replaceAll keeps the length here, so the
                // index taken from the untouched string still points at the same dot, e.g.
                // "...T10:20:30.5" ends as "... 10:20:30".
                if(strTimeOfSale.length() > 3 && strTimeOfSale.contains("."))
                  strTimeOfSale = strTimeOfSale.replaceAll("T"," ").substring(0,strTimeOfSale.indexOf("."));

                double tamt = MapUtils.getDouble(map,"TAMT",0.0d);
                List<Map> listItem  = (List<Map>)MapUtils.getObject(map,"ITEM");
                List<Map> listPay = (List<Map>) MapUtils.getObject(map,"AC");

                if(listItem != null && listPay != null){
                  Dlog.i(listItem.toString() + "\n" + listPay.toString());
                }

                // Each recycler view needs its own LayoutManager, so a second one is created for
                // the payment list below.
                LinearLayoutManager layoutManager = new LinearLayoutManager(mMainActivity);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                itemAdapter = new AdapterSaleReceiptDetailItem(mMainActivity,(List)listItem);
                binding.recyclerViewItem.setLayoutManager(layoutManager);
                binding.recyclerViewItem.setAdapter(itemAdapter);

                layoutManager = new LinearLayoutManager(mMainActivity);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                payAdapter = new AdapterSaleReceiptDetailPay(mMainActivity,(List)listPay);
                binding.recyclerViewPay.setLayoutManager(layoutManager);
                binding.recyclerViewPay.setAdapter(payAdapter);

                // The shown totals are summed from the ITEM rows, not taken from Data's TAMT. For
                // example, rows with QTY 2 and 1 and TAMT 3000 and 1500 give a count of 3 and an
                // amount of 4500.
                double totalAmount = 0.0;
                int totalCount = 0;
                for(Map map1 : listItem){
                  totalCount += MapUtils.getInteger(map1,"QTY",0);
                  totalAmount += MapUtils.getDouble(map1,"TAMT",0.0);
                }

                // Sums PAYAMT over the AC rows, so a split payment of 2000 and 2500 shows 4500.
                double totalPayAmount = 0.0;

                for(Map map1 : listPay){
                  totalPayAmount += MapUtils.getDouble(map1,"PAYAMT",0.0);
                }

                binding.txtReceiptNo.setText(strCheckLink);
                // Also turns 'T' into a space when the timestamp had no dot and so skipped the
                // trimming above.
                binding.txtDate.setText(strTimeOfSale.replaceAll("T"," "));
                binding.txtTotalCount.setText(String.valueOf(totalCount));
                binding.txtTotalAmount.setText(TextFormatter.getCurrencyText(totalAmount, mApp.getCurrencyDigits()));
                binding.txtTotalAmount2.setText(TextFormatter.getCurrencyText(totalPayAmount, mApp.getCurrencyDigits()));
                // The store name from the reply replaces the app-wide name set at the start, and
                // becomes empty if STORE_NAME is absent.
                String storeName = MapUtils.getString(map,"STORE_NAME","");
                binding.txtStoreName.setText(storeName);
              }else{
                showToast(getString(R.string.networkError));
              }
              binding.btRefresh.clearAnimation();
            }, e -> {
              binding.btRefresh.clearAnimation();
              showToast(getString(R.string.networkError) + "(" + e.getMessage() + ")");
              Dlog.e(e.getMessage(),e);
            });
  }

  @Override
  public void setListener(){

    // Each refresh tap plays a short rotate effect and repeats the whole request. The 1 ms
    // throttleFirst window drops only taps that arrive within a millisecond of the previous one.
    RxView.clicks(binding.btRefresh)
            .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.bindToLifecycle())
            .subscribe(s -> {
              YoYo.with(Techniques.RotateIn).duration(300).playOn(binding.btRefresh);
              fetchData();
            });

    RxView.clicks(binding.btClose)
            .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.bindToLifecycle())
            .subscribe(s -> {
              replaceFragment(FragmentSaleReceipt.getInstance(),null,R.anim.enter_from_left, R.anim.exit_scale);
            });

  }

  /**
   * Back does the same as the close button.
   */
  @Override
  public void onBackPress(){
    replaceFragment(FragmentSaleReceipt.getInstance(),null,R.anim.enter_from_left, R.anim.exit_scale);
  }
}
