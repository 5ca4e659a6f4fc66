package com.seltatro.business.protocol.helper;

import retrofit.RestAdapter;

/**
 * 用 RestClient 的 RestAdapter 生成各个 Service 接口
 */
public class RetrofitHelper {

    private final RestAdapter restAdapter = new RestClient(RestClient.DEFAULT_TIME_STATUS).getRestAdapter();

    public <T> T create(Class<T> service) {
        return restAdapter.create(service);
    }
}
