/*
 * Declares Retrofit endpoints that POST a string-to-object map to oauth and printer paths and
 * return RxJava Observables of replies wrapped in YLYBaseRes.
 */
package app.net;

import com.caldavia.manniu_store.response.YLYBaseRes;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Replies come in YLYBaseRes instead of BaseResponse, so callers must read results from this
 * interface separately from StoreApi results.
 */
public interface YlyPrinterApi {

    /**
     * OAuth 授权
     */
    @POST("/oauth/oauth")
    Observable<YLYBaseRes<Map<String, Object>>> oauthLogin(@Body Map<String, Object> map);

    /**
     * 扫码授权模式
     */
    @POST("/oauth/scancodemodel")
    Observable<YLYBaseRes<Map<String, Object>>> getScanCodeModel(@Body Map<String, Object> map);

    /**
     * 打印机信息
     */
    @POST("/printer/printinfo")
    Observable<YLYBaseRes<Map<String, String>>> getPrinterInfo(@Body Map<String, Object> map);

    /**
     * 打印
     */
    @POST("/print/index")
    Observable<YLYBaseRes<Object>> getPrintIndex(@Body Map<String, Object> map);

    /**
     * 打印机状态
     */
    @POST("/printer/getprintstatus")
    Observable<YLYBaseRes<Map<String, Integer>>> getPrinterStatus(@Body Map<String, Object> map);
}
