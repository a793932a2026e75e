package com.baidu.idl.face.api.params;

import java.util.Map;

/**
 * 参数提供器
 */
public interface ParamsProvider {
    /**
     * 获得参数
     * @return 参数Map
     */
    Map<String, Object> getParams();
}
