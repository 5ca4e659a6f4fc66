/*
 * Builds a Retrofit RestAdapter for the app's API. Each request gets app and session headers.
 * XKClient then rewrites the URL with a sign parameter, sends the request through OkHttp, and
 * buffers and checks the response signature. Only after that does the Gson converter, with
 * ItemTypeAdapterFactory, turn the body into objects. RetrofitErrorHandler maps transport and HTTP
 * failures to app exceptions. The static times map, shared by all instances, records each signed
 * URL with its send time in milliseconds.
 */
package com.seltatro.business.protocol.helper;

import android.content.pm.PackageManager;
import android.util.Log;

import com.seltatro.business.config.AppConfig;
import com.seltatro.business.app.XKApplication;
import com.seltatro.business.exception.NetworkTimeOutException;
import com.seltatro.business.exception.NoNetworkException;
import com.seltatro.business.exception.ServerBusyExceptin;
import com.seltatro.business.exception.ValidityException;
import com.seltatro.business.exception.XKResponseVerifyError;
import com.seltatro.business.protocol.sign.Signer;
import com.seltatro.business.utils.SignatureVerifier;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.garvoza.android.common.exception.NetworkErrorExceptin;

import retrofit.client.Header;
import retrofit.client.OkClient;
import retrofit.client.Request;
import retrofit.client.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.http.conn.ConnectTimeoutException;

import retrofit.Endpoint;
import retrofit.ErrorHandler;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.converter.GsonConverter;

import app.user.UserSession;

public class RestClient extends Signer
{
	/**
	 * These timeouts are applied only when timeStatus is LONG_TIME_STATUS: 15 s to connect and 40
	 * s to read.
	 */
	public static final int CONNECT_TIMEOUT_MILLIS = 15000;
	public static final int DEFAULT_TIME_STATUS = 0;
	public static final int LONG_TIME_STATUS = 1;
	public static final int READ_TIMEOUT_MILLIS = 40000;

	// 已签名的请求url及其发送时间
	public static Map<String, String> times = Collections.synchronizedMap(new HashMap<String, String>());

	private RestAdapter restAdapter;

	/**
	 * There is one static map for all clients; every getHeaders call overwrites its entries and
	 * returns this same instance.
	 */
	private static Map<String, String> headers = new HashMap<String, String>();

	/**
	 * The method is called by the request interceptor for every request, so "timestamp" is
	 * refreshed per request. XKClient later reads that timestamp back from the request headers to
	 * verify the response.
	 */
	public synchronized static Map<String, String> getHeaders()
	{
		try
		{
			String versionName = XKApplication.getInstance().getPackageManager()
					.getPackageInfo(XKApplication.getInstance().getPackageName(), 0).versionName;
			int versionCode = XKApplication.getInstance().getPackageManager()
					.getPackageInfo(XKApplication.getInstance().getPackageName(), 0).versionCode;
			headers.put("os", "android");
			headers.put("version", versionName);
			headers.put("version_code", String.valueOf(versionCode));
			headers.put("appType", String.valueOf(6));
			headers.put("timestamp", String.valueOf(System.currentTimeMillis()));
			headers.put("token", UserSession.getInstance().getToken());
			headers.put("userId", UserSession.getInstance().getUserId());
		}
		catch (PackageManager.NameNotFoundException e)
		{
			// The package lookup comes before every put, so when it fails nothing is refreshed and
			// the map keeps whatever the previous call left.
			e.printStackTrace();
		}
		return headers;
	}

