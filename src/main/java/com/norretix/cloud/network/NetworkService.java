/*
 * Declares the Retrofit interface for a point-of-sale mobile back end: sign-in, device token
 * registration, kiosk password reads and updates, store summaries, sales reports over a date
 * range, receipts, payment breakdowns, menu, table and notification calls, plus an item image
 * upload. Retrofit builds the implementation, and each method only describes an HTTP request,
 * which is sent once the returned Single or Flowable is subscribed. Each method sends the tenant
 * in a CompanyID header, and most put the store in a form field. Many endpoints come as a pair on
 * the same path: a Single version, and a Flowable version that mostly adds an MNG_EMP_CODE field.
 * Responses are mostly parsed into loose String-to-Object maps, so callers read result keys by
 * name.
 */
package com.norretix.cloud.network;

import com.norretix.cloud.network.model.Login;
import com.norretix.cloud.network.model.ResponsePaging;
import com.norretix.cloud.network.model.TablesResponse;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface NetworkService {
    /**
     * Constant host string for the API; the annotated methods below spell out full URLs
     * themselves, and only the two relative-path image methods depend on whatever base URL the
     * Retrofit builder is given.
     */
    String BASE_URL = "https://api.cloudpos.example";

    /**
     * Form-encoded POST whose reply is converted straight into a Login object; a non-2xx reply
     * reaches the subscriber as an error rather than as a Login, and id and pw go into the body
     * exactly as passed.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/Login")
    Single<Login> login(@Header("CompanyID") String CompanyID,
                        @Field("id") String id,
                        @Field("pw") String pw
    );

    /**
     * Sends a device token for the user id in the form body; the reply is a loose map, so success
     * must be read from its keys by the caller.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SaveToken")
    Single<Map<String, Object>> saveToken(@Header("CompanyID") String CompanyID,
                                          @Field("id") String id,
                                          @Field("token") String token
    );


    /**
     * Reads a kiosk password for a store; mode is sent as free text, so the caller must pass the
     * exact value the server recognises.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/KioskPw")
    Single<Map<String, Object>> getPw(@Header("CompanyID") String CompanyID,
                                      @Field("mode") String mode,
                                      @Field("storeCode") String storeCode);


    /**
     * Field order in the method signature does not matter to the server, since each value is
     * matched by its form key; storeCode here uses camel case, unlike the STORE_CODE and
     * store_Code keys used by the sales calls.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/KioskPwUpdate")
    Single<Map<String, Object>> updatePw(@Header("CompanyID") String CompanyID,
                                         @Field("storeCode") String storeCode,
                                         @Field("mode") String mode,
                                         @Field("pw1") String pw1,
                                         @Field("pw2") String pw2);

    /**
     * Single variant of the main summary: one request, one map or one error, sending only the
     * store code.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/MainSummary")
    Single<Map<String, Object>> getMainSummary(@Header("CompanyID") String CompanyID,
                                               @Field("storeCode") String storeCode);

    /**
     * Same path as getMainSummary, but adds MNG_EMP_CODE and returns a Flowable, which emits the
     * one parsed reply and then completes.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/MainSummary")
    Flowable<Map<String, Object>> getMainSummaryFlowable(@Header("CompanyID") String CompanyID,
                                                         @Field("storeCode") String storeCode,
                                                         @Field("MNG_EMP_CODE") String MNG_EMP_CODE
    );

    /**
     * POST report that also sends allStore; the result uses the project's own Response model,
     * written fully qualified because retrofit2.Response is imported under the same simple name
     * and is used by getBasD.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SalesSummary")
    Flowable<com.norretix.cloud.network.model.Response<List<Map<String, Object>>>> getSalesSummaryFlowable(@Header("CompanyID") String CompanyID,
                                                                          @Field("STORE_CODE") String STORE_CODE,
                                                                          @Field("FR_HDATE") String FR_HDATE,
                                                                          @Field("TO_HDATE") String TO_HDATE,
                                                                          @Field("MNG_EMP_CODE") String MNG_EMP_CODE,
                                                                          @Field("allStore") String allStore
    );


    /**
     * GET form of the same SalesSummary path: a GET has no body, so the store and date range
     * travel as query parameters instead of form fields, and there is no manager or allStore
     * value.
     */
    @GET("https://api.cloudpos.example/api/Mobile/SalesSummary")
    Flowable<com.norretix.cloud.network.model.Response<List<Map<String, Object>>>> getSalesSummary(@Header("CompanyID") String CompanyID,
                                                                  @Query("STORE_CODE") String STORE_CODE,
                                                                  @Query("FR_HDATE") String FR_HDATE,
                                                                  @Query("TO_HDATE") String TO_HDATE
    );

    /**
     * Multipart upload on a relative path whose leading slash resolves from the root of the
     * builder's base URL. storeCode and itemCode are named RequestBody parts, each carrying the
     * content type of the RequestBody the caller builds. The file part has no name in its
     * annotation because a MultipartBody.Part already holds its own form-data name and filename.
     */
    @POST("/api/Mobile/ItemImageUpload")
    @Multipart
    Single<Map<String, Object>> upload(@Header("CompanyID") String CompanyID,
                                       @Part("storeCode") RequestBody storeCode,
                                       @Part("itemCode") RequestBody itemCode,
                                       @Part MultipartBody.Part file
    );

    /**
     * Shares the image-upload path with upload but sends form-encoded fields instead of multipart,
     * with the file content given as the text value of fileData; the server must tell the two
     * apart by body type.
     */
    @FormUrlEncoded
    @POST("/api/Mobile/ItemImageUpload")
    Single<Map<String, Object>> deleteItemImage(@Header("CompanyID") String CompanyID,
                                                @Field("storeCode") String storeCode,
                                                @Field("itemCode") String itemCode,
                                                @Field("fileData") String fileData
    );


    /**
     * GET call that passes the store in a StoreCode header rather than in a query or body, and
     * parses the reply into TablesResponse instead of a map.
     */
    @GET("https://api.cloudpos.example/api/Mobile/Tables")
    Flowable<TablesResponse> getTables(@Header("CompanyID") String CompanyID,
                                       @Header("StoreCode") String StoreCode
    );

    /**
     * Uses the upper-case STORE_CODE key; these keys are case sensitive on the wire, so renaming
     * the Java parameter is harmless but changing the annotation string changes the request.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SelectPos")
    Single<Map<String, Object>> getPos(@Header("CompanyID") String CompanyID,
                                       @Field("STORE_CODE") String STORE_CODE
    );

    /**
     * Fetches categories for one store with the same STORE_CODE key as getPos.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SelectCategory")
    Single<Map<String, Object>> getCategory(@Header("CompanyID") String CompanyID,
                                            @Field("STORE_CODE") String STORE_CODE
    );

    /**
     * Sends category, INCLUDE_NONE and ITEM_SEARCH as text; under Retrofit a null field value is
     * left out of the body, so passing null drops that key instead of sending an empty value.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/IV")
    Single<Map<String, Object>> getIv(@Header("CompanyID") String CompanyID,
                                      @Field("store_Code") String store_Code,
                                      @Field("CATEGORY_CODE") String CATEGORY_CODE,
                                      @Field("INCLUDE_NONE") String INCLUDE_NONE,
                                      @Field("ITEM_SEARCH") String ITEM_SEARCH
    );
    /**
     * Flowable report for the SalesMM path that adds the manager employee code; its rows come back
     * as a list of maps wrapped in the project Response model.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SalesMM")
    Flowable<com.norretix.cloud.network.model.Response<List<Map<String, Object>>>> getSaleMMFlowable(@Header("CompanyID") String CompanyID,
                                                                    @Field("store_Code") String store_Code,
                                                                    @Field("FR_HDATE") String FR_HDATE,
                                                                    @Field("TO_HDATE") String TO_HDATE,
                                                                    @Field("MNG_EMP_CODE") String sMngEmpCode
    );

    /**
     * Single counterpart of getSaleMMFlowable: same path and date fields but no manager code, and
     * the whole reply is a plain map rather than the wrapped list.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SalesMM")
    Single<Map<String, Object>> getSaleMM(@Header("CompanyID") String CompanyID,
                                       @Field("store_Code") String store_Code,
                                       @Field("FR_HDATE") String FR_HDATE,
                                       @Field("TO_HDATE") String TO_HDATE
    );

    /**
     * Flowable variant for SalesHH, same shape as the other Flowable period reports: store, from
     * date, to date and manager code.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SalesHH")
    Flowable<com.norretix.cloud.network.model.Response<List<Map<String, Object>>>> getSaleHHFlowable(@Header("CompanyID") String CompanyID,
                                                                    @Field("store_Code") String store_Code,
                                                                    @Field("FR_HDATE") String FR_HDATE,
                                                                    @Field("TO_HDATE") String TO_HDATE,
                                                                    @Field("MNG_EMP_CODE") String sMngEmpCode
    );

    /**
     * Single variant for SalesHH without the manager code; the reply is an untyped map the caller
     * must unpack.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SalesHH")
    Single<Map<String, Object>> getSaleHH(@Header("CompanyID") String CompanyID,
                                       @Field("store_Code") String store_Code,
                                       @Field("FR_HDATE") String FR_HDATE,
                                       @Field("TO_HDATE") String TO_HDATE
    );

    /**
     * Flowable variant for SalesDW, returning the wrapped row list.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SalesDW")
    Flowable<com.norretix.cloud.network.model.Response<List<Map<String, Object>>>> getSaleDWFlowable(@Header("CompanyID") String CompanyID,
                                                                    @Field("store_Code") String store_Code,
                                                                    @Field("FR_HDATE") String FR_HDATE,
                                                                    @Field("TO_HDATE") String TO_HDATE,
                                                                    @Field("MNG_EMP_CODE") String sMngEmpCode
    );

    /**
     * Single variant for SalesDW, sending only store and date range.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SalesDW")
    Single<Map<String, Object>> getSaleDW(@Header("CompanyID") String CompanyID,
                                       @Field("store_Code") String store_Code,
                                       @Field("FR_HDATE") String FR_HDATE,
                                       @Field("TO_HDATE") String TO_HDATE
    );

    /**
     * Flowable variant for SalesDD, returning the wrapped row list.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SalesDD")
    Flowable<com.norretix.cloud.network.model.Response<List<Map<String, Object>>>> getSaleDDFlowable(@Header("CompanyID") String CompanyID,
                                                                    @Field("store_Code") String store_Code,
                                                                    @Field("FR_HDATE") String FR_HDATE,
                                                                    @Field("TO_HDATE") String TO_HDATE,
                                                                    @Field("MNG_EMP_CODE") String sMngEmpCode
    );

    /**
     * Single variant for SalesDD, sending only store and date range.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SalesDD")
    Single<Map<String, Object>> getSaleDD(@Header("CompanyID") String CompanyID,
                                       @Field("store_Code") String store_Code,
                                       @Field("FR_HDATE") String FR_HDATE,
                                       @Field("TO_HDATE") String TO_HDATE
    );

    /**
     * Adds POS_CODE to the store and date filters and returns a plain map rather than the wrapped
     * list used by the period reports.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/OrderCancel")
    Flowable<Map<String, Object>> getOrderCancelFlowable(@Header("CompanyID") String CompanyID,
                                                         @Field("store_Code") String store_Code,
                                                         @Field("FR_HDATE") String FR_HDATE,
                                                         @Field("TO_HDATE") String TO_HDATE,
                                                         @Field("POS_CODE") String POS_CODE,
                                                         @Field("MNG_EMP_CODE") String sMngEmpCode
    );

    /**
     * Single variant of the cancel query: the same four filters minus the manager code.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/OrderCancel")
    Single<Map<String, Object>> getOrderCancel(@Header("CompanyID") String CompanyID,
                                               @Field("store_Code") String store_Code,
                                               @Field("FR_HDATE") String FR_HDATE,
                                               @Field("TO_HDATE") String TO_HDATE,
                                               @Field("POS_CODE") String POS_CODE
    );

    /**
     * Current sales on the SalesNow/DD path; unlike the range reports it takes no dates, only
     * store and manager code.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SalesNow/DD")
    Flowable<Map<String, Object>> getSaleNowDDFlowable(@Header("CompanyID") String CompanyID,
                                                              @Field("store_Code") String store_Code,
                                                              @Field("MNG_EMP_CODE") String sMngEmpCode
    );

    /**
     * Single variant of SalesNow/DD sending only the store.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SalesNow/DD")
    Single<Map<String, Object>> getSaleNowDD(@Header("CompanyID") String CompanyID,
                                               @Field("store_Code") String store_Code
    );

    /**
     * Flowable variant of SalesNow/DW with store and manager code.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SalesNow/DW")
    Flowable<Map<String, Object>> getSaleNowDWFlowable(@Header("CompanyID") String CompanyID,
                                                              @Field("store_Code") String store_Code,
                                                              @Field("MNG_EMP_CODE") String sMngEmpCode
    );

    /**
     * Single variant of SalesNow/DW sending only the store.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SalesNow/DW")
    Single<Map<String, Object>> getSaleNowDW(@Header("CompanyID") String CompanyID,
                                               @Field("store_Code") String store_Code
    );

    /**
     * Single variant of SalesNow/MM sending only the store.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SalesNow/MM")
    Single<Map<String, Object>> getSaleNowMM(@Header("CompanyID") String CompanyID,
                                               @Field("store_Code") String store_Code
    );

    /**
     * Although named Flowable, this returns a Single, so it emits one map or one error; it sends
     * the manager code like the other Flowable SalesNow calls.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SalesNow/MM")
    Single<Map<String, Object>> getSaleNowMMFlowable(@Header("CompanyID") String CompanyID,
                                             @Field("store_Code") String store_Code,
                                             @Field("MNG_EMP_CODE") String sMngEmpCode
    );

    /**
     * Refund report over a date range with manager code, returned as a single map per emission.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SalesRefund")
    Flowable<Map<String, Object>> getSalesRefundFlowable(@Header("CompanyID") String CompanyID,
                                                         @Field("store_Code") String store_Code,
                                                         @Field("FR_HDATE") String FR_HDATE,
                                                         @Field("TO_HDATE") String TO_HDATE,
                                                         @Field("MNG_EMP_CODE") String sMngEmpCode
    );

    /**
     * Single variant of the refund report without the manager code.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SalesRefund")
    Single<Map<String, Object>> getSalesRefund(@Header("CompanyID") String CompanyID,
                                               @Field("store_Code") String store_Code,
                                               @Field("FR_HDATE") String FR_HDATE,
                                               @Field("TO_HDATE") String TO_HDATE
    );

    /**
     * Paged receipt query: AFTER and PAGESIZE go in the form body as text, so a numeric page size
     * must be turned into a string by the caller; the reply is parsed into ResponsePaging, typed
     * with the row list and a separate map.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SalesReceipt")
    Flowable<ResponsePaging<List<Map<String, Object>>, Map<String, Object>>> getSalesReceiptFlowable(@Header("CompanyID") String CompanyID,
                                                                                                     @Field("store_Code") String store_Code,
                                                                                                     @Field("FR_HDATE") String FR_HDATE,
                                                                                                     @Field("TO_HDATE") String TO_HDATE,
                                                                                                     @Field("CHECK_LINK") String CHECK_LINK,
                                                                                                     @Field("MNG_EMP_CODE") String sMngEmpCode,
                                                                                                     @Field("AFTER") String AFTER,
                                                                                                     @Field("PAGESIZE") String PAGESIZE
    );

    /**
     * Unpaged Single variant: same filters and CHECK_LINK, but without the manager code, AFTER or
     * PAGESIZE, and with a plain map reply.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SalesReceipt")
    Single<Map<String, Object>> getSalesReceipt(@Header("CompanyID") String CompanyID,
                                                @Field("store_Code") String store_Code,
                                                @Field("FR_HDATE") String FR_HDATE,
                                                @Field("TO_HDATE") String TO_HDATE,
                                                @Field("CHECK_LINK") String CHECK_LINK);

    /**
     * Looks up a single receipt by store, HDATE, salenum and pos_code; note the lower-case salenum
     * and pos_code keys, which must match the server exactly.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SalesReceiptDetail")
    Single<Map<String, Object>> getSalesReceiptDetail(@Header("CompanyID") String CompanyID,
                                                      @Field("store_Code") String store_Code,
                                                      @Field("HDATE") String HDATE,
                                                      @Field("salenum") String salenum,
                                                      @Field("pos_code") String pos_code);

    /**
     * Payment report on the SalesPayCash2 path, filtered by POS_CODE and APP_TYPE as well as
     * store, dates and manager code.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SalesPayCash2")
    Flowable<Map<String, Object>> getSalesPayCash2Flowable(@Header("CompanyID") String CompanyID,
                                                          @Field("store_Code") String store_Code,
                                                          @Field("FR_HDATE") String FR_HDATE,
                                                          @Field("TO_HDATE") String TO_HDATE,
                                                          @Field("POS_CODE") String POS_CODE,
                                                          @Field("APP_TYPE") String APP_TYPE,
                                                          @Field("MNG_EMP_CODE") String sMngEmpCode
    );

    /**
     * Single variant of SalesPayCash2 with the same filters minus the manager code.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SalesPayCash2")
    Single<Map<String, Object>> getSalesPayCash2(@Header("CompanyID") String CompanyID,
                                                 @Field("store_Code") String store_Code,
                                                 @Field("FR_HDATE") String FR_HDATE,
                                                 @Field("TO_HDATE") String TO_HDATE,
                                                 @Field("POS_CODE") String POS_CODE,
                                                 @Field("APP_TYPE") String APP_TYPE
    );

    /**
     * Card payment report with the same field set as getSalesPayCash2Flowable, on its own path.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SalesPayCard")
    Flowable<Map<String, Object>> getSalesPayCardFlowable(@Header("CompanyID") String CompanyID,
                                                          @Field("store_Code") String store_Code,
                                                          @Field("FR_HDATE") String FR_HDATE,
                                                          @Field("TO_HDATE") String TO_HDATE,
                                                          @Field("POS_CODE") String POS_CODE,
                                                          @Field("APP_TYPE") String APP_TYPE,
                                                          @Field("MNG_EMP_CODE") String sMngEmpCode
    );

    /**
     * Single variant of SalesPayCard without the manager code.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SalesPayCard")
    Single<Map<String, Object>> getSalesPayCard(@Header("CompanyID") String CompanyID,
                                                @Field("store_Code") String store_Code,
                                                @Field("FR_HDATE") String FR_HDATE,
                                                @Field("TO_HDATE") String TO_HDATE,
                                                @Field("POS_CODE") String POS_CODE,
                                                @Field("APP_TYPE") String APP_TYPE
    );

    /**
     * Menu groups for a store, keyed by the camel-case storeCode field.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/MenuGroup")
    Single<Map<String, Object>> getMenuGroup(@Header("CompanyID") String CompanyID,
                                             @Field("storeCode") String storeCode
    );

    /**
     * Menu items for one group; groupCode is sent alongside storeCode, so both must be set for the
     * intended group.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/MenuItem")
    Single<Map<String, Object>> getMenuItem(@Header("CompanyID") String CompanyID,
                                            @Field("storeCode") String storeCode,
                                            @Field("groupCode") String groupCode
    );

    /**
     * GET whose reply is wrapped in retrofit2.Response, so a non-2xx status is emitted as a value
     * instead of an error and the caller must check it before reading the body. The two boolean
     * query values are written as the text true or false, and the store goes in a header.
     */
    @GET("https://api.cloudpos.example/api/download/GetBasD")
    Flowable<Response<Map<String, Object>>> getBasD(@Header("CompanyID") String CompanyID,
                                                    @Header("StoreCode") String StoreCode,
                                                    @Query("basHCode") String basHCode,
                                                    @Query("basDCode") String basDCode,
                                                    @Query("isFunctionUsed") boolean isFunctionUsed,
                                                    @Query("isHiddenIncluded") boolean isHiddenIncluded
    );

    /**
     * GET with all filters as query parameters, since a GET carries no form body; like the other
     * Flowable calls it emits the one parsed map and completes.
     */
    @GET("https://api.cloudpos.example/api/Mobile/OrderTableDetail")
    Flowable<Map<String, Object>> getOrderTableDetailFlowable(@Header("CompanyID") String CompanyID,
                                                              @Query("store_Code") String store_Code,
                                                              @Query("MNG_EMP_CODE") String MNG_EMP_CODE,
                                                              @Query("pos_code") String pos_code,
                                                              @Query("hno") String hno,
                                                              @Query("hdate") String hdate
    );

    /**
     * Lists notifications for a section, store, employee and device token; any of these passed as
     * null is left out of the request body.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/NotificationList")
    Single<Map<String, Object>> getNotificationList(@Header("CompanyID") String CompanyID,
                                                    @Field("section") String section,
                                                    @Field("storeCode") String storeCode,
                                                    @Field("empCode") String empCode,
                                                    @Field("token") String token
    );

    /**
     * Single variant of the table status query, sending only the store.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/OrderTableStatus")
    Single<Map<String, Object>> getOrderTableStatus(@Header("CompanyID") String CompanyID,
                                             @Field("store_Code") String store_Code
    );

    /**
     * Flowable variant of the table status query with the manager code added.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/OrderTableStatus")
    Flowable<Map<String, Object>> getOrderTableStatusFlowable(@Header("CompanyID") String CompanyID,
                                                              @Field("store_Code") String store_Code,
                                                              @Field("MNG_EMP_CODE") String MNG_EMP_CODE
    );

    /**
     * Posts a notification built from title and message; the store key here is the all lower-case
     * storecode, unlike every other call, and push is sent as free text.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/PushNotification")
    Single<Map<String, Object>> pushNotification(@Header("CompanyID") String CompanyID,
                                                 @Field("section") String section,
                                                 @Field("title") String title,
                                                 @Field("message") String message,
                                                 @Field("storecode") String storecode,
                                                 @Field("push") String push,
                                                 @Field("empCode") String empCode
    );

    /**
     * Single variant of the item sales report over a date range.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SalesItem")
    Single<Map<String, Object>> getSalesItem(@Header("CompanyID") String CompanyID,
                                             @Field("store_Code") String store_Code,
                                             @Field("FR_HDATE") String FR_HDATE,
                                             @Field("TO_HDATE") String TO_HDATE
    );

    /**
     * Flowable variant of the item sales report, adding the manager code.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SalesItem")
    Flowable<Map<String, Object>> getSalesItemFlowable(@Header("CompanyID") String CompanyID,
                                          @Field("store_Code") String store_Code,
                                          @Field("FR_HDATE") String FR_HDATE,
                                          @Field("TO_HDATE") String TO_HDATE,
                                          @Field("MNG_EMP_CODE") String MNG_EMP_CODE
    );

    /**
     * Single variant of the item ranking report, with the same filters as getSalesItem on its own
     * path.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SalesItemRank")
    Single<Map<String, Object>> getSalesItemRank(@Header("CompanyID") String CompanyID,
                                             @Field("store_Code") String store_Code,
                                             @Field("FR_HDATE") String FR_HDATE,
                                             @Field("TO_HDATE") String TO_HDATE
    );

    /**
     * Flowable variant of the item ranking report with the manager code; it returns a plain map
     * rather than the wrapped list used by the period reports.
     */
    @FormUrlEncoded
    @POST("https://api.cloudpos.example/api/Mobile/SalesItemRank")
    Flowable<Map<String, Object>> getSalesItemRankFlowable(@Header("CompanyID") String CompanyID,
                                                  @Field("store_Code") String store_Code,
                                                  @Field("FR_HDATE") String FR_HDATE,
                                                  @Field("TO_HDATE") String TO_HDATE,
                                                  @Field("MNG_EMP_CODE") String MNG_EMP_CODE
    );
}
