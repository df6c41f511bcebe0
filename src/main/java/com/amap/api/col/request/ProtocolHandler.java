/*
 * Runs one typed request: a subclass supplies the URL and parseString, while executeWithRetry
 * either reads the cache or calls the network, decodes the bytes through parseBytes and records
 * timing for each attempt. request() is the public entry; it skips null parameters and, on
 * failure, reports the path from getUrlPath, the error and traceId before rethrowing. retryCount,
 * retryIntervalSec and useAlternate steer the attempt loop, and traceId is filled from a response
 * so the error report can carry it.
 */
package com.amap.api.col.request;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.ServiceSettings;

import java.util.Map;

/**
 * 网络请求基类，支持失败重试和结果缓存
 *
 * @param <T> 请求参数类型
 * @param <V> 解析结果类型
 */

public abstract class ProtocolHandler<T, V> extends u3.l_2 {
	/**
	 * When true the request goes through t0_2.d, otherwise through x0_2.n.
	 */
	public boolean useAlternate = true;
	/**
	 * Number of attempts in executeWithRetry; the default 1 means a single try with no retry.
	 */
	public int retryCount = 1;
	public String requestTag = "";
	/**
	 * Pause between failed attempts, multiplied by 1000 for Thread.sleep, so 1 waits 1000 ms.
	 */
	private int retryIntervalSec = 1;

	// 请求跟踪id
	public String traceId = "";
	public Context context;
	public T requestParam;

	public ProtocolHandler(Context context, T param) {
		this.context = context;
		this.requestParam = param;
		this.retryCount = 1;
		i(ServiceSettings.getInstance().getSoTimeOut());
		d(ServiceSettings.getInstance().getConnectionTimeOut());
	}

	public abstract V parseString(String str) throws AMapException;

	public abstract String getRequestUrl();

	/**
	 * Takes the text between ".com/" and "?" (or the end) of the string from a(); for
	 * "x.com/v3/geo?k=1" start lands on the slash, so "v3/geo" is returned. Any substring failure
	 * yields null.
	 */
	private String getUrlPath() {
		String requestUrl = a();
		if (requestUrl != null) {
			try {
				int start = requestUrl.indexOf(".com/") + 4;
				int end = requestUrl.indexOf("?");
				return (end == -1) ? requestUrl.substring(start + 1) : requestUrl.substring(start + 1, end);
			} catch (Throwable ignored) {
			}
		}
		return null;
	}

