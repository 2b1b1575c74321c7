package com.fenvelia.callshow.app;

import com.fenvelia.callshow.data.DemoRepository;
import com.fenvelia.callshow.data.source.HttpDataSource;
import com.fenvelia.callshow.data.source.LocalDataSource;
import com.fenvelia.callshow.data.source.http.HttpDataSourceImpl;
import com.fenvelia.callshow.data.source.http.service.DemoApiService;
import com.fenvelia.callshow.data.source.local.LocalDataSourceImpl;
import com.fenvelia.callshow.utils.http.RetrofitClient;

/**
 * 注入全局的数据仓库
 */
public class Injection {
    /**
     * Called once for each new factory. The API service, both data sources and the repository each
     * come from their own getInstance() or create() call.
     */
    public static DemoRepository provideDemoRepository() {
        //网络API服务
        DemoApiService apiService = RetrofitClient.getInstance().create(DemoApiService.class);
        //网络数据源
        HttpDataSource httpDataSource = HttpDataSourceImpl.getInstance(apiService);
        //本地数据源
        LocalDataSource localDataSource = LocalDataSourceImpl.getInstance();
        //两条分支组成一个数据仓库
        return DemoRepository.getInstance(httpDataSource, localDataSource);
    }
}
