/*
 * Shows sale receipts for a chosen date range, store and optional receipt number, along with that
 * day's sale count and amount, loaded from the app's network service into a paged list.
 * onCreateView builds the list with a footer for a progress item and an endless-scroll listener,
 * then sets up labels and click handlers. defaultFetchData and onClickSearch copy the current
 * filter into the page* fields, reset the cursor `after`, clear the list and fetch the first page.
 * Each response appends rows and stores the next cursor and the page size, and scrolling fetches
 * further pages with the saved filter. The date pickers keep the start no later than the finish,
 * and a rightward fling or back press returns to FragmentSlide.
 */
package com.norretix.cloud;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.annimon.stream.Stream;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.norretix.cloud.databinding.FragmentSaleReceiptBinding;
import com.norretix.cloud.dialog.StoreListDialog;
import com.norretix.cloud.item.SaleReceiptItem;
import com.norretix.cloud.network.model.Store;
import com.norretix.cloud.utils.Dlog;
import com.norretix.cloud.utils.TextFormatter;
import com.jakewharton.rxbinding2.view.RxView;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;
import com.mikepenz.fastadapter_extensions.items.ProgressItem;
import com.mikepenz.fastadapter_extensions.scroll.EndlessRecyclerOnScrollListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.DateFormatUtils;

public class FragmentSaleReceipt extends BaseFragment implements GestureDetector.OnGestureListener {
	/**
	 * Log tag taken from the runtime class name; every Log call in this class uses it.
	 */
	public final String TAG = this.getClass().getName();

	/**
	 * One instance is created eagerly and handed out by getInstance, so the selected dates, store,
	 * filter and cursor stay on it between visits unless defaultFetchData resets them.
	 */
	private static FragmentSaleReceipt instance = new FragmentSaleReceipt();

	private FragmentSaleReceiptBinding binding;

	private FastItemAdapter<SaleReceiptItem> fastItemAdapter;

	AdapterSaleReceipt adapter;
	EndlessRecyclerOnScrollListener endlessRecyclerOnScrollListener;

	/**
	 * Second sub-adapter, added at order 1 so it sits after the receipt rows; it only ever holds
	 * the loading ProgressItem.
	 */
	private ItemAdapter footerAdapter;

	/**
	 * Set to the first store by defaultFetchData and changed by the store dialog. fetchSaleNowDD
	 * reads it directly, while list requests read the copy in pageStoreCode.
	 */
	String selectedStoreCode;
	String selectedStoreName;

	/**
	 * True means no receipt-number filter and checkLink is sent as an empty string; false means
	 * the text of txtReceiptNo is sent.
	 */
	boolean isAllReceipt=true;
	boolean refreshButton = false;

	/**
	 * Paging cursor returned by the last list response. An empty string requests the first page,
	 * and each search resets it before fetching.
	 */
	private String after = "";
	/**
	 * Row count of the most recent page, which onLoadMore compares against the page size of 10.
	 */
	private int lastLoadItemCount = 0;
	// The filter the shown list was searched with. Its next pages keep it, even after the fields
	// change without a new search.
	private String pageSDate, pageEDate, pageCheckLink, pageStoreCode;

	/**
	 * Selected range, formatted as yyyyMMdd for requests and "yyyy. MM. dd" for display; the date
	 * pickers change these objects in place.
	 */
	public Calendar startCal = Calendar.getInstance();
	public Calendar finishCal = Calendar.getInstance();

