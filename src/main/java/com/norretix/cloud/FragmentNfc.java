/*
 * Lets a user pick a store and table and then write or clear the NDEF file of a tag through the
 * ntag424 library. Picking a store reloads its tables over the network. The write and clear
 * buttons set tagEventType, enable foreground NFC dispatch and open a waiting dialog. Tags then
 * arrive through onNewIntent, and saveTag talks to the tag on a worker thread: it authenticates
 * with key 0, checks any store data already on the tag, and writes or zeroes the file. Results
 * return to the main thread as handler codes 1 to 4, which update or dismiss the dialog;
 * dismissing it or pausing the fragment turns dispatch off.
 */
package com.norretix.cloud;

import static net.bplearning.ntag424.Constants.NDEF_FILE_NUMBER;

import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norretix.cloud.databinding.FragmentNfcBinding;
import com.norretix.cloud.dialog.StoreListDialog;
import com.norretix.cloud.network.model.Table;
import com.norretix.cloud.utils.Dlog;
import com.jakewharton.rxbinding2.view.RxView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import net.bplearning.ntag424.DnaCommunicator;
import net.bplearning.ntag424.Util;
import net.bplearning.ntag424.command.ChangeFileSettings;
import net.bplearning.ntag424.command.ChangeKey;
import net.bplearning.ntag424.command.FileSettings;
import net.bplearning.ntag424.command.GetFileSettings;
import net.bplearning.ntag424.command.GetKeyVersion;
import net.bplearning.ntag424.command.ReadData;
import net.bplearning.ntag424.command.WriteData;
import net.bplearning.ntag424.encryptionmode.AESEncryptionMode;
import net.bplearning.ntag424.sdm.NdefTemplateMaster;
import net.bplearning.ntag424.sdm.SDMSettings;

import org.apache.commons.lang3.StringUtils;

public class FragmentNfc extends BaseFragment implements GestureDetector.OnGestureListener {

    /**
     * Shared instance handed out by getInstance, which creates a new one only when this field is
     * null.
     */
    private static FragmentNfc instance = new FragmentNfc();
    /**
     * Intent actions that handleIncomingIntent treats as tag events; any other action is ignored.
     */
    public static String[] nfcActions = {
            NfcAdapter.ACTION_TAG_DISCOVERED,
            NfcAdapter.ACTION_NDEF_DISCOVERED,
            NfcAdapter.ACTION_TECH_DISCOVERED,
    };
    /**
     * Values for tagEventType, set by the write and clear buttons and checked in saveTag.
     */
    public static final int TAG_EVENT_WRITE = 1;
    public static final int TAG_EVENT_CLEAR = 2;

    private FragmentNfcBinding binding;
    /**
     * Parallel lists: tableNameList.get(i) is the display label for tableList.get(i), so one
     * dialog position indexes both.
     */
    private ArrayList<Table> tableList = new ArrayList<Table>();
    private ArrayList<String> tableNameList = new ArrayList<>();
    private String selectedTableName, selectedTableCode;
    private String selectedStoreCode, selectedStoreName;
    private static final String TAG = "FragmentNfc";
    /**
     * Set after a finished tag operation so that later tag intents are dropped until showDialog
     * resets it.
     */
    private boolean isComplete = false;
    private NfcTagDialog dialog;
    /**
     * Stays -1 until a button is pressed; with any value other than 1 or 2, saveTag still
     * authenticates and reports success but writes nothing.
     */
    private int tagEventType = -1;      //1: 쓰기, 2: 지우기
    /**
     * Selects the title text and which URL template a write uses; taken from fetchData's argument.
     */
    private boolean isPremium = false;

