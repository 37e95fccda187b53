/*
 * Shows the notifications fetched for the current company and store, with a count of those
 * registered within the last day. onCreateView builds the layout, which creates the adapter over
 * messageList, then wires the close button and starts the load. That order means the adapter
 * exists before fetchData hands it the new list. The close button and back both return to
 * FragmentSlide.
 */
package com.norretix.cloud;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norretix.cloud.databinding.FragmentPrinterBinding;
import com.norretix.cloud.utils.Dlog;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.time.DateUtils;

public class FragmentPrinter extends BaseFragment {

    /**
     * Created eagerly and returned by getInstance, so navigation reuses one object while the
     * binding is rebuilt in every onCreateView.
     */
    private static FragmentPrinter instance = new FragmentPrinter();

    private FragmentPrinterBinding binding;

    public static FragmentPrinter getInstance() {
        if (instance == null) {
            instance = new FragmentPrinter();
        }
        return instance;
    }

    public FragmentPrinter() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPrinterBinding.inflate(inflater, container, false);
        initLayout();
        setListener();
        fetchData();
        return binding.getRoot();
    }
    AdapterPrinter adapterPrinter;
    /**
     * At first this is the list handed to the adapter. fetchData replaces it with the response
     * list and passes that list to the adapter.
     */
    List<Map<String, String>> messageList = new ArrayList<>();

    @Override
    public void initLayout() {
        binding.btClose.setTypeface(mApp.getAwesomeFont());
        binding.txtNotification.setTypeface(mApp.getAwesomeFont());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mMainActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapterPrinter = new AdapterPrinter(mMainActivity, messageList);
        binding.recyclerView.setAdapter(adapterPrinter);

        // Sets the labels again on each language change until the view is destroyed. The same two
        // labels are set once below for the current language.
        mMainActivity.gLanguageChangedEvent.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(s -> {
            binding.txtTitle.setText(getString(R.string.printerTitle2));
            binding.txtNoData.setText(getString(R.string.printerInfo1));
        });

        binding.txtTitle.setText(getString(R.string.printerTitle2));
        binding.txtNoData.setText(getString(R.string.printerInfo1));
    }

    @Override
    public void fetchData() {
        // Without a company id nothing is requested, and the list and count on screen stay as they
        // are.
        if (mApp.getCompanyId() == null || mApp.getCompanyId().length() == 0) return;

        messageList.clear();

        // Sends the fixed value "102" and two empty strings along with the company id and the
        // store code.
        mApp.getNetworkService().getNotificationList(mApp.getCompanyId(), "102", mApp.getStoreCode()
                , "", "")
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(m -> {
                    Dlog.i(m.toString());

                    if (MapUtils.getIntValue(m, "Code") != 0) {
                        showToast(getString(R.string.networkError));
                        return;
                    }
                    // A response without Data yields an empty list rather than null.
                    messageList = (List)MapUtils.getObject(m, "Data", new ArrayList<>());
                    adapterPrinter.setMessageList(messageList);
                    if (messageList == null || messageList.size() == 0) {
                        binding.txtNoData.setVisibility(View.VISIBLE);
                    } else {
                        binding.txtNoData.setVisibility(View.GONE);
                    }

                    // count the messages registered within the last day
                    Date dayAgo = DateUtils.addDays(new Date(), -1);
                    int count = 0;
                    for (Map message : messageList) {
                        String date = MapUtils.getString(message, "REG_DATE");
                        // Only REG_DATE values longer than 10 characters are parsed, in the form
                        // with time and milliseconds. Date.compareTo returns 1 when the date is
                        // after dayAgo, so a message from three hours ago counts and one from two
                        // days ago does not.
                        if (date != null && date.length() > 10) {
                            try {
                                Date d = DateUtils.parseDate(date, "yyyy-MM-dd'T'HH:mm:ss.SSS");
                                if (d.compareTo(dayAgo) == 1)
                                    count++;
                            } catch (ParseException e) {
                                // A date that cannot be parsed is printed to the log and skipped,
                                // so it is not counted.
                                e.printStackTrace();
                            }
                        }
                    }
                    // The count is shown even when it is zero.
                    binding.txtNotificationCount.setText("" + count);
                }, e -> {
                    showToast(getString(R.string.networkError) + "(" + e.getMessage() + ")");
                    Dlog.e(e.getMessage(), e);
                });
    }

    @Override
    public void setListener() {
        // Closing goes to FragmentSlide with the same animations as back.
        RxView.clicks(binding.btClose)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(o -> replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale));
    }

    @Override
    public void onBackPress() {
        replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
    }
}