	/**
	 * @return the instance
	 */
	public static FragmentSaleReceipt getInstance() {
		if (instance == null)
			instance = new FragmentSaleReceipt();
		return instance;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		// Inflated without attaching to the container; the root is returned at the end of this
		// method.
		binding = FragmentSaleReceiptBinding.inflate(inflater, container, false);

		fastItemAdapter = new   FastItemAdapter<>();
		fastItemAdapter.withSelectable(true);
		// Create an instance of our ItemAdapter
		footerAdapter = ItemAdapter.items();

		// This line ensures our fastItemAdapter has a FooterAdapter, used to show a ProgressBar
		fastItemAdapter.addAdapter(1, footerAdapter);
		// Opens the detail fragment, passing the clicked row's rowMap as its data.
		fastItemAdapter.withOnClickListener(new OnClickListener<SaleReceiptItem>() {
			@Override
			public boolean onClick(@Nullable View v, IAdapter<SaleReceiptItem> adapter, SaleReceiptItem item, int position) {
				mMainActivity.replaceFragment(FragmentSaleReceiptDetail.getInstance(), adapter.getAdapterItem(position).rowMap, R.anim.enter_from_right_delay, R.anim.exit_scale);


				return false;
			}
		});

		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		binding.recyclerView.setNestedScrollingEnabled(true);
		binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
		binding.recyclerView.setAdapter(fastItemAdapter);
		// The scroll listener is given footerAdapter and calls onLoadMore with a page number when
		// the list nears its end; resetPageCount in the searches sets that number back to 0.
		endlessRecyclerOnScrollListener = new EndlessRecyclerOnScrollListener(footerAdapter) {
			@Override
			public void onLoadMore(final int currentPage) {
				Log.d(TAG, "onLoadMore: currentPage = " + currentPage);

				// Pages are requested with a size of "10" in fetchSaleReceiptList. A smaller last
				// page means the server has no more rows, so scrolling stops fetching. Keep this
				// threshold in step with that page size. Page 0 comes from resetPageCount(), whose
				// caller fetches the first page itself.
				if(lastLoadItemCount < 10 || currentPage == 0){
					Log.d(TAG, "onLoadMore: 마지막 페이지");
					return;
				}

				// The footer holds at most one disabled ProgressItem while a page loads. It is
				// cleared when the request completes. This runs in RecyclerView's scroll callback,
				// also during its layout, where an adapter change is left pending without a new
				// layout: the footer is added after it.
				binding.recyclerView.post(() -> {
					footerAdapter.clear();
					footerAdapter.add(new ProgressItem().withEnabled(false));
				});

				String sDate  = pageSDate;
				String eDate   = pageEDate;
				// Paging reuses the filter of the search that loaded the first page, so the rows
				// continue the same query.
				String checkLink = pageCheckLink;

				Log.d(TAG, "onClickSearch=======================================================");
				Log.d(TAG, "sDate : "+sDate);
				Log.d(TAG, "eDate : "+eDate);
				Log.d(TAG, "checkLink : "+ checkLink);
				Log.d(TAG, "after : "+after);

				// Uses the cursor left by the previous page's response, so the server continues
				// after the rows already shown.
				fetchSaleReceiptList(sDate,eDate,checkLink, after);
			}
		};

		binding.recyclerView.addOnScrollListener(endlessRecyclerOnScrollListener);

		initLayout();

		setListener();

		return binding.getRoot();



	}

	@Override
	public void initLayout() {
		// The icon views render their glyphs with the font supplied by mApp.
		binding.btClose.setTypeface(mApp.getAwesomeFont());
		binding.btRefresh.setTypeface(mApp.getAwesomeFont());
		binding.txtSearchIcon.setTypeface(mApp.getAwesomeFont());
		binding.txtStartIcon.setTypeface(mApp.getAwesomeFont());
		binding.txtFinishIcon.setTypeface(mApp.getAwesomeFont());
		binding.txtReceiptAll.setTypeface(mApp.getAwesomeFont());
		binding.txtStoreNameIcon.setTypeface(mApp.getAwesomeFont());
		binding.txtReceiptNoIcon.setTypeface(mApp.getAwesomeFont());

		// Sets the labels again in the new language each time gLanguageChangedEvent emits. The
		// subscription ends at DESTROY_VIEW so it never writes into a destroyed view's binding.
		// The same texts are set once below for the first display.
		mMainActivity.gLanguageChangedEvent.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(language->{
			binding.txtTitle.setText(getString(R.string.saleReceipt));
			binding.txtDate.setText(getString(R.string.period));
			binding.txtStore.setText(getString(R.string.store));
			binding.txtReceiptNoTitle.setText(getString(R.string.receiptNo2));
			binding.txtSearch.setText(getString(R.string.search));
			binding.txtMonthSale2.setText(getString(R.string.saleDay2));
			binding.txtTitle2.setText(getString(R.string.detailHistory));
			binding.txtReceipt.setText(getString(R.string.receipt));

			binding.txtPaymentDate.setText(getString(R.string.timeOfSale));
			binding.txtAmount.setText(getString(R.string.saleAmount));
			binding.txtTotal.setText(getString(R.string.totalAmount2));

			binding.txtNoData.setText(R.string.saleNoData);

		});

		binding.txtTitle.setText(getString(R.string.saleReceipt));
		binding.txtDate.setText(getString(R.string.period));
		binding.txtStore.setText(getString(R.string.store));
		binding.txtReceiptNoTitle.setText(getString(R.string.receiptNo2));
		binding.txtSearch.setText(getString(R.string.search));
		binding.txtMonthSale2.setText(getString(R.string.saleDay2));
		binding.txtTitle2.setText(getString(R.string.detailHistory));
		binding.txtReceipt.setText(getString(R.string.receipt));

		binding.txtPaymentDate.setText(getString(R.string.timeOfSale));
		binding.txtAmount.setText(getString(R.string.saleAmount));
		binding.txtTotal.setText(getString(R.string.totalAmount2));

		binding.txtNoData.setText(R.string.saleNoData);

	}