    public static FragmentNfc getInstance() {
        if (instance == null) {
            instance = new FragmentNfc();
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initLayout and setListener, which both reach views through
        // it.
        binding = FragmentNfcBinding.inflate(inflater, container, false);
        initLayout();
        setListener();
        return binding.getRoot();
    }

    @Override
    public void initLayout() {
        binding.btClose.setTypeface(mApp.getAwesomeFont());       //back btn icon
        binding.txtStoreNameIcon.setTypeface(mApp.getAwesomeFont()); // arrow icon
        binding.txtTableNameIcon.setTypeface(mApp.getAwesomeFont()); // arrow icon

        // Re-applies translated texts whenever the activity signals a language change; the
        // subscription ends when the view is destroyed.
        mMainActivity.gLanguageChangedEvent.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).subscribe(message -> {
            if (isPremium) {
                binding.txtTitle.setText(R.string.nfc_premium_title);
            } else {
                binding.txtTitle.setText(R.string.nfc_title);
            }
            binding.txtStore.setText(getString(R.string.store));
            binding.txtTable.setText(getString(R.string.tableName));
            binding.tagWriteBtn.setText(getString(R.string.nfc_tag_write));
            binding.nfcSettingTitle.setText(getString(R.string.nfc_setting_title));
            binding.nfcSettingDesc.setText(getString(R.string.nfc_setting_content));
        });
        binding.txtStore.setText(getString(R.string.store));
    }

    @Override
    public void fetchData() {
        Log.d(TAG, "fetchData()");
        // The premium flag passed through getData is read and then cleared with setData(null), so
        // it is consumed once per fetch.
        Boolean isPremium = (Boolean) getData();  // 데이터 가져오기
        setData(null);
        this.isPremium = isPremium;

        Log.d(TAG, "fetchData: isPremium = " + this.isPremium);
        Log.d(TAG, "fetchData: userId = " + mApp.userId);
        Log.d(TAG, "fetchData: storecode = " + mApp.storeCode);
        Log.d(TAG, "fetchData: storeName = " + mApp.storeName);

        // Selection starts from the app's current store and can be changed later through the store
        // dialog.
        this.selectedStoreCode = mApp.storeCode;
        this.selectedStoreName = mApp.storeName;

        // 스토어 리스트가 2개 이상일 경우 화살표 아이콘 보여주기
        if (mApp.storeList.size() >= 2) {
            binding.txtStoreNameIcon.setVisibility(View.VISIBLE); // arrow
        } else {
            binding.txtStoreNameIcon.setVisibility(View.INVISIBLE); // arrow
        }
        binding.txtStoreName.setText(selectedStoreName);

        if (isPremium) {
            binding.txtTitle.setText(com.norretix.cloud.R.string.nfc_premium_title);
        } else {
            binding.txtTitle.setText(com.norretix.cloud.R.string.nfc_title);
        }

        // Resets the table choice and loads the tables for the selected store.
        initTableCode();
    }