	private V executeWithRetry() throws AMapException {
		try {
			V result = null;
			int execCount = 0;
			boolean isReadCache = false;
			com.amap.api.col.s.b_2.b_3 key = buildCacheKey();
			boolean isCacheEnable = com.amap.api.col.s.b_2.b().h(key);

			// The loop ends either by setting execCount to retryCount after a success or by
			// throwing on the last failure; a failed AMapException retries at once, while a failed
			// bh sleeps first.
			while (execCount < retryCount) {
				long startTime = System.currentTimeMillis();
				try {
					try {
						// Protocol setting 1 selects HTTP; any other value selects HTTPS.
						boolean useHttps = ServiceSettings.getInstance().getProtocol() != 1;
						u3.k_2.b().c(this.context);
						x0_2.l();
						if (isCacheEnable) {
							com.amap.api.col.s.b_2.c_2 responseData = com.amap.api.col.s.b_2.b().a(key);
							// A cache hit skips the network, and isReadCache keeps that value from
							// being written back to the cache.
							if ((responseData != null) && (responseData.a != null)) {
								result = (V) responseData.a;
								isReadCache = true;
								u3.e_2.d(context, key.a, responseData.b);
							}
						}
						if (result == null) {
							g(useHttps ? cy.c_2.HTTPS : cy.c_2.HTTP);
							u3.c0_2 response;
							if (this.useAlternate) {
								response = t0_2.d(this);
							} else {
								response = x0_2.n(this);
							}
							byte[] bytes = null;
							if (response != null) {
								bytes = response.a;
								this.traceId = response.d;
							}
							long readSuccessTime = System.currentTimeMillis();
							result = parseBytes(bytes);
							u3.e_2.c(this.context, getUrlPath(), readSuccessTime - startTime, true);
						}
						execCount = retryCount;
					} catch (bh bh) {
						long readFailTime = System.currentTimeMillis();
						u3.e_2.c(this.context, getUrlPath(), readFailTime - startTime, false);
						execCount++;
						if (execCount < retryCount) {
							// 重试前暂停
							try {
								Thread.sleep(retryIntervalSec * 1000);
							} catch (InterruptedException e) {
								// An interrupted pause stops retrying at once, folding the
								// connection messages into one message just as the final failure
								// does.
								if ("http连接失败 - ConnectionException".equals(bh.getMessage())
										|| "socket 连接异常 - SocketException".equals(bh.getMessage())
										|| "服务器连接失败 - UnknownServiceException".equals(bh.getMessage())) {
									throw new AMapException("http或socket连接失败 - ConnectionException", 1, bh.c());
								}
								throw new AMapException(bh.a(), 1, bh.c());
							}
						} else {
							// On the last attempt the three connection messages and the
							// unknown-error description all map to one shared connection message;
							// other failures keep bh.a().
							String errorDesc = "";
							if ("http连接失败 - ConnectionException".equals(bh.getMessage())) {
								errorDesc = "http或socket连接失败 - ConnectionException";
							} else if ("socket 连接异常 - SocketException".equals(bh.getMessage())) {
								errorDesc = "http或socket连接失败 - ConnectionException";
							} else if ("未知的错误".equals(bh.a())) {
								errorDesc = "http或socket连接失败 - ConnectionException";
							} else if ("服务器连接失败 - UnknownServiceException".equals(bh.getMessage())) {
								errorDesc = "http或socket连接失败 - ConnectionException";
							} else {
								errorDesc = bh.a();
							}
							// 最终失败时以空结果更新缓存
							result = null;
							throw new AMapException(errorDesc, 1, bh.c());
						}
					} catch (AMapException e) {
						long readFailTime = System.currentTimeMillis();
						u3.e_2.c(this.context, getUrlPath(), readFailTime - startTime, false);
						execCount++;
						if (execCount >= retryCount) {
							// 最终失败时以空结果更新缓存
							result = null;
							throw e;
						}
					}
				} catch (Throwable e) {
					// 出错时，若开启了缓存且结果不是从缓存读取的，先更新缓存再抛出
					if (isCacheEnable && !isReadCache) {
						com.amap.api.col.s.b_2.b().e(key, result);
					}
					throw e;
				}
				// 更新cache，如果是从缓存中读到的，不更新
				if (isCacheEnable && !isReadCache) {
					com.amap.api.col.s.b_2.b().e(key, result);
				}
			}
			return result;
		} catch (AMapException e) {
			throw e;
		} catch (Throwable e) {
			e.printStackTrace();
			throw new AMapException("未知错误");
		}
	}

	public final V request() throws AMapException {
		// A null parameter returns null with no network call and no error report.
		if (requestParam == null) {
			return null;
		}
		try {
			return executeWithRetry();
		} catch (AMapException e) {
			String urlPath = getUrlPath();
			String uuid = traceId;
			if (urlPath != null) {
				String errorDetail = e.getErrorType();
				String errorCode;
				// For level 0 errors the leading digit of the code becomes 4: 1802 gives place
				// 1000, so 802 + 4000 = 4802, and a zero code becomes "4". Other levels report the
				// code unchanged.
				if (e.getErrorLevel() == 0) {
					int code = e.getErrorCode();
					if (code == 0) {
						errorCode = "4";
					} else {
						int place = (int) Math.pow(10, Math.floor(Math.log10(code)));
						errorCode = String.valueOf(code % place + 4 * place);
					}
				} else {
					errorCode = e.getErrorCode() + "";
				}
				if (errorCode != null && errorCode.length() > 0) {
					n0_2.i(j1_2.a(true), urlPath, errorDetail, uuid, errorCode);
				}
			}
			throw e;
		}
	}

	/**
	 * Null bytes make the String constructor throw, which is logged and gives a null result, as
	 * does an empty body; only a non-empty UTF-8 string reaches parseString.
	 */
	public V parseBytes(byte[] result) throws AMapException {
		String resultStr = "";
		try {
			resultStr = new String(result, "utf-8");
		} catch (Exception e) {
			k1_2.h(e, "ProtocalHandler", "loadData");
			resultStr = null;
		}
		if (resultStr == null || resultStr.equals("")) {
			return null;
		}
		k1_2.j(resultStr);
		return parseString(resultStr);
	}

	/**
	 * The base class gives no key; executeWithRetry passes whatever this returns to the cache
	 * check, read and store.
	 */
	public com.amap.api.col.s.b_2.b_3 buildCacheKey() {
		return null;
	}

	@Override
	public final String k() {
		return "sea";
	}

	@Override
	public Map<String, String> n() {
		return null;
	}

	@Override
	public Map<String, String> o() {
		return null;
	}
}