	/**
	 * Resets the filter to today-to-today, the first store and all receipts, then loads like a
	 * search. getStoreListAddedAll must return at least one store, or get(0) throws.
	 */
	public void defaultFetchData(){
		startCal = Calendar.getInstance();
		finishCal = Calendar.getInstance();

		binding.txtStart.setText(DateFormatUtils.format(startCal,"yyyy. MM. dd"));
		binding.txtFinish.setText(DateFormatUtils.format(finishCal,"yyyy. MM. dd"));

		List<Store> storeList = Stream.of(getStoreListAddedAll()).toList();
		selectedStoreCode = storeList.get(0).getStoreCode();
		selectedStoreName = storeList.get(0).getStoreName();
		binding.txtStoreName.setText(selectedStoreName);

		isAllReceipt = true;
		binding.txtReceiptNo.setText(getString(R.string.all));
		binding.txtReceiptAll.setVisibility(View.INVISIBLE);

		// The daily summary is fetched separately from the list and uses selectedStoreCode as just
		// set.
		fetchSaleNowDD();

		String sDate  = DateFormatUtils.format(startCal,"yyyyMMdd");
		String eDate   = DateFormatUtils.format(finishCal,"yyyyMMdd");
		// isAllReceipt was set true above, so checkLink is always "" here.
		String checkLink = isAllReceipt ? "" : binding.txtReceiptNo.getText().toString();
		pageSDate = sDate;
		pageEDate = eDate;
		pageCheckLink = checkLink;
		pageStoreCode = selectedStoreCode;

		Log.d(TAG, "onClickSearch=======================================================");
		Log.d(TAG, "sDate : "+sDate);
		Log.d(TAG, "eDate : "+eDate);
		Log.d(TAG, "checkLink : "+ checkLink);
		Log.d(TAG, "after : "+after);

		// The order matters: clear the cursor and rows, then reset the page count, so onLoadMore
		// ignores page 0 while this call loads the first page.
		after = "";
		fastItemAdapter.clear();
		endlessRecyclerOnScrollListener.resetPageCount();
		fetchSaleReceiptList(sDate,eDate,checkLink, after);
	}

	@Override
	public void fetchData() {

	}

