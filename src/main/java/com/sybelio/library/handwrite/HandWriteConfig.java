package com.sybelio.library.handwrite;

import com.sybelio.config.BaseConfig;

/**
 * 手写配置类
 * 
 */
public class HandWriteConfig extends BaseConfig {
    
    // 模型上次更新后端返回的md5
    public static final String HANDWRITE_SOURCE_MD5_VALUE = "handwrite_source_md5_value";
    
    // 模型上次更新后端返回的zip包路径
    public static final String HANDWRITE_SOURCE_URL_VALUE = "handwrite_source_url_value";
    
    // 模型上次更新后端返回的zip包缓存文件解压后的路径
    public static final String HANDWRITE_SOURCE_PATH_VALUE = "handwrite_source_path_value";
    
    // 模型zip包的md5值与后端接口返回的值不同
    public static final String OP_HANDWRITE_RESOURCE_ZIP_MD5_ERROR = "handwrite_resource_zip_md5_error";
    
    // 手写资源解压失败
    public static final String OP_HANDWRITE_RESOURCE_UNZIP_ERROR = "handwrite_resource_unzip_error";
    
    // 数据统计所属的模块名称
    public static final String MODULE_GLOBAL = "global";
}