	public RestClient(int timeStatus)
	{
		Gson gson = new GsonBuilder().registerTypeAdapterFactory(new ItemTypeAdapterFactory()).create();

		// Any timeStatus other than LONG_TIME_STATUS, including DEFAULT_TIME_STATUS, keeps
		// OkHttpClient's own default timeouts.
		OkHttpClient client = new OkHttpClient();
		if (timeStatus == LONG_TIME_STATUS)
			client = generateLongTimeOutOkHttp();

		XKClient xkClient = new XKClient(client);

		restAdapter = new RestAdapter.Builder().setLogLevel(RestAdapter.LogLevel.BASIC)
				.setLog(new XKAndroidLog("XKRetrofit"))
				.setRequestInterceptor(new RequestInterceptor()
				{
					@Override
					public void intercept(RequestFacade request)
					{

						// Every entry of the shared header map is copied onto the outgoing request
						// at intercept time.
						for (Map.Entry<String, String> entry : getHeaders().entrySet())
						{
							request.addHeader(entry.getKey(), entry.getValue());
						}
					}
				}).setConverter(new GsonConverter(gson)
				{
					@Override
					public Object fromBody(retrofit.mime.TypedInput body, java.lang.reflect.Type type)
							throws retrofit.converter.ConversionException
					{
						Object answer = super.fromBody(body, type);
						// Gson reads Object with its own adapter, which ItemTypeAdapterFactory never
						// sees: a failed Object answer is read again as a type the factory reads, so
						// it throws the factory's exception as any other failed answer does.
						if (type == Object.class && answer instanceof Map && Boolean.FALSE.equals(((Map<?, ?>) answer).get("success")))
							gson.fromJson(gson.toJsonTree(answer), RestError.class);
						return answer;
					}
				}).setEndpoint(new Endpoint()
				{
					@Override
					public String getUrl()
					{
						// The endpoint is evaluated on each request, so a change to isFirstLaunch
						// switches between getHttpsApiUrl and getApiUrl without rebuilding the
						// adapter.
						return XKApplication.isFirstLaunch ? AppConfig.getHttpsApiUrl() : AppConfig.getApiUrl();
					}

					public String getName()
					{
						return "default";
					}
				}).setClient(xkClient).setErrorHandler(new RetrofitErrorHandler()).build();
	}

	public RestAdapter getRestAdapter()
	{
		return this.restAdapter;
	}