	@Override
	public void setListener() {
		// Refresh plays a rotate animation and reruns the search with whatever the fields hold
		// now. throttleFirst drops extra clicks within 1 millisecond of the first, and the
		// subscription ends with the lifecycle.
		RxView.clicks(binding.btRefresh)
				.throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(bindToLifecycle())
				.subscribe(unit -> {
					YoYo.with(Techniques.RotateIn)
							.duration(300)
							.playOn(binding.btRefresh);

					refreshButton = true;
					onClickSearch();
				});

		RxView.clicks(binding.btClose)
				.throttleFirst(1,TimeUnit.MILLISECONDS,AndroidSchedulers.mainThread())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(bindToLifecycle())
				.subscribe(c -> {
					replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
				});

		// Both the start date text and its icon open the start picker, and the finish text and its
		// icon open the finish picker.
		RxView.clicks(binding.txtStartIcon)
				.subscribe(c -> {
					showDatePickerDialogForStartDate();
				});
		RxView.clicks(binding.txtStart)
				.subscribe(c -> {
					showDatePickerDialogForStartDate();
				});
		RxView.clicks(binding.txtFinish)
				.subscribe(c -> {
					showDatePickerDialogForFinishDate();
				});
		RxView.clicks(binding.txtFinishIcon)
				.subscribe(c -> {
					showDatePickerDialogForFinishDate();
				});
		// Store and receipt rows open selection dialogs, txtReceiptAll clears the receipt number,
		// and btSearch runs the search.
		binding.storeLayout.setOnClickListener(view -> {
			onClickSearchStore();
		});
		binding.receiptLayout.setOnClickListener(view -> {
			onClickSearchReceipt();
		});
		binding.txtReceiptAll.setOnClickListener(view -> onClickClearReceiptNo());
		binding.btSearch.setOnClickListener(view -> {
			onClickSearch();
		});

	}

	/**
	 * Choosing a store only updates the selection and its label; nothing is fetched until the next
	 * search.
	 */
	public void onClickSearchStore(){
		List<Store> storeList = Stream.of(getStoreListAddedAll()).toList();
		StoreListDialog storeListDialog = new StoreListDialog(getContext(), storeList, new Function2<String, String, Unit>() {
			@Override
			public Unit invoke(String storeCode, String storeName) {
				Log.d(TAG, "invoke: storeCode = " + storeCode + " storeName : " + storeName);
				selectedStoreCode = storeCode;
				selectedStoreName = storeName;
				binding.txtStoreName.setText(selectedStoreName);
				// The Kotlin function type needs a Unit result; null is returned for it.
				return null;
			}
		});

		storeListDialog.show();
	}
	public void onClickSearchReceipt(){
		String receiptNo ="";
		// Pre-fills the dialog with the current number, unless the field is empty or shows the
		// localized "all" label.
		if(binding.txtReceiptNo.getText().toString().length() >0 &&
				!binding.txtReceiptNo.getText().toString().equals(getString(R.string.all))) {
			receiptNo = binding.txtReceiptNo.getText().toString();
		}

		// Numeric input dialog. Confirming empty input returns to the unfiltered state, the same
		// as onClickClearReceiptNo.
		new MaterialDialog.Builder(mMainActivity)
				.title(getString(R.string.receiptNo2))
				.negativeText(getString(R.string.cancel))
				.inputType(InputType.TYPE_CLASS_NUMBER)
				.input("", receiptNo, new MaterialDialog.InputCallback() {
					@Override
					public void onInput(MaterialDialog dialog, CharSequence input) {
						// A non-empty number shows the clear button and turns the filter on.
						if(input.length() > 0) {
							binding.txtReceiptAll.setVisibility(View.VISIBLE);
							binding.txtReceiptNo.setText(input);
							isAllReceipt = false;
						} else {
							binding.txtReceiptNo.setText(getString(R.string.all));
							binding.txtReceiptAll.setVisibility(View.INVISIBLE);
							isAllReceipt = true;
						}
					}
				}).show();
	}

	/**
	 * Puts back the "all" label, hides the clear button and turns the filter off.
	 */
	public void onClickClearReceiptNo(){
		binding.txtReceiptNo.setText(getString(R.string.all));
		binding.txtReceiptAll.setVisibility(View.INVISIBLE);
		isAllReceipt = true;
	}

