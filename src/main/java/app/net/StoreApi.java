/*
 * Declares the HTTP endpoints a store-management client calls, as Retrofit methods that each pair
 * a GET or POST path with an RxJava Observable emitting the reply wrapped in BaseResponse. Input
 * reaches the server in three ways: @Body maps become the request body, @Query and @QueryMap
 * values become the URL query string, and @Path values replace a placeholder in the path. The
 * interface holds no state; Retrofit builds the implementation, and an Observable it returns sends
 * its request when subscribed. Because every path begins with "/", Retrofit resolves it against
 * the host of the base URL and drops any path that base URL carries.
 */
package app.net;

import com.caldavia.manniu_store.response.BankCardRes;
import com.caldavia.manniu_store.response.BannerRes;
import com.caldavia.manniu_store.response.BaseResponse;
import com.caldavia.manniu_store.response.BillRes;
import com.caldavia.manniu_store.response.CommodityCategoryRes;
import com.caldavia.manniu_store.response.CommodityRes;
import com.caldavia.manniu_store.response.CouponRes;
import com.caldavia.manniu_store.response.CustomerRes;
import com.caldavia.manniu_store.response.EvaluationRes;
import com.caldavia.manniu_store.response.MarketingDataRes;
import com.caldavia.manniu_store.response.MessageRes;
import com.caldavia.manniu_store.response.NewCustomerResult;
import com.caldavia.manniu_store.response.NewsRes;
import com.caldavia.manniu_store.response.OrderDetailRes;
import com.caldavia.manniu_store.response.OrderMapRes;
import com.caldavia.manniu_store.response.OrderRes;
import com.caldavia.manniu_store.response.PageRes;
import com.caldavia.manniu_store.response.PendingDeliveryRes;
import com.caldavia.manniu_store.response.PendingHandleOrderQuantity;
import com.caldavia.manniu_store.response.PrinterRes;
import com.caldavia.manniu_store.response.QuestionRes;
import com.caldavia.manniu_store.response.RefundAfterSaleOrderRes;
import com.caldavia.manniu_store.response.SMSTemplateRes;
import com.caldavia.manniu_store.response.SearchCommodityCategoryRes;
import com.caldavia.manniu_store.response.StoreInfoRes;
import com.caldavia.manniu_store.response.StoreSettingRes;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface StoreApi {

    /**
     * 登录
     */
    @POST("/signIn/login/app")
    Observable<BaseResponse<Map<String, String>>> loginByApp(@Body Map<String, String> map);

    /**
     * 获取短信验证码
     */
    @POST("/signIn/send/code")
    Observable<BaseResponse<Map<String, String>>> sendVerificationCode(@Query("phone") String phone);

    /**
     * Unlike changePhone, which posts its data as a body map, this sends the number as a single
     * query parameter on a GET. Its reply payload is a string-to-string map, the same shape that
     * loginByApp and sendVerificationCode return.
     */
    @GET("/signIn/replacePhone")
    Observable<BaseResponse<Map<String, String>>> replacePhone(@Query("phone") String phone);

    /**
     * 修改手机号
     */
    @POST("/signIn/change/phone")
    Observable<BaseResponse<Object>> changePhone(@Body Map<String, String> map);

    /**
     * 注册设备
     */
    @GET("/push/device/set")
    Observable<BaseResponse<Object>> setPushDevice(@Query("registrationId") String registrationId);

    /**
     * 注销设备
     */
    @GET("/push/device/empty")
    Observable<BaseResponse<Object>> clearPushDevice(@Query("registrationId") String registrationId);

    /**
     * 订单列表
     */
    @POST("/order/shop/orderInformation")
    Observable<BaseResponse<PageRes<OrderRes>>> getOrderPage(@Body Map<String, Object> map);

    /**
     * 首页轮播图
     */
    @GET("/homePage/chart")
    Observable<BaseResponse<List<BannerRes>>> getHomeChart();

    /**
     * 售卖量
     */
    @GET("/homePage/salesVolume")
    Observable<BaseResponse<List<MarketingDataRes>>> getSalesVolume();

    /**
     * 新闻头条
     */
    @GET("/homePage/journalism")
    Observable<BaseResponse<List<NewsRes>>> getNewsHeadlines();

    /**
     * 待配送
     */
    @GET("/homePage/distribution")
    Observable<BaseResponse<List<PendingDeliveryRes>>> getPendingDeliveries();

    /**
     * 常规顾客
     */
    @POST("/marketing/regular/customers")
    Observable<BaseResponse<PageRes<CustomerRes>>> getRegularCustomers(@Body Map<String, Object> map);

    /**
     * The body is a map from a key to a list of product ids, and it is sent as an object whose
     * value is an array. For example, a map with one entry holding ids 3 and 7 sends that key
     * mapped to [3, 7]. addProductsToLibrary and markNewsRead use the same body shape. The payload
     * type is Object, so a caller can check only the wrapper's outcome, not any returned data.
     */
    @POST("/product/delete/product")
    Observable<BaseResponse<Object>> deleteProducts(@Body Map<String, List<Long>> map);

    /**
     * 订单详情
     */
    @POST("/order/details")
    Observable<BaseResponse<OrderDetailRes>> getOrderDetails(@Body Map<String, Long> map);

    /**
     * 设置商家
     */
    @POST("/shop/shopSetUp")
    Observable<BaseResponse<Object>> setUpShop(@Body Map<String, Object> map);

    /**
     * 设置商家
     */
    @POST("/shop/updateShopData")
    Observable<BaseResponse<Boolean>> updateStoreData(@Body Map<String, Object> map);

    /**
     * 店铺信息
     */
    @GET("/shop/shopData")
    Observable<BaseResponse<StoreInfoRes>> getStoreInfo();

    /**
     * 是否有未读消息
     */
    @GET("/news/isUnread")
    Observable<BaseResponse<Boolean>> hasUnreadNews();

    /**
     * 是否已填写商铺信息
     */
    @GET("/shop/isSetData")
    Observable<BaseResponse<Boolean>> isShopDataSet();

    /**
     * 店铺商品（列表）
     */
    @GET("/product/shopDifferent")
    Observable<BaseResponse<PageRes<CommodityRes>>> getShopDifferentProducts(@QueryMap Map<String, Object> map);

    /**
     * 平台商品（列表）
     */
    @POST("/productLibrary/selectProductLibrary")
    Observable<BaseResponse<PageRes<CommodityRes>>> getProductLibrary(@Body Map<String, Object> map);

    /**
     * 店铺消息数量
     */
    @GET("/marketing/selectShopMessage")
    Observable<BaseResponse<Integer>> getShopMessageCount();

    /**
     * （批量）发布到店铺
     */
    @POST("/productLibrary/addProduct")
    Observable<BaseResponse<Object>> addProductsToLibrary(@Body Map<String, List<Long>> map);

    /**
     * 单品信息
     */
    @POST("/product/details")
    Observable<BaseResponse<CommodityRes>> getProductDetails(@Body Map<String, Long> map);

    /**
     * 商品上下架
     */
    @POST("/product/upAndDown")
    Observable<BaseResponse<Boolean>> updateProductStatus(@Body Map<String, Object> map);

    /**
     * 售后订单（列表）
     */
    @GET("/order/selectRefundExchangePage")
    Observable<BaseResponse<PageRes<RefundAfterSaleOrderRes>>> getRefundExchangePage(@QueryMap Map<String, Integer> map);

    /**
     * 修改退款状态
     */
    @POST("/order/updateRefundExchangeType")
    Observable<BaseResponse<Object>> updateRefundExchangeType(@Body Map<String, Object> map);

    /**
     * 查看退款
     */
    @GET("/order/SelectRefundExchangeData")
    Observable<BaseResponse<OrderDetailRes>> getRefundExchangeData(@Query("orderId") long orderId);

    /**
     * 标记到店
     */
    @POST("/order/updateOrderArrive")
    Observable<BaseResponse<Object>> markOrderArrived(@Body Map<String, Long> map);

    /**
     * 地图订单
     */
    @POST("/order/selectOrderConsignee")
    Observable<BaseResponse<List<OrderMapRes>>> getOrderConsignees();

    /**
     * oss
     */
    @GET("/oss/policy")
    Observable<BaseResponse<Map<String, String>>> getOssPolicy();

    /**
     * 上传商品
     */
    @POST("/product/news/release")
    Observable<BaseResponse<Object>> releaseProductNews(@Body Map<String, Object> map);

    /**
     * 搜索分类
     */
    @GET("/product/category/{name}")
    Observable<BaseResponse<List<SearchCommodityCategoryRes>>> searchCategories(@Path("name") String categoryName);

    /**
     * 一级分类
     */
    @GET("/productLibrary/oneCategory")
    Observable<BaseResponse<List<CommodityCategoryRes>>> getTopCategories();

    /**
     * 二级分类
     */
    @GET("/productLibrary/selectSecondLevel")
    Observable<BaseResponse<List<CommodityCategoryRes>>> getSecondLevelCategories(@Query("categoryId") long categoryId);

    /**
     * 模糊搜索
     */
    @GET("/product/lookup/{productName}")
    Observable<BaseResponse<List<CommodityRes>>> lookupProducts(@Path("productName") String productName);

    /**
     * 商品分类
     */
    @POST("/product/classification")
    Observable<BaseResponse<List<CommodityCategoryRes>>> getProductClassification();

    /**
     * 商品回显信息
     */
    @GET("/product/echo/{productId}")
    Observable<BaseResponse<CommodityRes>> getProductEcho(@Path("productId") Long productId);

    /**
     * 编辑商品
     */
    @POST("/product/edit")
    Observable<BaseResponse<Object>> editProduct(@Body Map<String, Object> map);

    /**
     * 打印机信息
     */
    @GET("/printer/selectPrinterData")
    Observable<BaseResponse<PrinterRes>> getPrinterData();

    /**
     * 添加打印机终端号
     */
    @POST("/printer/addTerminalNumber")
    Observable<BaseResponse<Object>> addPrinterTerminal(@QueryMap Map<String, Object> map);

    /**
     * 读取消息
     */
    @POST("/news/updateNewsRead")
    Observable<BaseResponse<Object>> markNewsRead(@Body Map<String, List<Long>> map);

    /**
     * 全部已读
     */
    @POST("/news/updateWholeNewsRead")
    Observable<BaseResponse<Object>> markAllNewsRead();

    /**
     * 首页消息
     */
    @GET("/news/homeNews")
    Observable<BaseResponse<MessageRes>> getHomeNews();

    /**
     * 消息详情（分页）
     */
    @GET("/news/newsDetailsPage")
    Observable<BaseResponse<PageRes<MessageRes.MessageDTO>>> getNewsDetailsPage(@QueryMap Map<String, Integer> map);

    /**
     * 按月营业额数据
     */
    @GET("/sellWallet/information")
    Observable<BaseResponse<Map<String, Integer>>> getWalletInformation(@Query("month") String time);

    /**
     * 钱包余额
     */
    @GET("/sellWallet/wallet/balance")
    Observable<BaseResponse<Long>> getWalletBalance();

    /**
     * 账单明细（分页）
     */
    @GET("/sellWallet/billPaging")
    Observable<BaseResponse<PageRes<BillRes>>> getBillPage(@QueryMap Map<String, Object> map);

    /**
     * 新顾客
     */
    @GET("/marketing/newCustomers")
    Observable<BaseResponse<NewCustomerResult>> getNewCustomers(@QueryMap Map<String, Integer> map);

    /**
     * 修改游客类型为正常等级
     */
    @POST("/shopUser/visitorMemberLevel")
    Observable<BaseResponse<Object>> updateVisitorMemberLevel(@Body Map<String, Object> map);

    /**
     * 顾客列表（分页）
     */
    @POST("/shopUser/userPage")
    Observable<BaseResponse<PageRes<CustomerRes>>> getCustomerPage(@Body Map<String, Object> map);

    /**
     * 游客信息
     */
    @POST("/shopUser/visitorData")
    Observable<BaseResponse<CustomerRes>> getVisitorData(@Body Map<String, Object> map);

    /**
     * 顾客详情
     */
    @GET("/shopUser/userDetails")
    Observable<BaseResponse<CustomerRes>> getCustomerDetails(@QueryMap Map<String, Object> map);

    /**
     * 客服问题
     */
    @GET("/system/selectProblem")
    Observable<BaseResponse<List<QuestionRes>>> getQuestions();

    /**
     * 分享转发
     */
    @GET("/shop/shareShop")
    Observable<BaseResponse<Long>> getShopShareId();

    /**
     * 获取我们信息
     */
    @GET("/system/selectWe")
    Observable<BaseResponse<Map<String, Object>>> getWeInfo();

    /**
     * 购买短信
     */
    @POST("/marketing/addMessageOrder")
    Observable<BaseResponse<Long>> createMessageOrder(@QueryMap Map<String, Object> map);

    /**
     * 店铺设置
     */
    @GET("/shop/selectShopData")
    Observable<BaseResponse<StoreSettingRes>> getStoreSettings();

    /**
     * 是否实名认证
     */
    @GET("/shop/isItCertified")
    Observable<BaseResponse<Map<String, Integer>>> checkCertification();

    /**
     * 提现
     */
    @POST("/sellWallet/apply/withdrawal")
    Observable<BaseResponse<Boolean>> applyWithdrawal(@Body Map<String, Long> map);

    /**
     * 显示银行卡
     */
    @GET("/sellWallet/selectBank")
    Observable<BaseResponse<BankCardRes>> getBankCard();

    /**
     * 添加 银行卡
     */
    @POST("/sellWallet/addTo/bankCard")
    Observable<BaseResponse<Object>> addBankCard(@Body Map<String, String> map);

    /**
     * 修改 银行卡
     */
    @POST("/sellWallet/update/bankCard")
    Observable<BaseResponse<Object>> updateBankCard(@Body Map<String, String> map);

    /**
     * 填写商户资料
     */
    @POST("/shop/data/filling")
    Observable<BaseResponse<Object>> fillShopData(@Body Map<String, Object> map);

    /**
     * 平台目录
     */
    @POST("/productLibrary/selectProductName")
    Observable<BaseResponse<PageRes<CommodityRes>>> getLibraryProductNames(@Body Map<String, Object> map);

    /**
     * 订单量（总和）
     */
    @GET("/order/orderNumber")
    Observable<BaseResponse<PendingHandleOrderQuantity>> getPendingOrderCount();

    /**
     * 短信支付
     */
    @POST("/payment/smsPay")
    Observable<BaseResponse<Object>> payBySms(@QueryMap Map<String, Object> map);

    /**
     * 系统数据
     */
    @GET("/system/selectSystemData")
    Observable<BaseResponse<Map<String, Object>>> getSystemData();

    /**
     * 发送营销短信
     */
    @POST("/marketing/sendSMS")
    Observable<BaseResponse<Object>> sendSmsMarketing(@Body Map<String, Object> map);

    /**
     * 短信模板
     */
    @POST("/marketing/selectTemplate")
    Observable<BaseResponse<List<SMSTemplateRes>>> getSmsTemplates();

    /**
     * 添加顾客
     */
    @GET("/shopUser/addShopUserMember")
    Observable<BaseResponse<Object>> addShopMember(@QueryMap Map<String, Object> map);

    /**
     * 店铺的商品评价
     */
    @GET("/order/selectOrderEvaluate")
    Observable<BaseResponse<PageRes<EvaluationRes>>> getOrderEvaluations(@QueryMap Map<String, Integer> map);

    /**
     * 意见反馈
     */
    @POST("/system/addOpinion")
    Observable<BaseResponse<Object>> addFeedback(@QueryMap Map<String, String> map);

    /**
     * 打折券
     */
    @GET("/coupon/shopCoupon")
    Observable<BaseResponse<List<CouponRes>>> getShopCoupons();

    /**
     * 发放优惠券
     */
    @POST("/marketing/send/coupon")
    Observable<BaseResponse<Object>> sendCoupon(@Body Map<String, Object> map);

    /**
     * 编辑优惠券
     */
    @POST("/coupon/couponEdit")
    Observable<BaseResponse<Object>> editCoupon(@Body Map<String, Object> map);

    /**
     * 删除优惠券
     */
    @GET("/coupon/deleteCoupon/{id}")
    Observable<BaseResponse<Object>> deleteCoupon(@Path("id") int id);
}
