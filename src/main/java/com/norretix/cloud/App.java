/*
 * Acts as the process-wide Application that builds shared services once and holds session state
 * for the screens. onCreate stores the singleton, decides DEBUG, and builds the HTTP client and
 * Retrofit service. It then loads the icon font, opens the "pref" preferences and initializes
 * Firebase. Fragments and adapters later read the network service, toast, current fragment,
 * company, user, store and currency digits through getters and setters. Nothing here persists
 * those session fields, so they last only as long as the process.
 */
package com.norretix.cloud;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.widget.Toast;

import com.facebook.stetho.Stetho;
import com.google.firebase.FirebaseApp;
import com.norretix.cloud.network.NetworkService;
import com.norretix.cloud.network.model.Store;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class App extends Application {

    /**
     * Set from the package's debuggable flag in onCreate, before the HTTP client is built, because
     * the logging level is read from it.
     */
    public static boolean DEBUG = false;

    /**
     * Null until onCreate runs, so getInstance returns null if called earlier.
     */
    private static App instance;

    NetworkService networkService;
    private Retrofit retrofit;

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefEditor;

    Typeface awesomeFont;
    public Toast toast;

    BaseFragment currentFragment;

    /**
     * Number of currency digits passed to TextFormatter by every adapter; 0 until
     * setCurrencyDigits is called.
     */
    int currencyDigits = 0;
    boolean isListTypeGrid;

    long backPressedAt = 0;

    String companyId = null;
    String userId = null;

    String storeCode = null;
    String storeName = null;
    Store store = null;
    /**
     * Starts empty and is filled elsewhere; BaseFragment only adds an "all" entry once it holds at
     * least two stores.
     */
    List<Store> storeList = new ArrayList<>();

    String empCode = "";

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

        Stetho.initializeWithDefaults(this);

        // This has to run before createOkHttpClient below, or the logging level would always use
        // the initial false value.
        DEBUG = isDebuggable(this);

        // One Toast is created here and reused, so BaseFragment.showToast replaces the text of the
        // visible toast instead of stacking new ones.
        toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);

        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.sample-pos.example/")
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(createOkHttpClient())
                .build();
        networkService = retrofit.create(NetworkService.class);

        awesomeFont = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");

        prefs = getSharedPreferences("pref", Context.MODE_PRIVATE);
        // A single editor is created here and shared; changes made through it stay unsaved until a
        // caller applies or commits them.
        prefEditor = prefs.edit();

        FirebaseApp.initializeApp(this);
    }

    private boolean isDebuggable(Context context) {
        PackageManager pm = context.getPackageManager();
        boolean debuggable = false;

        try
        {
            ApplicationInfo appinfo = pm.getApplicationInfo(context.getPackageName(), 0);
            // The application's debuggable flag is tested bit by bit. If the package lookup
            // throws, the method returns false, which turns logging off.
            debuggable = (0 != (appinfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        }
        /* debuggable variable will remain false */
        catch (PackageManager.NameNotFoundException e)
        {
        }

        return debuggable;
    }

    private OkHttpClient createOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // full request/response bodies are logged only in debuggable builds
        loggingInterceptor.setLevel(DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        builder.addInterceptor(loggingInterceptor);
        // A run or test may send every request to a stand-in server on this machine (-Dpos.server=http://127.0.0.1:port/).
        if (System.getProperty("pos.server") != null) {
            // Only scheme, host and port are replaced, so the path, query and headers of the
            // original request are kept. The property is read again on every request.
            builder.addInterceptor(chain -> {
                HttpUrl to = HttpUrl.get(System.getProperty("pos.server"));
                return chain.proceed(chain.request().newBuilder()
                        .url(chain.request().url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build()).build());
            });
        }
        // Connecting and reading may each take up to 60 seconds, while writing is limited to 30
        // seconds.
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        return builder.build();
    }

    public static App getInstance() {
        return instance;
    }

    public NetworkService getNetworkService() {
        return networkService;
    }

    public Toast getToast() {
        return toast;
    }

    public BaseFragment getCurrentFragment() {
        return currentFragment;
    }

    public void setCurrentFragment(BaseFragment fragment) {
        currentFragment = fragment;
    }

    public Typeface getAwesomeFont() {
        return awesomeFont;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getLoginUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    public Store getStore() {
        return store;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setCurrencyDigits(int digits) {
        currencyDigits = digits;
    }

    public int getCurrencyDigits() {
        return currencyDigits;
    }

    public String getEmpCode() {
        return empCode;
    }

    public void setEmpCode(String empCode) {
        this.empCode = empCode;
    }
}