	/**
	 * Copies the current fields into the page* snapshot, so later pages keep this filter even if
	 * the fields change. It then clears the list and cursor, refreshes the daily summary and
	 * fetches the first page.
	 */
	public void onClickSearch(){
		String sDate  = DateFormatUtils.format(startCal,"yyyyMMdd");
		String eDate   = DateFormatUtils.format(finishCal,"yyyyMMdd");
		String checkLink = isAllReceipt ? "" : binding.txtReceiptNo.getText().toString();
		pageSDate = sDate;
		pageEDate = eDate;
		pageCheckLink = checkLink;
		pageStoreCode = selectedStoreCode;

		after = "";
		fastItemAdapter.clear();
		// Tells the adapter its data changed after the clear, so the emptied list is redrawn
		// before the new page arrives.
		fastItemAdapter.notifyAdapterDataSetChanged();

		Log.d(TAG, "onClickSearch=======================================================");
		Log.d(TAG, "sDate : "+sDate);
		Log.d(TAG, "eDate : "+eDate);
		Log.d(TAG, "checkLink : "+ checkLink);
		Log.d(TAG, "after : "+after);


		fetchSaleNowDD();

		endlessRecyclerOnScrollListener.resetPageCount();
		fetchSaleReceiptList(sDate,eDate,checkLink, after);
	}