	// 超时时间长的OKHTTP
	private static OkHttpClient generateLongTimeOutOkHttp()
	{
		OkHttpClient client = new OkHttpClient();
		client.setConnectTimeout(CONNECT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
		client.setReadTimeout(READ_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
		return client;
	}

	// -----------------------------------------------------------------------------------------------------------------------
	// 输出retrofit的日志
	public class XKAndroidLog implements RestAdapter.Log
	{

		/**
		 * Long messages are logged in slices of this size; for example, 9000 characters are logged
		 * as 0–4000, 4000–8000 and 8000–9000.
		 */
		private static final int LOG_CHUNK_SIZE = 4000;
		private final String tag;

		public XKAndroidLog(String tag)
		{
			this.tag = tag;
		}

		@Override
		public final void log(String message)
		{
			// Split the message into chunks that fit into Log's maximum
			// length.
			int length = message.length();
			for (int offeset = 0; offeset < length; offeset += LOG_CHUNK_SIZE)
			{
				logChunk(message.substring(offeset, Math.min(length, offeset + LOG_CHUNK_SIZE)));
			}

		}

		public void logChunk(String chunk)
		{
			Log.d(getTag(), chunk);
		}

		public String getTag()
		{
			return tag;
		}
	}

	// ----------------------------------------------------------------------------------------------------------------------------
	/**
	 * XKClient OkClient的子类，对其execute方法进行重载
	 * 
	 */
	class XKClient extends OkClient
	{

		public XKClient(OkHttpClient client)
		{
			super(client);

		}

		public XKClient()
		{
			super();

		}

		@Override
		public Response execute(Request request) throws IOException
		{
			// The headers are copied into a new list that the rebuilt request carries.
			List<Header> headers = request.getHeaders();
			List<Header> resultHeaders = new ArrayList<Header>();
			for (Header header : headers)
			{
				resultHeaders.add(header);
			}
			Request xkRequest = null;
			// For a non-GET request, the body is written out, decoded as UTF-8 and signed together
			// with the URL. The sign is appended with "?" as the first query parameter, and the
			// same body object is still sent.
			if (!request.getMethod().equals("GET"))
			{
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				String bodyStr = null;
				request.getBody().writeTo(out);
				bodyStr = new String(out.toByteArray(), "UTF-8");
				String sign = getRealSign(bodyStr, request.getUrl());
				String fixedUrl = request.getUrl() + "?sign=" + sign;
				times.put(fixedUrl, System.currentTimeMillis() + "");
				xkRequest = new Request(request.getMethod(), fixedUrl, resultHeaders, request.getBody());
			}
			else
			{
				String signUrl = request.getUrl();
				boolean isSpecialUrl = isSpecialUrlEnableUrlEncode(signUrl);
				// 获取参数体中的数据
				if (signUrl.contains("?"))
				{
					// The query is split into key/value pairs, and a pair is kept only when it
					// splits into exactly two parts. So "a" and "a=b=c" are dropped, and a
					// repeated key keeps its last value.
					String[] paramsFo = signUrl.substring(signUrl.indexOf("?") + 1, signUrl.length()).split("&");
					Map<String, String> datas = new HashMap<>();
					for (String param : paramsFo)
					{
						String[] kvs = param.split("=");
						if (kvs != null && kvs.length == 2)
						{
							// Values are signed still URL-encoded, except for car/appraise/list
							// URLs, where they are decoded first.
							if (!isSpecialUrl)
								datas.put(kvs[0], kvs[1]);
							else
								datas.put(kvs[0], URLDecoder.decode(kvs[1], "UTF-8"));
						}
					}

					// The sign covers the parsed parameters and the original URL; it is appended
					// with "&" because a query already exists.
					String sign = getSign(datas, request.getUrl());
					signUrl = request.getUrl() + "&sign=" + sign;

					// 追加时间戳，使该url每次都不同
					String urls = String.valueOf(System.currentTimeMillis());
					// For city/district URLs, a bare millisecond value is added after signing, so
					// it is outside the signed parameters but makes each URL distinct.
					if (signUrl.contains("city/district"))
						signUrl += ("&" + urls);

					times.put(signUrl, System.currentTimeMillis() + "");
					xkRequest = new Request(request.getMethod(), signUrl, resultHeaders, request.getBody());
				}
				else
				{ // 空参数时
					// With no query string, the sign is computed over an empty parameter map.
					signUrl += ("?" + "sign=" + getSign(new HashMap<String, String>(), request.getUrl()));
					times.put(signUrl, System.currentTimeMillis() + "");
					xkRequest = new Request(request.getMethod(), signUrl, resultHeaders, request.getBody());
				}
			}

			Response originResponse = super.execute(xkRequest != null ? xkRequest : request);
			// The body is read into memory so that signature verification and the Gson converter
			// can both read it.
			originResponse = RetrofitResponseBodyUtil.changeReponseBodyToPermanent(originResponse);

			// 校验返回数据的签名
			String timestamp = null;
			request.getHeaders();

			// This takes the last "timestamp" header of the original request, which is the value
			// getHeaders set, or null if there is none. That timestamp is the key to checking the
			// response signature.
			for (Header header : headers)
			{
				timestamp = "timestamp".equals(header.getName()) ? header.getValue() : timestamp;
			}
			if (SignatureVerifier.verifySignatureWithKey(originResponse, timestamp))
			{
				return originResponse;
			}
			throw new XKResponseVerifyError("数据错误");
		}

		/**
		 * 判断该url的请求参数在签名前是否需要url解码
		 * 
		 * @param url
		 */
		private boolean isSpecialUrlEnableUrlEncode(String url)
		{
			return url.contains("car/appraise/list");
		}
	}

	// --------------------------------------------------------------------------------------------------------------------------
	/**
	 * 错误返回的自定义解析类
	 *
	 */
	public class RetrofitErrorHandler implements ErrorHandler
	{
		@Override
		public Throwable handleError(RetrofitError error)
		{
			// Network failures are classified by cause. SocketTimeoutException is itself an
			// InterruptedIOException, so it must be tested before the general
			// InterruptedIOException branch to stay mapped to a timeout.
			if (error.getKind() == RetrofitError.Kind.NETWORK)
			{
				if (error.getCause() instanceof UnknownHostException)
				{ // 网络未连接
					return new NoNetworkException();
				}
				else if (error.getCause() instanceof ConnectException)
				{ // 网络连接失败
					return new NoNetworkException();
				}
				else if (error.getCause() instanceof ConnectTimeoutException)
				{ // 网络超时
					return new NetworkTimeOutException();
				}
				else if (error.getCause() instanceof SocketTimeoutException)
				{ // 网络超时
					return new NetworkTimeOutException();
				}
				else if (error.getCause() instanceof InterruptedIOException)
				{ // 网络超时
					return new NetworkTimeOutException();
				}
				else if (error.getCause() instanceof ValidityException)
				{ // 验签错误
					return new ValidityException();
				}
				return new NetworkErrorExceptin();
			}
			else if (error.getKind() == RetrofitError.Kind.HTTP)
			{
				// Every non-2xx HTTP status becomes ServerBusyExceptin, whatever the status code.
				return new ServerBusyExceptin();
			}
			// For conversion and unexpected errors, the underlying cause is returned instead of
			// the RetrofitError wrapper.
			return error.getCause();
		}
	}

}