    public void registerActivityForNfcIntents() {

        try {
            // A null adapter means the device has no NFC support; that case only shows a toast.
            NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(getActivity());

            if (nfcAdapter != null) {
                if (nfcAdapter.isEnabled()) {
                    Log.d("TAG", "Found adapter: registering for intents");

                    // SINGLE_TOP delivers each tag intent to the existing MainActivity as a new
                    // intent instead of starting another copy.
                    Intent nfcIntent = new Intent(getActivity().getApplicationContext(), MainActivity.class);
                    nfcIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                    // FLAG_MUTABLE lets the system add the tag extras when it sends the pending
                    // intent.
                    int nfcPendingFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE;

                    PendingIntent pendingIntent = PendingIntent.getActivity(getContext(), 0, nfcIntent, nfcPendingFlags);

                    // Null filters and tech lists make the activity receive every discovered tag
                    // while dispatch is on.
                    IntentFilter[] filters = null;
                    String[][] techLists = null;

                    nfcAdapter.enableForegroundDispatch(getActivity(), pendingIntent, filters, techLists);
                    // The dialog opens only after dispatch is enabled; when NFC is off the user is
                    // sent to the NFC settings screen instead and no dialog opens.
                    showDialog();           //nfc tag dialog show
                } else {
                    Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
                    getActivity().startActivity(intent);
                    Toast.makeText(getContext(), getString(R.string.nfc_enable_plz), Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getContext(), getString(R.string.nfc_write_error_3), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // A failure here is only printed; no dialog opens.
            e.printStackTrace();
        }

    }

    /**
     * Close all the foreground NFC intents
     */
    public void deregisterActivityForNfcIntents() {
        // Called from onPause and from the dialog's dismiss listener, so dispatch stops when
        // either happens.
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(getContext());
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(getActivity());
        }

    }

    /**
     * Entry point for tag intents reaching the activity; only actions listed in nfcActions go on
     * to saveTag.
     */
    public void onNewIntent(Intent intent) {
        handleIncomingIntent(intent);
    }

    private void handleIncomingIntent(Intent intent) {
        String action = intent.getAction();
        // The listed actions are distinct, so a matching intent is handled at most once.
        for (String nfcAction : nfcActions) {
            if (nfcAction.equals(action)) {
                Log.d("TAG", "Received NFC Intent: " + action);
                handleNfcIntent(intent);
            }
        }
    }

    private void handleNfcIntent(Intent intent) {
        // The Tag object comes from the standard EXTRA_TAG extra set by the dispatch system.
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        saveTag(tag);
    }

    /**
     * Bound to the main looper so the worker thread in saveTag can hand results to UI code. Codes:
     * 1 success, 2 unsupported tag or failed authentication, 3 exception, 4 store mismatch or
     * unreadable stored data.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    completeDialog();       // 태그 완료
                    break;
                case 2:
                    unSupportTag(); // 지원 않되는 태그
                    break;
                case 3:
                    exceptionTag();     //exception tag
                    break;
                case 4:
                    storeInfoError();   //저장스테이션 정보 에러
                    break;
            }
        }
    };

    /**
     * Ignored after a success until showDialog clears isComplete. Tag I/O blocks, so it runs on a
     * new thread. Any failure closes the connection and is turned into code 3.
     */
    private void saveTag(Tag tag) {
        if (isComplete) {
            return;
        }

        // IsoDep.get returns null for a tag without ISO-DEP support, which the thread reports as
        // code 2.
        IsoDep isoDep = IsoDep.get(tag);

        new Thread(() -> {
            try {
                if (isoDep == null) {
                    mHandler.sendEmptyMessage(2);
                    return;
                } else {
                    isoDep.connect();

                    DnaCommunicator communicator = new DnaCommunicator();
                    // Every command goes through the IsoDep connection opened just above, so
                    // connect must come first.
                    communicator.setTransceiver(isoDep::transceive);
                    communicator.setLogger(message -> Log.d("TAG", "Communicator: " + message));
                    communicator.beginCommunication();

                    // 태그 체크 이전에 Communicator 마스터 키 검색

                    byte[] defaultMasterKey = Util.hexToByte("00000000000000000000000000000000");
                    byte[] masterKey = Util.hexToByte("MASTER_KEY_HEX_PLACEHOLDER");

                    // If key 0 still authenticates with defaultMasterKey, it is first replaced by
                    // masterKey using the key version read from the tag; a tag already changed
                    // skips this and goes straight to the second check.
                    boolean currentKeyIsDefault = AESEncryptionMode.authenticateEV2(communicator, 0, defaultMasterKey);
                    if (currentKeyIsDefault) {
                        int keyVersion = GetKeyVersion.run(communicator, 0);
                        new ChangeKey().run(communicator, 0, defaultMasterKey, masterKey, keyVersion);
                        // 키값이 성공적으로 변경되었음
                    }

                    // 태그 체크 이전에 Communicator 마스터 키 검색 완료!!!
                    boolean success = AESEncryptionMode.authenticateEV2(communicator, 0, masterKey);        //현재 마스터키 값으로 체크

                    // Failing to authenticate with masterKey ends as code 2, the same code as a
                    // tag without ISO-DEP.
                    if (success) {
                        // Reads the NDEF file from offset 0.
                        byte[] data = ReadData.run(communicator, NDEF_FILE_NUMBER, 0, 0);
                        Log.d(TAG, "saveTag: data.length = " + data.length);
                        Log.d(TAG, "saveTag: data = " + Util.byteToHex(data));

                        // data 값에서 7번째 byte 부터 유효한 값

                        byte[] extractedData = new byte[data.length - 7];  // 추출된 데이터를 저장할 배열 생성, 7부터 유효한 값
                        // Drops the first 7 bytes; for example, a 248-byte file gives a 241-byte
                        // array copied from index 7 onward.
                        System.arraycopy(data, 7, extractedData, 0, extractedData.length); // data 배열의 인덱스 7부터 extractedData 배열로 복사

                        // Decodes with the platform default charset, the same one getBytes uses
                        // when writing below.
                        String nfcData = new String(extractedData);  // byte[] 값을 String으로 변환
                        // Only a tag already carrying one of the two service URLs is checked
                        // against the current store; any other tag goes straight to the write or
                        // clear step.
                        if (nfcData.contains("to.nfc-service.example/nfc?key=") || nfcData.contains("top.nfc-service.example/auth?data=")) {
                            try {
                                String dataStr = nfcData.replace("to.nfc-service.example/nfc?key=", "")
                                        .replace("top.nfc-service.example/auth?data=", "");
                                // After the prefixes are removed, the first 32 characters are
                                // skipped and the rest is split on commas: company id first, store
                                // code second. Too few characters or fields throws and ends as
                                // code 4.
                                String storeData = dataStr.substring(32);
                                String[] storeFields = storeData.split(",");
                                String saveDataCompanyId = storeFields[0];
                                String saveDataStoreCode = storeFields[1];

                                Log.d(TAG, "-------------------------------ReadData---------------------------------------");
                                Log.d(TAG, "dataStr = " + dataStr);
                                Log.d(TAG, "storeData = " + storeData);
                                Log.d(TAG, "saveDataCompanyId = " + saveDataCompanyId);
                                Log.d(TAG, "saveDataStoreCode = " + saveDataStoreCode);
                                Log.d(TAG, "----------------------------------------------------------------------");

                                // A tag of another company or store is left untouched: the thread
                                // reports code 4, closes the connection and returns before
                                // writing.
                                if (!mApp.getCompanyId().trim().equals(saveDataCompanyId) || !selectedStoreCode.equals(saveDataStoreCode)) {
                                    mHandler.sendEmptyMessage(4);       //현재 스토어 정보와 저장태그 정보 불일치 error!!
                                    isoDep.close();
                                    Log.d("TAG", "Disconnected from tag");
                                    return;
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                mHandler.sendEmptyMessage(4);       //저장태그 정보 확인 불가 error!!
                                isoDep.close();
                                Log.d("TAG", "Disconnected from tag");
                                return;
                            }
                        }

                        // NFC Tag 정보 쓰기 시작
                        if (tagEventType == TAG_EVENT_WRITE) {  //write
                            // The current file settings are read first, so only the permission and
                            // SDM fields are changed later.
                            FileSettings fileSettings = GetFileSettings.run(communicator, NDEF_FILE_NUMBER);
                            // The trailing comma separates the fields from the padding added next.
                            String userData = mApp.getCompanyId().trim() + "," + selectedStoreCode + "," + selectedTableCode + ",";

                            Log.d(TAG, "communicateWithTag: userData = " + userData);

                            // Example: company C1, store S2, table T3 give "C1,S2,T3," (9
                            // characters), which gets 23 '0' characters to reach 32; a string
                            // already 32 or longer is left as it is.
                            userData = StringUtils.rightPad(userData, 32, '0');

                            byte[] userDataBytes = userData.getBytes();
                            SDMSettings sdmSettings = new SDMSettings();
                            sdmSettings.sdmMetaReadPerm = 0x0;
                            sdmSettings.sdmFileReadPerm = 0x0;
                            sdmSettings.sdmOptionUid = true;
                            sdmSettings.sdmOptionReadCounter = true;

                            NdefTemplateMaster ndefTemplateMaster = new NdefTemplateMaster();
                            ndefTemplateMaster.usesLRP = false;
                            String baseUrl = "to.nfc-service.example/nfc?key={PICC}{FILE}{MAC}";


                            byte[] ndefPayload;
                            // Both branches pass the same user data and SDM settings and differ
                            // only in the URL template.
                            if (isPremium)  //프리미엄 서비스
                            {
                                baseUrl = "top.nfc-service.example/auth?data={PICC}{FILE}{MAC}";
                                ndefPayload = ndefTemplateMaster.generateNdefTemplateFromUrlString(
                                        baseUrl,
                                        userDataBytes,
                                        sdmSettings);
                            } else {
                                ndefPayload = ndefTemplateMaster.generateNdefTemplateFromUrlString(
                                        baseUrl,
                                        userDataBytes,
                                        sdmSettings);
                            }

                            ndefPayload[0x06] = 0x04;

                            // NDEF 파일에 페이로드를 쓰기
                            WriteData.run(communicator, NDEF_FILE_NUMBER, ndefPayload);

                            // Permissions change only after the write, so WriteData runs under the
                            // tag's previous settings. ChangeFileSettings then applies the new
                            // permissions together with the SDM settings.
                            fileSettings.readPerm = 0xE;
                            fileSettings.writePerm = 0;
                            fileSettings.readWritePerm = 0;
                            fileSettings.changePerm = 0;
                            fileSettings.sdmSettings = sdmSettings;

                            ChangeFileSettings.run(communicator, NDEF_FILE_NUMBER, fileSettings);

                        } else if (tagEventType == TAG_EVENT_CLEAR) {    // clear
                            // Clear mode writes 248 zero bytes over the NDEF file and leaves its
                            // settings unchanged.
                            byte[] sampleData = new byte[248];
                            Arrays.fill(sampleData, (byte) 0);
                            WriteData.run(communicator, NDEF_FILE_NUMBER, sampleData);
                        }
                        mHandler.sendEmptyMessage(1);
                        // Blocks further tag intents until showDialog opens a new dialog.
                        isComplete = true;
                    } else {
                        // Authentication with masterKey failed; the tag is closed below without
                        // being changed.
                        mHandler.sendEmptyMessage(2);
                    }
                    isoDep.close();
                    Log.d("TAG", "Disconnected from tag");
                }
            } catch (Exception e) {
                // Any exception, from connect or from any read or write, closes the connection and
                // reports code 3; an error from that close is ignored.
                Log.d("TAG", "error communicating", e);
                try {
                    isoDep.close();
                } catch (IOException ignored) {
                }
                mHandler.sendEmptyMessage(3);
            }
        }).start();

    }

    /**
     * Loads the tables of selectedStoreCode on an IO thread and rebuilds both lists on the main
     * thread; the request is bound to the fragment lifecycle.
     */
    private void getTableInfo() {
        //매장 선택정보 없으면 중지한다.
        if (selectedStoreCode.isEmpty()) return;

        String companyId = mApp.getCompanyId();

        mApp.getNetworkService().getTables(companyId, selectedStoreCode)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // Both lists are cleared before the result code is checked, so an error leaves
                    // the table picker empty and its click does nothing.
                    tableList.clear();
                    tableNameList.clear();
                    if (res.Code != 0) {
                        showToast(getString(R.string.networkError));
                        return;
                    }
                    tableList.addAll(res.Data);

                    for (int i = 0; i < tableList.size(); i++) {
                        Table item = tableList.get(i);
                        // Label format is "[group] name", for example "[Hall] 3".
                        tableNameList.add("[" + item.TableGroupName + "] " + item.TableName);
                    }
                }, err -> {
                    showToast(getString(R.string.networkError) + "(" + err.getMessage() + ")");
                    Dlog.e(err.getMessage(), err);
                });
    }

    /**
     * Clearing selectedTableCode makes the write button refuse until a table of the new store is
     * picked.
     */
    private void initTableCode() {
        this.selectedTableName = "";
        this.selectedTableCode = "";
        binding.txtTableName.setText(getString(R.string.nfc_table_select_plz));
        getTableInfo();
    }

    @Override
    public void setListener() {
        // throttleFirst with 1 ms drops only clicks arriving within a millisecond of the one
        // before.
        RxView.clicks(binding.storeLayout)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe((a) -> {
                    // Users with a single store cannot open the store dialog, matching the
                    // invisible arrow set in fetchData.
                    if (mApp.storeList.size() < 2) return;  //멀티매장 아니면...

                    StoreListDialog dialog = new StoreListDialog(getContext(), mApp.storeList, new Function2<String, String, Unit>() {
                        @Override
                        public Unit invoke(String storeCode, String storeName) {
                            Log.d(TAG, "invoke: storeCode = " + storeCode + " storeName : " + storeName);

                            // Choosing a store clears the table choice and reloads that store's
                            // tables.
                            selectedStoreCode = storeCode;
                            selectedStoreName = storeName;
                            binding.txtStoreName.setText(selectedStoreName);
                            initTableCode();

                            return null; // 성공적으로 작업이 완료되었음을 나타냅니다.
                        }
                    });
                    dialog.show();
                });

        RxView.clicks(binding.tableLayout)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe((a) -> {
                    if (tableList.size() == 0) return;
                    MaterialDialog dialog = new MaterialDialog.Builder(getContext())
                            .title(getString(R.string.nfc_table_select))
                            .negativeText(getString(R.string.cancel))
                            .items(tableNameList)
                            .itemsCallback((dialog1, itemView, position, text) -> {
                                // The position indexes both parallel lists, so the code and label
                                // stay paired.
                                this.selectedTableCode = tableList.get(position).TableCode;
                                this.selectedTableName = tableNameList.get(position);
                                binding.txtTableName.setText(selectedTableName);
                            })
                            .show();
                });

        RxView.clicks(binding.btClose)
                .throttleFirst(1, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe((a) -> {
                    // Close returns to FragmentSlide with the same animation as back press and a
                    // left-to-right fling.
                    replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
                });

        binding.tagWriteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writing needs both a store and a table; clearing below needs only a store.
                if (selectedStoreCode.isEmpty()) {
                    Toast.makeText(getContext(), getString(R.string.nfc_store_select_plz), Toast.LENGTH_LONG).show();
                    return;
                }
                if (selectedTableCode.isEmpty()) {
                    Toast.makeText(getContext(), getString(R.string.nfc_table_select_plz), Toast.LENGTH_LONG).show();
                    return;
                }
                // The event type is set before dispatch is enabled so that saveTag and the dialog
                // see the chosen action.
                tagEventType = TAG_EVENT_WRITE;
                registerActivityForNfcIntents();
            }
        });