	/**
	 * Daily sale summary for selectedStoreCode; a code equal to "9999" is sent as an empty string.
	 */
	public void fetchSaleNowDD(){
		mApp.getNetworkService()
				.getSaleNowDDFlowable(mApp.getCompanyId(),
						StringUtils.equals("9999", selectedStoreCode) ? "":selectedStoreCode,
						mApp.getEmpCode())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					Dlog.i(response.toString());
					// MapUtils.getIntValue gives 0 when the key or map is missing, so a response
					// without "Code" counts as success.
					int retCode = MapUtils.getIntValue(response, "Code");
					// Any other code shows a network-error toast and dashes in place of the amount
					// and count.
					if (retCode != 0 ) {
						showToast(getString(R.string.networkError));
						binding.txtSaleDayAmount.setText("-");
						binding.txtSaleDayCount.setText("-");
						return ;
					}

					Map data = (Map) MapUtils.getObject(response,"Data");
					int cnt = MapUtils.getIntValue(data,"CNT");
					double tamt = MapUtils.getDoubleValue(data,"TAMT");

					binding.txtSaleDayAmount.setText(TextFormatter.getCurrencyText(tamt,mApp.getCurrencyDigits()));
					// The count gets a localized unit suffix; for example, CNT 12 shows "12"
					// followed by the countUnit string.
					binding.txtSaleDayCount.setText(String.valueOf(cnt) +getString(R.string.countUnit));
				}, e -> {
					showToast(e.getMessage());
					Dlog.e(e.getMessage(), e);
				});
	}
	/**
	 * Fetches one page of 10 receipts for the given range, receipt filter and cursor, using
	 * pageStoreCode with "9999" sent as empty. The loading indicator started here is stopped on
	 * error or completion.
	 */
	public void fetchSaleReceiptList(String sDate, String eDate,String checkLink, String after){

		Log.d(TAG, "fetchSaleReceiptList: !!!!!!!!!!");
		Log.d(TAG, "fetchSaleReceiptList=======================================================");
		Log.d(TAG, "companyId : "+ mApp.getCompanyId());
		Log.d(TAG, "storeCode : "+(StringUtils.equals("9999", pageStoreCode) ? "":pageStoreCode));
		Log.d(TAG, "empCode : "+mApp.getEmpCode());
		Log.d(TAG, "sDate : "+sDate);
		Log.d(TAG, "eDate : "+eDate);
		Log.d(TAG, "checkLink : "+ checkLink);
		Log.d(TAG, "after : "+after);
		Log.d(TAG, "pageSize : ");

		mMainActivity.startFragmentLoading();
		mApp.getNetworkService()
				.getSalesReceiptFlowable(mApp.getCompanyId(),
						StringUtils.equals("9999", pageStoreCode) ? "":pageStoreCode,
						sDate,
						eDate,
						checkLink,
						mApp.getEmpCode(),
						after,
						"10")
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					Dlog.i(response.toString());
					int retCode = response.getRetCode();
					// Throwing here sends the exception to the error handler below, so its message
					// is shown as a toast.
					if (retCode != 0 ) {
						throw new Exception(response.getMessage());
					}

					// Stream.ofNullable makes a null data list an empty one, giving a count of 0
					// so scrolling stops.
					List<SaleReceiptItem> saleReceiptItemList = Stream.ofNullable(response.getData()).map(c -> new SaleReceiptItem().rowMap(c)).toList();
					Log.d(TAG, "fetchSaleReceiptList: ############################");
					Log.d(TAG, "fetchSaleReceiptList:  saleReceiptItemList.size() = " + saleReceiptItemList.size());
					Log.d(TAG, "fetchSaleReceiptList: ############################");
					// For example, 10 rows lets the next scroll fetch another page, while 7 rows
					// stops paging.
					lastLoadItemCount = saleReceiptItemList.size();
					fastItemAdapter.add(saleReceiptItemList);

					Double tamt = MapUtils.getDouble(response.getTotal(), "TAMT");
					// The total comes from the response's total map, key TAMT, formatted with the
					// app's currency digits.
					binding.txtTotalAmount.setText(TextFormatter.getCurrencyText(tamt,mApp.getCurrencyDigits()));

					// Stores the next cursor for onLoadMore; this.after is the field, not the
					// parameter.
					this.after = response.getAfter();
				}, e -> {
					Log.e(TAG, e.getMessage(), e);
					// The footer is cleared on both error and completion, so the progress item
					// never stays visible.
					footerAdapter.clear();
					mMainActivity.stopFragmentLoading();
					showToast(e.getMessage());
				},() -> {
					footerAdapter.clear();
					mMainActivity.stopFragmentLoading();
				});
	}

	@Override
	public void onBackPress() {
		replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
	}


	@Override
	public boolean onDown(MotionEvent motionEvent) {
		return true;
	}

	@Override
	public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float velocityX, float velocityY) {

		// A fling counts as "back" when the finger ends more than 400 pixels to the right of where
		// it started and the horizontal speed is over 200 pixels per second. For example, moving
		// from x 100 to x 550 gives 450, which passes.
		if (motionEvent1.getX() - motionEvent.getX() > 400 && Math.abs(velocityX) > 200) {
			replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
		}


		return true;
	}

	@Override
	public void onLongPress(MotionEvent motionEvent) {


	}

	@Override
	public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {

		return false;
	}

	@Override
	public void onShowPress(MotionEvent motionEvent) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent motionEvent) {
		return false;
	}

	/**
	 * The picker opens on the current start date. Choosing a start later than the finish moves the
	 * finish to the same day, so start is never after finish.
	 */
	private void showDatePickerDialogForStartDate() {

		Calendar newCalendar = startCal != null ? startCal : Calendar.getInstance();

		int sYear = newCalendar.get(Calendar.YEAR);
		int sMonth = newCalendar.get(Calendar.MONTH);
		int sDay = newCalendar.get(Calendar.DAY_OF_MONTH);

		DatePickerDialog fromDatePickerDialog = new DatePickerDialog(getActivity(), (view, year, month, day) -> {
			startCal.set(year, month, day);
			binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM. dd"));

			if (startCal.getTimeInMillis() > finishCal.getTimeInMillis()) {
				finishCal.set(year, month, day);
				binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM. dd"));
			}
		}, sYear, sMonth, sDay);
		fromDatePickerDialog.show();
	}

	/**
	 * Mirrors the start picker: choosing a finish earlier than the start moves the start to the
	 * same day.
	 */
	private void showDatePickerDialogForFinishDate() {

		Calendar newCalendar = finishCal != null ? finishCal : Calendar.getInstance();

		int sYear = newCalendar.get(Calendar.YEAR);
		int sMonth = newCalendar.get(Calendar.MONTH);
		int sDay = newCalendar.get(Calendar.DAY_OF_MONTH);

		DatePickerDialog toDatePickerDialog = new DatePickerDialog(getActivity(), (view, year, month, day) -> {
			finishCal.set(year, month, day);
			binding.txtFinish.setText(DateFormatUtils.format(finishCal, "yyyy. MM. dd"));
			if ((startCal.getTimeInMillis() > finishCal.getTimeInMillis())) {
				startCal.set(year, month, day);
				binding.txtStart.setText(DateFormatUtils.format(startCal, "yyyy. MM. dd"));
			}
		}, sYear, sMonth, sDay);
		toDatePickerDialog.show();
	}

}
