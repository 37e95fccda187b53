/*
 * Shows a service center page of phone numbers and manual links, where each click hands off to
 * another app through an Intent. The phone views dial the number shown in their own text with
 * ACTION_DIAL, which opens the dialer with the number filled in and places no call by itself. The
 * manual views each open a fixed web page with ACTION_VIEW, and these differ only in one index
 * value in the query. Closing or pressing back replaces this fragment with FragmentSlide.
 * fetchData does nothing, so the page makes no network request.
 */
package com.norretix.cloud;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norretix.cloud.databinding.FragmentServiceCenterBinding;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class FragmentServiceCenter extends BaseFragment {

    private FragmentServiceCenterBinding binding;
    /**
     * Created on the first getInstance call; later calls return the same fragment.
     */
    private static FragmentServiceCenter instance;
    /**
     * Set in onCreateView from the activity's application context rather than the activity itself.
     */
    Context parentContext;

    public static FragmentServiceCenter getInstance() {
        if (instance == null) instance = new FragmentServiceCenter();
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned root.
        binding = FragmentServiceCenterBinding.inflate(inflater,container,false);
        // getActivity() is read while the view is being created, when the fragment is attached.
        parentContext = getActivity().getApplicationContext();
        initLayout();
        setListener();

        return binding.getRoot();
    }

    @Override
    public void initLayout() {
        binding.btClose.setTypeface(mApp.getAwesomeFont());

        // Relabels the title and contact text on each language change. The subscription ends when
        // the view is destroyed, so recreated views do not stack handlers.
        mMainActivity.gLanguageChangedEvent.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(s -> {
            binding.txtTitle.setText(getString(R.string.serviceCenter2));
            binding.txtContactAs.setText(getString(R.string.contactAs));
        });

        // Set directly as well, so the texts appear even if no language event is emitted.
        binding.txtTitle.setText(getString(R.string.serviceCenter2));
        binding.txtContactAs.setText(getString(R.string.contactAs));
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void setListener() {
        // throttleFirst with a 1 ms window only drops clicks that come within a millisecond of
        // each other. bindToLifecycle disposes each stream at the matching lifecycle end, and
        // every stream below uses the same setup.
        RxView.clicks(binding.btClose)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(o -> {
                    replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
                });

        RxView.clicks(binding.asPhone).throttleFirst(1, TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle()).subscribe(o -> {
                    // The number is read from the view's text at click time and appended to "tel:"
                    // as it stands, so changing the number in the layout needs no change here.
                    Intent dialPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.asPhone.getText().toString()));
                    startActivity(dialPhone);
                });


        // Each manual view opens its page in whatever app handles ACTION_VIEW for the link.
        RxView.clicks(binding.manual1).throttleFirst(1, TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle()).subscribe(o -> {
                    Intent it  = new Intent(Intent.ACTION_VIEW, Uri.parse("http://vendor-site.example/ko/common/BoardView?BOARD_IDX=4&BOARD_TYPE=01"));
                    startActivity(it);
                });
        // Apart from its index value, this is the same handler as manual1.
        RxView.clicks(binding.manual2).throttleFirst(1, TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle()).subscribe(o -> {
                    Intent it  = new Intent(Intent.ACTION_VIEW, Uri.parse("http://vendor-site.example/ko/common/BoardView?BOARD_IDX=5&BOARD_TYPE=01"));
                    startActivity(it);
                });
        RxView.clicks(binding.manual3).throttleFirst(1, TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle()).subscribe(o -> {
                    Intent it  = new Intent(Intent.ACTION_VIEW, Uri.parse("http://vendor-site.example/ko/common/BoardView?BOARD_IDX=6&BOARD_TYPE=01"));
                    startActivity(it);
                });
        RxView.clicks(binding.manual4).throttleFirst(1, TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle()).subscribe(o -> {
                    // The index values do not follow the view order: manual4 and manual5 use lower
                    // values than manual1.
                    Intent it  = new Intent(Intent.ACTION_VIEW, Uri.parse("http://vendor-site.example/ko/common/BoardView?BOARD_IDX=3&BOARD_TYPE=01"));
                    startActivity(it);
                });
        RxView.clicks(binding.manual5).throttleFirst(1, TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle()).subscribe(o -> {
                    Intent it  = new Intent(Intent.ACTION_VIEW, Uri.parse("http://vendor-site.example/ko/common/BoardView?BOARD_IDX=2&BOARD_TYPE=01"));
                    startActivity(it);
                });
        RxView.clicks(binding.manual6).throttleFirst(1, TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle()).subscribe(o -> {
                    // manual6 carries the highest index of the six.
                    Intent it  = new Intent(Intent.ACTION_VIEW, Uri.parse("http://vendor-site.example/ko/common/BoardView?BOARD_IDX=7&BOARD_TYPE=01"));
                    startActivity(it);
                });

        // phone1 to phone12 repeat the asPhone handler. Each reads only its own view's text, so a
        // wrong number is fixed in that view's text, not in code.
        RxView.clicks(binding.phone1).throttleFirst(1, TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle()).subscribe(o -> {
                    Intent dialPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.phone1.getText().toString() ));
                    startActivity(dialPhone);
                });
        RxView.clicks(binding.phone2).throttleFirst(1, TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle()).subscribe(o -> {
                    Intent dialPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.phone2.getText().toString() ));
                    startActivity(dialPhone);
                });
        RxView.clicks(binding.phone3).throttleFirst(1, TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle()).subscribe(o -> {
                    Intent dialPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.phone3.getText().toString()));
                    startActivity(dialPhone);
                });
        RxView.clicks(binding.phone4).throttleFirst(1, TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle()).subscribe(o -> {
                    Intent dialPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.phone4.getText().toString()));
                    startActivity(dialPhone);
                });
        RxView.clicks(binding.phone5).throttleFirst(1, TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle()).subscribe(o -> {
                    Intent dialPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.phone5.getText().toString()));
                    startActivity(dialPhone);
                });
        // Each phone stream is bound to the lifecycle on its own, so removing one view from the
        // layout also means removing its stream here.
        RxView.clicks(binding.phone6).throttleFirst(1, TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle()).subscribe(o -> {
                    Intent dialPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.phone6.getText().toString()));
                    startActivity(dialPhone);
                });
        RxView.clicks(binding.phone7).throttleFirst(1, TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle()).subscribe(o -> {
                    Intent dialPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.phone7.getText().toString()));
                    startActivity(dialPhone);
                });
        RxView.clicks(binding.phone8).throttleFirst(1, TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle()).subscribe(o -> {
                    Intent dialPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.phone8.getText().toString()));
                    startActivity(dialPhone);
                });
        RxView.clicks(binding.phone9).throttleFirst(1, TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle()).subscribe(o -> {
                    Intent dialPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.phone9.getText().toString()));
                    startActivity(dialPhone);
                });
        RxView.clicks(binding.phone10).throttleFirst(1, TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle()).subscribe(o -> {
                    Intent dialPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.phone10.getText().toString()));
                    startActivity(dialPhone);
                });
        RxView.clicks(binding.phone11).throttleFirst(1, TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle()).subscribe(o -> {
                    Intent dialPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.phone11.getText().toString()));
                    startActivity(dialPhone);
                });
        RxView.clicks(binding.phone12).throttleFirst(1, TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle()).subscribe(o -> {
                    Intent dialPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + binding.phone12.getText().toString()));
                    startActivity(dialPhone);
                });
    }

    /**
     * Back goes to the same fragment and animations as the close button.
     */
    @Override
    public void onBackPress() {
        replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
    }
}