        binding.tagClearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedStoreCode.isEmpty()) {
                    Toast.makeText(getContext(), getString(R.string.nfc_store_select_plz), Toast.LENGTH_LONG).show();
                    return;
                }
                tagEventType = TAG_EVENT_CLEAR;
                registerActivityForNfcIntents();
            }
        });

    }

    /**
     * Does nothing while a dialog is already open; this also covers the call made again by
     * onResume.
     */
    private void showDialog() {
        if (dialog != null && dialog.isShowing()) return;       //이미 dialog box가 열려 있으면 무시

        // Resetting isComplete lets saveTag handle the next tag.
        isComplete = false;
        dialog = new NfcTagDialog(getContext(), tagEventType);
        dialog.show();
        // Dismissal by any path, including the error handlers below, turns off foreground
        // dispatch.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(final DialogInterface dialog) {
                // 닫기 이벤트 처리
                Log.d(TAG, "onDismiss: 팝업 닫기");
                deregisterActivityForNfcIntents();

            }
        });

    }

    /**
     * Keeps the dialog open and switches it to its completion message; dispatch stays on until it
     * is dismissed.
     */
    private void completeDialog() {
        if (dialog != null) {
            dialog.setCompleteMsg();
        }
    }

    /**
     * The error handlers close the dialog, which also stops dispatch through its dismiss listener,
     * and then show the matching message.
     */
    private void unSupportTag() {
        if (dialog != null) dialog.dismiss();
        Toast.makeText(getContext(), getString(R.string.nfc_write_error_1), Toast.LENGTH_LONG).show();
    }

    private void exceptionTag() {
        if (dialog != null) dialog.dismiss();
        Toast.makeText(getContext(), getString(R.string.nfc_write_error_2), Toast.LENGTH_LONG).show();
    }

    private void storeInfoError() {
        if (dialog != null) dialog.dismiss();
        Toast.makeText(getContext(), getString(R.string.nfc_write_error_4), Toast.LENGTH_LONG).show();
    }

    /**
     * 메인 액티비티 nfc 리스너
     */
    @Override
    public void onResume() {
        // Foreground dispatch works only while the activity is resumed, so it is restored here if
        // a tag dialog is still waiting.
        super.onResume();
        Log.d(TAG, "onResume: ");
        if (dialog != null && dialog.isShowing()) {
            registerActivityForNfcIntents();
        }
    }

    @Override
    public void onPause() {
        // Dispatch is disabled on every pause; onResume restores it only while the dialog is still
        // showing.
        super.onPause();
        Log.d(TAG, "onPause: ");
        deregisterActivityForNfcIntents();
    }

    @Override
    public void onBackPress() {
        replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    /**
     * A left-to-right swipe of more than 400 pixels with horizontal speed above 200 returns to
     * FragmentSlide; for example, moving from x=100 to x=600 at speed 300 qualifies. The event is
     * reported as consumed either way.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        //좌->우
        if ((e2.getX() - e1.getX()) > 400 && Math.abs(velocityX) > 200) {
            replaceFragment(FragmentSlide.getInstance(), null, R.anim.enter_from_left, R.anim.exit_scale);
        }
        return true;
    }
}
